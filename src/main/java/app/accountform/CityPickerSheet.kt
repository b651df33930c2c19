/*
 * Shows a full-screen bottom sheet that cannot be cancelled and lists cities from validationData
 * in a RecyclerView. It also attaches a search text watcher and a search-icon click listener, and
 * both are built with the sheet itself. validationData must be assigned before the view is
 * created, because onViewCreated reads it once to build the adapter. The adapter field is assigned
 * only on that path.
 */
package app.accountform

import com.garvanix.android.R

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.ListOfValidationData

import app.adapter.CityAdapter
import app.databinding.SearchBarBinding
import app.decoration.TintedDividerDecoration
import app.listeners2.SwitchActionFunction

class CityPickerSheet : BottomSheetDialogFragment() {
    lateinit var binding: SearchBarBinding
    lateinit var adapter: CityAdapter

    var validationData: ListOfValidationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the sheet is not cancelable, the back button and taps outside the sheet do not
        // dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenBottomSheetFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated unattached (false), and the dialog fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_bar,
            container,
            false
        )
        val view = binding.root
        binding.lifecycleOwner = this

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When validationData is null, no adapter is created and the list stays empty. The
        // lateinit adapter also stays unassigned, so reading it would throw.
        validationData?.let { data ->
            val cities = data.boaCities ?: emptyList()

            binding.resultsList.layoutManager = LinearLayoutManager(context)
            adapter = CityAdapter(cities, SwitchActionFunction(this, 3))
            binding.resultsList.adapter = adapter
            adapter.cities = cities
            adapter.filteredCities = cities
            adapter.notifyDataSetChanged()

            val dividerItemDecoration = TintedDividerDecoration(requireContext())

            binding.resultsList.addItemDecoration(dividerItemDecoration)
        }

        val textWatcher: TextWatcher = CitySearchWatcher(this)

        binding.queryInput.addTextChangedListener(textWatcher)

        val listener: OnClickListener = DismissClickListener(this)
        binding.searchIcon.setOnClickListener(listener)
    }

}
