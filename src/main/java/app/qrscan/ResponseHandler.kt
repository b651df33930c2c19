/*
 * Handles a one-argument result callback chosen by kind, with owner typed as Any so it can be a
 * fragment or an activity. Kind 0 shows or dismisses the shared loading dialog, and kind 1 styles
 * a span builder. Kind 2 fills the questionnaire screen from a response. Any other kind runs the
 * share step that matches the activity's saved text and then clears stored name data. Each branch
 * casts owner and argument to its own types, so a mismatched pairing throws.
 */
package app.qrscan

import android.os.Build
import app.auth.PermissionGrantListener
import app.base.LoadingDialogs
import app.cop.PermissionErrorListener
import app.fragment.actions.PayViaQrFragment
import app.session.AccountPrefs
import app.accounts.result.OpenShareScreenAction
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.ui.account.ActionThunk
import app.ui.enrollment.AnswersFragment
import app.util.dpToPx
import com.karumi.dexter.Dexter
import com.garvanix.android.R
import com.garvanix.android.models.QuestionAndAnswersData
import com.garvanix.android.models.QuestionnaireData
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity

class ResponseHandler(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A null flag returns without touching the dialog; true shows a loading dialog,
                // and false dismisses the current one.
                val loading = p as Boolean? ?: return
                val f = owner as QrScanFragment
                if (loading) {
                    LoadingDialogs.showDialog(f.requireContext())
                } else {
                    // Only a dialog that is still showing is dismissed and cleared; one that is
                    // not showing stays referenced in LoadingDialogs.
                    LoadingDialogs.currentDialog?.let { dlg ->
                        if (dlg.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                            }
                            // Clearing the shared reference means a later false finds nothing to
                            // dismiss.
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            1 -> {
                val b = p as SpannableBuilder
                val f = owner as PayViaQrFragment
                b.color = f.requireContext().getColor(R.color.primary)
                b.drawable = androidx.core.content.res.ResourcesCompat.getFont(f.requireContext(), 2131296278)
                b.text = StringLookup.lookup(7063)
                b.size = dpToPx(16f, f.resources)
            }
            2 -> {
                val resp = p as QuestionAndAnswersData
                val f = owner as AnswersFragment
                // Each questionnaire item is copied field by field into a new QuestionnaireData,
                // and a null questionaire leaves the list empty.
                val questions = ArrayList<QuestionnaireData>()
                resp.questionaire?.forEach {
                    questions.add(
                        QuestionnaireData(
                            createdAt = it.createdAt,
                            description = it.description,
                            id = it.id,
                            isActive = it.isActive,
                            sequence = it.sequence,
                            title = it.title,
                            answer = it.answer,
                            updatedAt = it.updatedAt
                        )
                    )
                }
                f.binding.let { b ->
                    b.subtitleView.text = questions[f.selectedPosition].title
                    b.titleView.text = questions[f.selectedPosition].description
                    questions[f.selectedPosition].answer?.let { f.answerAdapter.answers = it }
                    // selectedPosition then becomes the shown item's sequence value, and that
                    // value is also the progress. For example, sequence 3 gives progress 3 out of
                    // the stored maximum.
                    f.selectedPosition = questions[f.selectedPosition].sequence
                    // The maximum is read from AccountPrefs and defaults to 0 when the key is
                    // absent.
                    f.binding.progressBar.max = AccountPrefs.prefs.getInt(StringLookup.lookup(7060), 0)
                    f.binding.progressBar.progress = f.selectedPosition
                }
            }
            else -> {
                val f = owner as AccountApplicationSuccessfulActivity
                // The saved text decides which action runs; if it matches neither string, no
                // action runs, but the clears below still do.
                if (f.savedText == StringLookup.lookup(7053)) {
                    val action = OpenShareScreenAction(f)
                    // Runtime permissions are requested only up to API 32
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Dexter.withContext(f)
                            .withPermissions(arrayListOf(StringLookup.lookup(7055), StringLookup.lookup(7054)))
                            .withListener(PermissionGrantListener(action, f))
                            .withErrorListener(PermissionErrorListener(f))
                            .onSameThread()
                            .check()
                    } else {
                        action.invoke()
                    }
                } else if (f.savedText == StringLookup.lookup(7056)) {
                    // This is the same version check and permission pair as the branch above, but
                    // the action is ActionThunk with kind 3 on the activity.
                    val action = ActionThunk(f, 3)
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Dexter.withContext(f)
                            .withPermissions(arrayListOf(StringLookup.lookup(7055), StringLookup.lookup(7054)))
                            .withListener(PermissionGrantListener(action, f))
                            .withErrorListener(PermissionErrorListener(f))
                            .onSameThread()
                            .check()
                    } else {
                        action.invoke()
                    }
                }
                // These clears run on every path through this branch, right after the check is
                // started or the action is invoked.
                AccountPrefs.clearFirstNameEkyc()
                AccountPrefs.clearLastNameEkyc()
                AccountPrefs.resetFromIxsafen()
            }
        }
    }
}
