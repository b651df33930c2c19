package com.garvanix.android.models

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Any?) : Observer<Event<out T>?> {
    override fun onChanged(event: Event<out T>?) {
        // A null event (streams declared as nullable) and a null from contentIfNotHandled both skip
        // the callback, so null content is never delivered.
        event?.contentIfNotHandled?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}

/** The observer made from a lambda as the first commit writes it, (T) -> Unit, whose `return@EventObserver` gives no value. */
fun <T> EventObserver(onEventUnhandledContent: (T) -> Unit): EventObserver<T> = EventObserver<T>(onEventUnhandledContent as (T) -> Any?)
