/*
 * Runs one of six actions chosen by id against the host object c, then returns Unit. Cases 0 and 1
 * forward to a transaction dialog's submitRequest and a detail fragment's repeatTransaction. Case
 * 2 opens the dashboard and closes the terms activity. Case 4 replaces a transfer fragment's
 * source accounts. Case 3 and the default case fill a span builder with links and inline images.
 */
package app.mfa3

import android.content.Intent
import androidx.core.content.res.ResourcesCompat as ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.spans.clickable
import app.util.createScaledDrawable
import app.util.dpToPx
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import app.transfer.FundTransferFragment
import app.injection.activity.TransactionDetailFragment
import app.callbacks.DialogActionHandler
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import stringlookup.StringTable

/**
 * Each case casts c and p1 to its own types; a mismatch throws ClassCastException when invoked.
 */
internal class NavigationFunction(val c: Any?, val id: Int) : Function1<Any?, Any?>{
    override operator fun invoke(p1: Any?): Any? {
        when (id){
            0 -> {
                val nothing = p1 as Unit
                val fragment = c as TransactionDialogFragment
                fragment.submitRequest()
            }
            1 -> {
                val nothing = p1 as Unit

                val fragment = c as TransactionDetailFragment
                fragment.repeatTransaction()
            }

            2 -> {
                val nothing = p1 as Unit

                val activity = c as MAFTermsActivityV2
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                // finishAffinity closes this activity and the ones below it that share its
                // affinity, so Back from the dashboard does not return to the terms screen.
                activity.finishAffinity()
            }


            3 -> {
                val buf = p1 as SpannableBuilder

                // Three builders made from buf each hold one link and are appended to buf in
                // order. Only the second gets its own text colour and trailing font.
                val first = SpannableBuilder(buf)
                first.tappableLink = StringTable.get(1157)
                first.appendLink()
                buf.append(first)

                val second = SpannableBuilder(buf)
                val fragment = c as ClientSuitabilityFragment
                second.textColor = fragment.requireContext().getColor(2131100078)
                second.trailingImage = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
                second.tappableLink = StringTable.get(1158)
                second.appendLink()
                buf.append(second)

                val third = SpannableBuilder(buf)
                third.tappableLink = StringTable.get(1159)
                third.appendLink()
                buf.append(third)
            }

            4 -> {
                // Generic types are erased, so only the List type is checked here. Elements of
                // another type fail only when they are used.
                val list = p1 as List<com.garvanix.android.models.Account>
                val f = c as FundTransferFragment
                // Clearing first replaces the old accounts instead of adding to them.
                // applySourceAccounts then receives the updated list.
                f.sourceAccounts.clear()
                f.sourceAccounts.addAll(list)
                f.applySourceAccounts(f.sourceAccounts)
            }



            else -> {
                val buf = p1 as SpannableBuilder
                val activity = c as FundTransferViaQRActivity

                // In this case the colour and trailing font are set on buf itself, before its
                // string is appended.
                buf.textColor = activity.getColor(2131100069)
                buf.trailingImage = ResourceCompat.getFont(activity, 2131296278)
                buf.appendString(StringTable.get(1154))

                val imageBuilder = SpannableBuilder(buf)
                val src = 2131231276
                // The image is 70 by 15 dp, converted with dpToPx using the activity's resources.
                val size = 70f.dpToPx(activity.resources)
                val height = 15f.dpToPx(activity.resources)
                imageBuilder.appendImage(activity.createScaledDrawable(src, size, height))
                imageBuilder.appendLink()
                buf.append(imageBuilder)

                // The click handler is attached to buf after the first image and before the
                // second.
                buf.clickable(DialogActionHandler(activity, 7))

                // The second image follows the same steps at 65 by 15 dp.
                val image2Builder = SpannableBuilder(buf)
                val srcRupee = 2131231584
                val sizeRupee = 65f.dpToPx(activity.resources)
                val heightRupee = 15f.dpToPx(activity.resources)
                image2Builder.appendImage(activity.createScaledDrawable(srcRupee, sizeRupee, heightRupee))
                image2Builder.appendLink()
                buf.append(image2Builder)
            }

        }
        return Unit
    }
}
