/*
 * Shows a non-cancelable bottom sheet that inflates a single-button layout and lazily gets an
 * MpsViewModel. When the sheet is shown, a listener applies the peek-height setup. The button runs
 * CardActionHandler action 0, which hides rows on the MPSFragmentHolder in cardState, if there is
 * one, and then dismisses the sheet; with cardState null, the button only dismisses.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.databinding.DataBindingUtil as BindingInflater
import app.databinding.SingleButtonBindingBase
import app.mps.actions.MPSFragmentHolder
import app.mps.actions.MpsViewModel
import app.util.ViewUtils
import app.util.hideKeyboard
import app.util2.CollectionFactory

class CardDetailsDialogFragment() : GeneratedBottomSheetFragment() {
    val viewModel: Lazy<MpsViewModel>
    lateinit var binding: SingleButtonBindingBase
    var cardState: MPSFragmentHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps can't close the sheet, so it closes through dismiss calls
        // such as the button's.
        setCancelable(false)
        setStyle(1, 2132083294)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val singleButtonBinding = BindingInflater.inflate(inflater, 2131624370, container, false, null) as SingleButtonBindingBase
        this.binding = singleButtonBinding
        val root = singleButtonBinding.root
        this.binding.setLifecycleOwner(this)
        // Creates the view model up front.
        viewModel.value
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            // The listener runs each time the dialog is shown, and does nothing if its sheet view
            // is not found.
            dialog.setOnShowListener(BottomSheetShowListener())
        }

        hideKeyboard(this)
        val btnClose = this.binding.button
        ViewUtils.setOnClickHandler(btnClose, CardActionHandler(this, 0))
    }

    /**
     * The view model is scoped to this fragment: the owner resolves to this, and its store,
     * creation extras and factory are used. LazyThreadSafetyMode.NONE adds no locking, so the
     * owner must only be read from one thread.
     */
    init {
        val ownerProducer = { this }
        val lazy = lazy(LazyThreadSafetyMode.NONE) {
            ownerProducer() as ViewModelStoreOwner
        }
        this.viewModel = CollectionFactory.createViewModelLazy(
            this,
            MpsViewModel::class,
            {
                lazy.value.viewModelStore
            },
            {
                val owner = lazy.value as? HasDefaultViewModelProviderFactory
                // If the owner doesn't implement HasDefaultViewModelProviderFactory, empty
                // creation extras are used.
                owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            {
                val owner = lazy.value as? HasDefaultViewModelProviderFactory
                // If the owner doesn't implement HasDefaultViewModelProviderFactory, this
                // fragment's own default factory is used.
                owner?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            }
        )
    }
}
