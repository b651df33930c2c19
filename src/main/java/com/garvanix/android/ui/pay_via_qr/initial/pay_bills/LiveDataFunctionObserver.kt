/*
 * Adapts an ErrorObserverCallback into a LiveData Observer that passes each emitted value,
 * including null, straight to the callback.
 */
package com.garvanix.android.ui.pay_via_qr.initial.pay_bills

import activity.ErrorObserverCallback
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: ErrorObserverCallback):
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers of one callback
     * compare equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()
}
