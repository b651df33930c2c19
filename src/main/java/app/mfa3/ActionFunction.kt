/*
 * Runs one of four UI callbacks chosen by id against the host object c, then returns Unit. Each
 * case casts c and the argument to the types it expects. Cases 0 to 2 take Unit: case 0 closes a
 * transaction dialog after notifying its listener, case 1 runs a share-or-navigate action behind a
 * permission check, and case 2 may open onboarding from the terms activity. Any other id styles a
 * description text and appends a link to a span builder.
 */
package app.mfa3

import android.content.Intent
import android.graphics.Color
import android.os.Build
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.spans.SpannableBuilder
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import androidx.core.content.res.ResourcesCompat as ResourceCompat
import app.callbacks.ShareOrNavigateAction
import app.injection.activity.TransactionDetailFragment
import stringlookup.StringTable

/**
 * id selects the branch in invoke. c must have the type that branch casts to, or the cast throws
 * ClassCastException when invoked.
 */
class ActionFunction(val c: Any?, val id: Int) : Function1<Any?, Any?>{
    override operator fun invoke(p1: Any?): Any? {
        when (id){
            0 -> {
                // The cast only checks that the caller passed Unit; any other argument throws
                // ClassCastException.
                val nothing = p1 as Unit

                val fragment = c as TransactionDialogFragment
                // listener is optional. With none set, the dialog still closes.
                fragment.listener?.onAction()
                fragment.dismiss()
            }

            1 -> {
                val nothing = p1 as Unit

                val fragment = c as TransactionDetailFragment
                val context = fragment.requireContext()
                val permissionAllowedAction = ShareOrNavigateAction(
                    fragment,
                    2
                )

                // Up to API 32 (S_V2), two string-table permissions are requested through Dexter,
                // and the action is handed to the grant listener. On newer releases the action
                // runs at once, with no request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val permissions = arrayListOf(StringTable.get(1247), StringTable.get(1248))
                    Dexter.withContext(context)
                        .withPermissions(permissions)
                        .withListener(PermissionGrantListener(permissionAllowedAction, context))
                        .withErrorListener(PermissionErrorListener(context))
                        .onSameThread()
                        .check()
                } else {
                    permissionAllowedAction.invoke()
                }
            }

            2 -> {
                val nothing = p1 as Unit

                val activity = c as MAFTermsActivityV2
                // Onboarding starts only when the page title equals this string-table entry.
                // Otherwise this case does nothing.
                if (activity.pageTitle == StringTable.get(1245))
                {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                }
            }

            else -> {
                val buf = p1 as SpannableBuilder
                // The colour, trailing font and link text are set on a second builder made from
                // buf. That builder is appended to buf once appendLink has run.
                val sb = SpannableBuilder(buf)
                val clientSuitabilityFragment = c as ClientSuitabilityFragment
                clientSuitabilityFragment.binding.descriptionText.setTextColor(Color.parseColor(StringTable.get(1242)))
                sb.trailingImage = ResourceCompat.getFont(clientSuitabilityFragment.requireContext(), 2131296271)
                sb.tappableLink = StringTable.get(1243)
                sb.appendLink()
                buf.append(sb)
            }


        }
        return Unit
    }
}
