/*
 * Shows a payment receipt by filling the bound layout from an assigned PaymentSummary once the
 * view exists. Card account data takes precedence over the source account fields. The logo comes
 * from a stored URL or falls back to a bundled drawable, and fee-related rows are revealed unless
 * the fee reads 0.00. A main-thread handler runs a delayed task one second after view creation and
 * is cleared in onDestroyView, so that task cannot fire on a destroyed view.
 */
package app.cardless.receipt

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.R
import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.FormatUtils
import app.codec4.ImageLoader
import app.databinding.ReceiptLayoutBinding
import app.session.AccountPrefs
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.models.PaymentSummary
import java.text.ParsePosition
import java.text.SimpleDateFormat

class ReceiptFragment : Fragment() {

    lateinit var binding: ReceiptLayoutBinding
    /**
     * Must be assigned before onViewCreated; if it is still null, no text is filled in, yet the
     * delayed task and touch listener are still installed.
     */
    var paymentSummary: PaymentSummary? = null
    var finishOnBack = false

    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Enabled from creation, so while the fragment is at least started every back press is
        // consumed here; with finishOnBack false the press does nothing.
        val callback = object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (finishOnBack) {
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit and must not be read before this runs; setting lifecycleOwner
        // lets LiveData expressions in the layout observe the fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.receipt_layout, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paymentSummary?.let { ps ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val displaySdf = SimpleDateFormat("dd MMM yyyy hh:mm a")
            val rawDateFmt = SimpleDateFormat("dd MMM yyyy")
            // A transferDate that does not match yyyy-MM-dd HH:mm:ss gives null, so both texts are
            // empty.
            val date = sdf.parse(ps.transferDate, ParsePosition(0))
            val time = if (date != null) displaySdf.format(date) else ""
            val rawDate = if (date != null) rawDateFmt.format(date) else ""
            // An empty remarks string is shown as three dashes.
            val remarks = if (ps.remarks.isNotEmpty()) ps.remarks else "---"

            val ca = ps.cardAccountData
            // When cardAccountData is present, its description, currency and decrypted card number
            // are used; otherwise the source account name, currency symbol and account number are.
            val accountDescription = ca?.formatProductDescription ?: ps.sourceAccountName
            val masked = ca?.let { StringUtils.appendWord(it.accountCurrency, FormatUtils.maskAllButLast4(it.decryptCardNumber)) }
                ?: StringUtils.appendWord(ps.currencySymbol, FormatUtils.maskAllButLast4(ps.sourceAccountNumber))
            val accountCurrency = ca?.let { it.accountCurrency } ?: ps.currencySymbol

            binding.txtRefNo.text = "Ref No.: ${ps.e2eRefNo}"
            binding.txtDateTime.text = time
            binding.txtAccountName.text = accountDescription
            binding.txtAccountNumber.text = masked
            binding.txtBillerName.text = ps.billerName
            binding.txtMainFieldValue.text = StringUtils.formatWithSpaces(ps.mainFieldValue)
            binding.txtDate.text = rawDate
            binding.txtRemarks.text = remarks
            binding.txtAmount.text = FormatUtils.formatCurrency(accountCurrency, ps.amount.toDouble())
            binding.txtFee.text = FormatUtils.formatCurrency(accountCurrency, ps.transactionFee.toDouble())
            binding.txtTotalAmount.text = FormatUtils.formatCurrency(accountCurrency, ps.totalAmount.toDouble())
            binding.txtDisclaimer.text = ps.disclaimer
            binding.txtMainFieldKey.text = ps.mainFieldKey

            // The same preference key is read twice: an empty or missing value selects the bundled
            // payments drawable, and any other value is handed to the image loader.
            if ((AccountPrefs.sharedPref.getString("AccountManager.KEY_LOGO_URL", "") ?: "").isEmpty()) {
                ViewAccessibilityHelper.applyAccessibility(binding.imgBillerLogo, "imgBillerLogo", R.drawable.ic_mps_payments, binding.imgBillerLogo)
            } else {
                ImageLoader.loadBase64OrUrl(
                    binding.imgBillerLogo,
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_LOGO_URL", "") ?: "",
                    false
                )
            }

            // Fee, total and disclaimer rows are only shown when a fee is charged
            if (!ps.transactionFee.equals("0.00")) {
                ViewUtils.show(binding.lblFee)
                ViewUtils.show(binding.txtFee)
                ViewUtils.show(binding.lblTotalAmount)
                ViewUtils.show(binding.txtTotalAmount)
                ViewUtils.show(binding.viewDivider)
                ViewUtils.show(binding.cvDisclaimer)
            }
        }

        handler.postDelayed(FragmentTask(this, 0), 1000)
        binding.layoutReceipt.setOnTouchListener(DialogFinishTouchListener(this))
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed task posted in onViewCreated.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
