/*
 * Shows a two-button screen bound through DualButtonBinding. Its message combines two parts split
 * from one transferData field. The continue button runs a permission request callback, the
 * container pops the back stack, and the first button opens a cancel-transfer dialog. The view
 * model's initializeResult and validationErrors events are observed for the view's lifetime.
 * transferData is read here and by TransferDialogClickListener, so it must be set before the view
 * is created for the message to show.
 */
package elmevo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DualButtonBinding
import app.share.account.PermissionRequestCallback
import app.share.account.ShareAccountCallback
import app.share.account.ValidationCallback
import app.spans.buildSpanText
import app.text.StringUtils
import app.transfer.viewmodel.ObveTraViewModel
import app.util.setOnClickHandler
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ValidateQRData

class ObveTraFragment : InjectableListFragment() {

    lateinit var binding: DualButtonBinding
    val viewModel: ObveTraViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so back presses pop the parent back
        // stack only while the fragment is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DualButtonBinding>(
            inflater, R.layout.dual_button, container,
            false, null
        )!!

        val root = binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        val vm = viewModel

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both parts come from tvqw08Sdd, split at "." by StringUtils. Both are null when
        // transferData or that field is null.
        val mobNoLast4 = transferData?.tvqw08Sdd?.let { StringUtils.substringBefore(it, ".") }
        val mobNoFirst3 = transferData?.tvqw08Sdd?.let { StringUtils.substringAfter(it, ".") }
        binding.messageView.setText(
            buildSpanText(
                LabelledValueConfigurer(
                    mobNoLast4, mobNoFirst3
                )
            )
        )
        binding.btnContinue.setOnClickHandler(PermissionRequestCallback(this, 3))
        binding.buttonContainer.setOnClickListener(PopBackStackOnClickListener(this))
        binding.firstButton.setOnClickListener(TransferDialogClickListener(this))

        viewModel.initializeResult.observe(
            viewLifecycleOwner,
            EventObserver(ShareAccountCallback(this, 2))
        )
        viewModel.validationErrors.observe(
            viewLifecycleOwner,
            EventObserver(ValidationCallback(this, 2))
        )
    }

    var qrData: ValidateQRData? = null
    var transferData: ObveTraContentData? = null
}
