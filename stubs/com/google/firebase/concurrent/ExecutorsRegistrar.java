// Stand-in for the outside messaging SDK's shared executors, which no registry here serves.
package com.google.firebase.concurrent;

import app.util.ComponentDispatcher;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar implements ComponentRegistrar {

	// background, blocking, lite
	public static final Supplier<ScheduledExecutorService> a = shared(4), b = shared(8), c = shared(1);

	private static Supplier<ScheduledExecutorService> shared(int threads) {
		ScheduledExecutorService service = Executors.newScheduledThreadPool(threads);
		return () -> service;
	}

	@Override
	public List getComponents() {
		return Arrays.asList(new ComponentDispatcher(21), new ComponentDispatcher(22), new ComponentDispatcher(23), new ComponentDispatcher(24));
	}
}
