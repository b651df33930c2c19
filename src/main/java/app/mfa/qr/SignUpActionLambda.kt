/*
 * Uses the same type-switched Function1 pattern. Type 0 appends the device's manufacturer and
 * model to a SpannableBuilder in the primary color. Type 1 submits SignUpActivity, and type 2 may
 * open WebActivity from NotFilipinoCitizenActivity. Type 3 replaces a scheduled-transfer adapter's
 * list, and any other type shows field validation errors on NonExistingUserActivity. target and
 * value are cast per branch, so type must match how the instance was built.
 */
package app.mfa.qr

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.text.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.garvanix.android.R
import com.garvanix.android.models.ScheduledTransferData
import com.garvanix.android.ui.maf.dialog_message.NotFilipinoCitizenActivity
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import com.garvanix.android.ui.web.WebActivity
import com.garvanix.android.ui.web.WebActivity.WebActivityArgs

class SignUpActionLambda(
    val target: Any,
    val type: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val builder = value as SpannableBuilder
                val fragment = target as MfaPaymentConfirmFragment
                builder.color = fragment.requireContext().getColor(R.color.colorPrimary)
                builder.drawable = ResourcesCompat.getFont(fragment.requireContext(), 2131296271)
                val manufacturer = Build.MANUFACTURER
                val formattedManufacturer = StringUtils.toTitleCase(manufacturer)
                val model = Build.MODEL
                // Manufacturer and model go into one string, separated by a space and ending with
                // one.
                builder.append("$formattedManufacturer ${StringUtils.toUpperCase2(model)} ")
                return Unit
            }
            1 -> {
                value as Unit
                (target as SignUpActivity).submit()
                return Unit
            }
            2 -> {
                value as Unit
                val activity = target as NotFilipinoCitizenActivity
                val contentKey = activity.contentKey
                // Only these two lookup content keys open the web page; any other key makes this
                // call do nothing.
                if (contentKey == StringLookup.get(29567) || contentKey == StringLookup.get(29568)) {
                    val intent = Intent(activity, WebActivity::class.java)
                    // A freshly built Intent has no extras, so in practice a new Bundle is used.
                    val bundle = intent.extras ?: Bundle()
                    // setBundle(null) sits in finally, so the binding is cleared even if a setter
                    // throws.
                    try {
                        WebActivityArgs.setBundle(bundle)
                        WebActivityArgs.titleArg = StringLookup.get(29569)
                        WebActivityArgs.urlArg = StringLookup.get(29570)
                    } finally {
                        WebActivityArgs.setBundle(null)
                    }
                    // The filled bundle becomes the intent's extras before the activity starts.
                    intent.replaceExtras(bundle)
                    activity.startActivity(intent)
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val transfers = value as List<ScheduledTransferData>
                val adapter = (target as ScheduledTransferListFragment2).adapter
                // Replaces the adapter's whole list with the received one; the fragment sets its
                // adapter in onViewCreated, before it observes.
                adapter!!.transfers = transfers
                return Unit
            }
            else -> {
                // Each key is matched against the error views' tags. A matching view shows the
                // message, and the input at the same index gets the error background. So
                // errorViews and inputViews must line up by index, and they must hold
                // AppCompatTextView and TextInputEditText respectively.
                val validationErrors = value as HashMap<String, List<String>>
                val activity = target as NonExistingUserActivity
                validationErrors.entries.forEach { entry ->
                    activity.errorViews.forEachIndexed { index, errorView ->
                        val textView = errorView as AppCompatTextView
                        if (textView.tag == entry.key) {
                            // When a key has several messages, each one overwrites the text, so
                            // the last one is what stays visible.
                            entry.value.forEach {
                                textView.text = it
                                ViewUtils.show(activity.errorViews[index])
                                (activity.inputViews[index] as TextInputEditText)
                                    .setBackgroundResource(2131230998)
                            }
                        }
                    }
                }
                // Runs once after all errors are applied, even for an empty map.
                activity.updateSubmitState()
                return Unit
            }
        }
    }
}
