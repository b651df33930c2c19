/*
 * Shows a non-cancelable bottom sheet that describes a linked account and offers close, update and
 * unlink buttons. When the view is created, it fills labels from userData, picks an account image
 * by product image name, and copies up to four values from settings by code into the imd and ima
 * fields. Each button gets a handler built with this fragment and kind 0. The unlink handler,
 * DialogActionLambda kind 0, reads userData, imdFirst and imdSecond from this instance when
 * clicked.
 */
package app.mps.confirm

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.account.viewmodel.ViewAccessibilityHelper
import app.databinding.InfoCardBinding
import app.mps.actions.MpsViewModel as LongFlagSourceS
import app.di.component.InjectingBottomSheetDialogFragment as AccountViewModel2
import app.spans.buildSpannable
import app.util.formatWithSpaces
import app.util.hideKeyboard
import app.util.setOnClickHandler as setClickAction
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.models.MPSUserData

/**
 * Callers assign userData and settings directly on the instance before it is shown; nothing here
 * saves them to instance state.
 */
class UnlinkAccountDialogFragment : AccountViewModel2() {
    lateinit var binding: InfoCardBinding
    var userData: MPSUserData? = null
    var settings: List<MPSSettingsData>? = null
    /**
     * All four fields start with the same default and change only when a matching setting code is
     * present.
     */
    var imdFirst: String = hhk.g_2.a(32874)
    var imdSecond: String = hhk.g_2.a(32874)
    var imaFirst: String = hhk.g_2.a(32874)
    var imaSecond: String = hhk.g_2.a(32874)

    private val viewModel: LongFlagSourceS by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; it is closed from code, as in the
        // dismiss call of DialogActionLambda kind 0.
        this.isCancelable = false
        this.setStyle(1, 2132083294)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<InfoCardBinding>(inflater, 2131624215, container, false, null)
        this.binding = inflated
        val root = this.binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        this.binding.lifecycleOwner = this
        // Creates the view model
        viewModel
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        dialog?.setOnShowListener(BottomSheetExpander(0))
        hideKeyboard()
        val stringValue = userData?.value.toString()
        // The same all-digits test chooses the title in DialogActionLambda kind 0, so the footer
        // label and the confirm title agree.
        val text = if (TextUtils.isDigitsOnly(stringValue)) "Mobile Number" else "Email Address"
        binding.footerText.setText(text)
        val secondaryLabel = this.binding.secondaryLabel
        val secondarySpanned = buildSpannable(CallbackDispatcher(this, 0))
        secondaryLabel.text = secondarySpanned
        val builder = StringBuilder()
        // A null name or account number is appended as the text "null", because StringBuilder
        // appends a null String that way.
        val name = userData?.accounts?.formatCurrency?.name
        val sb2 = builder.append(name).append(' ')
        val formattedNumber = userData?.accounts?.accountNumber?.formatWithSpaces()
        val accountLabel = sb2.append(formattedNumber).toString()
        binding.primaryLabel.setText(accountLabel)
        val name2 = userData?.accounts?.productType?.productImages?.image?.name
        // Two debit card names map to the same image, and any unlisted or null name uses the last
        // drawable.
        val imgAccountResId = when (name2) {
            "green_checkbook" -> 2131231174
            "black_checkbook" -> 2131231104
            "pnb_debit_mastercard" -> 2131231158
            "blue_checkbook" -> 2131231106
            "green_passbook" -> 2131231175
            "pnb_pal_mabuhay_miles_debit_mc" -> 2131231158
            "blue_passbook" -> 2131231107
            "proprietary_card_pnb_debit_card" -> 2131231157
            else -> 2131231227
        }
        val imgAccount = this.binding.imgAccount
        ViewAccessibilityHelper.applyAccessibility(imgAccount, "imgAccount", imgAccountResId, imgAccount)
        // Picks the configured values by setting code
        val settingsList = settings
        if (settingsList != null) {
            // When a code repeats, the last entry wins; codes not listed are ignored.
            for (data in settingsList) {
                when (data.code) {
                    "IMD_001_SDD" -> imdFirst = data.value.toString()
                    "IMD_002_SDD" -> imdSecond = data.value.toString()
                    "IMA_001_SDD" -> imaFirst = data.value.toString()
                    "IMA_002_SDD" -> imaSecond = data.value.toString()
                }
            }
        }
        // The handlers read this fragment's fields when clicked, not when attached, so later field
        // changes still reach them.
        this.binding.btnClose.setClickAction(ResultActionHandler(this, 0))
        val btnUpdate = this.binding.btnUpdate
        val keystrokePair = FragmentActionHandler(this, 0)
        btnUpdate.setClickAction(keystrokePair)
        val btnUnlink = this.binding.btnUnlink
        val commandHandler = DialogActionLambda(this, 0)
        btnUnlink.setClickAction(commandHandler)
    }
}
