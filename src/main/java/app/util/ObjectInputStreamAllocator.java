/*
 * Allocates objects through the reflective ObjectInputStream.newInstance that InstanceAllocator
 * found, after checking the type with SecureCipher.nonInstantiableReason.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends InstanceAllocator {
	
	public final Method newInstanceMethod;
	
	public ObjectInputStreamAllocator(Method newInstanceMethod) {
		this.newInstanceMethod = newInstanceMethod;
	}
	
	@Override
	public final Object allocate(Class c) throws IllegalAccessException, InvocationTargetException {
		// A non-null reason rejects the type with an AssertionError before any object is made.
		String errorMessage = SecureCipher.nonInstantiableReason(c);
		if (errorMessage != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
		}
		// Object.class is passed as the constructor class, so only Object's constructor runs and
		// c's own constructors are skipped.
		return newInstanceMethod.invoke(null, c, Object.class);
	}
}
