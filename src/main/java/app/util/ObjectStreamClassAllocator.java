/*
 * Allocates an instance by invoking a static method with the class and the stored constructor id,
 * after SecureCipher.nonInstantiableReason rejects interfaces and abstract classes.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamClassAllocator extends InstanceAllocator {

	public final int constructorId;
	public final Method newInstance;

	public ObjectStreamClassAllocator(int constructorId, Method newInstance) {
		this.constructorId = constructorId;
		this.newInstance = newInstance;
	}

	@Override
	public final Object allocate(Class c) throws IllegalAccessException, InvocationTargetException {
		String errorMessage = SecureCipher.nonInstantiableReason(c);
		if (errorMessage != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
		}
		// The receiver is null, so newInstance must be static and take a Class then an int;
		// anything it throws arrives wrapped in InvocationTargetException.
		return newInstance.invoke(null, c, constructorId);
	}
}
