/*
 * Shows a two-choice radio screen whose continue button is enabled only while one of the two
 * radios is checked. The layout is data-bound to an OnboardingViewModel scoped to this fragment,
 * and two of its one-shot events are observed. The contact-saved event runs ActionLambda kind 0,
 * which reads binding, selectedOption and the companion lists to decide the next screen. Those
 * companion lists are static state shared across instances and must be assigned before that
 * callback fires.
 */
package app.callbacks5

import account.onboarding.OnboardingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RadioSelectionBinding
import app.resources.StringLookup
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.ScreenContentsData

class PaymentOptionFragment : BaseScreenFragment() {

    /**
     * Shared by every instance and read by ActionLambda; being lateinit, each throws if read
     * before assignment.
     */
    companion object {
        lateinit var validationData: ListOfValidationData
        lateinit var screenContents: List<ScreenContentsData>
        lateinit var productTypes: List<ProductTypeData>
    }

    lateinit var binding: RadioSelectionBinding

    /**
     * ActionLambda compares this against two looked-up option strings to choose the next screen.
     */
    var selectedOption: String = StringLookup.get(36564)

    private val viewModel: OnboardingViewModel by viewModels()

    fun updateSubmitButton() {
        val binding1 = binding
        // Either radio counts; the button is enabled when at least one of them is checked and
        // disabled with grey styling otherwise.
        if (binding1.secondRadio.isChecked || binding1.firstRadio.isChecked) {
            binding.secondButton.isEnabled = true
            val color = requireContext().getColor(R.color.base_buttontext)
            binding.secondButton.setTextColor(color)
            binding.secondButton.setBackgroundResource(R.drawable.std_continue_bg_active)
        } else {
            binding.secondButton.isEnabled = false
            val color = requireContext().getColor(R.color.base_grey)
            binding.secondButton.setTextColor(color)
            binding.secondButton.setBackgroundResource(R.drawable.std_continue_btn_bg_black)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.radio_selection, container, false, null)
        val root = binding.root
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
        // fragment is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once here so the button reflects the initial radio state before any change event
        // arrives.
        updateSubmitButton()

        // Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed;
        // EventObserver wraps each callback.
        viewModel.addressSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver(ActionHandler(this, 0))
        )

        viewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver(ActionLambda(this, 0))
        )

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.first_radio || checkedId == R.id.second_radio) {
                updateSubmitButton()
            }
        }
    }
}
