/*
 * A LinkedHashMap ordered by access when accessOrder is true, otherwise by insertion.
 */
package app.util;

import java.util.LinkedHashMap;

public final class OrderedMap extends LinkedHashMap {

	public OrderedMap(boolean accessOrder) {
		super(16, 0.75f, accessOrder);
	}
}
