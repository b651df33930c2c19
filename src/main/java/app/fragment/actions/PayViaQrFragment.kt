/*
 * Shows the result screen of a QR payment and closes the activity when the user is done with it.
 * onCreateView inflates the layout, checks that every required child view exists, and builds the
 * binding from them, or throws with the name of the first missing view. onViewCreated fills the
 * text views from paymentSummary, which must be set before that call, then scrolls to the top and
 * sets up touch handling. Back presses are consumed by the callback added in onAttach and only
 * finish the activity once a delayed task has set finishOnBack, one second after onViewCreated.
 */
package app.fragment.actions

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.R
import app.auth.FormatUtils
import app.auth.SharedConfig
import views.ViewFinder
import app.databinding.PayViaQrBinding
import app.text.HtmlFormatter
import app.spans.buildSpanText
import app.util.StringUtils
import app.util.buildDisclaimerHtml
import app.util.show
import app.util.visibleOrGone
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.DisclaimerContentData as Transactions
import java.text.ParsePosition
import java.text.SimpleDateFormat

class PayViaQrFragment : InjectableFragment() {
  /**
   * Assigned only in onCreateView, so any access before the view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: PayViaQrBinding
  /**
   * When this is still null at onViewCreated, the text views keep their layout values, but
   * scrolling, the back delay and the touch handling are set up anyway.
   */
  var paymentSummary: PaymentSummary? = null
  /**
   * Read by the back callback; stays false until the delayed task posted in onViewCreated sets it.
   */
  var finishOnBack = false

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The callback is bound to this fragment's lifecycle and created enabled, so it takes every
    // back press while the fragment is active; while finishOnBack is false, back does nothing at
    // all.
    requireActivity().onBackPressedDispatcher.addCallback(this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (finishOnBack) requireActivity().finish()
        }
      })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    val view = inflater.inflate(R.layout.pay_via_qr, container, false)
    // Every required child is looked up in turn; the first one missing is reported by name
    var missingId = R.id.amountLayout
    // The do-while(false) runs once, so any failed lookup can break to the throw below, while the
    // success path returns from inside the loop. missingId is set before each lookup, so after a
    // break it names the view that failed: if ivLogo is absent, the loop leaves with missingId
    // equal to R.id.ivLogo.
    do {
      if (ViewFinder.findChildView<ConstraintLayout>(missingId, view) == null) break
      missingId = R.id.billerLayout
      if (ViewFinder.findChildView<ConstraintLayout>(missingId, view) == null) break
      missingId = R.id.cardDetails
      if (ViewFinder.findChildView<MaterialCardView>(missingId, view) == null) break
      missingId = R.id.cardPayment
      if (ViewFinder.findChildView<MaterialCardView>(missingId, view) == null) break
      missingId = R.id.cardSummary
      if (ViewFinder.findChildView<MaterialCardView>(missingId, view) == null) break
      missingId = R.id.contentLayout
      val contentLayout = ViewFinder.findChildView<ConstraintLayout>(missingId, view) ?: break
      missingId = R.id.ivBank
      if (ViewFinder.findChildView<AppCompatImageView>(missingId, view) == null) break
      missingId = R.id.ivLogo
      if (ViewFinder.findChildView<AppCompatImageView>(missingId, view) == null) break
      missingId = R.id.ivSuccess
      if (ViewFinder.findChildView<AppCompatImageView>(missingId, view) == null) break
      missingId = R.id.labelAmount
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.labelBiller
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.labelDate
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.merchantMobileLabel
      val merchantMobileLabel = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.labelPurpose
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.labelReference
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.customerLabelTitle
      val customerLabelTitle = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.labelSender
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.labelTotal
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.nestedScrollView
      val nestedScrollView = ViewFinder.findChildView<NestedScrollView>(missingId, view) ?: break
      missingId = R.id.amount
      val amount = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.billerTitle
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.biller
      val biller = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.billerSubtitle
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.termsAndConditions
      val termsAndConditions = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.transactionFee
      val transactionFee = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.ibftUserReferenceNumber
      val ibftUserReferenceNumber = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.tipTitle
      val tipTitle = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.date
      val date = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.tip
      val tip = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.purpose
      val purpose = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.reference
      val reference = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.recipientTitle
      if (ViewFinder.findChildView<AppCompatTextView>(missingId, view) == null) break
      missingId = R.id.recipient
      val recipient = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.debtorBankAccountNumberTextView
      val debtorBankAccountNumberTextView =
        ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.mobileNumberLabel
      val mobileNumberLabel = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.mobileNumber
      val mobileNumber = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.totalFee
      val totalFee = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.pageTitle
      val pageTitle = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.title
      val title = ViewFinder.findChildView<AppCompatTextView>(missingId, view) ?: break
      missingId = R.id.dividerTop
      if (ViewFinder.findChildView<View>(missingId, view) == null) break
      missingId = R.id.dividerMiddle
      if (ViewFinder.findChildView<View>(missingId, view) == null) break
      missingId = R.id.dividerBottom
      if (ViewFinder.findChildView<View>(missingId, view) == null) break

      // Only the views bound to values above go into the binding; the others are only checked for
      // presence. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      binding = PayViaQrBinding(
        view as ConstraintLayout,
        contentLayout,
        merchantMobileLabel,
        customerLabelTitle,
        nestedScrollView,
        amount,
        biller,
        termsAndConditions,
        transactionFee,
        ibftUserReferenceNumber,
        tipTitle,
        date,
        tip,
        purpose,
        reference,
        recipient,
        debtorBankAccountNumberTextView,
        mobileNumberLabel,
        mobileNumber,
        totalFee,
        pageTitle,
        title,
      )
      return binding.root
    } while (false)
    // Reached only through a break; the full resource name of the failing ID is put in the
    // exception message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // run makes the summary the receiver, so names such as sendDate, amount and purpose here refer
    // to its properties, not to the binding.
    paymentSummary?.run {
      // These formatters use the device's default locale and time zone. Input is expected as
      // year-month-day and 24-hour time separated by a space.
      val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      val timeFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss a")
      val dateFormat = SimpleDateFormat("dd MMM yyyy")

      // Parsing with a ParsePosition returns null instead of throwing, so a missing or badly
      // formed sendDate leaves both date and time as empty strings. The same parsed instant is
      // formatted twice: as day, short month and year for the date view, and with the time added
      // for pageTitle.
      val date = dateTimeFormat.parse(sendDate, ParsePosition(0))?.let { dateFormat.format(it) } ?: ""
      val time = dateTimeFormat.parse(sendDate, ParsePosition(0))?.let { timeFormat.format(it) } ?: ""
      binding.title.text = "Pay Via QR"
      binding.reference.text = "Ref. No.: $e2eRefNo"
      binding.ibftUserReferenceNumber.text = "Invoice No.: $ibftUserReferenceNumber"
      // pageTitle holds the formatted timestamp, while the fixed heading goes into title.
      binding.pageTitle.text = time
      binding.date.text = date
      binding.recipient.text = sourceAccountName
      // All but the last four characters of the account number are masked, and the currency symbol
      // is joined in front of the result.
      binding.debtorBankAccountNumberTextView.text =
        StringUtils.appendWord(currencySymbol, FormatUtils.maskAllButLast4(sourceAccountNumber))
      binding.biller.text = additionalPayload?.billerName
      binding.mobileNumber.text = additionalPayload?.billSubscriberNumber
      binding.mobileNumberLabel.text = additionalPayload?.customerLabel
      // Both customer label views are hidden when additionalPayload is null or its customerLabel
      // is empty, and shown otherwise.
      binding.customerLabelTitle.visibleOrGone = !additionalPayload?.customerLabel.isNullOrEmpty()
      binding.mobileNumberLabel.visibleOrGone = !additionalPayload?.customerLabel.isNullOrEmpty()
      binding.purpose.text = purpose
      // Amount, fee and total are converted to Double and formatted with the same currency symbol
      // as the account line.
      binding.amount.text = FormatUtils.formatCurrency(currencySymbol, amount.toDouble())
      binding.transactionFee.text =
        FormatUtils.formatCurrency(currencySymbol, transactionFee.toDouble())
      binding.totalFee.text = FormatUtils.formatCurrency(currencySymbol, totalAmount.toDouble())

      // disclaimerTransactions is first read as a JSON list and turned into disclaimer HTML. If
      // parsing or building throws any exception, the raw string is formatted as HTML instead.
      try {
        val html = buildDisclaimerHtml(
          disclaimerTransactions,
          SharedConfig.config
            .fromJson<List<Transactions>>(
              disclaimerTransactions,
              object : TypeToken<List<Transactions>?>() {
              }.type
            )
        )
        binding.termsAndConditions.text = HtmlFormatter.format(html)
      } catch (e: Exception) {
        binding.termsAndConditions.text = HtmlFormatter.format(disclaimerTransactions)
      }

      binding.tip.text = buildSpanText { }

      // The merchant mobile views are only ever shown here, never hidden, so when the number is
      // empty they keep their layout visibility.
      if (merchantMobileNumber.isNotEmpty()) {
        binding.merchantMobileLabel.show()
        binding.tipTitle.show()
        binding.tipTitle.text = merchantMobileNumber
      }
    }

    // Posted rather than run directly so the scroll happens after layout, when the content height
    // is known.
    val scrollUpRunnable = Runnable {
      binding.nestedScrollView.fullScroll(View.FOCUS_UP)
    }
    binding.nestedScrollView.post(scrollUpRunnable)

    // The no-argument Handler uses the current thread's looper, here the main thread. Back presses
    // that arrive within the first second are swallowed, and later ones finish the activity.
    Handler().postDelayed({ finishOnBack = true }, 1_000)

    // Returning true consumes every touch event, so the first down event of any gesture, including
    // a scroll attempt, finishes the activity. performClick is called so accessibility services
    // see the touch as a click.
    val finishOnClickListener = View.OnTouchListener { v, _ ->
      v.performClick()
      requireActivity().finish()
      true
    }

    binding.nestedScrollView.setOnTouchListener(finishOnClickListener)
  }
}
