/*
 * Shows a data-bound screen tied to an OnboardingViewModel and fills its message text from the
 * entry in the shared contentsDataList whose code is "MMF_012_SDD". If that text contains an
 * asterisk, it is styled with formatEmphasis first. Two one-shot view-model events drive what
 * comes next: a saved address adds CongratulationsFragment, and a saved contact hands its result
 * to NavigationLambda. The companion fields are shared by every instance, and contentsDataList
 * must be assigned before onViewCreated runs.
 */
package app.callbacks5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.databinding.ProgressButtonBinding4
import app.util.formatContentItems
import app.util.formatEmphasis
import account.onboarding.OnboardingViewModel
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.ScreenContentsData
import org.json.JSONArray

class ContentsFragment : BaseScreenFragment2() {
    private val data = JSONArray()
    private var header = StringLookup.StringTable.get(36526)
    /** The payment option chosen on the screen before (PaymentOptionFragment's selectedOption). */
    var selectedOption: String = ""

    private lateinit var binding: ProgressButtonBinding4

    private val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.in_screen, container, false
        )
        val view = binding.root
        // Bound LiveData expressions only refresh the layout once a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every entry with the matching code is applied in order, so with duplicates the last one
        // wins. With no match, messageText keeps its layout text.
        for (child in contentsDataList) {
            if (child.code.equals("MMF_012_SDD")) {
                // child.value must parse as a JSON array, or the JSONArray constructor throws
                // JSONException.
                val content =
                    formatContentItems(JSONArray(child.value))
                if (content.contains("*")) {
                    val styled = formatEmphasis(requireContext(), content)
                    binding.messageText.text = styled
                } else {
                    binding.messageText.text = content
                }
            }
        }

        // Observing on viewLifecycleOwner drops the observer when the view is destroyed, while the
        // fragment itself may live on.
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            addFragmentWithTag(
                CongratulationsFragment(), CongratulationsFragment::class.java.simpleName
            )
        })

        // The event's Boolean is passed straight into the lambda built for this fragment.
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            NavigationLambda(this, 0)(isSuccess)
        })
    }

    companion object {
        var validationData: ListOfValidationData? = null
        var productTypes: List<ProductTypeData>? = null

        /**
         * Reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var contentsDataList: List<ScreenContentsData>
    }
}
