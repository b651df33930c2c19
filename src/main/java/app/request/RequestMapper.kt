/*
 * Builds a WorkGenerationalId from a WorkSpec by pairing the spec's id with its generation.
 */
package app.request

import androidx.work.impl.model.WorkSpec as FailureCallback
import androidx.work.impl.model.WorkGenerationalId as p_2

object RequestMapper {

    val DEFAULT_FLAGS: Int = 0

    fun toRequest(failure: FailureCallback): p_2 {
        return p_2(failure.id, failure.generation)
    }
}
