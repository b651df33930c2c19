/*
 * Shows result screens chosen from intent extras. onCreate first copies every extra into the
 * fields below through the ExtraArgs companion, then adds fragments into R.id.container. It adds
 * one fragment for each non-null payment summary (picked by transaction type), checkbook result
 * and transaction details. It adds the account-flow fragments only when source matches one of two
 * values. Back presses pop fragment back-stack entries before falling back to the default
 * handling.
 */
package com.garvanix.android.ui.transaction_share

import app.accountflow.AccountApplicationSuccessFragment
import app.accountflow.AccountLinkingFragment
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.share.base.ApplicationSuccessFragment
import com.garvanix.android.R
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.OrderCheckbookResultData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.TransactionDetailsData
import app.databinding.SimpleBinding as ActivityZenlaVanBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.cardless.receipt.EnrollmentReceiptFragment
import app.cardless.receipt.HiltBaseActivity
import app.cardless.receipt.InvestmentShareFragment
import app.cardless.receipt.OrderCheckbookFragment
import app.cardless.receipt.PaymentSummaryFragment
import app.cardless.receipt.ReceiptFragment
import app.cardless.receipt.RedemptionDetailsFragment
import app.cardless.receipt.TransactionDetailsFragment
import app.cardless.receipt.TransactionSummaryFragment
import strings.StringTable

class ZenlaVanActivity : HiltBaseActivity() {
    private var paymentSummary: PaymentSummary? = null
    private var transactionDetails: TransactionDetailsData? = null
    private var checkbookResult: OrderCheckbookResultData? = null
    /**
     * Docs and details share one model type: docs lead to AccountApplicationSuccessFragment and
     * details to AccountLinkingFragment.
     */
    private var maoApplicationDocs: MAOSubmitApplicationData? = null
    private var maoApplicationDetails: MAOSubmitApplicationData? = null
    private var maaSubmitData: MAASubmitData? = null
    /**
     * Picks the fragment for a payment summary; any value not matched in onCreate falls to
     * ReceiptFragment.
     */
    private var transactionType: String = ""
    /**
     * Only FROM_OPEN_ACCOUNT and FROM_BANKING_SERVICES add the account-flow fragments; any other
     * value skips all of them.
     */
    private var source: String = ""

    /**
     * The transactions in onCreate never call addToBackStack, so this only pops entries pushed
     * elsewhere; with none, back goes to the default handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The companion's delegates read from the bundle set on it while reading is enabled
        try {
            // The flag and bundle are reset in finally, so the companion stops reading even if a
            // delegate throws.
            ExtraArgs.isReading = true
            // Missing extras become an empty Bundle, so every property read below still has a
            // bundle to read from.
            ExtraArgs.currentBundle = intent.extras ?: Bundle()
            transactionType = ExtraArgs.transactionType
            paymentSummary = ExtraArgs.paymentSummary
            transactionDetails = ExtraArgs.transactionDetails
            checkbookResult = ExtraArgs.checkbookResult
            maoApplicationDocs = ExtraArgs.maoApplicationDocs
            maoApplicationDetails = ExtraArgs.maoApplicationDetails
            maaSubmitData = ExtraArgs.maaSubmitData
            source = ExtraArgs.source
        } finally {
            ExtraArgs.currentBundle = null
            ExtraArgs.isReading = false
        }
        // The layout must be set before the transactions below add fragments into R.id.container.
        val binding = DataBindingUtil.setContentView<ActivityZenlaVanBinding>(
            this,
            R.layout.activity_transaction_share
        )
        binding.lifecycleOwner = this

        // Example: CARDLESS_WITHDRAWAL_SAVE gives a PaymentSummaryFragment with capturePending
        // true, while CARDLESS_WITHDRAWAL gives the same fragment with false.
        paymentSummary?.let { summary ->
            val fragment: Fragment = when (transactionType) {
                "FUND_TRANSFER" -> TransactionSummaryFragment().apply {
                    paymentSummary = summary
                }

                "REDEEM_SAVE" -> RedemptionDetailsFragment().apply {
                    // REDEEM_SAVE requires summary.redeem, and a null value throws here during
                    // onCreate; UPDATE_SETTLEMENT_ACCOUNT_SAVE needs enrollment the same way.
                    redemptionDetails = summary.redeem!!
                    pendingScroll = true
                }

                "UPDATE_SETTLEMENT_ACCOUNT_SAVE" -> EnrollmentReceiptFragment().apply {
                    accounts = summary.enrollment!!
                    capturePending = true
                }

                "CARDLESS_WITHDRAWAL" -> PaymentSummaryFragment().apply {
                    paymentSummary = summary
                    capturePending = false
                }

                "CARDLESS_WITHDRAWAL_SAVE" -> PaymentSummaryFragment().apply {
                    paymentSummary = summary
                    capturePending = true
                }

                "INVESTMENT_SAVE" -> InvestmentShareFragment().apply {
                    // A missing product throws NullPointerException, like the !! cases above.
                    this.summary = summary.product ?: throw NullPointerException()
                    shareOnly = true
                }

                else -> ReceiptFragment().apply {
                    paymentSummary = summary
                }
            }
            // Each non-null extra adds its own fragment to the same container in a separate
            // commit, so several can be added, in the order of these blocks.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment, null)
                commit()
            }
        }

        checkbookResult?.let {
            val fragment = OrderCheckbookFragment()
            // The data is set on the OrderCheckbookFragment class, not on the instance, and it is
            // in place before the transaction commits.
            OrderCheckbookFragment.orderCheckbookData = it
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment, null)
                commit()
            }
        }

        transactionDetails?.let {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, TransactionDetailsFragment().apply {
                    transactionDetails = it
                }, null)

                commit()
            }
        }

        // The two branches differ only in the status string given to the fragment.
        if (source == "FROM_OPEN_ACCOUNT") {
            maoApplicationDetails?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, AccountLinkingFragment().apply {
                        status = "FROM_OPEN_ACCOUNT"
                        // The details extra goes into the fragment's maaSubmitData property.
                        maaSubmitData = it
                        usePrimaryFlow = true
                    }, null)
                    commit()
                }
            }
        } else if (source == "FROM_BANKING_SERVICES") {
            maoApplicationDetails?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, AccountLinkingFragment().apply {
                        status = "FROM_BANKING_SERVICES"
                        maaSubmitData = it
                        usePrimaryFlow = true
                    }, null)
                    commit()
                }
            }
        }

        if (source == "FROM_OPEN_ACCOUNT") {
            maoApplicationDocs?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, AccountApplicationSuccessFragment().apply {
                        status = "FROM_OPEN_ACCOUNT"
                        maaSubmitData = it
                        usePrimaryFlow = true
                    }, null)
                    commit()
                }
            }
        } else if (source == "FROM_BANKING_SERVICES") {
            maoApplicationDocs?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, AccountApplicationSuccessFragment().apply {
                        status = "FROM_BANKING_SERVICES"
                        maaSubmitData = it
                        usePrimaryFlow = true
                    }, null)
                    commit()
                }
            }
        }

        if (source == "FROM_OPEN_ACCOUNT") {
            maaSubmitData?.let {
                supportFragmentManager.beginTransaction().apply {
                    // Unlike the two groups above, this fragment gets isFromDeepLink rather than
                    // usePrimaryFlow.
                    add(R.id.container, ApplicationSuccessFragment().apply {
                        status = "FROM_OPEN_ACCOUNT";
                        maaSubmitData = it
                        isFromDeepLink = true
                    }, null)
                    commit()
                }
            }
        } else if (source == "FROM_BANKING_SERVICES") {
            maaSubmitData?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, ApplicationSuccessFragment().apply {
                        status = "FROM_BANKING_SERVICES";
                        maaSubmitData = it
                        isFromDeepLink = true
                    }, null)
                    commit()
                }
            }
        }
    }

    /**
     * These properties are read only inside onCreate's try block, where isReading and
     * currentBundle are set.
     */
    companion object ExtraArgs : BundleHolder() {
        /**
         * transactionType and source both fall back to the same StringTable entry.
         */
        var transactionType: String by BundleDefaultProperty(StringTable.lookup(10108))
        /**
         * A null here skips the matching fragment block in onCreate.
         */
        var paymentSummary: PaymentSummary? by NullableBundleProperty
        var transactionDetails: TransactionDetailsData? by NullableBundleProperty
        var checkbookResult: OrderCheckbookResultData? by NullableBundleProperty
        var maoApplicationDocs: MAOSubmitApplicationData? by NullableBundleProperty
        var maoApplicationDetails: MAOSubmitApplicationData? by NullableBundleProperty
        var maaSubmitData: MAASubmitData? by NullableBundleProperty
        var source: String by BundleDefaultProperty(StringTable.lookup(10108))
    }
}
