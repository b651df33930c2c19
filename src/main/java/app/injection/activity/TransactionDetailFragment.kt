/*
 * Shows one transaction's receipt and lets the user leave it or repeat the transaction. When the
 * view is created it asks the view model to load details for transactionId and the set
 * transaction. When detailsResult emits, it fills the card's text views and picks the status
 * colour, shimmer and remarks from the status. It then shows either a biller description row or
 * rows built from nested fields. Back presses, the header icon and the repeat-success and
 * navigate-back events all lead to showInContainer. repeatTransaction uses the transactionType
 * that the details handler last stored, and its answer goes to repeatResult or errorMessage.
 */
package app.injection.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.animation.DrawableAnimationHost
import app.callbacks.ClientDetailsHandler
import app.databinding.SwipeCardBinding
import app.mfa3.ActionFunction
import app.mfa3.NavigationFunction
import app.mfa3.ResultFunction
import app.util.StringUtils
import app.util.ViewUtils
import utils.capitalizeWords as toTitleCase
import com.garvanix.android.R
import com.garvanix.android.models.Currency
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Result
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.TransactionDetailsData
import com.facebook.shimmer.ShimmerFrameLayout
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.garvanix.android.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch
import strings.LabelObfuscator
import ui.drawable.AlphaFade

class TransactionDetailFragment : InjectableFragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SwipeCardBinding

    /**
     * Created lazily on first access and kept for this fragment across configuration changes.
     */
    val viewModel: TransactionViewModel by viewModels()

    /**
     * If this is still null when the view is created, no details are requested and the card keeps
     * its placeholders.
     */
    var transaction: Transaction? = null
    var transactionDetails: TransactionDetailsData? = null
    var currency: Currency? = null
    var formKey = LabelObfuscator.a(2756)
    /**
     * Sent together with the transaction to loadTransactionDetails.
     */
    var transactionId: Int = 0
    /**
     * Each details result overwrites this with one of two labels; txnTypeLabel and
     * repeatTransaction both branch on it.
     */
    var transactionType = LabelObfuscator.a(2756)
    /**
     * Shown as the biller description when the response has none.
     */
    var fallbackText = LabelObfuscator.a(2756)
    /**
     * The reference that repeatTransaction sends to the repeat lookup.
     */
    var refNo = LabelObfuscator.a(2756)

    /**
     * Inflating with a null parent drops the root's layout params from the XML, so explicit params
     * are set below. The row shows a title-cased key and a trimmed value; for example, label
     * "no_of_checkbooks_ordered" with an empty value shows that phrase as the value.
     */
    @SuppressLint("InflateParams")
    fun createDetailRow(label: String?, value: String): LinearLayoutCompat {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_transaction_detail, null)

        // Each row fills the container's width and is only as tall as its text.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        view.layoutParams = layoutParams

        val keyText = view.findViewById<AppCompatTextView>(R.id.keyText)
        val valueText = view.findViewById<AppCompatTextView>(R.id.valueText)

        // A null or empty label shows "--"; otherwise underscores become spaces before the words
        // are capitalized.
        keyText.text = label?.takeIf { it.isNotEmpty() }
            ?.let { it.replace("_", " ").toTitleCase() } ?: "--"

        // An empty value is replaced by a placeholder chosen by the field key
        val cleanValue = if (value.isEmpty()) {
            // The match uses the raw label, with underscores, not the displayed key.
            when (label) {
                "no_of_checkbooks_ordered" -> "No. of Checkbooks Ordered"
                "your_authorize_representative", "authorize_person" -> "None"
                else -> "--"
            }
        } else {
            // A value made only of spaces is not empty, so it trims to blank text instead of
            // getting a placeholder.
            value.trim()
        }

        valueText.text = cleanValue

        // The root of item_transaction_detail must be a LinearLayoutCompat, or this cast throws
        // ClassCastException.
        return view as LinearLayoutCompat
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed. While it stays enabled, Back runs showInContainer instead of the default
        // behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showInContainer()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transaction_detail,
            container,
            false
        )
        val view = binding.root
        binding.apply {
            // Without a lifecycle owner, LiveData used in layout expressions would not update the
            // views.
            lifecycleOwner = this@TransactionDetailFragment
            model = viewModel
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Both flags are reset each time the fragment returns to the foreground, not only the
            // first time.
            visibleState.value = false
            resumeFlag.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DashboardActivity).setCardVisible(false)

        ViewUtils.show(binding.icon.icon)
        binding.icon.icon.setOnClickListener { showInContainer() }
        binding.icon.label.apply {
            text = getString(R.string.transaction_detail)
            setTextColor(requireContext().getColor(R.color.variation_1))
        }

        // Posting waits until layout has measured the child, so its height is real. The scroll
        // target is that full height, which moves the view to the bottom.
        binding.swipeArea.post {
            binding.swipeArea.smoothScrollTo(
                0,
                binding.swipeArea.getChildAt(0).height
            )
        }

        // The `!!` throws if the drawable cannot be loaded.
        val animationHost = DrawableAnimationHost(
            drawable = requireContext().getDrawable(R.drawable.background_1)!!,
            animatorHost = AlphaFade(0)
        )
        val labels = arrayListOf(
            binding.amountLabel,
            binding.currencyLabel,
            binding.dateLabel,
            binding.referenceLabel,
            binding.statusLabel,
            binding.typeLabel
        )
        // The host is attached to this fragment before the label group is added and started.
        animationHost.attach(this)
        animationHost.addGroup(ItemCollector(labels, binding)).start()

        transaction?.let {
            viewModel.loadTransactionDetails(transactionId, it.toEncrypt())
        }

        viewModel.repeatSuccess.observe(viewLifecycleOwner, EventObserver {
            showInContainer()
        })

        // The observer body is empty, so an emitted navigation event does nothing here.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
        })

        // The repeat's answer opens the dashboard's transfer or bill payment with it (ResultFunction 1).
        viewModel.repeatResult.observe(viewLifecycleOwner, EventObserver(ResultFunction(this, 1)))

        // The card's Share and Repeat taps (TransactionDetailsBinding3): share the receipt
        // (ActionFunction 1), repeat the transaction (NavigationFunction 1).
        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver(ActionFunction(this, 1)))
        viewModel.repeatEvent.observe(viewLifecycleOwner, EventObserver(NavigationFunction(this, 1)))

        // A null payload is ignored, and the card keeps whatever it showed before.
        viewModel.detailsResult.observe(viewLifecycleOwner, EventObserver {
            if (it != null) {
                transactionDetails = it
                binding.txnId.text = it.successResponse?.txnID
                // The currency code and the formatted amount, separated by a space.
                binding.amount.text = "${it.currencyCode} ${StringUtils.formatAmountWithoutComma(it.amount)}"
                binding.currencyType.text = it.successResponse?.fromAccountData?.currencyCode?.let { currencyCode ->
                    getCurrencyName(currencyCode)
                }
                binding.date.text = it.successResponse?.txnDate?.let { txnDate ->
                    getLongDate(txnDate)
                }
                binding.refNo.text = it.successResponse?.refNo
                // A missing status falls back to the default label before getStatus maps it.
                binding.status.text = StringUtils.getStatus(it.successResponse?.txnStatus ?: LabelObfuscator.a(2756)).toTitleCase()
                // The type view and transactionType always get the same label. Any type other than
                // the compared one is shown as the second label.
                if (it.successResponse?.txnType == LabelObfuscator.a(2812)) {
                    binding.type.text = LabelObfuscator.a(2812)
                    transactionType = LabelObfuscator.a(2812)
                } else {
                    binding.type.text = LabelObfuscator.a(2758)
                    transactionType = LabelObfuscator.a(2758)
                }
                // Any other status leaves the colour, shimmer and remarks as they were.
                when(it.successResponse?.txnStatus) {
                    "Authorized" -> {
                        binding.status.setTextColor(resources.getColor(R.color.success_color))
                        ViewUtils.show(binding.detailShimmer)
                        ViewUtils.hide(binding.remarksLayout)
                    }
                    "Rejected" -> {
                        binding.status.setTextColor(resources.getColor(R.color.red))
                        ViewUtils.hide(binding.detailShimmer)
                        binding.remarks.text = it.successResponse?.remarks
                        ViewUtils.show(binding.remarksLayout)
                    }
                    "Pending" -> {
                        binding.status.setTextColor(resources.getColor(R.color.yellow))
                        ViewUtils.show(binding.detailShimmer)
                        ViewUtils.hide(binding.remarksLayout)
                    }
                }
                binding.from.text = it.successResponse?.fromAccountData?.toDisplay(false)?.toTitleCase()?.trim()
                binding.to.text = it.successResponse?.toSacNo.toString().trim()
                // The label is chosen from the transactionType set just above.
                binding.txnTypeLabel.text = if (transactionType == LabelObfuscator.a(2812)) {
                    LabelObfuscator.a(2824)
                } else {
                    LabelObfuscator.a(2837)
                }
                binding.txnType.text = (it.successResponse?.billerServiceLookupData?.billerDescription ?: fallbackText).trim()
                // The status branches may have shown this shimmer; here it stops and the currency,
                // status and type views appear.
                binding.detailShimmer.stopWhenLoaded(listOf(
                    binding.currency,
                    binding.status,
                    binding.type,
                ))
                // This compares against a third label. Only that type shows the biller row; every
                // other type replaces the container's rows with rows built from thraDetails.
                if (it.successResponse?.txnType == LabelObfuscator.a(2826)) {
                    ViewUtils.show(binding.txnTypeLayout)
                    ViewUtils.hide(binding.newShimmer)
                } else {
                    ViewUtils.show(binding.newShimmer)
                    ViewUtils.hide(binding.txnTypeLayout)
                    binding.bindNestedFields(
                        it.successResponse?.thraDetails,
                        LabelObfuscator.a(2717)
                    ) { fieldKey, fieldValue ->
                            createDetailRow(fieldKey, fieldValue)
                    }
                }
            }
        })

        viewModel.navigateBackEvents.observe(viewLifecycleOwner, EventObserver {
            showInContainer()
        })

        // A null message is passed on as an empty string.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ClientDetailsHandler(this, 1)(it.orEmpty())
        })
    }

    /** Next on the receipt (ViewClickListener kind 0): no step follows, so it leaves the receipt as Back does. */
    fun onNextClick() {
        showInContainer()
    }

    /** The currency's name for its ISO code ("PHP" gives "Philippine Peso"); an unknown code shows as given. */
    fun getCurrencyName(currencyCode: String): String =
        try {
            // displayName uses the device's default display locale, so the name's language follows
            // the device.
            java.util.Currency.getInstance(currencyCode).displayName
        } catch (e: IllegalArgumentException) {
            currencyCode
        }

    /**
     * The transaction date in the long date style ("January 5, 2024"). The server's date-time or
     * date-only text is read; text in neither form shows as given.
     */
    fun getLongDate(txnDate: String): String {
        // The patterns are tried in this order. parse reads from the start of the text and ignores
        // anything left over, and Locale.US keeps digit parsing independent of the device; the
        // output format follows the device locale.
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).parse(txnDate) ?: continue
                return DateFormat.getDateInstance(DateFormat.LONG).format(date)
            } catch (e: ParseException) {
                // Tried with the next pattern.
            }
        }
        // Reached only when no pattern could read the text.
        return txnDate
    }

    /** The detail values are in: the placeholder shimmer stops and [loadedViews] show. */
    fun ShimmerFrameLayout.stopWhenLoaded(loadedViews: List<View>) {
        // stopShimmer ends the animation, and hideShimmer removes the shimmer overlay.
        stopShimmer()
        hideShimmer()
        loadedViews.forEach { ViewUtils.show(it) }
    }

    /**
     * Replaces the rows of detailsContainer with one row per field of [fields], made by [row] from
     * the field's key and value. The object under [nestedKey] holds further fields, which get rows
     * of their own in its place; a missing value shows as empty.
     */
    fun SwipeCardBinding.bindNestedFields(
        fields: Map<String, Any?>?,
        nestedKey: String,
        row: (String, String) -> View
    ) {
        // Clearing first means a second details result replaces the rows instead of adding more.
        // For example, {"a":"1","x":{"b":2}} with nestedKey "x" gives rows a/1 and b/2.
        detailsContainer.removeAllViews()
        fields?.forEach { (key, value) ->
            if (key == nestedKey && value is Map<*, *>) {
                value.forEach { (nested, nestedValue) ->
                    detailsContainer.addView(row(nested.toString(), nestedValue?.toString().orEmpty()))
                }
            } else {
                detailsContainer.addView(row(key, value?.toString().orEmpty()))
            }
        }
    }

    /**
     * Both branches set currentAction, raise repeatLoading, launch in the view model's scope and
     * lower repeatLoading after either result.
     */
    fun repeatTransaction() {
        // "FT" repeats a fund transfer, any other type is repeated as a bill payment
        viewModel.apply {
            // refNo is read once here, so the coroutine uses its value from the moment of the
            // call.
            val repeatRefNo = refNo
            if (transactionType == "FT") {
                currentAction = "repeat_ft_transaction"
                repeatLoading.value = true
                viewModelScope.launch {
                    when (val result = ftRepository.lookupUser(repeatRefNo)) {
                        is Result.Success -> {
                            // The data is wrapped in a new Event before being posted to
                            // repeatResult.
                            repeatResult.value = Event(result.data)
                        }
                        is Result.Failed -> {
                            errorMessage.value = Event(result.message)
                        }
                    }
                    repeatLoading.value = false
                }
            } else {
                currentAction = "repeat_pb_transaction"
                repeatLoading.value = true
                viewModelScope.launch {
                    when (val result = pbRepository.revokeToken(repeatRefNo)) {
                        is Result.Success -> {
                            repeatResult.value = Event(result.data)
                        }
                        is Result.Failed -> {
                            errorMessage.value = Event(result.message)
                        }
                    }
                    repeatLoading.value = false
                }
            }
        }
    }
}
