/*
 * Shows a payment summary from paymentSummary: the cash code, reference number, reformatted
 * transaction time, formatted amount, and an expiry time counted from now next to the transaction
 * date. After layout it posts ScrollToTopRunnable2. One second later it runs either
 * ShareReceiptRunnable or DeferredActionRunnable2 kind 0, depending on capturePending. Both of
 * these set finishOnBack and capture rootLayout. Back presses are consumed until finishOnBack is
 * true.
 */
package app.cardless.receipt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.FormatUtils
import app.databinding.ScrollBinding
import app.strings.StringTable
import app.text.TextJoiner
import com.garvanix.android.R
import com.garvanix.android.models.PaymentSummary
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar

internal class PaymentSummaryFragment : Fragment() {
    lateinit var binding: ScrollBinding
    var paymentSummary: PaymentSummary? = null
    /**
     * Table default shown when the transaction time cannot be parsed.
     */
    var transactionDateTime: String = StringTable.lookup(10134)
    /**
     * Starts with the same default, so both texts fall back together on a bad date.
     */
    var transactionDate: String = transactionDateTime
    var finishOnBack = false
    var capturePending = false

    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                // The callback is enabled from creation, so back does nothing until a capture
                // runnable sets finishOnBack.
                override fun handleOnBackPressed() {
                    if (finishOnBack) {
                        requireActivity().finish()
                    }
                }
            }

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_state_select, container, false, null)

        val root = binding.root
        binding.lifecycleOwner = this@PaymentSummaryFragment
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val summary = paymentSummary
        // With no summary every text assignment is skipped, but the scroll, the delayed runnable
        // and the touch listener are still set up.
        if (summary != null) {
            val dateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
            val dateFormat2 = SimpleDateFormat("dd MMM yyyy hh:mm a")
            val dateFormat3 = SimpleDateFormat("dd MMM yyyy")
            val dateFormat4 = SimpleDateFormat("hh:mm aa")

            val expiryDateTime = Calendar.getInstance()
            val minuteField = Calendar.MINUTE

            // The expiry time is given in minutes from now
            val expiryTime = summary.expiryTime
            if (expiryTime != null) {
                // For example, an expiryTime of 30 at 14:05 gives "02:35 PM" after formatting with
                // hh:mm aa; a null expiryTime shows the current time.
                expiryDateTime.add(minuteField, expiryTime.toInt())
            }

            val formattedExpiry = dateFormat4.format(expiryDateTime.getTime())

            val rawDateTime = summary.transactionDateTime.toString()
            // parse with a ParsePosition returns null on failure instead of throwing, and it
            // advances the position. Each parse therefore gets a fresh ParsePosition(0).
            val parsedDateTime = dateFormat.parse(rawDateTime, ParsePosition(0))
            if (parsedDateTime != null) {
                val reformatted = dateFormat2.format(parsedDateTime)
                transactionDateTime = reformatted
            }

            // The same text is parsed again so the date can also be shown without its time.
            val parsedDate = dateFormat.parse(rawDateTime, ParsePosition(0))
            if (parsedDate != null) {
                val reformatted = dateFormat3.format(parsedDate)
                transactionDate = reformatted
            }

            binding.subtitleView.text = summary.cashCode
            binding.footerView.text = "Ref No.: ${summary.referenceNumber}"
            binding.priceView.text = transactionDateTime

            // The amount is converted to a Double and formatted with the summary's own currency
            // symbol.
            val doubleValue = summary.amount.toDouble()
            binding.titleView.text =
                FormatUtils.formatCurrency(summary.currencySymbol, doubleValue)

            // Built from formattedExpiry, the ", " separator and transactionDate, in that order.
            binding.descriptionView.text =
                TextJoiner.join(formattedExpiry, ", ").append(transactionDate).toString()
        }

        val rect = ScrollToTopRunnable2(this@PaymentSummaryFragment)
        binding.scrollView.post(rect)

        // Either runnable fires one second after onViewCreated, unless onDestroyView clears the
        // handler first.
        when {
            capturePending -> {
                handler.postDelayed(ShareReceiptRunnable(this), 1000L)
            }

            else -> {
                val runnable = DeferredActionRunnable2(this, 0)
                handler.postDelayed(runnable, 1000L)
            }
        }

        val touchListener = FragmentFinishTouchListener(this)
        binding.scrollView.setOnTouchListener(touchListener)
    }

    override fun onDestroyView() {
        // Removes the pending share or capture runnable so it cannot touch binding after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
