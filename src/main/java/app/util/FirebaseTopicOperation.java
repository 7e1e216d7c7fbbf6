/*
 * Carries a topic string and a kind that select behaviour in three roles: a continuation run on a
 * finished task, a factory whose construct always throws, and a topic subscribe or unsubscribe
 * scheduled on a TopicsClient. The kind-8 constructor sets the path in which a task result is
 * paired with the topic.
 */
package app.util;

import support.TaskFactory;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

import base.TaskErrors;
import errors.ConstructionException;
import tasks.ResultContinuation;
import tasks.ResultTask;
import tasks.Task;
import tasks.TaskContinuation;
import topics.TopicOperation;
import topics.TopicsClient;

public final class FirebaseTopicOperation implements InstanceFactory, ResultContinuation, TaskContinuation {
	
	public final int kind;
	public final String topic;
	
	/**
	 * owner is not stored; with kind 8, onTaskComplete pairs the result with the topic and
	 * runTopicOperation schedules an unsubscribe.
	 */
	public FirebaseTopicOperation(TaskErrors owner, String topic) {
		this.kind = 8;
		this.topic = topic;
	}
	
	public FirebaseTopicOperation(String topic, int kind) {
		this.kind = kind;
		this.topic = topic;
	}
	
	@Override
	public Object onTaskComplete(Task task) throws ExecutionException {
		// Kind 7 checks that the task's string result ends with topic. For example, topic "abc"
		// and result "xyzabc" return "abc", while a null or empty result throws
		// ExecutionException.
		switch (kind) {
			default:
				if (task.isSuccessful()) {
					return TaskFactory.forResult(new Pair<>(task.getResult(), topic));
				}
				// For other kinds a failed task becomes a failed task built from
				// TaskErrors.exceptionOf, not a thrown exception.
				return TaskFactory.forException(TaskErrors.exceptionOf(task));
			case 7:
				if (!task.isSuccessful()) {
					throw new ExecutionException(task.getException());
				}
				String fid = (String) task.getResult();
				if (!TextUtils.isEmpty(fid) && fid.endsWith(topic)) {
					return topic;
				}
				throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
		}
	}
	
	@Override
	public Object construct() {
		// Every kind throws ConstructionException carrying topic, so construct never returns a
		// value.
		switch (kind) {
			case 0:
				throw new ConstructionException(topic);
			case 1:
				throw new ConstructionException(topic);
			case 2:
				throw new ConstructionException(topic);
			case 3:
				throw new ConstructionException(topic);
			default:
				throw new ConstructionException(topic);
		}
	}
	
	@Override
	public ResultTask runTopicOperation(Object client) {
		// Kind 5 schedules an "S" operation and every other kind a "U" one. sync runs after
		// schedule, and the scheduled task is returned without waiting on it.
		switch (kind) {
			case 5:
				TopicsClient subscribeClient = (TopicsClient) client;
				ResultTask subscribeTask = subscribeClient.schedule(new TopicOperation("S", topic));
				subscribeClient.sync();
				return subscribeTask;
			default:
				TopicsClient unsubscribeClient = (TopicsClient) client;
				ResultTask unsubscribeTask = unsubscribeClient.schedule(new TopicOperation("U", topic));
				unsubscribeClient.sync();
				return unsubscribeTask;
		}
	}
	
}
