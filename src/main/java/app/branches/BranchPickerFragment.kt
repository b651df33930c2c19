/*
 * Shows a bottom-sheet dialog that the user cannot cancel, whose text is built from a title string
 * and whose view-model events drive navigation. onCreateView inflates the binding and attaches an
 * AuthViewModel scoped to the activity. onViewCreated expands the sheet when it is shown and
 * renders the title. It also subscribes to three events: finish opens the contact screen through
 * ViewStateHandler, back opens a web page through ActionEventHandler, and refresh goes to
 * ActivationCallback. Because the view model lives in the activity's store, its state outlives
 * this dialog.
 */
package app.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.onboarding.ui.ActivationCallback
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeButtonBinding
import app.mfa3.AuthViewModel
import app.spans.SpannableBuilder
import app.util.hideKeyboard
import androidx.fragment.app.createViewModelLazy
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

internal class BranchPickerFragment : BaseBottomSheetFragment() {

    /**
     * Callers may replace this before the view is created; onViewCreated reads it only once.
     */
    var title = hhk.g_2.a(10922)

    var onDismiss: () -> Unit = {}

    val stateHolder = BindingContainer()

    lateinit var binding: ThreeButtonBinding

    /**
     * The view model is taken from the host activity's store, so other fragments in that activity
     * get the same AuthViewModel instance.
     */
    val viewModel: AuthViewModel by createViewModelLazy(AuthViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable set to false, a back press or a tap outside the sheet does not close the
        // dialog.
        setCancelable(false)
        setStyle((DialogFragment.STYLE_NO_TITLE), (R.style.CardlessDialogTheme))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val resource = R.layout.item_notification_bar
        val binding = DataBindingUtil.inflate(inflater, resource, container, false, null) as ThreeButtonBinding
        this.binding = binding
        val view = binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout update while this fragment
        // is active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            // The listener is registered before the dialog shows, so it can expand the sheet once
            // the sheet's view exists.
            val listener = ExpandBottomSheetListener()
            dialog.setOnShowListener(listener)
        }
        hideKeyboard(this)
        // The outer builder carries the default style and wraps a child builder that holds the
        // title; both are built before the result becomes the text view's content.
        val spannableBuilder = SpannableBuilder((null as SpannableBuilder?))
        val style = SpannableBuilder.DEFAULT_STYLE
        spannableBuilder.setStyle(style)
        val spannableBuilder2 = SpannableBuilder(spannableBuilder)
        spannableBuilder2.setText(this.title)
        spannableBuilder2.build()
        spannableBuilder.append(spannableBuilder2)
        spannableBuilder.build()
        val string = spannableBuilder
        binding.textView.setText(string)
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed. EventObserver wraps each handler, and the mode number picks which body runs.
        viewModel.finishEvent.observe(getViewLifecycleOwner(), EventObserver(ViewStateHandler(this, 0)))
        viewModel.backEvent.observe(getViewLifecycleOwner(), EventObserver(ActionEventHandler(this, 0)))
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), EventObserver(ActivationCallback(this, 1)))
    }

}
