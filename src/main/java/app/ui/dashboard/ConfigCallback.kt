/*
 * Handles three callback kinds selected by caseIndex, with receiver typed as Fragment and narrowed
 * in each branch. Case 0 takes ConfigData and stores its version on HomeFragment. When force
 * update is on and VersionComparator.isNewer holds, it asks the Play update manager for update
 * info; otherwise it calls refreshServices. Case 1 styles a SpannableBuilder and appends the
 * dialog's location. Other indexes let IdCaptureFragment either restart capture for the back side
 * or open IdDetailsFragment for one of two source screens.
 */
package app.ui.dashboard

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.res.ResourceCompat
import app.ui3.SpanTextAppender as TextAppender
import app.evreza.RedeemChallengeDialogFragment
import app.forms.IdCaptureFragment
import app.forms.IdDetailsFragment
import app.strings.StringLookup
import app.spans.SpannableBuilder
import app.util.VersionComparator
import app.task.TaskSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.garvanix.android.R
import com.garvanix.android.models.ConfigData

class ConfigCallback(val receiver: Fragment, val caseIndex: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The same replacement string serves both the literal replace and the regex
                // replace below.
                val replacement = StringLookup.get(31781)
                val data = p1 as ConfigData
                val fragment = receiver as HomeFragment
                fragment.latestVersion = data.androidVersionV2
                // Two replacements run in order: first every occurrence of target in input is
                // replaced, then every regex match in that result. Only NameNotFoundException
                // falls back to the fixed string, and any other exception propagates out of
                // invoke.
                val version = try {
                    val input = StringLookup.get(31783)
                    val target = StringLookup.get(31784)
                    Regex(StringLookup.get(31785)).replace(input.replace(target, replacement, false), replacement)
                } catch (e: PackageManager.NameNotFoundException) {
                    StringLookup.get(31786)
                }
                val androidVersionV2 = data.androidVersionV2
                if (data.isEnabledForceUpdate) {
                    // Only force update together with isNewer starts the update check, and both
                    // remaining paths call refreshServices directly.
                    if (VersionComparator.isNewer(version, androidVersionV2)) {
                        val appUpdateManager = AppUpdateManagerFactory.create(fragment.requireContext())
                        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                        // The dispatcher is bound to the fragment with index 0 and registered as
                        // the task's success listener through TaskSuccessListener.
                        val successCallback = CallbackDispatcher<AppUpdateInfo>(fragment, 0)
                        appUpdateInfoTask.addOnSuccessListener(TaskSuccessListener(successCallback))
                        // On this path refreshServices is not called here, so what happens next is
                        // left to these two listeners.
                        appUpdateInfoTask.addOnFailureListener(MessagingCallback(fragment, 0))
                    } else {
                        fragment.refreshServices()
                    }
                } else {
                    fragment.refreshServices()
                }
            }
            1 -> {
                val logBuilder = p1 as SpannableBuilder
                val fragment2 = receiver as RedeemChallengeDialogFragment
                logBuilder.color = fragment2.requireContext().getColor(R.color.sec)
                logBuilder.font = ResourceCompat.getFont(fragment2.requireContext(), R.font.title)
                // Unlike case 1 in ActionCallback, the text is the dialog's location, appended
                // through TextAppender with a fresh StringBuilder and a space character.
                TextAppender.append(StringBuilder(), fragment2.location, ' ', logBuilder)
            }
            else -> {
                val fragment = receiver as IdCaptureFragment
                // The back side restarts capture, and the front side is routed by sourceScreen.
                if (fragment.isBackSide) {
                    fragment.startCaptureIdActivity()
                } else {
                    val sourceScreen = fragment.sourceScreen
                    val firstSource = StringLookup.get(31776)
                    if (sourceScreen == firstSource) {
                        // Each matching source screen passes its own origin string and the other
                        // arguments are the same. validationData!! throws on null, and a
                        // sourceScreen matching neither lookup adds nothing.
                        fragment.addFragment(
                            IdDetailsFragment.Factory.newInstance(
                                boaEditResponse = null,
                                validationData = fragment.validationData!!,
                                origin = StringLookup.get(31777),
                                boaBranches = null,
                                idDataList = fragment.listIds,
                                overseasBranches = fragment.overseasBranches
                            )
                        )
                    } else {
                        val secondSource = StringLookup.get(31778)
                        if (sourceScreen == secondSource) {
                            fragment.addFragment(
                                IdDetailsFragment.Factory.newInstance(
                                    boaEditResponse = null,
                                    validationData = fragment.validationData!!,
                                    origin = StringLookup.get(31779),
                                    boaBranches = null,
                                    idDataList = fragment.listIds,
                                    overseasBranches = fragment.overseasBranches
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
