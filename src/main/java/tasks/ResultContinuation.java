/*
 * Runs a topic operation against a client object and returns its ResultTask.
 */
package tasks;

public interface ResultContinuation {
	ResultTask runTopicOperation(Object client);
}
