/*
 * Resolves a service object from the Class that is asked for.
 */
package di;

public interface ServiceContainer {
	Object get(Class type);
}
