/*
 * Routes one invocation to a fragment action chosen by v. The share branch builds the QR screen's
 * extras from the form fields and the QR content it receives. The KYC branch replaces the current
 * fragment with a ProductUpgradeFragment whose origin and back-navigation flag depend on
 * fromScreen and meetingMode. The last branch only calls navigateToBankingServices. Each branch
 * casts the shared fragment property to its own subtype, so pairing v with the wrong fragment
 * throws ClassCastException.
 */
package app.share.account

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvanix.android.ui.share_account.ShareAccountFragment
import com.garvanix.android.ui.share_account.ShareAccountQRActivity
import app.util.inputText as rawText
import app.util.removeSubstring
import app.util.trimmedText
import app.component.fragment.KycFragment
import app.productflow.ProductUpgradeFragment
import strings.StringTable
import app.accountform.IdVerificationFragment

/**
 * Handler shared by several fragments, selected via [v]:
 *   0 → ShareAccountFragment: takes the generated QR content (a String) and
 *       opens [ShareAccountQRActivity] with the share info, selected account,
 *       QR content and amount as extras
 *   1 → KycFragment: back navigation to a [ProductUpgradeFragment]
 *   else → IdVerificationFragment: navigates to the banking services
 */
internal class ShareAccountQrHandler(
    private val fragment: Fragment,
    private val v: Int,
) : (Any?) -> Unit {

    /**
     * The argument is a String when v is 0 and Unit otherwise, and any mismatch fails at the cast.
     */
    override fun invoke(qrContent: Any?) {
        when (v) {
            0 -> {
                qrContent as String
                // This local shadows the fragment property with its ShareAccountFragment type for
                // the rest of the branch.
                val fragment = fragment as ShareAccountFragment
                val intent = Intent(fragment.activity, ShareAccountQRActivity::class.java)
                val args = ShareAccountQRActivity.Arguments
                // The intent is new, so extras is normally null and a fresh Bundle is used.
                val extras = intent.extras ?: Bundle()
                // All four QR arguments are written while extras is the current bundle, and the
                // finally clears it even if reading a field or calling a setter throws.
                try {
                    args.currentBundle = extras
                    // The title gets the trimmed share info, while the selected account number is
                    // passed unchanged, with no substring removed.
                    val accountNumber = fragment.binding.mEditText.trimmedText()
                    ShareAccountQRActivity.Arguments.titleArg = accountNumber
                    val accountNumber1 = fragment.selectedAccountNumber
                    ShareAccountQRActivity.Arguments.accountNumberArg = accountNumber1
                    ShareAccountQRActivity.Arguments.qrContentArg = qrContent
                    // Only the amount has a string-table substring stripped, and the result is
                    // stored in qrPayloadArg.
                    val amount = fragment.binding.mAmountEditText
                        .rawText()
                        .removeSubstring(StringTable.getString(16773))
                    ShareAccountQRActivity.Arguments.qrPayloadArg = amount
                } finally {
                    args.currentBundle = null
                }
                intent.replaceExtras(extras)
                // The activity starts through the fragment only after replaceExtras has copied the
                // filled bundle into the intent.
                fragment.startActivity(intent)
            }
            1 -> {
                qrContent as Unit
                // The cast also smart-casts the private fragment property to KycFragment for every
                // later use in this branch; println writes meetingMode to standard output.
                println(StringTable.getString(16763) + (fragment as KycFragment).meetingMode)

                // meetingMode only decides isBackNavigation, which is true in this block and false
                // in the else block; the origin mapping is the same in both.
                if (fragment.meetingMode){
                    // The first and third fromScreen values both give origin string 16766, and the
                    // second and fourth give 16767; an unmatched fromScreen replaces nothing.
                    when(fragment.fromScreen){
                        StringTable.getString(16764) -> {
                            // validationData!! throws NullPointerException before any fragment is
                            // created if the KYC fragment holds none.
                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16766)
                                fragment1.isBackNavigation = true
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16765) -> {
                            fragment.validationData!!.let {

                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16767)
                                fragment1.isBackNavigation = true
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16766) -> {

                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16766)
                                fragment1.isBackNavigation = true
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16767) -> {
                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16767)
                                fragment1.isBackNavigation = true
                                fragment.replaceFragment(fragment1)
                            }
                        }

                    }

                }else{
                    // This uses the same fromScreen-to-origin mapping as the meeting-mode block,
                    // with isBackNavigation set to false.
                    when(fragment.fromScreen){
                        StringTable.getString(16764) -> {
                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16766)
                                fragment1.isBackNavigation = false
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16765) -> {
                            fragment.validationData!!.let {

                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16767)
                                fragment1.isBackNavigation = false
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16766) -> {

                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16766)
                                fragment1.isBackNavigation = false
                                fragment.replaceFragment(fragment1)
                            }
                        }

                        StringTable.getString(16767) -> {
                            fragment.validationData!!.let {
                                val fragment1 = ProductUpgradeFragment()
                                fragment1.validationData = it
                                fragment1.origin = StringTable.getString(16767)
                                fragment1.isBackNavigation = false
                                fragment.replaceFragment(fragment1)
                            }
                        }

                    }

                }
            }
            else -> {
                // A Unit argument is expected here, and the navigation call goes through the
                // IdVerificationFragment cast of the shared property.
                qrContent as Unit
                (fragment as IdVerificationFragment).navigateToBankingServices()
            }
        }
    }
}
