/*
 * Passes an Event's unhandled content to the callback, but skips any event that arrives within 500
 * ms of the last one it passed on.
 */
package com.garvanix.android.models

import android.os.SystemClock
import androidx.lifecycle.Observer

class NonConsecutiveEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
  Observer<Event<out T>> {

  private val eventTimeInterval = 500L
  private var timestampLastEvent = 0L

  override fun onChanged(value: Event<out T>) {
    val timeInterval = SystemClock.elapsedRealtime() - timestampLastEvent
    value.getContentIfNotHandled()?.let {
      // The check is strictly greater, so an event exactly 500 ms later is still skipped.
      if (timeInterval > eventTimeInterval) {
        timestampLastEvent = SystemClock.elapsedRealtime()
        onEventUnhandledContent(it)
      }
    }
  }
}
