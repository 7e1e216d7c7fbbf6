/*
 * Supplies several small factories and adapters, each chosen by the int kind given at
 * construction. The same kind drives getService, both apply methods and construct, and each switch
 * has its own fallback for kinds it does not list. attachSurface and getComponents do not read
 * kind. No state is shared between calls beyond the final kind.
 */
package app.util;

import support.ExecutorProvider;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import di.ServiceContainer;

import camera.SurfaceProvider;
import camera.SurfaceRequest;

import callbacks.SurfaceReleaser;
import executors.DefaultExecutor;
import functions.Function;
import keys.KeyCipher;
import registry.RegistrarProcessor;
import registry.ServiceFactory;
import results.Results;
import results.Source;

public final class ComponentDispatcher implements InstanceFactory, Function, SurfaceProvider, com.it_nomads.fluttersecurestorage.ciphers.StorageCipherFunction, ServiceFactory, RegistrarProcessor {
	
	/**
	 * Fixed for the object's lifetime, so one instance always answers in the same branch of each
	 * switch.
	 */
	public final int kind;
	
	public ComponentDispatcher(int kind) {
		this.kind = kind;
	}
	
	/**
	 * kind is fixed at 12 whatever source is passed, so every switch takes its fallback branch:
	 * defaultFactory, StorageCipher18Implementation, Results.EMPTY and ArrayDeque.
	 */
	public ComponentDispatcher(Source source) {
		this.kind = 12;
	}
	
	@Override
	public Object getService(ServiceContainer container) {
		// Kinds 21 to 24, 26 and 27 have their own service; any other kind falls through to
		// TransportRegistrar.defaultFactory.
		switch (kind) {
			case 26:
				return TransportRegistrar.directFactory(container);
			case 27:
				return TransportRegistrar.legacyFactory(container);
			
			
			case 21:
				return ExecutorsRegistrar.BG_EXECUTOR.get();
			case 22:
				return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
			case 23:
				return ExecutorsRegistrar.LITE_EXECUTOR.get();
			case 24:
				return DefaultExecutor.INSTANCE;
		}
		return TransportRegistrar.defaultFactory(container);
	}

	@Override
	public void attachSurface(SurfaceRequest request) {
		// The buffer size is set to the requested resolution before the Surface wraps the texture.
		// Both the surface and the texture are then handed to SurfaceReleaser, together with the
		// executor from ExecutorProvider.
		final SurfaceTexture tex = new SurfaceTexture(0);
		tex.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
		tex.detachFromGLContext();
		Surface surface = new Surface(tex);
		request.provideSurface(
				surface,
				ExecutorProvider.get(),
				new SurfaceReleaser(0, surface, tex)
		);
	}

	
	@Override
	public List getComponents(ComponentRegistrar registrar) {
		// Returns the registrar's list unchanged, with no filtering or copying here.
		return registrar.getComponents();
	}

	@Override
	public com.it_nomads.fluttersecurestorage.ciphers.StorageCipher apply(Context context, KeyCipher keyCipher) throws Exception {
		// Only kind 17 yields SecureCipher; every other kind gets StorageCipher18Implementation.
		switch (kind) {
			case 17:
				return new SecureCipher(context, keyCipher);
		}
		return new com.it_nomads.fluttersecurestorage.ciphers.StorageCipher18Implementation(context, keyCipher);
	}
	
	
	@Override
	public Object apply(Object input) {
		// Kind 9 acts as identity and passes input back as given, null included; any other kind
		// maps every input to Results.EMPTY.
		switch (kind) {
			case 9:
				return input;
			default:
				return Results.EMPTY;
		}
	}
	
	@Override
	public Object construct() {
		// Kinds 0 to 7 each build a new collection, for example kind 3 gives an empty
		// ConcurrentHashMap. Any other value, negatives included, falls through to a new
		// ArrayDeque.
		switch (kind) {
			case 0:
				return new OrderedMap(true);
			case 1:
				return new LinkedHashMap();
			case 2:
				return new TreeMap();
			case 3:
				return new ConcurrentHashMap();
			case 4:
				return new ConcurrentSkipListMap();
			case 5:
				return new ArrayList();
			case 6:
				return new LinkedHashSet();
			case 7:
				return new TreeSet();
		}
		return new ArrayDeque();
	}

}
