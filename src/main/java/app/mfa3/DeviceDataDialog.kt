/*
 * Shows a non-cancelable dialog that gathers a device fingerprint and starts MFA with it through
 * the activity-scoped AuthViewModel. The layout is bound to that shared view model. onViewCreated
 * subscribes to its events: the right button sends the device data, while the left button and the
 * dismiss event close the dialog. An MFA result is passed on with the success listener, and an
 * error string goes to an error handler. Instances come from Factory.create, which sets listener,
 * source and label after construction.
 */
package app.mfa3

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.databinding.ImageActionsBinding
import app.auth.TransactionAuth
import app.callbacks.UiStateCallback
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.spans.buildSpanText
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFA
import stringlookup.StringTable

class DeviceDataDialog : BaseDialogFragment() {
    lateinit var binding: ImageActionsBinding
    var listener: OnSuccessListener? = null
    /**
     * source and label default to the same string-table entry. Factory.create uses a different
     * entry as the default for both.
     */
    var source: String = StringTable.get(1286)
    var label: String = StringTable.get(1286)
    interface OnSuccessListener{
        fun onSuccess()
    }
    /**
     * The store, extras and factory all come from the host activity. This dialog therefore gets
     * the same AuthViewModel instance as any other code that asks that activity for it.
     */
    val viewModel: AuthViewModel by createViewModelLazy(
        AuthViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })

    object Factory{
        @JvmStatic
        fun create(
            listener : OnSuccessListener? = null ,
            source : String = StringTable.get(33816),
            label : String = StringTable.get(33816)
        ):DeviceDataDialog{
            // listener, source and label are plain fields, not fragment arguments. A fragment
            // recreated by the system starts again with the property defaults.
            val fragment = DeviceDataDialog()
            fragment.listener = listener
            fragment.source = source
            fragment.label = label
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, Back and taps outside do not close the dialog; only dismiss
        // does.
        isCancelable = false

        val R_style_Theme_MAF_Dialog_Full = 2132083294
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R_style_Theme_MAF_Dialog_Full)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ImageActionsBinding>(
            inflater, 2131624288, container, false, null)
        // The binding is kept for onViewCreated. Setting lifecycleOwner lets LiveData used in the
        // layout update while the view lives.
        this.binding = binding
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // Only for this source do the subtitle and image become visible, with the subtitle showing
        // two string-table parts in one span. For other sources they keep the layout's own
        // visibility.
        if(source == "FROM_VIEW_PIN") {
            binding.subtitleText.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            val span = buildSpanText {
                append(StringTable.get(1287))
                append(StringTable.get(1288))
            }
            binding.subtitleText.text = span
        }

        val span = buildSpanText {
            ico(2131231742)
        }
        binding.titleText.text = span

        // One loaded animation is shared by both buttons, and each touch listener gets this dialog
        // as its host.
        val tapAnimation = AnimationUtils.loadAnimation(requireContext(), 2130772040)
        binding.rightButton.setOnTouchListener(TouchAnimationListener(this, tapAnimation))
        binding.leftButton.setOnTouchListener(AltTouchAnimationListener(this, tapAnimation))

        // Each retry sets the dialog back to non-cancelable.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver { isCancelable = false })
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        // The right button sends the device data, the left one closes the dialog.
        viewModel.rightTapEvent.observe(viewLifecycleOwner, EventObserver { sendDeviceData() })
        viewModel.leftTapEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.mfaLiveData.observe(viewLifecycleOwner, EventObserver { status -> status.onSuccess(listener) })
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { error -> error.logout(!isAdded) })
    }

    fun sendDeviceData(){
        // The fingerprint is read from the current context and serialised with generateDeviceData.
        // The string template turns that result into the text that initializeMfa receives.
        val fingerprint = TransactionAuth.collectDeviceFingerprint(requireContext())
        val deviceFingerprint = fingerprint.generateDeviceData()
        viewModel.initializeMfa("$deviceFingerprint")
    }

    /**
     * The MFA started: the activation dialog follows, and its success reaches [listener] through
     * this dialog (MfaResultHandler).
     */
    private fun MFA.onSuccess(listener: OnSuccessListener?) {
        // Case 1 of UiStateCallback receives the MFA result, with this dialog as its host.
        UiStateCallback(this@DeviceDataDialog, 1)(this)
    }

    /** The MFA failed: this dialog closes and the error dialog shows the message ([detached]: no longer added). */
    private fun String.logout(detached: Boolean) {
        // Case 0 of UitfActionLambda receives the error text, with this dialog as its host.
        UitfActionLambda(this@DeviceDataDialog, 0)(this)
    }

    /** Appends the drawable [resId] as an inline image at its own size (appendImage sets the bounds). */
    private fun SpannableBuilder.ico(resId: Int) =
        appendImage(BitmapDrawable(resources, BitmapFactory.decodeResource(resources, resId)))
}
