/*
 * A one-value enum whose EMPTY constant is a shared marker result.
 */
package results;

public enum Results {
	EMPTY
}
