package app.task

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's successful result to the given callback.
 */
class TaskSuccessListener<T>(private val callback: (T) -> Any?) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        callback(result)
    }
}
