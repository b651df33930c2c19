/*
 * Implements a one-argument callback keyed by mode, with owner and p1 cast per branch. Mode 0
 * turns a SpannableBuilder into a blue, tagged, clickable span, mode 1 calls navigateAfterReset,
 * and mode 2 opens the second dropdown of an AccountFormFragment. Mode 3 handles a submitted
 * application: it picks a result screen from entryPoint plus token or reminderMessages, hands the
 * data over through that screen's static store, starts the screen and finishes the current one. It
 * then always clears one SharedPreferences file. Any other mode shows a toast.
 */
package app.branch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.accountform.MaoBoaReviewFragment
import app.dialogs2.AccountFormFragment
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.text.StringReplacer
import app.text.StringUtils
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity
import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity
import com.garvanix.android.ui.reset_password.CheckEmailActivity
import collections.ListUtils
import storage.PreferenceStore
import app.context.AppContextProvider
import strings.StringTable
import app.accountflow.AccountLinkingFragment as ToastHostFragment
import app.util.finishActivity
import app.util.hideKeyboard
import app.util.toJsonString

// `mode` selects which behaviour this lambda instance represents.
class ResultHandler(val owner: Any, val mode: Int) : Function1<Any, Unit> {
    /**
     * Each mode needs a matching owner type: BranchSelectionFragment, CheckEmailActivity,
     * AccountFormFragment, MaoBoaReviewFragment or ToastHostFragment. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Unit {
        when (mode) {
            0 -> {
                val b = (p1 as SpannableBuilder)
                val f: BranchSelectionFragment = (owner as BranchSelectionFragment)
                val s = f.getString(R.string.press_here_no_branch)
                // The text is cut from press_here_no_branch. substringAfter is applied with the
                // first decoded marker, then substringBefore with the second marker on that
                // result.
                b.text = StringUtils.substringBefore(
                    StringUtils.substringAfter(
                        s,
                        StringTable.decode(21013)
                    ), StringTable.decode(21014)
                )
                b.color = f.requireContext().getColor(R.color.txt_color_blue)
                // The span gets a decoded tag and a click action. Tapping it runs DialogShowLambda
                // with the same fragment and kind 0.
                b.tag = StringTable.decode(21015)
                b.onClick = DialogShowLambda(f, 0)

            }

            1 -> {
                // The Unit argument is only cast; its value is not used.
                val _unit = (p1 as Unit)
                val a = (owner as CheckEmailActivity)
                a.navigateAfterReset()

            }

            2 -> {
                p1 as Unit
                val f: AccountFormFragment = (owner as AccountFormFragment)
                f.binding.let { it.dropdownTwo }.let {
                    val a = f as AccountFormFragment
                    // This mirrors the first-dropdown handler, but uses dropdownTwo and
                    // typeAdapter. It opens only when the popup is not already showing.
                    if (!a.binding.dropdownTwo.isPopupShowing) {
                        a.hideKeyboard()
                        a.let { it.typeAdapter }.filter.filter(null)
                        a.binding.dropdownTwo.showDropDown()
                    }
                }

            }

            3 -> {
                val p = (p1 as MAOSubmitApplicationData)
                val r = (owner as MaoBoaReviewFragment)
                // entryPoint is compared by string equality with two decoded flow types. If
                // neither matches, no screen opens and only the preference clearing at the end
                // runs.
                val flowType = r.entryPoint
                val primaryFlowType = StringTable.decode(21001)
                // Value used wherever a submitted field is missing
                val fallback = StringTable.decode(21002)
                if (flowType == primaryFlowType) {
                    // Every nullable text field is replaced by fallback, but accountNumber and
                    // token are copied unchanged, so the destination can still receive a null
                    // token.
                    val accountData = MAOSubmitApplicationData(
                        message = p.message ?: fallback,
                        applicationRefNo = p.applicationRefNo ?: fallback,
                        appliedAt = p.appliedAt ?: fallback,
                        productAppliedFor = p.productAppliedFor ?: fallback,
                        nominatedBoa = p.nominatedBoa ?: fallback,
                        boaAddress = p.boaAddress ?: fallback,
                        boaContacts = p.boaContacts ?: fallback,
                        reminderMessages = p.reminderMessages ?: fallback,
                        accountNumber = p.accountNumber,
                        token = p.token
                    )
                    // No token goes straight to the application success screen. Otherwise
                    // session data is stored first and the account-linking screen opens.
                    if (StringUtils.matchesText(p.token, null as String?, false)) {
                        val goToSuccessScreen = Intent(
                            r.activity,
                            AccountApplicationSuccessfulActivity::class.java
                        )
                        val store = AccountApplicationSuccessfulActivity.SubmissionStore
                        // An Intent built from a context and class has no extras yet, so a new
                        // Bundle is normally used here.
                        val extras = goToSuccessScreen.extras ?: Bundle()
                        try {
                            // The store is filled before the next activity starts. Only bundle is
                            // reset afterwards; data and ref stay set.
                            store.currentBundle = extras
                            store.data = accountData
                            store.ref = primaryFlowType
                        } finally {
                            store.currentBundle = null
                        }
                        // replaceExtras attaches the same bundle that was current while the store
                        // fields were written.
                        goToSuccessScreen.replaceExtras(extras)
                        r.startActivity(goToSuccessScreen)
                        // The current activity is finished right after the new one starts, so the
                        // user cannot go back to the review screen.
                        r.finishActivity()
                    } else {
                        // lastLoginHuman is concatenated directly. When it is null, the printed
                        // line ends in "null".
                        println(StringTable.decode(21003) + p.lastLoginHuman)
                        val greeting = p.greetings ?: fallback
                        val preferenceStore = AccountPrefs.store
                        // The greeting is saved under an encoded key with a value encoded through
                        // the store, and apply() writes it asynchronously.
                        val editor = preferenceStore.preferences.edit()
                        editor.putString(
                            PreferenceStore.encodeKey(StringTable.decode(21004)),
                            PreferenceStore.encodeValue(preferenceStore, greeting)
                        )
                        editor.apply()
                        // Session state is updated before the linking screen starts. The expiry is
                        // stored as the JSON form of userInactivitySession, and null
                        // lastLoginHuman or token fall back to fallback.
                        val sessionPreferences = SessionPrefs
                        sessionPreferences.setFirstInitialLoad()
                        sessionPreferences.setLoggedIn(true)
                        sessionPreferences.setLastLogin(p.lastLoginHuman ?: fallback)
                        sessionPreferences.setToken(p.token ?: fallback)
                        sessionPreferences.setExpires(toJsonString(p.userInactivitySession))
                        val goToSuccessScreen = Intent(
                            r.activity,
                            MAOAccountLinkingSuccessfulActivity::class.java
                        )
                        val store = MAOAccountLinkingSuccessfulActivity.AccountLinkingSubmissionStore
                        val extras = goToSuccessScreen.extras ?: Bundle()
                        try {
                            store.currentBundle = extras
                            store.data = accountData
                            store.ref = primaryFlowType
                        } finally {
                            store.currentBundle = null
                        }
                        goToSuccessScreen.replaceExtras(extras)
                        r.startActivity(goToSuccessScreen)
                        r.finishActivity()
                    }
                } else {
                    val alternateFlowType = StringTable.decode(21007)
                    if (flowType == alternateFlowType) {
                        // This builds the same substitution as the primary flow. Only the
                        // screen-choice rule and the ref value differ.
                        val accountData = MAOSubmitApplicationData(
                            message = p.message ?: fallback,
                            applicationRefNo = p.applicationRefNo ?: fallback,
                            appliedAt = p.appliedAt ?: fallback,
                            productAppliedFor = p.productAppliedFor ?: fallback,
                            nominatedBoa = p.nominatedBoa ?: fallback,
                            boaAddress = p.boaAddress ?: fallback,
                            boaContacts = p.boaContacts ?: fallback,
                            reminderMessages = p.reminderMessages ?: fallback,
                            accountNumber = p.accountNumber,
                            token = p.token
                        )
                        // In this flow the screen is chosen by reminderMessages, not token.
                        // Absent goes to account linking, present goes to application success.
                        if (StringUtils.matchesText(
                                p.reminderMessages,
                                null as String?,
                                false
                            )
                        ) {
                            val goToSuccessScreen = Intent(
                                r.activity,
                                MAOAccountLinkingSuccessfulActivity::class.java
                            )
                            val store = MAOAccountLinkingSuccessfulActivity.AccountLinkingSubmissionStore
                            val extras = goToSuccessScreen.extras ?: Bundle()
                            try {
                                store.currentBundle = extras
                                store.data = accountData
                                // ref records the alternate flow type, so the destination store
                                // can tell which flow produced the data.
                                store.ref = alternateFlowType
                            } finally {
                                store.currentBundle = null
                            }
                            goToSuccessScreen.replaceExtras(extras)
                            r.startActivity(goToSuccessScreen)
                            r.finishActivity()
                        } else {
                            val goToSuccessScreen = Intent(
                                r.activity,
                                AccountApplicationSuccessfulActivity::class.java
                            )
                            val store = AccountApplicationSuccessfulActivity.SubmissionStore
                            val extras = goToSuccessScreen.extras ?: Bundle()
                            try {
                                store.currentBundle = extras
                                store.data = accountData
                                store.ref = alternateFlowType
                            } finally {
                                store.currentBundle = null
                            }
                            goToSuccessScreen.replaceExtras(extras)
                            r.startActivity(goToSuccessScreen)
                            r.finishActivity()
                        }
                    }
                }
                // Runs after every flow branch, including when no flow type matched. It empties
                // the SharedPreferences file named by the decoded string (a one-item list).
                ListUtils.singleton(StringTable.decode(21008))
                    .forEach { item ->
                        r.requireActivity().getSharedPreferences(
                            item,
                            Context.MODE_PRIVATE
                        ).edit()
                            .clear()
                            .apply()
                    }
            }

            else -> {
                // p1 must be a String, and it is appended after a decoded prefix.
                val v = (p1 as String)
                val message = StringTable.decode(20999) + v
                // When the fragment is detached, context is null and the toast uses the
                // application context from AppContextProvider.
                val context = (owner as ToastHostFragment).context
                ToastFactory.create(
                    context ?: AppContextProvider.get(),
                    message
                ).show()
            }
        }
    }
}
