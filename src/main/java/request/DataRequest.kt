package request

/**
 * A nested request body: the callers build it empty and hand it on as one field of an ApiRequest.
 */
typealias DataRequest = ApiRequest
