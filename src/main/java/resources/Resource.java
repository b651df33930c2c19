package resources;

/**
 * A resource that ResourceWrapper brings up: initialize first, then start.
 */
public interface Resource {
    void initialize();

    void start();
}
