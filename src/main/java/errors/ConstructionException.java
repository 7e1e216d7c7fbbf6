/*
 * An unchecked exception that carries only a message, for failed construction.
 */
package errors;

public final class ConstructionException extends RuntimeException {

	public ConstructionException(String message) {
		super(message);
	}
}
