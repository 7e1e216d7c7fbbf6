/*
 * Builds or looks up a service, taking its dependencies from a ServiceContainer.
 */
package registry;

import di.ServiceContainer;

public interface ServiceFactory {
	Object getService(ServiceContainer container);
}
