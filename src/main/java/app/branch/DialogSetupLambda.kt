/*
 * Fills a SpannableBuilder for two screens or, for any other kind, sends a login screen back; kind
 * chooses which target type the callback casts to.
 */
package app.branch

import android.os.Build
import app.mfa.settlement.SettlementChallengeDialog
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import kotlin.text.substringAfter as withPrefix
import kotlin.text.substringBefore as withSuffix
import app.util.StringUtils
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class DialogSetupLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val builder = value as SpannableBuilder
                val fragment = target as BranchSelectionFragment
                val string = fragment.getString(R.string.link_title)
                // substringAfter then substringBefore keep only the middle of link_title: with
                // delimiters P and S, "aPbSc" yields "b", and a missing delimiter leaves that side
                // uncut. The segment is drawn red in Inter Medium.
                builder.text = string.withPrefix(StringTable.lookup(21168)).withSuffix(StringTable.lookup(21169))
                builder.textColor = fragment.requireContext().getColor(R.color.red)
                builder.typeface = ResourceCompat.getFont(getAppContext(), R.font.inter_medium)
            }
            1 -> {
                val builder = value as SpannableBuilder
                val dialog = target as SettlementChallengeDialog
                builder.textColor = dialog.requireContext().getColor(R.color.red)
                builder.typeface = ResourceCompat.getFont(dialog.requireContext(), R.font.inter_medium)
                // The label is built from the running device's Build fields, with the manufacturer
                // title-cased and the model upper-cased.
                val manufacturer = StringUtils.toTitleCase(Build.MANUFACTURER)
                val model = Build.MODEL
                // Device label: "<Manufacturer> <MODEL> "
                builder.appendText(manufacturer + " " + StringUtils.toUpperCase(model) + " ")
            }
            else -> {
                (target as LoginActivity).onBackPressed()
            }
        }
    }
}
