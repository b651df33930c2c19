/*
 * Handles three share and profile events, chosen by `kind`. Kind 0 captures the QR container of
 * `ShareAccountQRActivity` and passes the bitmap to the share helper. Kind 1 fills a
 * `SpannableBuilder` with a title-cased value from account preferences, styled from the fragment's
 * resources.
 */
package app.share.account

import app.accountform.IdVerificationFragment
import app.auth.ImageShareHelper
import app.accountform.PersonalInfoFragment
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import com.garvanix.android.ui.share_account.ShareAccountQRActivity
import app.res.ResourceCompat
import stringlookup.StringTable
import app.util.toTitleCase

class ShareAccountResultCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val activity = target as ShareAccountQRActivity
            ImageShareHelper.shareBitmap(activity, ImageShareHelper.captureView(activity.binding.qrContainer))
            Unit
        }
        1 -> {
            val builder = p1 as SpannableBuilder
            val prefs = AccountPrefs.prefs
            val key = StringTable.get(19139)
            val defaultValue = StringTable.get(19140)
            // The lookup uses `StringTable` entries for both the key and the default.
            val value = prefs.getString(key, defaultValue)
            // If the stored value comes back null, the default is used, so `toTitleCase` always
            // gets a non-null string.
            builder.text = toTitleCase(value ?: defaultValue)
            val fragment = target as PersonalInfoFragment
            // The color and font are resolved from the fragment's context, so the fragment must be
            // attached when this runs.
            builder.color = fragment.requireContext().getColor(2131100078)
            builder.icon = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
            Unit
        }
        else -> {
            val selectedIdType = (target as IdVerificationFragment).selectedPosition
            Unit
        }
    }
}
