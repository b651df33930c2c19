/*
 * Shows a bottom sheet that the user cannot cancel, which lists the provinces from validationData,
 * and returns the picked province's id as a fragment result. The opener sets validationData and
 * source before the view is created, and source decides whether a tap reports the present or the
 * permanent province. ProvinceSearchWatcher reads this sheet's adapter and binding to filter the
 * rows and to show the empty text, while the avatar click goes to SwitchClickListener.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.RecyclerBindingBase
import app.decoration.TintedDividerDecoration
import app.dialogs.SwitchClickListener
import app.location2.ProvinceAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProvincesItem
import androidx.core.os.bundleOf

class ProvincePickerSheet : BottomSheetDialogFragment() {

    lateinit var binding: RecyclerBindingBase
    var validationData: ListOfValidationData? = null
    lateinit var adapter: ProvinceAdapter
    /**
     * Only "FROM_PRESENT_PROVINCE" selects onSelectProvince; every other value routes taps to
     * onSelectProvince2.
     */
    var source: String = hhk.g_2.a(5003)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Init view with DataBindingUtil and set lifecycle owner.
         */
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_picker, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
           Set up the recycler view
        */
        validationData?.let {
            // A null province list becomes an empty one, so the sheet shows no rows but still gets
            // an adapter.
            val provinces = it.provinces ?: emptyList()

            binding.itemList.layoutManager = LinearLayoutManager(context)

            adapter = if (source == "FROM_PRESENT_PROVINCE") {
                ProvinceAdapter(
                    provinces,
                    ::onSelectProvince
                )
            } else {
                ProvinceAdapter(
                    provinces,
                    ::onSelectProvince2
                )
            }

            binding.itemList.adapter = adapter

            // Both list fields of the adapter start as the same full list, so the first draw shows
            // every province.
            adapter.provinces = provinces
            adapter.displayedProvinces = provinces
            adapter.notifyDataSetChanged()

            binding.itemList.addItemDecoration(TintedDividerDecoration(requireContext()))
        }

        // Attached after the adapter is set, because the watcher calls the adapter's filter on
        // each change.
        binding.searchInput.addTextChangedListener(
            ProvinceSearchWatcher(this)
        )

        binding.avatarView.setOnClickListener(
            SwitchClickListener(this, 1)
        )
    }

    /** Hands the picked province of the present address to the form that opened the sheet. */
    fun onSelectProvince(item: ProvincesItem) = sendResult("provinceSelected", item)

    /** Hands the picked province of the permanent address to the form that opened the sheet. */
    fun onSelectProvince2(item: ProvincesItem) = sendResult("permanentProvinceSelected", item)

    private fun sendResult(key: String, item: ProvincesItem) {
        // The id is sent as text under "provinceCode", so the receiver has to parse it, and a null
        // id puts null in the bundle.
        parentFragmentManager.setFragmentResult(key, bundleOf("provinceCode" to item.id?.toString()))
        dismiss()
    }
}
