// Stand-in for the outside messaging SDK's shared executors, which the served SDK keeps package-private.
package com.google.firebase.concurrent;

import app.util.ComponentDispatcher;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar implements ComponentRegistrar {

	/**
	 * The pools start when the class loads here; Firebase creates each one lazily on first get.
	 */
	public static final Supplier<ScheduledExecutorService> BG_EXECUTOR = shared(4), LITE_EXECUTOR = shared(1), BLOCKING_EXECUTOR = shared(8);

	private static Supplier<ScheduledExecutorService> shared(int threads) {
		ScheduledExecutorService service = Executors.newScheduledThreadPool(threads);
		return () -> service;
	}

	@Override
	public List getComponents() {
		return Arrays.asList(new ComponentDispatcher(21), new ComponentDispatcher(22), new ComponentDispatcher(23), new ComponentDispatcher(24));
	}
}
