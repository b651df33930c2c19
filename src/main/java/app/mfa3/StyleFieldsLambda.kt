/*
 * Acts as a callback with three behaviours chosen by kind. Kind 0 fills a SpannableBuilder with
 * the current date, formatted by FormatUtils with a table pattern, in dark blue and the regular
 * font. Kind 1 asks a CopDetailsFragment to load its list and ignores the argument. Any other kind
 * walks an ArrayList of StatusSection bindings and adds one mapped child to a
 * DrawableGroup.Builder for each listed view.
 */
package app.mfa3

import androidx.core.content.res.ResourcesCompat
import app.animation.DrawableGroup
import app.auth.FormatUtils
import app.databinding.StatusSection
import app.injection.sheet.CopDetailsFragment
import app.mapping.ItemMapper
import app.spans.SpannableBuilder
import app.strings.StringTable
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

// One callback class shared by several call sites; `kind` selects the behaviour.
class StyleFieldsLambda(private val capturedObject: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                val thisRef = p0 as SpannableBuilder
                val context = (capturedObject as MultiFactorAuthenticationChallengeDialogFragment).requireContext()
                thisRef.color = context.getColor(com.garvanix.android.R.color.dark_blue)
                thisRef.font = ResourcesCompat.getFont(context, com.garvanix.android.R.font.be_vietnam_pro_regular)
                thisRef.text = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringTable.get(4186))
            }
            1 -> (capturedObject as CopDetailsFragment).loadUitfList()
            else -> {
                val thisRef = p0 as DrawableGroup.Builder
                // This cast is unchecked. Each element is cast to StatusSection inside the loop,
                // so a wrong element throws ClassCastException there, after the children of
                // earlier sections were already added.
                val views = capturedObject as ArrayList<*>
                for (view in views) {
                    view as StatusSection
                    // Each section adds its fifteen views in field order, so n sections
                    // give 15n children. An empty list adds none.
                    for (item in listOf(view.titleTextView, view.captionTextView, view.titleTextView1, view.captionTextView1, view.titleTextView2, view.captionTextView2, view.titleTextView3, view.captionTextView3, view.titleTextView4, view.captionTextView4, view.titleTextView5, view.captionTextView5, view.titleTextView6, view.captionTextView6, view.titleTextView7)) {
                        thisRef.children.add(ItemMapper.map(item))
                    }
                }
            }
        }
    }
}
