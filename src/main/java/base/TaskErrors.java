/*
 * Reads a task's exception by delegating to its getException.
 */
package base;

import tasks.Task;

public class TaskErrors {

	public static Exception exceptionOf(Task task) {
		return task.getException();
	}
}
