/*
 * A function that ignores its input and returns the continuation's future.
 */
package app.camera2

import app.list.FetchMfaDataTContinuation

class CameraStateSelector(
    val state: FetchMfaDataTContinuation
) : (Void?) -> Any? {
    override fun invoke(input: Void?): Any? = state.future
}
