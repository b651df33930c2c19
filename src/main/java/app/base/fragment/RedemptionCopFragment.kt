/*
 * Shows the redemption card bound to an InvestmentViewModel. It starts a list load for the
 * redemption set on it and then reacts to view-model events. A retry reopens the redemption list,
 * COP data stores the data, retitles the screen and binds the summary, and an error shows a toast.
 * Empty COP data shows an alert that leads to the investments screen. Back presses are taken over
 * and routed to handleBack.
 */
package app.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.images.InvestmentViewModel
import app.di.component.RedemptionBinder
import app.databinding.BaseCardBinding
import app.redemption.ui2.RedemptionListFragment
import com.garvanix.android.R
import com.garvanix.android.models.CopRedemptionData
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.RedemptionCOPData
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.ui.callbacks5.UitfFragment as DashboardFragment
import app.ui4.showToast
import kotlinx.coroutines.launch

class RedemptionCopFragment : HiltBaseFragment() {

    lateinit var binding: BaseCardBinding
    private val viewModel: InvestmentViewModel by viewModels()
    /**
     * The initial title is replaced by setTitleA. nextBundle and RedemptionActionBuilder read the
     * current value.
     */
    var screenTitle = hhk.g_2.a(22275)

    /**
     * This must be set before onViewCreated, because loadRedemption does nothing while it is null.
     */
    var redemption: RedemptionCOPData? = null
    var copRedemption: CopRedemptionData? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start. Because it is registered with this fragment as
        // owner, it is removed when the fragment's lifecycle is destroyed.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redemption_cop, container, false)

        binding.apply {
            lifecycleOwner = this@RedemptionCopFragment
            model = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRedemption()
        // The host activity must be the dashboard
        activity as DashboardActivity
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            openNext(
                RedemptionListFragment::class.java,
                nextBundle(),
                addTransition = false,
                clearStack = true
            )
        })
        // The title is switched to cop_summary before getData runs, so anything that reads
        // screenTitle during binding sees the new title.
        viewModel.copRedemptionEvent.observe(viewLifecycleOwner, EventObserver { it ->
            copRedemption = it
            binding.model.data = it
            setTitleA("cop_summary")
            // Inside this lambda, this is the fragment, so the screen name passed is the
            // fragment's class name.
            getData(this::class.java.name, copRedemption)
        })

        // This observer takes errorEvent's value directly rather than through an EventObserver.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showToast(it.message)
        }

        // When there is no COP data, the alert's positive button opens the dashboard fragment with
        // the Investments message as its title.
        viewModel.copEmptyEvent.observe(viewLifecycleOwner, EventObserver {
            alert {
                description = context.message("please_set_profit_loss")
            }.onPositive {
                openNext(
                    DashboardFragment::class.java,
                    bundleOf(Intent.EXTRA_TITLE to message("Investments"))
                )
            }.show()
        })
    }

    /**
     * Because the callback consumes the back press, the activity's default back handling does not
     * run while this fragment is attached.
     */
    fun handleBack() = showInContainer()

    /** A short toast of an error event's message; nothing once the event has been handled. */
    fun showToast(message: String?) {
        // A null message shows no toast.
        message?.let { requireContext().showToast(it) }
    }

    /** What the redemption list opens with: this screen's title. */
    fun nextBundle() = bundleOf(Intent.EXTRA_TITLE to screenTitle)

    /** The title from the string resource [name]. */
    fun setTitleA(name: String) {
        screenTitle = message(name)
    }

    /** Fills the summary views from [data] ([screen] names the screen showing it), as RedemptionBinder 1 does. */
    fun getData(screen: String, data: CopRedemptionData?) {
        // A new binder is built on every call, and the data is wrapped in a fresh Event.
        RedemptionBinder(this, 1).invoke(Event(data))
    }

    fun loadRedemption() {
        redemption?.let {
            // A null fundId becomes an empty string rather than blocking the load.
            val id = it.id.toString()
            val fundId = it.fundId.orEmpty()
            // The action tag and the loading flag are set before the launch, so the UI already
            // reflects them while the request runs. The coroutine lives in viewModelScope, so it
            // is cancelled when the view model is cleared, not when the view is.
            viewModel.currentAction = "redemption_list"
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadRedemptionList(id, fundId)
            }
        }
    }

}
