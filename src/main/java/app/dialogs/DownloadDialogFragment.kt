package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DownloadDialogBinding
import com.garvanix.android.models.EventObserver

/**
 * The sheet that the OTP screens open to tell how the registered mobile number is updated: it
 * shows the server's learn-more text (with links to the form and the bank's page), downloads the
 * update form, opens the bank's page on it, or closes. FragmentCallback, CallbackAdapter,
 * DialogFragmentCallback and ValueCallback know it by its other name, BranchDialogFragment.
 */
class DownloadDialogFragment : HiltBottomSheetFragment() {

    lateinit var binding: DownloadDialogBinding

    val viewModel: Lazy<UpdateContactViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadDialogBinding.inflate(inflater, container)
        val download = FragmentInvokeAction(this, 0)
        binding.btnDownloadForm.setOnClickListener { download.invoke() }
        binding.btnVisitWebsite.setOnClickListener(SwitchClickListener(this, 0))
        binding.btnCloseDialog.setOnClickListener(FragmentClickListener(this, 0))
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.loading.observe(viewLifecycleOwner, CallbackAdapter(this, 0))
        viewModel.value.message.observe(viewLifecycleOwner, FragmentCallback(this, 0))
        viewModel.value.errorMessage.observe(viewLifecycleOwner, EventObserver(DialogFragmentCallback(this, 0)))
        fetchData()
    }

    /** Loads the sheet's text; the error dialog's retry calls it again (ValueCallback 0). */
    fun fetchData() = viewModel.value.fetchLearnMore()
}
