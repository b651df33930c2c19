/*
 * Shows rewards in a non-cancelable bottom-sheet carousel of pages with a circle indicator.
 * loadRewards posts Loading, runs the repository call in the view model's scope and posts Success
 * or Failure wrapped in an Event. onViewCreated wires the pager, starts the first load and
 * observes those events: Success fills the adapter, and Failure shows a network error whose retry
 * goes through ExpectedActionCallback.
 */
package app.rewards

import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.CarouselBinding
import app.pager2.PageFragmentAdapter
import app.util.hideKeyboard
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator3
import strings.StringTable

class RewardsDialogFragment : InjectedBottomSheetFragment() {
    var binding: CarouselBinding? = null
    var adapter: PageFragmentAdapter? = null
    var rewardId: String? = null

    private val viewModel : RewardsViewModel by viewModels()

    fun loadRewards() {
        // Does nothing while rewardId is null; nothing here assigns it, so it must be set before
        // onViewCreated runs the first load.
        rewardId?.let {
            viewModel.apply {
                resultEvents.setValue(Event(RewardsState.Loading))
                // viewModelScope runs on the main thread, so setValue is allowed here, and the
                // request is cancelled when the view model is cleared.
                viewModelScope.launch {
                    val result = repository.loadRewards(it)
                    when (result) {
                        is Result.Success -> resultEvents.setValue(Event(RewardsState.Success(result.data)))
                        is Result.Failed -> {
                            // The last argument becomes lastRequestHolder, which
                            // ExpectedActionCallback compares to decide whether retrying reloads.
                            resultEvents.setValue(Event(RewardsState.Failure(result.message,
                                result.validation,
                                result.displayType,
                                result.isForceLogout,
                                result.errorCode,
                                StringTable.get(33344))))
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches do not close the sheet, so the image view's click
        // listener is the way to close it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = CarouselBinding.inflate(inflater, container, false)
        binding = v
        return v.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the dialog already exists, so the listener fires when it is first
        // shown.
        dialog?.setOnShowListener(BottomSheetExpandListener())

        hideKeyboard()

        adapter = PageFragmentAdapter(requireActivity())
        binding?.pager?.adapter = adapter
        // The cast throws if the layout lacks the indicator view.
        val indicator3 = this.view?.findViewById<CircleIndicator3>(R.id.indicator) as CircleIndicator3
        indicator3.setViewPager(binding?.pager)
        // Lets the indicator redraw its dots when Success replaces the adapter's items.
        adapter?.registerAdapterDataObserver(indicator3.adapterDataObserver)
        binding?.pager?.offscreenPageLimit = 1
        binding?.pager?.registerOnPageChangeCallback(PageChangeListener())

        // Loading is posted before observing; LiveData still delivers the latest value once the
        // observer becomes active.
        loadRewards()

        viewModel.resultEvents.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is RewardsState.Loading -> Unit
                is RewardsState.Success -> {
                    adapter?.apply {
                        items = result.data
                    }
                }
                is RewardsState.Failure -> {
                    showNetworkError(
                        RewardsDialogFragment::class.java,
                        result,
                        ExpectedActionCallback(result.lastRequestHolder, this@RewardsDialogFragment)
                    )
                }
            }
        })

        binding?.imageView?.setOnClickListener(DismissClickListener(this))
    }
}
