package app.ui.sheet3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ConfirmDialogBinding
import app.payee.dialog.DialogActionHandler
import app.payee.dialog.PayeeActionHandler
import app.sheet.SheetShowListener
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

/**
 * The partner banner's sheet (fragment_allied_bankers_dialog): its confirm button closes the
 * sheet and its other button opens the partner's page (PayeeActionHandler case 1).
 */
class DialogHost : InjectedBottomSheet() {

    lateinit var binding: ConfirmDialogBinding

    private val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allied_bankers_dialog, container, false)
        binding.lifecycleOwner = this
        binding.setItem(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(SheetShowListener())
        hideKeyboard()

        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this, 1)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(PayeeActionHandler(this, 1)))
    }
}
