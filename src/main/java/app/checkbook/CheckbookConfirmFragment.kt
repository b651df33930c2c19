/*
 * Shows a checkbook order summary built from values set in the companion object, then reacts to
 * the outcome of the order request. onCreateView binds the view model and accountData to the
 * layout. onViewCreated fills the text views and turns the disclaimer JSON into HTML with the fee
 * inserted. All five view model events are observed with viewLifecycleOwner, so their callbacks
 * stop when the view is destroyed.
 */
package app.checkbook

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import activity.ErrorObserverCallback
import activity.UiActionFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.cardless.mfa.ActionHandler
import app.databinding.CheckbookBinding
import app.text.HtmlFormatter
import app.util.buildDisclaimerHtml
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import strings.StringTable

class CheckbookConfirmFragment : BaseFragment2() {

    val viewModel: CheckbookViewModel by viewModels()
    private lateinit var binding: CheckbookBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.checkbook, container, false)
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update the
        // views.
        binding.lifecycleOwner = this@CheckbookConfirmFragment
        binding.presenter = viewModel
        binding.checkbook = accountData

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dateText.text = copyCount.toString()
        // For example, totalAmount 1234.5 shows as the currency symbol followed by "1,234.50". The
        // grouping separator follows the device's default locale.
        binding.subtitleText.text = FormatUtils.getCurrencySymbol(accountData.currency)
            .plus(
                String.format(
                    "%,.2f",
                    totalAmount
                )
            )

        // amountText is shown as given after the symbol, with no number formatting.
        binding.statusText.text = FormatUtils.getCurrencySymbol(accountData.currency).plus(amountText)

        if (authorizedPersonName.isNotEmpty()) {
            binding.titleText.text = authorizedPersonName
        } else binding.titleText.text = "None"


        val disclaimer = accountData.checkingDetails?.disclaimerv2
        // If checkingDetails or disclaimerv2 is null, the list stays null and no parsing happens.
        val disclaimerList: List<DisclaimerContentData>? = accountData.checkingDetails?.disclaimerv2?.let { str ->
            SharedConfig.config.fromJson(str, object : TypeToken<List<DisclaimerContentData>>() {
            }.type)
        }
        val fee = String.format("%,.2f", accountData.checkingDetails?.fee)
        // Put the formatted fee into each disclaimer entry's "{{amount}}" placeholder
        disclaimerList?.map {

            // map is run only for its effect: each entry's content is changed in place, and
            // buildDisclaimerHtml reads those changed entries.
            it.content = it.content?.replace("{{amount}}", FormatUtils.getCurrencySymbol(accountData.currency)
                .plus(fee))
        }

        // Both the parsed list, which may be null, and the raw disclaimer string are passed in to
        // build the HTML.
        binding.amountText.text = HtmlFormatter.fromHtml(disclaimerList.buildDisclaimerHtml(disclaimer))

        // The order button posts successEvent and the close icon dismissEvent (CheckbookDetailBinding);
        // the sent code's answer opens the code sheet.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(UiActionFunction(this, 7)))

        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(ErrorObserverCallback(this, 8)))

        viewModel.userDataEvent.observe(viewLifecycleOwner, EventObserver(ActionHandler(this, 6)))

        viewModel.validationErrorsEvent.observe(viewLifecycleOwner, EventObserver { map ->
            error(map)
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver { result ->
            error(result)
        })
    }

    companion object {
        /**
         * This state is static and shared by every instance. accountData must be assigned before
         * the view is created, or onCreateView throws. The other fields keep whatever values were
         * last set.
         */
        lateinit var accountData : CheckbookData
        var copyCount = 0
        var totalAmount = 0.0
        var authorizedPersonName = ""
        var amountText = ""

        init {
            StringTable.register(CheckbookConfirmFragment::class.java, 276)
        }
    }
}
