/*
 * Shows a non-cancellable dialog with two buttons, bound to an activity-scoped AuthViewModel whose
 * events drive it. submitRequest records the action, raises the loading flag and starts
 * sendRequest in the view model's scope. Cancel events go to the listener, open events dismiss the
 * dialog, and message and error events show toasts.
 */
package app.mfa3

import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.DualButtonBinding2
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch

class TransactionDialogFragment : MfaBaseDialogFragment() {

    interface DismissListener {
        fun onAction()
    }

    lateinit var binding: DualButtonBinding2
    var listener: DismissListener? = null
    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * its state outlives the dialog.
     */
    val viewModel: AuthViewModel by activityViewModels()

    fun submitRequest() {
        val model = viewModel
        model.lastAction = StringLookup.StringTable.get(3858)
        // Loading is raised before the launch, so bound views update before the request starts.
        // The coroutine runs in viewModelScope and is not cancelled when the dialog closes.
        model.loadingLiveData.value = true
        model.viewModelScope.launch { model.sendRequest() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dual_button, container, false)
        val view = binding.root
        // Without a lifecycle owner, the LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener2())
        hideKeyboard(this)
        val expandAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.expand)

        binding.secondButton.setOnTouchListener(HoldAnimationTouchListener(this, expandAnim))
        binding.firstButton.setOnTouchListener(TapAnimationTouchListener(this, expandAnim))

        viewModel.cancelEvent.observe(
            viewLifecycleOwner, EventObserver {
                listener?.onAction()
            }
        )
        viewModel.openEvent.observe(
            viewLifecycleOwner,
            EventObserver { dismissAllowingStateLoss() }
        )
        viewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        })
    }
}
