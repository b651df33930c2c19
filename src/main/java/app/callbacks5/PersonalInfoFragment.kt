package app.callbacks5

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import account.onboarding.OnboardingViewModel
import app.components.GeneratedComponentOwner
import app.databinding.PersonalInfoScreenBinding
import app.di2.ViewModelFactories
import app.di3.FragmentComponentManager
import app.ui3.ReplaceableFragment
import app.cache.SessionCache
import app.util.ViewUtils
import app.util.hasText
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.ListOfValidationData
import datepicker.DatePickerFragment
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Onboarding step for birth date, gender and the searched item. The date is masked as it is
 * typed or picked from a calendar; validation errors from the view model show in codeText.
 * source decides which step Continue adds next, and validationData is handed on to it.
 */
class PersonalInfoFragment : ReplaceableFragment(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    lateinit var binding: PersonalInfoScreenBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var selectGenderAdapter: ArrayAdapter<String>
    var source: String? = null
    var validationData: ListOfValidationData? = null
    /** Country-of-birth id picked on submit (ProfileUpdateAction2 kind 2), sent with the token request. */
    var retryCount: Int = 0
    /** The e-verify initial info (full name parts) that the submit sends, as the app caches it. */
    val initialInfo: InitialInfoDataResponse? get() = SessionCache.cachedInitialInfoDataResponse
    var datePickerFragment: DatePickerFragment? = null
    /** Views that stop taking focus while the date picker opens. */
    val validationIds = ArrayList<View>()

    val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalInfoScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE)

        val genders = validationData?.gender.orEmpty().mapNotNull { it.gender }
        selectGenderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genders)
        binding.suggestInput.setAdapter(selectGenderAdapter)
        binding.suggestInput.setOnItemClickListener(ItemSelectListener(this))
        binding.suggestInput.addTextChangedListener(ColorTextWatcher(this))

        val countries = validationData?.countryOfBirth.orEmpty().mapNotNull { it.country }
        binding.searchInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countries))
        binding.searchInput.setOnItemClickListener(ItemClickListener(this))

        binding.counterText.addTextChangedListener(BackgroundTextWatcher(this))

        // Month, day and overflow state shared by the date watcher's calls.
        binding.dateInput.addTextChangedListener(
            DateMaskWatcher(Ref.BooleanRef(), Ref.ObjectRef(), Calendar.getInstance(), Ref.ObjectRef(), this)
        )
        binding.dateInput.onFocusChangeListener = FocusSizeListener(this)

        // The callback sits in the same bundle it is given, so it can store the picked date there.
        val extras = Bundle()
        extras.putString(DatePickerFragment.PURPOSE, DatePickerFragment.BIRTH_DATE)
        extras.putSerializable(DatePickerFragment.EXTRA_CALLBACK, DateSetListener(this, extras))
        datePickerFragment = DatePickerFragment().apply {
            cancelCallback = FocusRequestCallback(this@PersonalInfoFragment)
            arguments = extras
        }
        validationIds.add(binding.dateInput)
        binding.searchField.setOnTouchListener(SearchTouchListener(this))

        binding.confirmButton.setOnClickListener(ContinueClickListener(this))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(ActionCallback(this, 0)))
        viewModel.confirmInitialInfo.observe(viewLifecycleOwner, EventObserver(ResponseCallback(this, 0)))
        updateConfirmButtonState()
    }

    /** Enabled only when every field is filled and no validation message shows. */
    fun updateConfirmButtonState() {
        val enable = binding.dateInput.hasText() &&
            binding.suggestInput.hasText() &&
            binding.searchInput.hasText() &&
            binding.counterText.hasText() &&
            ViewUtils.isNotVisible(binding.codeText)
        binding.confirmButton.isEnabled = enable
        binding.confirmButton.setTextColor(requireContext().getColor(if (enable) R.color.white else R.color.dark_500))
        binding.confirmButton.setBackgroundResource(
            if (enable) R.drawable.button_rounded_corners else R.drawable.button_rounded_corners_gray
        )
    }

    /** While loading, the button gives way to the progress bar. */
    fun setButtonsLoading(loading: Boolean) {
        ViewUtils.setVisibleOrInvisible(binding.confirmButton, !loading)
        ViewUtils.setVisibleOrInvisible(binding.progressBar, loading)
    }
}
