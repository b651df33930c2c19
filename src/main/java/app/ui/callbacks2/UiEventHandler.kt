/*
 * Runs one of five screen callbacks chosen by handlerId, each casting targetInstance, and p1 where
 * it is used, to the types it expects. Two string-table entries, primaryFlow and secondaryFlow,
 * are read at the start of every call. They are compared with fields of the target screen to
 * choose a variant, and they are passed on as flow types. Case 0 styles and extends a span. Case 1
 * opens an OverseasBranchFragment. Case 2 reacts to the chosen account-location radio button. Case
 * 3 shows a BranchSelectFragment. Any other id swaps in ManageSavedBillersFragment.
 */
package app.ui.callbacks2

import app.forms.OverseasBranchFragment
import app.forms.BoaBranchInfoFragment
import account.onboarding.refresh
import account.onboarding.refreshStateCoroutine
import account.onboarding.loadAndPostCoroutine
import account.onboarding.loadSessionCoroutine2
import app.accountform.BranchSelectFragment
import app.dialogs.ContentDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.spans.SpanBuilderKt
import app.strings.StringTable
import app.di.component.DecelerateAnimatorProvider
import ui.billers.search.ManageSavedBillersFragment
import app.handlers.ViewStateHandler
import activation.CoroutineLauncher
import app.util.AppContexts as AppGlobals

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.maf.dialog_message.NotFilipinoCitizenActivity
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity
import com.garvanix.android.ui_v2.manage.tab.ManageTabActivityV2

import kotlin.Unit
import splitties.bundle.with

class UiEventHandler(val targetInstance: Any, val handlerId: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Looked up on each invoke, even for branches that never use them.
        val secondaryFlow = StringTable.get(16388)
        val primaryFlow = StringTable.get(16389)

        // Every id other than 0 to 3 takes the else branch.
        when (this.handlerId) {
            0 -> {
                val sb = p1 as SpannableBuilder
                val targetColor = DecelerateAnimatorProvider.colorOf(sb, StringTable.get(16405), 2131100069)
                sb.color = targetColor
                sb.font = ResourceCompat.getFont(AppGlobals.getAppContext(), 2131296278)
                sb.appendText(StringTable.get(16406))
                // targetInstance is cast only here, after the text is appended, so a wrong target
                // throws ClassCastException after sb has already changed.
                SpanBuilderKt.appendBlock(sb, ViewStateHandler(targetInstance as FundTransferConfirmActivity, 1))
            }
            1 -> {
                p1 as Unit
                val boaBranchInfo = targetInstance as BoaBranchInfoFragment
                // flowSource is matched against four values in order, and the first equal one
                // wins; if none match, no fragment is added.
                when (boaBranchInfo.flowSource) {
                    StringTable.get(16403) -> {
                        // The first three branches differ only in the flow string passed to the
                        // factory; validationData!! throws NullPointerException when it is unset.
                        boaBranchInfo.addFragment(OverseasBranchFragment.OverseasBranchFragmentFactory.create(
                            boaBranchInfo.boaEditResponse, boaBranchInfo.validationData!!,
                            StringTable.get(16404), boaBranchInfo.boaBranches,
                            boaBranchInfo.overseasBranches, boaBranchInfo.listIds
                        ))
                    }
                    secondaryFlow -> {
                        boaBranchInfo.addFragment(OverseasBranchFragment.OverseasBranchFragmentFactory.create(
                            boaBranchInfo.boaEditResponse, boaBranchInfo.validationData!!,
                            StringTable.get(16402), boaBranchInfo.boaBranches,
                            boaBranchInfo.overseasBranches, boaBranchInfo.listIds
                        ))
                    }
                    primaryFlow -> {
                        boaBranchInfo.addFragment(OverseasBranchFragment.OverseasBranchFragmentFactory.create(
                            boaBranchInfo.boaEditResponse, boaBranchInfo.validationData!!,
                            StringTable.get(16401), boaBranchInfo.boaBranches,
                            boaBranchInfo.overseasBranches, boaBranchInfo.listIds
                        ))
                    }
                    // Unlike the factory branches, this one builds the fragment by hand:
                    // boaEditResponse is null, flowType is secondaryFlow, and
                    // registerBoaEditResponse is copied across.
                    StringTable.get(16400) -> {
                        val validationData = boaBranchInfo.validationData!!
                        val fragment = OverseasBranchFragment()
                        fragment.boaEditResponse = null
                        fragment.validationData = validationData
                        fragment.flowType = secondaryFlow
                        fragment.boaBranches = boaBranchInfo.boaBranches
                        fragment.registerBoaEditResponse = boaBranchInfo.registerBoaEditResponse
                        fragment.overseasBranches = boaBranchInfo.overseasBranches
                        fragment.listIdData = boaBranchInfo.listIds
                        boaBranchInfo.addFragment(fragment)
                    }
                }
            }
            2 -> {
                p1 as Unit
                val acctLoc = targetInstance as AccountLocationFragment
                val radioThree = acctLoc.binding

                // The radio buttons are tested in the order radioThree, radioOne, radioTwo; if
                // none is checked, nothing happens.
                if (radioThree.radioThree.isChecked) {
                    // While this stored flag is false or absent, dialogs are shown instead of
                    // loading; the view-model work below runs only once it is true.
                    if (!AccountPrefs.prefs.getBoolean(StringTable.get(16396), false)) {
                        println(StringBuilder(StringTable.get(16397)).append(AccountLocationFragment.contentsDataList).toString())
                        // Each item whose code matches gets its own dialog, so duplicate codes
                        // show several dialogs and no match shows none.
                        for (item in AccountLocationFragment.contentsDataList) {
                            if (item.code == StringTable.get(16392)) {
                                // A second stored flag picks the dialog's flowType: secondaryFlow
                                // when true, primaryFlow when false or absent.
                                if (AccountPrefs.prefs.getBoolean(StringTable.get(16391), false)) {
                                    val dialog = ContentDialogFragment()
                                    dialog.message = item.value
                                    dialog.flowType = secondaryFlow
                                    dialog.show(acctLoc.parentFragmentManager, dialog.tag)
                                } else {
                                    val dialog = ContentDialogFragment()
                                    dialog.message = item.value
                                    dialog.flowType = primaryFlow
                                    dialog.show(acctLoc.parentFragmentManager, dialog.tag)
                                }
                            }
                        }
                    } else if (acctLoc.sourceFlow == primaryFlow) {
                        val viewModel = acctLoc.viewModel
                        // isLoading is set before the launch call, so it is already true when
                        // refresh starts.
                        viewModel.isLoading.setValue(true)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.refresh() }, 3)
                    } else if (acctLoc.sourceFlow == secondaryFlow) {
                        val viewModel = acctLoc.viewModel
                        viewModel.isLoading.setValue(true)
                        // Same as the branch above, but runs refreshStateCoroutine for the
                        // secondary flow.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.refreshStateCoroutine() }, 3)
                    }
                } else if (radioThree.radioOne.isChecked) {
                    // Mirrors the radioThree path with a different stored flag and without the
                    // println; this path loads with loadAndPostCoroutine or loadSessionCoroutine2.
                    if (!AccountPrefs.prefs.getBoolean(StringTable.get(16398), false)) {
                        for (item in AccountLocationFragment.contentsDataList) {
                            if (item.code == StringTable.get(16392)) {
                                if (AccountPrefs.prefs.getBoolean(StringTable.get(16391), false)) {
                                    val dialog = ContentDialogFragment()
                                    dialog.message = item.value
                                    dialog.flowType = secondaryFlow
                                    dialog.show(acctLoc.parentFragmentManager, dialog.tag)
                                } else {
                                    val dialog = ContentDialogFragment()
                                    dialog.message = item.value
                                    dialog.flowType = primaryFlow
                                    dialog.show(acctLoc.parentFragmentManager, dialog.tag)
                                }
                            }
                        }
                    } else if (acctLoc.sourceFlow == primaryFlow) {
                        val viewModel = acctLoc.viewModel
                        viewModel.isLoading.setValue(true)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.loadAndPostCoroutine() }, 3)
                    } else if (acctLoc.sourceFlow == secondaryFlow) {
                        val viewModel = acctLoc.viewModel
                        viewModel.isLoading.setValue(true)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.loadSessionCoroutine2() }, 3)
                    }
                } else if (radioThree.radioTwo.isChecked) {
                    // radioTwo never shows a dialog or starts loading; it opens
                    // NotFilipinoCitizenActivity for either flow, and does nothing for any other
                    // sourceFlow.
                    if (acctLoc.sourceFlow == primaryFlow) {
                        val intent = Intent(acctLoc.activity, NotFilipinoCitizenActivity::class.java)
                        // A newly built Intent has no extras, so getExtras returns null and the
                        // work starts from an empty Bundle.
                        val extras = intent.extras ?: Bundle()
                        // The shared holder writes into the bundle only inside with; the extras
                        // are attached to the intent only after that.
                        extras.with(NotFilipinoCitizenActivity.Extras) {
                            NotFilipinoCitizenActivity.Extras.type = primaryFlow
                            NotFilipinoCitizenActivity.Extras.screenContents = AccountLocationFragment.contentsDataList
                        }
                        // replaceExtras sets the whole bundle as the intent's extras, so both
                        // values set inside with are carried to the new activity.
                        intent.replaceExtras(extras)
                        acctLoc.startActivity(intent)
                    } else if (acctLoc.sourceFlow == secondaryFlow) {
                        val intent = Intent(acctLoc.activity, NotFilipinoCitizenActivity::class.java)
                        val extras = intent.extras ?: Bundle()
                        extras.with(NotFilipinoCitizenActivity.Extras) {
                            NotFilipinoCitizenActivity.Extras.type = secondaryFlow
                            NotFilipinoCitizenActivity.Extras.screenContents = AccountLocationFragment.contentsDataList
                        }
                        intent.replaceExtras(extras)
                        acctLoc.startActivity(intent)
                    }
                }
            }
            3 -> {
                val response = p1 as MAAFileResponse
                val captureActivity = targetInstance as CaptureSelfieActivity
                // response is only cast, so a p1 that is not an MAAFileResponse throws; a fileName
                // equal to neither flow string shows nothing.
                if (captureActivity.fileName == primaryFlow) {
                    // validationData!! throws NullPointerException when it is unset; only the flow
                    // string differs between the two calls.
                    captureActivity.showFragment(BranchSelectFragment.newInstance(captureActivity.validationData!!, null, primaryFlow, null))
                } else if (captureActivity.fileName == secondaryFlow) {
                    captureActivity.showFragment(BranchSelectFragment.newInstance(captureActivity.validationData!!, null, secondaryFlow, null))
                }
            }
            else -> {
                p1 as Unit
                val fragment = ManageSavedBillersFragment()
                val manageTabActivity = targetInstance as ManageTabActivityV2
                val supportFragmentManager = manageTabActivity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // replace removes whatever fragment is in the container and adds the new one;
                // commit schedules the change and throws IllegalStateException if the activity has
                // already saved its state.
                transaction.replace(2131429318, fragment, null)
                transaction.commit()
            }
        }
    }
}
