package com.garvanix.android.models

import org.junit.Assert.assertEquals
import org.junit.Test

class EventObserverTest {

    @Test
    fun anEventReachesTheObserverOnlyOnce() {
        val seen = mutableListOf<String>()
        val observer = EventObserver<String> { seen.add(it) }
        val event = Event("open-receipt")
        observer.onChanged(event)
        // LiveData hands the same event again, e.g. after a rotation: it is not acted on twice.
        observer.onChanged(event)
        observer.onChanged(Event("open-receipt"))
        assertEquals(listOf("open-receipt", "open-receipt"), seen)
        assertEquals("open-receipt", event.peekContent())
    }
}
