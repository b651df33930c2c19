/*
 * Shows a bottom sheet that lists banking services, using a PaymentViewModel shared with the
 * hosting activity. When the view is created, it starts the service-list load and connects five
 * view model events to handler objects. Each handler is built with this fragment and a numeric
 * tag.
 */
package app.banking3

import app.mps.actions.ActionDispatcher
import app.mps.actions.MpsActivityActionHandler
import app.mps.actions.ScreenActionHandler
import app.mps.actions.ScreenUpdateHandler
import app.mps.actions.UiActionDispatcher
import activation.CoroutineLauncher
import app.banking.adapters.ServicePagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.EventObserver
import dashboard.ServicePicker
import app.databinding.CircleIndicatorBinding
import app.util.hideKeyboard
import app.transfer.viewmodel2.LoadDataLambda
import app.transfer.viewmodel2.PaymentViewModel

class BankingServiceFragment : HiltBottomSheetDialog() {
    lateinit var binding: CircleIndicatorBinding
    /**
     * The JvmName on the getter keeps the property's generated getter from clashing on the JVM
     * with the explicit getViewModel below.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel: PaymentViewModel by viewModels({ requireActivity() })
    lateinit var adapter: ServicePagerAdapter
    var pickerHandler: ServicePicker.Handler? = null
    var serviceData: BankingServiceData? = null
    val pendingItems = arrayListOf<Any?>()
    var pageIndex: Int = 0

    fun getViewModel(): PaymentViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet cannot be dismissed by back press or an outside tap, so it has to be closed
        // from code.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624185, container, false, null)
        val root = binding.root
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog)?.setOnShowListener(BankingSheetShowListener())

        hideKeyboard(this)

        // The reference is set and isLoadingData is raised before LoadDataLambda is launched, and
        // the load runs in the view model's scope rather than the view's.
        viewModel.reference = "get_banking_service_list"
        viewModel.isLoadingData.setValue(true)
        CoroutineLauncher.launch(viewModel.viewModelScope) { LoadDataLambda(viewModel)() }

        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed,
        // and each handler is wrapped in EventObserver.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(ActionDispatcher(this, 5)))
        viewModel.openDialogEvent.observe(viewLifecycleOwner, EventObserver(UiActionDispatcher(this, 5)))
        viewModel.serviceList.observe(viewLifecycleOwner, EventObserver(ScreenActionHandler(this, 4)))
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver(ScreenUpdateHandler(this, 4)))
        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver(MpsActivityActionHandler(this, 5)))
    }
}
