package app.task

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.forms.OverseasBranchFragment
import com.garvanix.android.R

/**
 * Takes the city picked in the city sheet ("citySelected" result): shows and stores it, and for a
 * city known to validationData loads the branch data the flow needs, as the screen does for a
 * restored city.
 */
class CitySelectedListener(private val fragment: OverseasBranchFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val cityName = result.getString("cityName")
        if (cityName.isNullOrEmpty()) return
        with(fragment) {
            binding.txtSelectCity.setText(cityName)
            sharedPreferences.edit().putString("selected_city", cityName).apply()
            val city = validationData?.boaCities?.find { it.city == cityName } ?: return
            selectedCityId = city.id!!
            binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.notification_text_color))
            when (flowType) {
                "confirm_from_maa_edit", "FROM_OPEN_ACCOUNT" -> viewModel.loadOverseasBranches(selectedCityId.toString())
                "confirm_from_register_maa_edit", "FROM_BANKING_SERVICES" -> viewModel.loadListId(selectedCityId.toString())
            }
            updateButtons()
        }
    }
}
