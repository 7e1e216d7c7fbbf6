/*
 * Creates objects of a given class without calling that class's constructors. The static ALLOCATOR
 * is chosen once, when the class initializes, by trying three reflective routes in order. If
 * sun.misc.Unsafe, ObjectStreamClass or ObjectInputStream offer the needed hidden members, the
 * first one that works wins. Otherwise UnsupportedAllocator is used.
 */
package app.util;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
	
	public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;
	
	/**
	 * Built once at class load and shared by every caller.
	 */
	public final static InstanceAllocator ALLOCATOR = getAllocator();
	
	// Picks the first allocation strategy that is available on this runtime
	private static InstanceAllocator getAllocator() {
		
		try {
			// try with sun.misc.Unsafe.allocateInstance()
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field field = unsafeClass.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			// theUnsafe is a static field, so the receiver passed to get is null.
			Object unsafe_instance = field.get(null);
			Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
			return new UnsafeInstanceAllocator(allocateInstance, unsafe_instance);
		} catch (Exception e) {
		}
		
		// Any failure above, such as a missing class or blocked access, is swallowed and this next
		// route is tried.
		try {
			// try with ObjectStreamClass.newInstance()
			Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
			getConstructorId.setAccessible(true);
			// The constructor id is looked up for Object.class once here and kept, so each later
			// allocation reuses it.
			int constructorId = ((Integer) getConstructorId.invoke(null, Object.class)).intValue();
			Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
			newInstance.setAccessible(true);
			return new ObjectStreamClassAllocator(constructorId, newInstance);
		} catch (Exception e) {
		}
		
		try {
			// try with ObjectInputStream.newInstance()
			Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
			newInstance.setAccessible(true);
			return new ObjectInputStreamAllocator(newInstance);
		} catch (Exception e) {
		}
		
		// give up
		return new UnsupportedAllocator();
	}
	
	
}
