/*
 * Turns a finished Task into a value and may throw ExecutionException.
 */
package tasks;

import java.util.concurrent.ExecutionException;

public interface TaskContinuation {
	Object onTaskComplete(Task task) throws ExecutionException;
}
