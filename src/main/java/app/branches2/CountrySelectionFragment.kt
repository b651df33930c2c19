/*
 * Shows a bottom sheet listing the allowed countries taken from the shared listOfValidationData. A
 * tap on a country records its id and name and turns the right button into its enabled, primary
 * style. The sheet also binds OnboardingViewModel to the layout and routes its idSavedEvent,
 * errorMessage and contactSavedEvent events to the handlers for as long as the view exists.
 */
package app.branches2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractListBinding2
import app.notification.actions.NotificationMessageActionHandler
import app.notification.actions.NotificationMessageHandler
import app.drataro.handlers.ProcessResultHandler
import account.onboarding.OnboardingViewModel
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoAllowedCountry
import ui.adapters.CountryListAdapter

class CountrySelectionFragment : InjectableBottomSheet() {
    // Companion object to store the country data

    companion object {
        /**
         * Shared by every instance, and it must be assigned before onViewCreated runs, or reading
         * it throws UninitializedPropertyAccessException.
         */
        lateinit var listOfValidationData: ListOfValidationData
    }

    /**
     * Keeps a copy of the full list separate from the adapter's own list.
     */
    private val allCountries: MutableList<MaoAllowedCountry> = mutableListOf() // All countries
    lateinit var countryTypeData: List<MaoAllowedCountry>
    lateinit var countryTypeAdapter: CountryListAdapter
    lateinit var binding: AbstractListBinding2
    /**
     * Stays 0 until the user taps a country.
     */
    var selectedCountryId: Int = 0
    var selectedCountryName: String = StringLookup.StringTable.lookup(21979)

    /**
     * Copied once at construction, so later changes to selectedCountryName do not update it.
     */
    var countryText = selectedCountryName


    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country_selection, container, false)

        val view = binding.root

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapterListener is declared further down, but property initializers run at construction,
        // so it is already set here.
        countryTypeAdapter = CountryListAdapter(adapterListener)

        with(binding) {
            with(list) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = countryTypeAdapter
            }

            // Throws if the validation data carries no country list.
            countryTypeData = listOfValidationData.mafAllowedCountries!!
            // Initialize RecyclerView with the list of countries
            allCountries.clear()
            allCountries.addAll(countryTypeData)
            // Clears the adapter's list and refills it so that a view recreated later does not
            // show entries twice, then redraws everything.
            countryTypeAdapter.countries.clear()
            countryTypeAdapter.countries.addAll(countryTypeData)
            countryTypeAdapter.notifyDataSetChanged()
        }

        // Observe idSavedEvent LiveData
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver(ProcessResultHandler(this, 4)))

        // Observe messages
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(NotificationMessageHandler(this, 3)))

        // Observe contactSavedEvent LiveData
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver(NotificationMessageActionHandler(this, 2)))
    }

    private val adapterListener = object : CountryListAdapter.OnCountryClickListener {
        override fun onCountryClick(country: MaoAllowedCountry) {
            selectedCountryName = country.country.toString()
            // A country with a null id throws here, before the button is enabled.
            selectedCountryId = country.id!!
            with(binding) {
                rightButton.isEnabled = true
                val textColor = requireContext().getColor(R.color.white)
                rightButton.setTextColor(textColor)
                val backgroundResId = R.drawable.primary_rounded_button
                rightButton.setBackgroundResource(backgroundResId)
            }
        }
    }

}
