/*
 * Creates an instance by invoking the held allocateInstance method on the unsafe object, after
 * refusing interfaces and abstract classes.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstanceAllocator extends InstanceAllocator {

	public final Method allocateInstance;
	public final Object unsafe;

	public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
		this.allocateInstance = allocateInstance;
		this.unsafe = unsafe;
	}

	@Override
	public final Object allocate(Class c) throws IllegalAccessException, InvocationTargetException {
		String errorMessage = SecureCipher.nonInstantiableReason(c);
		if (errorMessage != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
		}
		// The receiver is the unsafe object and the only argument is the class; failures inside
		// the call come back wrapped in InvocationTargetException.
		return allocateInstance.invoke(unsafe, c);
	}
}
