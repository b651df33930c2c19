/*
 * Shows a bottom sheet that cannot be cancelled, with a title and a subtitle message, bound to a
 * SessionViewModel that is scoped to this fragment. After the view exists, it observes two
 * view-model events: a confirm event handled by ActivationCallback with selector 0, which closes
 * the activity task, and a refresh event handled by ActivationFlowCallback with selector 1.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.activation.flow.ActivationFlowCallback
import app.auth.ErrorDialogManager
import app.base.sheet.InjectedSheetFragment as BaseBottomSheetFragment
import app.databinding.ButtonPairBinding7
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import hhk.StringTable

class ActivationCodeSheet : BaseBottomSheetFragment() {

    /**
     * The store, the creation extras and the factory all come from owner, which is this fragment,
     * so the view model lives and dies with this sheet.
     */
    private val viewModel by createViewModelLazy(
        SessionViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory }
    )

    private val owner by lazy(LazyThreadSafetyMode.NONE) { (this) }

    private lateinit var binding: ButtonPairBinding7

    /**
     * Defaults to a no-op so that calling it is safe even when no caller assigns a handler.
     */
    var onDismiss: () -> Unit = {}

    /**
     * Read only in onViewCreated, so a caller must set it before the view is created for the
     * subtitle to show it.
     */
    var message = StringTable.get(38763)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that cannot be cancelled ignores back presses and taps outside it, so it can
        // only close through code.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 2132083293)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is set here, so using it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, 2131624238, container, false, null)
        with(binding) {
            // Setting the lifecycle owner lets data-bound LiveData in the layout update while the
            // view is alive.
            lifecycleOwner = this@ActivationCodeSheet
            model = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorDialogManager.applyOnShowListener(dialog)
        hideKeyboard()
        with(binding) {
            subtitleText.text = message
            // The title is built as a styled span with one appended block, not as plain text like
            // the subtitle.
            titleText.text = SpannableBuilder(null).apply {
                applyStyle(SpannableBuilder.defaultStyle)
                appendBlock(ExtraDelegate())
                build()
            }
        }
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
            // even if the fragment itself is kept.
            confirmEvent.observe(viewLifecycleOwner, EventObserver(ActivationCallback(this@ActivationCodeSheet, 0)))
            refreshEvent.observe(
                viewLifecycleOwner,
                EventObserver(ActivationFlowCallback(this@ActivationCodeSheet, 1))
            )
        }
    }

}
