package account.onboarding

import android.text.SpannableString
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartLengthInputFilterTest {

    @Test
    fun anAmountFieldKeepsTypingUntilTheWholePartPassesItsLimit() {
        val filter = PartLengthInputFilter(3)
        val typed = SpannableString("12")

        // "12" + "3" stays within three digits, so the edit is kept.
        assertNull(filter.filter("3", 0, 1, typed, 2, 2))
        // "123" + "4" would make four digits, so the edit is replaced.
        assertNotNull(filter.filter("4", 0, 1, SpannableString("123"), 3, 3))
    }
}
