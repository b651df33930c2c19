/*
 * Shows one transaction's details: a header line, a date title and one row per body item, added to
 * optionsContainer. transactionDetails must be set before the view is created, because
 * onViewCreated reads it once and builds every view from it. A delayed task and a touch listener
 * are attached after the rows are built. The handler's pending tasks are removed in onDestroyView,
 * and a back-press callback decides whether back closes the activity.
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
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.R
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.databinding.ContentBaseBinding
import app.strings.StringTable
import app.text.StringUtils2.dropLast as formatHeader
import app.util.StringUtils
import com.garvanix.android.models.TransactionDetailsData
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * binding is lateinit and only assigned in onCreateView, so addDetailRow and any delayed task work
 * only while the view exists.
 */
class TransactionDetailsFragment : Fragment() {

    lateinit var binding: ContentBaseBinding
    var transactionDetails: TransactionDetailsData? = null
    var closeOnBack: Boolean = false


    /**
     * The row is inflated with no parent, which is why the lint warning is suppressed. Layout
     * params are set by hand instead: full width, content height and zero margins.
     */
    @SuppressLint("InflateParams")
    fun addDetailRow(label: String?, value: String?): LinearLayoutCompat {

        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.option_row, null)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        view.layoutParams = layoutParams

        val labelText = view.findViewById<AppCompatTextView>(R.id.label)
        val valueText = view.findViewById<AppCompatTextView>(R.id.value)

        valueText.setTextColor(requireContext().getColor(R.color.fog2))

        // A null or empty label or value is replaced by the same string-table placeholder. A
        // non-empty label has one string-table substring replaced and is then title-cased before
        // display.
        labelText.text = if(label.isNullOrEmpty()) StringTable.lookup(10153) else StringUtils.toTitleCase(label.replace(StringTable.lookup(10154), StringTable.lookup(10155)))
        valueText.text = if(value.isNullOrEmpty()) StringTable.lookup(10153) else value


        // The root of option_row must be a LinearLayoutCompat, otherwise this cast throws
        // ClassCastException.
        return view as LinearLayoutCompat
    }


    /**
     * The handler runs on the main looper, so the delayed task can touch views. Its queue is
     * cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is always enabled, so it consumes every back press. When closeOnBack is
        // false, back does nothing at all.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (closeOnBack) {
                    requireActivity().finish()
                }
            }
        }
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ContentBaseBinding>(inflater, R.layout.content_base, container, false)
        val view = binding.root
        binding.lifecycleOwner = this
        
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With null details, no header, title or rows are filled in, but the delayed task and the
        // touch listener are still set up.
        if(transactionDetails != null){
            // The header comes from the first source that has text: details.header, then the
            // description passed through formatHeader with the reference number's length (0 when
            // it is null), else "--".
            val header = if(!transactionDetails!!.details.header.isNullOrEmpty()){
                transactionDetails!!.details.header
            } else if(transactionDetails!!.otherDetails.description.isNotEmpty()){
                formatHeader(transactionDetails!!.otherDetails.userReferenceNumber?.length ?: 0, transactionDetails!!.otherDetails.description)
            } else {
                "--"
            }

            binding.subtitleText.text = header

            // Body items are handled in list order and items with a null value are skipped. A null
            // body adds no rows.
            transactionDetails!!.details.body?.forEach {item ->
                when (item.key) {
                    "transaction_date" -> {
                        item.value?.let {
                            // The value is parsed as a 14-digit timestamp and shown as day, month
                            // name, year and a 12-hour time with an AM/PM marker. Unparseable text
                            // is logged and shown as it came in. A null parse result falls back to
                            // the current time.
                            val inputFormat = SimpleDateFormat("yyyyMMddHHmmss")
                            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy hh:mm:ss aa")

                            val transactionDateTime = try {
                                outputFormat.format(inputFormat.parse(it) ?: Date())
                            } catch(ex: ParseException) {
                                CrashReporter.logException(ex)
                                it
                            }

                            // This key sets the title and adds no row. If the key repeats, the
                            // last value replaces the earlier title.
                            binding.titleText.text = transactionDateTime
                        }
                    }
                    "posting_date" -> {
                        item.value?.let {
                            val label = item.key

                            // Same approach as the transaction date, but date only, and the result
                            // goes into a normal detail row.
                            val inputFormat = SimpleDateFormat("yyyyMMdd")
                            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")

                            val formatedPostingDate = try {
                                outputFormat.format(inputFormat.parse(it) ?: Date())
                            } catch(ex: ParseException) {
                                CrashReporter.logException(ex)
                                it
                            }

                            val rowChildLayout = addDetailRow(label, formatedPostingDate)

                            binding.optionsContainer.addView(rowChildLayout)
                        }
                    }
                    "reference_number" -> {
                        item.value?.let {
                            // Only for one exact header string is the row label replaced with a
                            // fixed "Invoice Number". Every other header keeps the item key as the
                            // label.
                            if(transactionDetails!!.details.header=="INSTAPAY FUND TRANSFER"){

                                val rowChildLayout = addDetailRow("Invoice Number", it)

                                binding.optionsContainer.addView(rowChildLayout)
                            }else{
                                val rowChildLayout = addDetailRow(item.key, it)

                                binding.optionsContainer.addView(rowChildLayout)
                            }
                        }
                    }
                    "amount" -> {
                        item.value?.let {
                            if(transactionDetails!!.otherDetails.creditDebitFlag=="D"){
                                val rowChildLayout = addDetailRow(item.key, "(${FormatUtils.formatCurrency(transactionDetails!!.otherDetails.transactionCurrency, StringUtils.remove(it, ",").toDouble())})")
                                binding.optionsContainer.addView(rowChildLayout)
                            }else{
                                val rowChildLayout = addDetailRow(item.key, FormatUtils.formatCurrency(transactionDetails!!.otherDetails.transactionCurrency, StringUtils.remove(it, ",").toDouble()))
                                binding.optionsContainer.addView(rowChildLayout)
                            }
                        }
                    }
                    else -> {
                        // Any other key becomes a plain row with the key as its label, so
                        // duplicate keys produce duplicate rows.
                        item.value?.let {
                            val rowChildLayout = addDetailRow(item.key, it)
                            binding.optionsContainer.addView(rowChildLayout)
                        }
                    }
                }
            }
        }
        // Once shown, the receipt is captured and shared (DeferredCaptureRunnable kind 0).
        handler.postDelayed(DeferredCaptureRunnable(this, 0), 1000)
        binding.scrollContainer.setOnTouchListener(PanelFinishTouchListener(this))
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, including the delayed task, so
        // it cannot run after the binding's views are gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
