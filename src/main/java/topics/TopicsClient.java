/*
 * Keeps a set of topics in insertion order and a FIFO queue of pending operations, each paired
 * with the ResultTask that schedule returned. Nothing changes until sync drains the queue.
 */
package topics;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;

import tasks.ResultTask;

public final class TopicsClient {

	public final Set<String> topics = new LinkedHashSet<>();
	private final Queue<Pair<TopicOperation, ResultTask>> queue = new ArrayDeque<>();

	public ResultTask schedule(TopicOperation operation) {
		ResultTask task = new ResultTask();
		queue.add(new Pair<>(operation, task));
		return task;
	}

	// Performs the queued operations in order; each task's result tells whether the set changed.
	public void sync() {
		for (Pair<TopicOperation, ResultTask> next; (next = queue.poll()) != null; ) {
			TopicOperation operation = next.first;
			// The code "S" adds the topic and any other code removes it; for example, adding
			// "news" twice gives true and then false.
			next.second.setResult(operation.operation.equals("S") ? topics.add(operation.topic) : topics.remove(operation.topic));
		}
	}
}
