package app.splash;

/**
 * Injector of SplashActivity: the activity component implements it, and ContextListener casts the
 * component to it once the context is available.
 */
public interface FetchMfaDataIContinuation {
}
