package contacts

import activation.CoroutineLauncher
import activity.UiActionFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.activation.handlers.EnrollmentViewModel
import app.activation.handlers.runActivationProfile
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.User

/**
 * Looks up the contact details of the signed-in user (by the recipient the login answer names) and,
 * once they arrive, opens the activation-code screen with them (UiActionFunction kind 4), passing on
 * the list of values and the login answer.
 */
class ContactDetailsFragment : Fragment() {
    var listOfValidationData: ListOfValidationData? = null
    var loginSuccessData: User? = null

    val viewModel: EnrollmentViewModel by activityViewModels()

    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        progressBar = ProgressBar(requireContext())
        return progressBar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading == true) View.VISIBLE else View.INVISIBLE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver<String> { message ->
            showErrorDialogWithDefaults(message = message)
        })
        viewModel.contactDetails.observe(viewLifecycleOwner, EventObserver<ContactDetailsData>(UiActionFunction(this, 4)))
        loadContactDetails()
    }

    fun loadContactDetails() {
        val recipient = loginSuccessData?.recipient ?: return
        viewModel.loadingState.value = true
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.runActivationProfile(recipient) }, 3)
    }
}
