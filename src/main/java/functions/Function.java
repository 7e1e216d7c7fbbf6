/*
 * Declares an untyped transform from one object to another.
 */
package functions;

public interface Function {
	Object apply(Object input);
}
