/*
 * Applies results to four screens: the home favorites grid, the redeem dialog's linked text, the
 * move from OAC verification to the OTP step, and the loading state of the capture screen. For
 * favorites, each entry's untyped favoritable object is turned back into JSON and parsed with the
 * shared Gson config into Biller or PayeeData. The icon and label at the entry's one-based
 * sequence are then filled in. After the grid is filled, a pending tap recorded in SessionPrefs is
 * replayed or the grid is animated.
 */
package app.ui.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import app.application.ObveTraOtpFragment
import app.auth.SharedConfig
import app.codec4.loadBase64OrUrl
import app.codec4.loadResource
import app.codec4.loadResourceId
import app.evreza.RedeemChallengeDialogFragment
import app.qr.OacVerificationFragment
import app.res.ResourceCompat
import crypto.CipherHolder.decrypt
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.spans.withLink
import app.util.dpToPx
import app.util.setVisibleOrInvisible
import app.util.toJsonString
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.FavoriteType
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.ValidateObveTraOACData
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import StringLookup.StringTable

/**
 * Dispatches on kind, and each kind expects its own target and payload. Kind 0 takes a
 * HomeFragment with a List<FavoriteData>, 1 a RedeemChallengeDialogFragment with a
 * SpannableBuilder, and 2 an OacVerificationFragment with ValidateObveTraOACData. Any other
 * kind takes a CaptureIDActivity with a Boolean?. A mismatched pair throws ClassCastException.
 */
class HomeFavoritesCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The payload type depends on kind, so the casts are unchecked, and a wrong List element type
     * fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as List<FavoriteData>
                val fragment = target as HomeFragment
                // Clearing first makes favorites hold only the latest payload.
                fragment.favorites.clear()
                fragment.favorites.addAll(data)
                // Sequence is one-based, so sequence 1 uses index 0 and 0 or an out-of-range value
                // throws. Entries of unhandled types, and slots with no entry, are left as they
                // were.
                fragment.favorites.forEach {
                    when (it.favoriteType) {
                        FavoriteType.BILLER -> {
                            // The round trip through JSON turns the untyped favoritable into a
                            // typed object. A null favoritable leaves the slot unchanged, and
                            // malformed JSON makes fromJson throw.
                            val favoritableItem = it.favoritable?.toJsonString()?.let { jsonData ->
                                SharedConfig.config.fromJson<Biller>(jsonData, object : TypeToken<Biller>() {}.type)
                            }
                            favoritableItem?.let { favorite ->
                                (fragment.favoriteIcons[it.sequence - 1] as View).setPadding(1f.dpToPx(fragment.resources))
                                (fragment.favoriteIcons[it.sequence - 1] as ImageView).setBackgroundResource(
                                    R.drawable.shape_circle
                                )
                                // A null or empty logo falls back to the placeholder drawable. The
                                // label prefers the decrypted alias and uses the decrypted name
                                // when the alias is null or empty.
                                if (favorite.logoUrl.isNullOrEmpty()) {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadResourceId(R.drawable.icon_placeholder_biller)
                                } else {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadBase64OrUrl(favorite.logoUrl, false)
                                }
                                (fragment.favoriteLabels[it.sequence - 1] as TextView).text =
                                    if (favorite.toDecrypt().alias.isNullOrEmpty()) favorite.toDecrypt().name
                                    else favorite.toDecrypt().alias
                            }
                        }

                        FavoriteType.PAYEE -> {
                            val favoritableItem = it.favoritable?.toJsonString()?.let { jsonData ->
                                SharedConfig.config.fromJson<PayeeData>(jsonData, object : TypeToken<PayeeData>() {}.type)
                            }
                            favoritableItem?.let { favorite ->
                                (fragment.favoriteIcons[it.sequence - 1] as View).setPadding(1f.dpToPx(fragment.resources))
                                // Emptiness is tested on the stored logoUrl, but the decrypted
                                // value is what gets loaded. With no logo, the bank short name
                                // picks one of three raw drawable ids; a null bank becomes the
                                // text "null" through toString and so gets the third.
                                if (favorite.logoUrl.isNullOrEmpty()) {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadResource(
                                        if (favorite.bank?.shortName.toString().equals(StringTable.get(32174)))
                                            2131231549
                                        else if (favorite.bank?.shortName.toString().equals(StringTable.get(32175)))
                                            2131231580
                                        else
                                            2131231084
                                    )
                                } else {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadBase64OrUrl(favorite.toDecrypt().logoUrl, true)
                                }
                                (fragment.favoriteIcons[it.sequence - 1] as ImageView).setBackgroundResource(
                                    R.drawable.shape_circle
                                )
                                (fragment.favoriteLabels[it.sequence - 1] as TextView).text =
                                    if (favorite.toDecrypt().alias.isNullOrEmpty()) favorite.toDecrypt().name
                                    else favorite.toDecrypt().alias
                            }
                        }

                        // BILLER_V2 entries are also parsed as Biller, but each field is passed to
                        // decrypt() on its own instead of going through toDecrypt().
                        FavoriteType.BILLER_V2 -> {
                            val favoritableItem = it.favoritable?.toJsonString()?.let { jsonData ->
                                SharedConfig.config.fromJson<Biller>(jsonData, object : TypeToken<Biller>() {}.type)
                            }
                            favoritableItem?.let { favorite ->
                                (fragment.favoriteIcons[it.sequence - 1] as View).setPadding(1f.dpToPx(fragment.resources))
                                (fragment.favoriteIcons[it.sequence - 1] as ImageView).setBackgroundResource(
                                    R.drawable.shape_circle
                                )
                                // These fields are stored encrypted and are decrypted one by one
                                val logoUrl = favorite.logoUrl
                                // Only null is tested here, so an empty stored value still goes to
                                // decrypt and to the loader.
                                if (logoUrl != null) {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadBase64OrUrl(decrypt(logoUrl), false)
                                } else {
                                    (fragment.favoriteIcons[it.sequence - 1] as ImageView).loadResourceId(R.drawable.icon_placeholder_biller)
                                }
                                // The fallback order is alias, then name, then a fixed looked-up
                                // text. Unlike BILLER, an empty but non-null alias is still
                                // decrypted and shown.
                                val alias = favorite.alias
                                if (alias != null) {
                                    (fragment.favoriteLabels[it.sequence - 1] as TextView).text = decrypt(alias)
                                } else {
                                    val name = favorite.name
                                    if (name != null) {
                                        (fragment.favoriteLabels[it.sequence - 1] as TextView).text = decrypt(name)
                                    } else {
                                        (fragment.favoriteLabels[it.sequence - 1] as TextView).text = StringTable.get(32173)
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
                // A non-zero stored index with the bills-payment origin reopens that favorite,
                // while the fund-transfer origin only animates the grid.
                if (SessionPrefs.getTapFromFavorites() != 0 && SessionPrefs.getTapFrom()
                        .equals(fragment.getString(R.string.bills_payment))
                ) {
                    fragment.onFavoriteClicked(SessionPrefs.getTapFromFavorites())
                } else if (SessionPrefs.getTapFrom().equals(fragment.getString(R.string.fund_transfer))) {
                    fragment.animateFavorites()
                }
            }

            1 -> {
                val data = p1 as SpannableBuilder
                // Segments are appended to the builder passed in, so content already in it stays
                // in front. Each segment is a child builder created from data and styled with
                // applyStyle before it is appended.
                data.append(SpannableBuilder(data).apply {
                    text = StringTable.get(32168)
                    applyStyle()
                })
                val fragment = target as RedeemChallengeDialogFragment
                // Links are attached between appends, so they follow the order of the calls here,
                // interleaved with the three segments.
                data.withLink(ActionCallback(fragment, 1))
                data.append(SpannableBuilder(data).apply {
                    color = fragment.requireContext().getColor(R.color.blue_light)
                    typeface =
                        ResourceCompat.getFont(fragment.requireContext(), R.font.poppins_bold)
                    text = StringTable.get(32169)
                    applyStyle()
                })
                data.withLink(ConfigCallback(fragment, 1))
                data.append(SpannableBuilder(data).apply {
                    color = fragment.requireContext().getColor(R.color.blue_light)
                    typeface =
                        ResourceCompat.getFont(fragment.requireContext(), R.font.poppins_bold)
                    text = StringTable.get(32170)
                    applyStyle()
                })
            }

            2 -> {
                val data = p1 as ValidateObveTraOACData
                val fragment = target as OacVerificationFragment
                // Both values are read with !! before the new fragment is built, so either one
                // being unset throws before any navigation happens.
                val qrData = fragment.validateQrData!!
                val contentData = fragment.obveTraData!!
                fragment.replaceFragmentAnimated(
                    ObveTraOtpFragment().apply {
                        this.qrData = qrData
                        this.oacData = data
                        this.contentData = contentData
                    },
                )
            }

            else -> {
                // A null payload leaves both views as they are. true shows the progress bar and
                // hides the login button, and false does the reverse.
                val data = p1 as Boolean?
                val fragment = target as CaptureIDActivity

                data?.let {
                    fragment.binding.loginButton.setVisibleOrInvisible(!it)
                    fragment.binding.progressBar.setVisibleOrInvisible(it)
                }
            }
        }
    }

}
