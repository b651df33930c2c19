/*
 * Shows a bottom sheet that the user cannot cancel, which lists the municipalities from
 * validationData, lets the user search them and reports the picked one to the parent fragment
 * manager as a fragment result. The opener sets validationData and source before the view is
 * created, and source decides which result key a tap sends. onSaveInstanceState writes both fields
 * so that onCreate can read them back after the system recreates the sheet. Typing in the search
 * box goes to MunicipalitySearchWatcher, which reads this sheet's adapter and binding, and the
 * close icon goes to DismissClickListener.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.RecyclerListBinding2
import app.decoration.TintedDividerDecoration
import app.location2.MunicipalityAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MunicipalitiesItem
import androidx.core.os.bundleOf

class MunicipalityPickerSheet : BottomSheetDialogFragment() {

    lateinit var binding: RecyclerListBinding2
    /**
     * The list is only built when this is non-null at onViewCreated, so it must be set before the
     * sheet is shown.
     */
    var validationData: ListOfValidationData? = null
    lateinit var adapter: MunicipalityAdapter
    /**
     * Compared against "FROM_PRESENT_CITY" in onViewCreated; any other value sends taps to the
     * permanent-address result.
     */
    var source: String = hhk.g_2.a(5243)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreated gets back the list and source it was shown with.
        savedInstanceState?.let {
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            source = it.getString("source", source)
        }
        // Back presses and taps outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("validationData", validationData)
        outState.putString("source", source)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Init view with DataBindingUtil and set lifecycle owner.
         */
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_picker_list, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
           Set up the recycler view
        */
        validationData?.let {
            // A null municipality list becomes an empty one, so the sheet shows no rows instead of
            // skipping setup.
            val municipalities = it.municipalities ?: emptyList()

            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            // Example: with source "FROM_PRESENT_CITY" a tap sends "citySelected", and with any
            // other source it sends "permanentCitySelected".
            adapter = if (source == "FROM_PRESENT_CITY") {
                MunicipalityAdapter(
                    municipalities,
                    ::onSelectMunicipality
                )
            } else {
                MunicipalityAdapter(
                    municipalities,
                    ::onSelectMunicipality2
                )
            }

            binding.recyclerView.adapter = adapter

            // Both list fields of the adapter start as the same full list, so the first draw shows
            // every municipality.
            adapter.municipalities = municipalities
            adapter.displayedMunicipalities = municipalities
            adapter.notifyDataSetChanged()

            binding.recyclerView.addItemDecoration(TintedDividerDecoration(requireContext()))
        }

        // The watcher reads adapter and binding, so it is attached only after both have been set
        // above.
        binding.inputField.addTextChangedListener(
            MunicipalitySearchWatcher(this)
        )

        binding.iconView.setOnClickListener(
            DismissClickListener(this)
        )
    }

    /** Hands the picked city of the present address to the form that opened the sheet. */
    fun onSelectMunicipality(item: MunicipalitiesItem) = sendResult("citySelected", item)

    /** Hands the picked city of the permanent address to the form that opened the sheet. */
    fun onSelectMunicipality2(item: MunicipalitiesItem) = sendResult("permanentCitySelected", item)

    private fun sendResult(key: String, item: MunicipalitiesItem) {
        // Only the municipality name is sent, under "cityName", to any listener registered for the
        // key, and the sheet then closes.
        parentFragmentManager.setFragmentResult(key, bundleOf("cityName" to item.municipality))
        dismiss()
    }
}
