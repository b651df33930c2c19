package app.transfer

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebounceTextWatcherTest {

    @Test
    fun aBurstOfEditsFiltersTheBankListOnceAfterTheLastEdit() {
        val searches = mutableListOf<Int>()
        val handler = Handler(Looper.getMainLooper(), RecordingCallback(searches))
        val watcher = DebounceTextWatcher(handler)

        watcher.onTextChanged("b", 0, 0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        watcher.onTextChanged("bd", 1, 0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // 300 ms after the first edit but only 150 ms after the last one: nothing searched yet.
        assertEquals(emptyList<Int>(), searches)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        assertEquals(listOf(100), searches)
    }
}

/** Records the codes of the messages the bank filter receives. */
private class RecordingCallback(private val codes: MutableList<Int>) : Handler.Callback {
    override fun handleMessage(msg: android.os.Message): Boolean {
        codes.add(msg.what)
        return true
    }
}
