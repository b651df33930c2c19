package app.transfer

import android.os.Handler
import android.os.Looper
import com.garvanix.android.models.SendingModeData
import com.google.gson.Gson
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

    @Test
    fun sendingModeLimitsAreReadFromTheServerNames() {
        val mode = Gson().fromJson(
            """{"code":"PESONET","disclaimer":"d","fee":"10.00","id":2,"maximum_amount":"500000","minimum_amount":"1",
               "label":"PESONet","description":"","is_enabled":true}""",
            SendingModeData::class.java
        )
        // The amount watcher switches from InstaPay to PESONet above the InstaPay maximum.
        assertEquals("500000", mode.maximumAmount)
        assertEquals("1", mode.minimumAmount)
        assertEquals(true, mode.isEnabled)
    }
}

/** Records the codes of the messages the bank filter receives. */
private class RecordingCallback(private val codes: MutableList<Int>) : Handler.Callback {
    override fun handleMessage(msg: android.os.Message): Boolean {
        codes.add(msg.what)
        return true
    }
}
