package app.camera.quirks3

import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.creditcard.CreditCardViewModel
import app.databinding.ButtonTextBinding
import app.ui.helpers.ClickHandler
import app.resources.StringLookup
import app.util.hideKeyboard
import com.garvanix.android.models.CardAccountData

/**
 * Non-cancelable bottom sheet configured through plain fields that Factory sets before it is
 * shown. A fragment recreated by the system starts again from the field defaults.
 */
class CardLockSuccessDialog : HiltBottomSheetFragmentAlt() {

    private lateinit var binding: ButtonTextBinding
    val viewModel: CreditCardViewModel by viewModels<CreditCardViewModel>()
    var message = StringLookup.StringTable.get(26595)
    var cardAccountData: CardAccountData? = null
    var isFromLockCard = false
    var isFromUnlockCard = false
    var isFromBlockCard = false
    // Handed in by CreditCardFragment (ScreenActionHandler 5); nothing here reads them yet.
    var isCreditCard = false
    var isCardLocked = false
    var source = StringLookup.StringTable.get(26595)
    /**
     * The card screen's source-account state (has source accounts, has a PHP source, has a USD
     * source), carried through this sheet so SheetCallbackLambda 1 can reopen
     * CreditCardDetailFragment with it. CreditCardFragment hands in its copy (ScreenActionHandler 5);
     * a sheet made by Factory keeps false.
     */
    var isPhpStyleApplied = false
    var isPhpColorSkipped = false
    var isUsdColorSkipped = false

    // Id of the fragment container view
    val containerId = 2131429318

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and touches outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.DarkBlue_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.button_text,
            container,
            false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // With no card data the load is skipped, and only the title and subtitle are set.
        cardAccountData?.let {
            viewModel.startCreditCardLoad(it.cardNumber, it.cardAccountNumber)
        }

        binding.titleText.text = message

        // Factory never sets source, so sheets built by it keep the default and show "Cool!".
        if (source == "FROM_LOCK_CARD") {
            binding.subtitleText.text = "Great!"
        } else {
            binding.subtitleText.text = "Cool!"
        }

        binding.primaryButton.setOnClickListener(ClickHandler(this, 3))
    }

    companion object {
        class Factory {

            /**
             * Creates the dialog for the given message and card.
             * @param message The message shown as the title
             * @param cardAccountData The account data of the card
             */
            fun newInstance(
                message: String,
                cardAccountData: CardAccountData
            ) = CardLockSuccessDialog().apply {
                this.message = message
                this.cardAccountData = cardAccountData
                // newInstance sets these flags to false, the same as their defaults.
                this.isFromBlockCard = false
                this.isFromLockCard = false
                this.isFromUnlockCard = false
            }
        }
    }
}
