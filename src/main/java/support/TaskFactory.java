/*
 * Builds ResultTasks that are already complete, either successful with a value or failed with an
 * exception, for callers that need a finished Task.
 */
package support;

import tasks.ResultTask;

public final class TaskFactory {

	public static ResultTask forResult(Object result) {
		ResultTask task = new ResultTask();
		task.setResult(result);
		return task;
	}

	public static ResultTask forException(Exception exception) {
		ResultTask task = new ResultTask();
		task.setException(exception);
		return task;
	}
}
