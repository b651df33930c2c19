/*
 * Runs one of five UI actions, chosen by kind. Each action casts target to the screen that kind
 * expects. Kind 0 resets the OTP pin field and may launch one of two OTP coroutines. Kind 1 sets a
 * preference flag and then replaces the content with product selection. Kind 2 pushes a UITF
 * fragment and shows a toast. Kind 3 renders a preview bitmap, and any other kind moves from
 * back-ID capture to the account step. Nothing is kept between calls, and a kind paired with the
 * wrong target type throws ClassCastException.
 */
package app.ui.callbacks4

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.accountform.AccountStep5Fragment
import app.di.component.PreferenceWriter
import app.evreza.dp as toPx
import jp.wasabeef.glide.transformations.BlurTransformation as PreviewTransformation
import app.session.PrefsHolder
import app.session.AccountPrefs
import app.ui.common.ProductSelectionFragment
import app.ui.callbacks5.UitfFragment
import app.ui4.ToastFactory
import app.ui5.AdvertiseFragment
import app.util.hideKeyboard
import app.util.setGone
import app.util.createQrCodeBitmap as toLabelBitmap
import com.bumptech.glide.Glide
import com.garvanix.android.R
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * Acts as a one-argument callback. Both kind and target are fixed when it is built, so they must
 * match the branch that will cast target.
 */
class ActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as OtpDialogFragment
                fragment.hideKeyboard()
                // Replaces the pin text with a decoded string and recolors the pin items before
                // any new request goes out.
                fragment.binding.pinView.setText(StringDecoder.decode(16652))
                fragment.binding.pinView.setItemBackgroundColor(
                    fragment.requireContext().getColor(R.color.primary_color),
                )
                fragment.binding.timerText.setGone()
                val source = fragment.source
                // Only two source values start a request. Any other source resets the pin field
                // and hides the timer, but sends nothing.
                val isFirstSource = source == StringDecoder.decode(16653)
                val analyticsEvent = StringDecoder.decode(16654)
                if (isFirstSource) {
                    val viewModel = fragment.viewModel
                    val referenceNumber = fragment.referenceNo
                    viewModel.analyticsEvent = analyticsEvent
                    // The loading flag is set before launch, so the loading state is already on
                    // while the coroutine runs.
                    viewModel.isLoading.setValue(true)
                    // The coroutine runs in viewModelScope, so it is cancelled if the view model
                    // is cleared.
                    viewModel.viewModelScope.launch { ResendOtpCoroutine(viewModel, referenceNumber)() }
                } else if (source == StringDecoder.decode(16656)) {
                    val viewModel = fragment.viewModel
                    val referenceNumber = fragment.referenceNo
                    viewModel.analyticsEvent = analyticsEvent
                    viewModel.isLoading.setValue(true)
                    viewModel.viewModelScope.launch { RequestOtpCoroutine(viewModel, referenceNumber)() }
                }
            }

            1 -> {
                val prefs = PrefsHolder.accountPrefs
                // Stores true under an encoded key in the account preferences, using an editor
                // from those same preferences, before navigating.
                PreferenceWriter.putBoolean(
                    true,
                    prefs,
                    prefs.sharedPreferences.edit(),
                    AccountPrefs.encodeKey(StringDecoder.decode(16648)),
                )
                val activity = target as DirectInvestmentActivity
                val productCode = activity.fundCode
                val productName = activity.fundName
                val replaceFragment = ProductSelectionFragment()
                // The fields are set before the commit, so they already hold their values when the
                // fragment attaches.
                replaceFragment.isEnrollment = false
                replaceFragment.productCode = productCode
                replaceFragment.productName = productName
                // replace swaps out the current content without a back stack entry, unlike kind 2,
                // which adds and records one.
                activity.supportFragmentManager.commit {
                    replace(R.id.fragmentContainerView, replaceFragment)
                }
            }

            2 -> {
                val fragment = UitfFragment()
                fragment.hasDashboardNav = true
                val activity = target as UITFAgreement2Activity
                activity.supportFragmentManager.commit {
                    add(R.id.fragmentContainerView, fragment)
                    // addToBackStack(null) lets back remove the added fragment and show what was
                    // underneath it.
                    addToBackStack(null)
                }
                ToastFactory.create(activity, StringDecoder.decode(16647)).show()
            }

            3 -> {
                // p0 must be a non-null Boolean. Only true renders the preview, and false does
                // nothing.
                if (p0 as Boolean) {
                    val fragment = target as AdvertiseFragment
                    val label = fragment.getString(2132017343)
                    val d = fragment.requireContext().getDrawable(R.drawable.ic_arrow_right)
                    // The arrow drawable is converted to a 52 by 52 dp bitmap and passed with the
                    // label to toLabelBitmap. A missing drawable passes null.
                    val str = label.toLabelBitmap(d?.toBitmap(52.toPx, 52.toPx))
                    // Loads the produced bitmap at its original size, since Integer.MIN_VALUE is
                    // Glide's SIZE_ORIGINAL. It is fit to the view and given the transformation
                    // with arguments 10 and 3. The request is tied to the fragment's lifecycle.
                    Glide
                        .with(fragment)
                        .asBitmap()
                        .load(str)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .fitCenter()
                        .transform(PreviewTransformation(10, 3))
                        .into(fragment.binding.previewImage)
                }
            }

            else -> {
                val activity = target as MAACaptureBackIDActivity
                val documentType = activity.idType
                val firstDocumentType = StringDecoder.decode(16644)
                // Only two decoded ID types move on, and each passes its own value as entryPoint.
                // Any other idType leaves the activity unchanged.
                if (documentType == firstDocumentType) {
                    // validationData must already be set here, or !! throws NullPointerException.
                    val validationData = activity.validationData!!
                    val screenContents = activity.screenContents
                    val fragment = AccountStep5Fragment()
                    fragment.validationData = validationData
                    fragment.screenContents = screenContents
                    fragment.entryPoint = firstDocumentType
                    activity.replaceFragment(fragment)
                } else {
                    val secondDocumentType = StringDecoder.decode(16645)
                    if (documentType == secondDocumentType) {
                        val validationData = activity.validationData!!
                        val screenContents = activity.screenContents
                        val fragment = AccountStep5Fragment()
                        fragment.validationData = validationData
                        fragment.screenContents = screenContents
                        fragment.entryPoint = secondDocumentType
                        activity.replaceFragment(fragment)
                    }
                }
            }
        }
    }
}
