/*
 * Stores a completion flag plus either a result or an exception, and reports success as complete
 * with no exception.
 */
package tasks;

// A task that is completed once, with a result or with an exception.
public final class ResultTask implements Task {

	private boolean complete;
	private Object result;
	private Exception exception;

	public void setResult(Object result) {
		this.result = result;
		complete = true;
	}

	public void setException(Exception exception) {
		this.exception = exception;
		complete = true;
	}

	@Override
	public boolean isSuccessful() {
		// A task completed through setException(null) still counts as successful, and a task that
		// was never completed never does.
		return complete && exception == null;
	}

	@Override
	public Object getResult() {
		return result;
	}

	@Override
	public Exception getException() {
		return exception;
	}
}
