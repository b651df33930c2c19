/*
 * Runs one callback body per mode and casts the held fragment to the type that mode expects, so
 * pairing a mode with the wrong fragment fails with a ClassCastException. Mode 0 opens a web
 * screen from the branch picker. Mode 1 shows a toast made of a fixed prefix plus the received
 * text. Mode 2 pushes a review screen after an edit response. Any other mode refreshes the gender
 * dropdown. Every branch returns Unit.
 */
package app.branches

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cardless.receipt.InvestmentShareFragment
import app.callbacks5.PersonalInfoFragment
import app.context.AppContextProvider
import app.forms.BoaReviewFragment
import app.forms.OverseasStep1Fragment
import app.ui4.ToastFactory
import app.util.hideKeyboard
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.ui.web.WebActivity

internal class ActionEventHandler(private val fragment: Fragment, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = fragment as BranchPickerFragment
                val intent = Intent(fragment.activity, WebActivity::class.java)
                val extrasSpec = WebActivity.WebActivityArgs
                // A freshly built intent has no extras, so this normally yields a new Bundle,
                // which replaceExtras installs afterwards.
                val extras = intent.extras ?: Bundle()
                // The extras spec writes into the bundle only while it is attached
                try {
                    extrasSpec.setBundle(extras)
                    extrasSpec.titleArg = hhk.g_2.a(10953)
                    extrasSpec.urlArg = hhk.g_2.a(10954)
                } finally {
                    // Detaching in finally stops the shared spec object from writing into this
                    // bundle later, even if a setter throws.
                    extrasSpec.setBundle(null)
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
                return Unit
            }

            1 -> {
                val text = p1 as String
                val string = hhk.g_2.a(10951)
                // The message is the fixed prefix followed directly by the text, with no separator
                // added here.
                val messageText = string.plus(text)
                val context = (fragment as InvestmentShareFragment).context
                ToastFactory.makeToast(context ?: AppContextProvider.getAppContext(), messageText).show()
                return Unit
            }

            2 -> {
                val response = p1 as MAFBOAEditResponse
                val fragment = fragment as OverseasStep1Fragment
                // Only one entry point leads to the review screen; for any other entry point the
                // response is dropped and nothing is shown.
                if (fragment.entryPoint == hhk.g_2.a(10949)) {
                    // The !! throws NullPointerException if validation data was never set before
                    // this response arrives.
                    val validationData = fragment.validationData!!
                    fragment.addFragment(
                        BoaReviewFragment.Factory.create(
                            response,
                            validationData,
                            fragment.boaBranches,
                            fragment.overseasBranches,
                            fragment.listIdData
                        )
                    )
                }
                return Unit
            }

            else -> {
                val fragment = fragment as PersonalInfoFragment
                hideKeyboard(fragment)

                val arrayAdapter = fragment.selectGenderAdapter
                arrayAdapter.remove(hhk.g_2.a(10946))

                val arrayAdapter2 = fragment.selectGenderAdapter
                // A null constraint is passed, so no typed text narrows the options before
                // showDropDown opens the list.
                arrayAdapter2.getFilter().filter(null)

                val dropdown = fragment.binding.suggestInput
                dropdown.showDropDown()
                return Unit
            }
        }
    }
}
