/*
 * Dispatches callbacks in the same way as ActionFunction: the constructor fixes a target and a
 * case index, and invoke casts both the target and the value for that case. Case 0, and every
 * index other than 0 and 1, recolours a label on a ClientSuitabilityFragment and appends a styled
 * span to the passed SpannableBuilder. These two span cases differ only in their table entries and
 * in the context used to load the font. Case 1 decides which screen MAFTermsActivityV2 opens next.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.di.component.LinearAnimatorProvider
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.util.StringTable
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment

class NavigationFunction(private val target: Any, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Used only as the key argument to wrapChecked in the two span cases.
        val listener = StringTable[19941].toString();

        when(caseIndex) {
            0 -> {
                val text = value as SpannableBuilder
                val spanClickInfo = LinearAnimatorProvider
                    .wrapChecked(text, listener, text)
                val fragBinding = (target as ClientSuitabilityFragment).binding
                fragBinding.tvPOA_DocumentSelection.setTextColor(Color.parseColor(StringTable[19951].toString()))

                spanClickInfo.typeface = ResourceCompat
                    .getFont(getAppContext(), R.font.sofia_pro_regular);
                spanClickInfo.text = StringTable[19952].toString();

                spanClickInfo.build();
                text.append(spanClickInfo);
            }
            1 -> {
                // Only a cast: a non-Unit value, including null, throws before the preference is
                // read.
                value as Unit

                with(target as MAFTermsActivityV2) {
                    // A stored true flag skips both screens and agrees to the terms at once (as
                    // ViewEventHandler kind 4 does for TermsActivityV2). The flag counts as false
                    // when absent.
                    if (SessionPrefs.prefs.getBoolean(StringTable[19947].toString(), false)) {
                        viewModel.agreeToTnc()
                    } else {
                        // isUpdate decides where the user goes next: true returns to
                        // MAFDepositAgreementActivity with the current data, and false starts
                        // sign-up and closes this screen.
                        if (isUpdate) {
                            val loginIntent = Intent(this, MAFDepositAgreementActivity::class.java)
                            val args = MAFDepositAgreementActivity.Args
                            val extras = loginIntent.extras ?: Bundle()
                            // The args object writes into the bundle only while it is bound to it
                            try {
                                args.bindBundle(extras)
                                args.validationData = validationData
                                args.pageTitle = StringTable[19948].toString()
                                // args is this same Args object, so this write also lands in the
                                // bound bundle before finally unbinds it.
                                MAFDepositAgreementActivity.Args.branches = overseasBranches
                            } finally {
                                args.bindBundle(null)
                            }
                            // Copies the filled bundle into the intent, so the deposit agreement
                            // screen receives validationData, the page title and the branches.
                            loginIntent.replaceExtras(extras)
                            AccountPrefs.prefs.getString(StringTable[19949].toString(), StringTable[19950].toString())
                            startActivity(loginIntent)
                        } else {
                            val signUpIntent = Intent(this, SignUpActivity::class.java)
                            startActivity(signUpIntent)
                            // finish() removes the terms screen, so pressing Back in sign-up does
                            // not return here.
                            finish()
                        }
                    }
                }

            }
           else -> {
                // Any index other than 0 and 1 comes here; unlike case 0, the font is loaded from
                // the fragment's context, which requires the fragment to be attached.
                val text = value as SpannableBuilder
                val spanClickInfo = LinearAnimatorProvider
                    .wrapChecked(text, listener, text)
                val fragment = target as ClientSuitabilityFragment
                val fragBinding = fragment.binding
                fragBinding.tvPOA_DocumentSelection.setTextColor(Color.parseColor(StringTable[19942].toString()))

                spanClickInfo.typeface = ResourceCompat
                    .getFont(fragment.requireContext(), R.font.sofia_pro_regular);
                spanClickInfo.text = StringTable[19943].toString();

                spanClickInfo.build();
                text.append(spanClickInfo);
            }
        }

    }
}
