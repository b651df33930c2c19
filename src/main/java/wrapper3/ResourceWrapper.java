/*
 * Wraps a Resource, calling initialize and then start on it during construction.
 */
package wrapper3;

import resources.Resource;

public final class ResourceWrapper {
    public final Resource resource;

    public ResourceWrapper(Resource resource) {
        this.resource = resource;
        resource.initialize();
        resource.start();
    }
}
