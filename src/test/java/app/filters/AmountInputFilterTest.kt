package app.filters

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AmountInputFilterTest {

    private fun amountField() = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf(AmountInputFilter())
    }

    @Test
    fun aThirdDecimalIsRefused() {
        val field = amountField()
        field.setText("12.34")
        field.append("5")
        assertEquals("12.34", field.text.toString())
    }

    @Test
    fun wholeAmountsAndUpToTwoDecimalsAreTyped() {
        val field = amountField()
        field.setText("1500")
        field.append(".5")
        field.append("0")
        assertEquals("1500.50", field.text.toString())
    }

    @Test
    fun aPointThatWouldLeaveThreeDecimalsIsRefused() {
        val field = amountField()
        field.setText("12345")
        field.text.insert(2, ".")
        assertEquals("12345", field.text.toString())
    }
}
