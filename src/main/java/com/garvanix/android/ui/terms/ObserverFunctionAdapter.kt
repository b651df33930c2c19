/*
 * Wraps a UiActionFunction as a LiveData Observer that hands every changed value straight to the
 * function.
 */
package com.garvanix.android.ui.terms

import activity.UiActionFunction
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: UiActionFunction
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around one function
     * count as the same observer.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter &&
            getFunctionDelegate() == obj.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
