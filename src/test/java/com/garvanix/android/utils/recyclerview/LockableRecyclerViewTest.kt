package com.garvanix.android.utils.recyclerview

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockableRecyclerViewTest {

    @Test
    fun startsLockedAndRefusesTouchesUntilUnlocked() {
        val list = LockableRecyclerView(ApplicationProvider.getApplicationContext(), null)
        list.layoutManager = LinearLayoutManager(list.context)
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        assertTrue(list.locked)
        assertFalse(list.onTouchEvent(down))
        assertFalse(list.onInterceptTouchEvent(down))

        list.locked = false
        // Unlocked, a vertical list takes the touch that starts a drag.
        assertTrue(list.onTouchEvent(down))
    }
}
