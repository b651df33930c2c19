package app.resources2

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A biller's masked field ("____ ____") as the pay-bills form sets it up. */
@RunWith(RobolectricTestRunner::class)
class MaskTextWatcherTest {
    private fun typed(text: String): String {
        val field = SpannableStringBuilder(text)
        MaskTextWatcher(MaskFormatter("____ ____", '_', MaskMode.NORMAL)).afterTextChanged(field)
        return field.toString()
    }

    @Test
    fun typedCharactersFillTheSlotsWithTheFixedCharacterBetween() {
        assertEquals("1234 56", typed("123456"))
    }

    @Test
    fun inputBeyondTheLastSlotIsDropped() {
        assertEquals("1234 5678", typed("1234 56789"))
    }

    @Test
    fun deletingBackToAFixedCharacterDropsItToo() {
        assertEquals("1234", typed("1234 "))
    }
}
