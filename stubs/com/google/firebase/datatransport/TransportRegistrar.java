// Stand-in for the outside messaging SDK's transport factories, which the served SDK keeps private:
// each factory only carries its backend's name and the Context, and sends nothing anywhere.
package com.google.firebase.datatransport;

import android.content.Context;
import android.util.Pair;

import app.util.ComponentDispatcher;

import com.google.firebase.components.ComponentRegistrar;

import di.ServiceContainer;

import java.util.Arrays;
import java.util.List;

public final class TransportRegistrar implements ComponentRegistrar {

	public static Object defaultFactory(ServiceContainer container) {
		return new Pair<>("default", container.get(Context.class));
	}

	public static Object legacyFactory(ServiceContainer container) {
		return new Pair<>("legacy", container.get(Context.class));
	}

	public static Object directFactory(ServiceContainer container) {
		return new Pair<>("direct", container.get(Context.class));
	}

	@Override
	public List getComponents() {
		return Arrays.asList(new ComponentDispatcher(25), new ComponentDispatcher(26), new ComponentDispatcher(27));
	}
}
