package app.spans

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanBuilderTest {
    private fun colorsOver(text: CharSequence, start: Int, end: Int): List<Int> =
        (text as SpannableBuilder).getSpans(start, end, ForegroundColorSpan::class.java)
            .filter { text.getSpanStart(it) <= start && text.getSpanEnd(it) >= end }
            .map { it.foregroundColor }

    @Test
    fun aPieceTextComesBeforeItsChildrenAndTheChildColourIsLaidLast() {
        val text = buildSpanText {
            color = Color.RED
            this.text = "Pay "
            appendBlock { color = Color.BLUE; this.text = "now" }
        }
        assertEquals("Pay now", text.toString())
        // Both colours cover the child; the child's own comes last, so it is the one drawn.
        assertEquals(listOf(Color.RED, Color.BLUE), colorsOver(text, 4, 7))
        assertEquals(listOf(Color.RED), colorsOver(text, 0, 4))
    }

    @Test
    fun aChildWithNoColourTakesItsParentsAndBuildingAgainChangesNothing() {
        val text = buildSpanText {
            color = Color.RED
            appendBlock { this.text = "due" }
        }
        text.flush()
        assertEquals("due", text.toString())
        assertEquals(listOf(Color.RED, Color.RED), colorsOver(text, 0, 3))
    }
}
