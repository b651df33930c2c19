/*
 * A cold flow that emits the given nullable Boolean once for each collection, then completes.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun booleanFlow(value: Boolean?): Flow<Boolean?> = flow {
    emit(value)
}
