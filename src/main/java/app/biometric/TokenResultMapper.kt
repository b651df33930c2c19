/*
 * Maps a NavState.Active to its state field; other input types throw.
 */
package app.biometric

import app.capture.flow.NavState
import app.functions.ThrowingFunction

object TokenResultMapper : ThrowingFunction<Any, Any> {

    override fun apply(type: Any): Any {

        type as NavState.Active

        return type.state
    }
}
