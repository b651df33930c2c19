package app.dialogs2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SimpleBinding3
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.util.hideKeyboard
import activity.ScreenActionHandler
import app.terms.ActionLambda

/**
 * isCancelable is false, so back presses and outside taps never close the sheet; the navigateRetry
 * event dismisses it instead.
 */
class ViewModelDialogFragment : BaseBottomSheetTwo() {
    lateinit var binding: SimpleBinding3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = false
        this.setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom__simple, container, false)
        val view = binding.root.apply {
            // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
            binding.lifecycleOwner = this@ViewModelDialogFragment
            binding.model = viewModel
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()
        // This runs on every view creation, so the profile load is called again if the view is rebuilt.
        viewModel.loadProfile()
        // EventObserver handles each emitted event once, so a redelivered retry value does not
        // dismiss the sheet twice.
        viewModel.navigateRetry.observe(viewLifecycleOwner, EventObserver(ActionLambda(this, 4)))
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver(ScreenActionHandler(this, 6))
        )
    }

    val viewModel: BraleFenViewModel by viewModels()
}
