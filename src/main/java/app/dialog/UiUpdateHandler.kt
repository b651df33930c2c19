/*
 * One observer class serves three screens, picked by type. With 0 it renders UITF fund data on
 * AccountsFragment. With 1 it switches the PIN text on ViewPinDialogFragment. Other values send a
 * DepositAgreementActivity to onboarding or the dashboard by reference id. Each branch casts the
 * target, and where needed the data, to the types it expects.
 */
package app.dialog

import android.content.Intent
import app.account.viewmodel.applyAccessibility
import app.session.AccountPrefs.hasUitf
import app.session.AccountPrefs.isEnabledUitf as isUitfEnabled
import app.session.AccountPrefs.setHasUitf
import app.spans.buildSpanText
import app.util.setGone
import app.util.setVisibleOrGone
import app.viewpin.ViewPinDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.FundData
import com.garvanix.android.models.UITFData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import strings.StringTable

internal class UiUpdateHandler(private val fragment: Any, private val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // These bare casts smart-cast data and fragment for the rest of the branch, and
                // throw at once if the types differ.
                data as UITFData
                fragment as AccountsFragment
                // Each fund is copied field by field into a new FundData; a null funds list leaves
                // this empty, which hides the section below.
                val items = ArrayList<FundData>()

                data.funds?.forEach {
                    items.add(
                        FundData(
                            it.code,
                            it.fundName,
                            it.totalMarketValue,
                            it.fundId,
                            it.currency,
                            it.pendingValue,
                            it.exist,
                            it.s3Icon,
                            it.s3Image
                        )
                    )
                }

                // minDate is yesterday in the table's pattern. Calendar.add also moves larger
                // fields, so on the 1st of a month it gives the last day of the previous month.
                val formatter = SimpleDateFormat(StringTable.get(32541))
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, -1)
                val minDate = formatter.format(cal.time)
                val binding = fragment.binding
                // The disclaimer caption is set whether or not there are funds.
                val text = buildSpanText(DisclaimerBuilder(data, fragment, minDate))
                binding.captionThree.text = text
                setHasUitf(items.isNotEmpty())
                setHasUitf(items.size > 0)
                // With funds, the adapter always gets the items, but the three views show only if
                // both hasUitf and isUitfEnabled hold; with UITF disabled they stay gone. An empty
                // list hides them unconditionally.
                if (items.isNotEmpty()) {
                    fragment.uitfAdapter.setItems(items)
                    val isVisible = hasUitf && isUitfEnabled
                    setVisibleOrGone(binding.investmentList, isVisible)
                    setVisibleOrGone(binding.llUitfInvestment, isVisible)
                    setVisibleOrGone(binding.cvDisclaimer, isVisible)
                } else {
                    setGone(binding.investmentList)
                    setGone(binding.llUitfInvestment)
                    setGone(binding.cvDisclaimer)
                }

            }

            1 -> {
                fragment as ViewPinDialogFragment
                // Without viewPinData the event does nothing.
                val config = fragment.viewPinData ?: return
                with(fragment.binding) {
                    // The text now shown picks the branch. If it starts with the table string,
                    // ignoring case, the real pin is written in with the visibility-on icon;
                    // otherwise the text is replaced by another table string with the
                    // visibility-off icon.
                    val isVisible = textView6.text.startsWith(StringTable.get(32537), true)
                    if (isVisible) {
                        applyAccessibility(
                            imageViewAlt,
                            StringTable.get(32538),
                            R.drawable.ic_visibility_on,
                            imageViewAlt
                        )
                        textView6.text = config.pin.toString()
                    } else {
                        applyAccessibility(
                            imageViewAlt,
                            StringTable.get(32538),
                            R.drawable.ic_visibility_off,
                            imageViewAlt
                        )
                        textView6.text = StringTable.get(32539)
                    }
                }
            }

            else -> {

                val mActivity = fragment as DepositAgreementActivity
                // The event data is not used here; a reference id that matches neither string
                // starts no activity, and the activity is not finished either way.
                when (mActivity.referenceId) {
                    StringTable.get(32534) -> {
                        mActivity.startActivity(
                            Intent(
                                mActivity,
                                OnBoardingActivity::class.java
                            )
                        )

                    }

                    StringTable.get(32535) -> {
                        mActivity.startActivity(
                            Intent(
                                mActivity,
                                DashboardActivity::class.java
                            )
                        )
                    }
                }

            }
        }
    }
}
