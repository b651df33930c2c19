/*
 * Maps a caseIndex to one of five single-argument callbacks. They pass a value to
 * PreferenceWriter, queue a scroll, open the dashboard with an action extra, push an
 * IdTypeSelectionFragment, or assemble styled text. Each case casts target, and p0 where it is
 * read, to its expected type and returns Unit. In the last case p0 is the SpannableBuilder being
 * filled, and the EvreZaDialogFragment target also feeds the BlockFunction and BuilderFunction
 * blocks.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment
import app.account.viewmodel.AccountFragment
import app.account.viewmodel.ScrollToTopTask
import app.actions.ScreenEventHandler as BlockFunction
import app.actions.CallbackDispatcher as BuilderFunction
import app.di.component.LinearAnimatorProvider
import account.IdTypeSelectionFragment
import account.NameDetailsFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.SpannableBuilder
import app.spans.appendBlock
import storage.PreferenceStore
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.models.StringResponse
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

/**
 * Runs one of several callbacks against [target], chosen by [caseIndex].
 */
class ResultCallbackFunction(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Indices 0 to 3 match exactly; any other index takes the styled-text branch.
     */
    override fun invoke(p0: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // SecurityActivity
                val message = p0 as String
                val activity = target as SecurityActivity
                val role = AccountPrefs.DEFAULT_VALUE
                val editor = role.prefs.edit()
                val key = PreferenceStore.prefKey(hhk.g_2.a(15002))
                PreferenceWriter.putValue(role, hhk.g_2.a(15003), editor, key)
                // The switch is re-enabled on every call. The toast is shown only if the switch is
                // checked, so an unchecked switch gets no message.
                activity.binding.firstSwitch.isEnabled = true
                if (activity.binding.firstSwitch.isChecked) {
                    ToastFactory.makeToast(activity, message).show()
                }
                Unit
            }
            1 -> {
                // AccountFragment
                val fragment = target as AccountFragment
                // post queues the scroll on the view's message queue, so it runs after the work
                // already pending on the UI thread rather than immediately.
                fragment.binding.scrollContainer.post(ScrollToTopTask(fragment))
                Unit
            }
            2 -> {
                // InvestmentSuccessActivity
                val context: Context = target as InvestmentSuccessActivity
                val intent = Intent(context, DashboardActivity::class.java)
                val spec = DashboardActivity.ExtrasSpec
                // An Intent built from a class has no extras yet, so this starts from a new
                // Bundle, which replaceExtras then installs.
                val extras = intent.extras ?: Bundle()
                // The spec writes into the bundle only while attached
                try {
                    spec.attach(extras)
                    spec.action = hhk.g_2.a(15000)
                } finally {
                    // This runs even if the write throws, so the spec never stays attached to this
                    // bundle.
                    spec.attach(null)
                }
                intent.replaceExtras(extras)
                context.startActivity(intent)
                Unit
            }
            3 -> {
                // NameDetailsFragment
                val response = p0 as StringResponse
                val fragment = target as NameDetailsFragment
                // A flowSource matching neither value does nothing, and the response is dropped.
                // Both branches build the same fragment and differ only in the entryPoint they
                // pass, which equals the matched flowSource.
                when (fragment.flowSource) {
                    hhk.g_2.a(14998) -> {
                        val dataSearchMode = fragment.validationData!!
                        val idTypeSelectionFragment = IdTypeSelectionFragment()
                        idTypeSelectionFragment.validationData = dataSearchMode
                        idTypeSelectionFragment.entryPoint = hhk.g_2.a(14998)
                        idTypeSelectionFragment.stringResponse = response
                        fragment.addFragment(idTypeSelectionFragment)
                    }
                    hhk.g_2.a(14999) -> {
                        val dataSearchMode = fragment.validationData!!
                        val idTypeSelectionFragment = IdTypeSelectionFragment()
                        idTypeSelectionFragment.validationData = dataSearchMode
                        idTypeSelectionFragment.entryPoint = hhk.g_2.a(14999)
                        idTypeSelectionFragment.stringResponse = response
                        fragment.addFragment(idTypeSelectionFragment)
                    }
                }
                Unit
            }
            else -> {
                // EvreZaDialogFragment: builds the styled text
                val unusedFont = p0 as SpannableBuilder
                // The append order fixes the order in the text: first span, BlockFunction block
                // (the device name), green span, BuilderFunction block (the location).
                val first = LinearAnimatorProvider.wrapChecked(unusedFont, hhk.g_2.a(14994), unusedFont)
                first.text = hhk.g_2.a(14995)
                first.commit()
                unusedFont.append(first)
                val fragment = target as EvreZaDialogFragment
                unusedFont.appendBlock(BlockFunction(fragment, 4))
                val second = SpannableBuilder(unusedFont)
                // Colour and font are read through requireContext, which throws if the fragment is
                // not attached when the text is built.
                second.color = fragment.requireContext().getColor(R.color.green)
                second.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.outfit)
                second.text = hhk.g_2.a(14996)
                second.commit()
                unusedFont.append(second)
                unusedFont.appendBlock(BuilderFunction(fragment, 5))
                Unit
            }
        }
    }
}
