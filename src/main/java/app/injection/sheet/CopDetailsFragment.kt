/*
 * Sheet fragment that loads and shows details for the copData assigned to it. Loading starts when
 * the view is created: the copNo goes to the view model, and three of the view model's one-shot
 * events are sent to handler objects built around this fragment. Back presses call showInContainer
 * instead of the default back behaviour. copData must be set before onViewCreated, or nothing
 * loads.
 */
package app.injection.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.R
import app.databinding.ProgressCardBase
import app.images.InvestmentViewModel
import app.mfa3.CopDetailsBinder
import app.mfa3.ErrorCallbacks
import app.mfa3.StyleFieldsLambda
import com.garvanix.android.models.COPData
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import strings.StringTable

class CopDetailsFragment : InjectableSheetFragment() {

    lateinit var binding: ProgressCardBase

    private val viewModel: InvestmentViewModel by viewModels()

    var copData: COPData? = null

    var listKey: String = StringTable.lookup(28668)

    /**
     * Does nothing when copData is null, and a null copNo is sent as an empty string.
     * currentAction and isLoading are set before the coroutine starts, so the loading state is in
     * place before the request runs.
     */
    fun loadUitfList() {
        copData?.let {
            val copNo = it.copNo.orEmpty()
            viewModel.currentAction = "uitf_list"
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadCopDetails(copNo)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed. Passing true keeps it enabled until then.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showInContainer()
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cop_details,
            container,
            false
        )

        binding.apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@CopDetailsFragment
            setViewModel(this@CopDetailsFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadUitfList()

        with(viewModel) {

            // Each observer uses viewLifecycleOwner, so it detaches when the view is destroyed and
            // is not added twice when the view is recreated.
            copDetailsEvent.observe(
                viewLifecycleOwner,
                EventObserver(CopDetailsBinder(this@CopDetailsFragment, 1))
            )

            messageEvent.observe(
                viewLifecycleOwner,
                EventObserver(ErrorCallbacks(this@CopDetailsFragment, 3))
            )

            retryEvent.observe(
                viewLifecycleOwner,
                EventObserver(StyleFieldsLambda(this@CopDetailsFragment, 1))
            )
        }
    }
}
