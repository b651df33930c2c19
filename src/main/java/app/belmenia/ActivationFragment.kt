/*
 * Shows the activation layout bound to an enrollment view model and blocks back navigation. It
 * fills the footer with a stored reference number and reacts to terms-acceptance events through a
 * result handler.
 */
package app.belmenia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.callbacks.UiResultHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.ButtonRowBinding
import app.session.AccountPrefs

class ActivationFragment : ComponentBaseFragment() {

    private val viewModel by viewModels<EnrollmentViewModel>()
    private lateinit var binding : ButtonRowBinding


    //
    // Swallow back presses while this screen is shown
    //
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled and tied to this fragment's lifecycle, so its empty body
        // replaces the default back behaviour only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,  true
        ) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater, R.layout.activation_layout, container, false)
        val lvCurView = binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views
        // automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return lvCurView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the preference is missing, the footer shows an empty string rather than failing on
        // null.
        val lvRefNo = AccountPrefs.sharedPref.getString(app.strings.StringTable.get(38687), "") ?: ""
        binding.footerText.text = lvRefNo
        // The observer uses the view's lifecycle owner, so it is removed when the view is
        // destroyed even if the fragment itself survives.
        this.viewModel.tncAgreed.observe(viewLifecycleOwner, EventObserver(UiResultHandler(this, 5)))
    }

}
