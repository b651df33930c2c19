package network

/**
 * The version of the workflow API that an endpoint is served under (e.g. "v3.6"). Kept at run
 * time, so that the HTTP client that makes the call can read it from the method.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiVersion(val version: String)
