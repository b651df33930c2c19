/*
 * Wraps a handler as a LiveData Observer that passes each changed value to handler.invoke, and
 * bases equals and hashCode on the wrapped handler.
 */
package com.garvanix.android.ui.login.unregister_device.confirm

import androidx.lifecycle.Observer
import app.mfa3.ActionHandler2 as LoadingStateCallback
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter(val handler: LoadingStateCallback) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Two wrappers around equal handlers compare equal, so they are treated as the same
        // observer.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
