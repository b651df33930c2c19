package app.billers.validation

import android.widget.EditText
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paying a bill: the biller's form refuses a blank mandatory field and lets a blank optional one pass. */
@RunWith(RobolectricTestRunner::class)
class BillerFormMandatoryFieldTest {

    private fun field(key: String, text: String) = EditText(RuntimeEnvironment.getApplication()).apply {
        tag = key
        setText(text)
    }

    @Test
    fun onlyTheBlankMandatoryFieldIsRefused() {
        val forms = arrayListOf(
            BillerForm(key = "subscriber_no", label = "Subscriber No.", isMandatory = true),
            BillerForm(key = "remarks", label = "Remarks", isMandatory = false)
        )
        val fields = arrayListOf(field("subscriber_no", ""), field("remarks", ""))

        val result = BillerFormValidator.validateForm(Account(balance = "5000"), Biller(), forms, fields)

        assertEquals(setOf("subscriber_no"), (result as Result.Failed).validation.keys)
    }
}
