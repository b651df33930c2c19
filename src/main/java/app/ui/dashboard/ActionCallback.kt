/*
 * Turns one callback value into a UI action on the screen that was bound when the callback was
 * built, picking the branch by caseIndex. Case 0 calls showSelf on a HomeFragment. Case 1 styles a
 * SpannableBuilder and appends the device maker and model. Case 2 switches two buttons and a
 * progress bar from a loading flag. Every other index opens an IdPhotoFragment when the activity's
 * capture label matches one of two looked-up strings.
 */
package app.ui.dashboard

import android.os.Build
import app.accountform.IdPhotoFragment
import app.res.ResourceCompat
import app.evreza.RedeemChallengeDialogFragment
import app.strings.StringLookup
import app.spans.SpannableBuilder
import app.util.StringUtils
import app.util.ViewUtils
import app.qr.OacVerificationFragment
import com.garvanix.android.R
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity

/**
 * caseIndex must agree with the type of receiver and of the value passed to invoke, because each
 * branch casts with as; a mismatched pair fails with ClassCastException only when invoke runs.
 */
class ActionCallback(val receiver: Any, val caseIndex: Int) : Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast only asserts that the value is a Boolean and the value itself is never
                // read, so a null or non-Boolean value throws here.
                p1 as Boolean
                val homeFragment = receiver as HomeFragment
                homeFragment.showSelf()
            }
            1 -> {
                val logBuilder = p1 as SpannableBuilder
                val instance = receiver as RedeemChallengeDialogFragment
                val requireContext = instance.requireContext()
                val requireContext2 = instance.requireContext()
                // Color and font are both assigned before anything is appended.
                logBuilder.color = requireContext.getColor(R.color.sec)
                logBuilder.font = ResourceCompat.getFont(requireContext2, R.font.title)
                val manufacturer = Build.MANUFACTURER
                val title = StringUtils.toTitleCase(manufacturer)
                
                val model = Build.MODEL
                val uppercase = StringUtils.toUpperCase(model)
                // The appended text is the title-cased maker, one space, the upper-cased model and
                // a trailing space.
                logBuilder.append("$title $uppercase ")
            }
            2 -> {
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val loading = isLoading
                    val fragment = receiver as OacVerificationFragment
                    
                    val binding1 = fragment.binding
                    // Buttons and progress bar always take opposite states: loading true hides
                    // submit and resend and shows the progress bar, and false does the reverse.
                    val showButton = !loading
                    ViewUtils.setVisibleOrInvisible(binding1.submitButton, showButton)
                    
                    val binding2 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding2.resendButton, showButton)
                    
                    val binding3 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding3.progressBar, loading)
                }
            }
            else -> {
                val captureIDActivity = receiver as CaptureIDActivity
                val captureLabel = captureIDActivity.captureLabel
                val primaryLabel = StringLookup.get(31907)
                // Labels are compared by string equality, and a label that matches neither lookup
                // does nothing.
                if (captureLabel == primaryLabel) {
                    // validationData must be set by this point, because !! throws
                    // NullPointerException on null.
                    val validationData = captureIDActivity.validationData!!
                    val fragment = IdPhotoFragment()
                    fragment.validationData = validationData
                    // The matched label becomes entryPoint, and that value is the only difference
                    // between the two branches.
                    fragment.entryPoint = primaryLabel
                    captureIDActivity.showFragment(fragment)
                } else {
                    val secondaryLabel = StringLookup.get(31908)
                    if (captureLabel == secondaryLabel) {
                        val validationData1 = captureIDActivity.validationData!!
                        val fragment1 = IdPhotoFragment()
                        fragment1.validationData = validationData1
                        fragment1.entryPoint = secondaryLabel
                        captureIDActivity.showFragment(fragment1)
                    }
                }
            }
        }
    }
}
