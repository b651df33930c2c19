/*
 * One function object serves three callbacks, and kind chooses which one runs. Kind 0 appends two
 * styled text segments to a span builder for DeviceDataDialog. Kind 1 starts an activity from an
 * intent built from string-table entries, then closes a material dialog. Any other value handles
 * submission of the client suitability assessment. The fragment and the argument are cast to the
 * types each case expects, so a mismatch throws ClassCastException. In the submission case,
 * dropdown checks choose between blocking the button, opening the answers screen and sending a
 * request, and the chosen dropdown text is then saved to account preferences.
 */
package app.mfa3

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import app.di.component.LinearAnimatorProvider
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.forms.InputHelper
import storage.PreferenceStore
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.SpannableBuilder
import app.stringlookup.StringTable
import app.ui.enrollment.AnswersFragment
import app.util.hideKeyboard
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import org.json.JSONArray

// Several callbacks share this class; `kind` selects which one runs.
class AssessmentActionLambda(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val spannable = p1 as SpannableBuilder
                // Each segment is configured, built and appended in turn, so the linked segment
                // always comes before the orange one.
                val linked = LinearAnimatorProvider.wrapChecked(spannable, StringTable.get(741), spannable)
                linked.text = StringTable.get(742)
                linked.build()
                spannable.append(linked)
                val f = fragment as DeviceDataDialog
                val spacer = SpannableBuilder(spannable)
                spacer.color = f.requireContext().getColor(R.color.orange)
                spacer.drawable = ResourceCompat.getFont(f.requireContext(), 2131296271)
                spacer.text = StringTable.get(743)
                spacer.build()
                spannable.append(spacer)
                return Unit
            }

            1 -> {
                val dialog = p1 as BottomSheetDialog2
                val uri = Uri.parse(StringTable.get(739))
                // The intent action and its URI both come from the string table, and the activity
                // is started before the dialog is dismissed.
                val intent = Intent(StringTable.get(740), uri)
                val f = fragment as ObveTraOtpFragment
                f.startActivity(intent)
                dialog.dismiss()
                return Unit
            }

            else -> {
                val f = fragment as ClientSuitabilityAssessmentFragment
                hideKeyboard(f)
                // If the second dropdown passes the check against entries 731 and 732, the submit
                // button is only made unclickable and no request is sent.
                if (InputHelper.isTextEqual(
                        f.binding.dropdownSecond,
                        StringTable.get(731),
                        f.binding.dropdownSecond,
                        StringTable.get(732)
                    )
                ) {
                    f.binding.submitButton.isClickable = false
                } else {
                    // While the fragment is not ready, an answers screen opens at position 0 with
                    // an empty answer array instead of sending a request.
                    if (!f.ready) {
                        val answers = JSONArray()
                        f.replaceFragment(AnswersFragment().also { frag ->
                            frag.selectedPosition = 0
                            frag.answers = answers
                            frag.title = StringTable.get(735)
                        })
                    } else {
                        // The check against entry 734 picks which dropdown's trimmed text is sent:
                        // the first dropdown when the check passes, otherwise the second.
                        if (InputHelper.isTextEqual(
                                f.binding.dropdownSecond,
                                StringTable.get(731),
                                f.binding.dropdownSecond,
                                StringTable.get(734)
                            )
                        ) {
                            f.viewModel.sendRequest(
                                f.binding.dropdownFirst.trimmedText()
                            )
                        } else {
                            f.viewModel.sendRequest(
                                f.binding.dropdownSecond.trimmedText()
                            )
                        }
                    }
                }

                // This save runs on every path above, even when submission was blocked, and it
                // repeats the 734 check to choose the same dropdown text.
                val value: String
                val store: PreferenceStore
                val editor: SharedPreferences.Editor
                val key: String
                if (InputHelper.isTextEqual(
                        f.binding.dropdownSecond,
                        StringTable.get(731),
                        f.binding.dropdownSecond,
                        StringTable.get(734)
                    )
                ) {
                    // Both branches use the account store, a fresh editor and the encoded key from
                    // entry 737, and only the saved value differs.
                    value = f.binding.dropdownFirst.trimmedText()
                    store = AccountPrefs.store
                    editor = store.prefs.edit()
                    key = PreferenceStore.encodeKey(StringTable.get(737))
                } else {
                    value = f.binding.dropdownSecond.trimmedText()
                    store = AccountPrefs.store
                    editor = store.prefs.edit()
                    key = PreferenceStore.encodeKey(StringTable.get(737))
                }
                PreferenceWriter.write(store, value, editor, key)
                return Unit
            }
        }
    }
}
