/*
 * Adapts an ActivationFlowCallback to a LiveData Observer by passing every value on to it.
 * Equality and hashCode come from the wrapped callback, so two wrappers around the same callback
 * compare equal.
 */
package com.garvanix.android.ui.online_activation_code.login_unregister_device

import androidx.lifecycle.Observer
import app.activation.flow.ActivationFlowCallback
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver(private val callback: ActivationFlowCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
