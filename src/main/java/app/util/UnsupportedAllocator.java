/*
 * An allocator that always fails, throwing UnsupportedOperationException that names the class.
 */
package app.util;

public final class UnsupportedAllocator extends InstanceAllocator {

	@Override
	public final Object allocate(Class c) {
		throw new UnsupportedOperationException("Cannot allocate " + c);
	}
}
