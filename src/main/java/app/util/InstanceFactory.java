/*
 * Declares construct, a no-argument call that returns an object.
 */
package app.util;

public interface InstanceFactory {
	Object construct();
}
