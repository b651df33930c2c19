/*
 * Shows one time deposit account: it inflates a data-bound layout, hands it the view model and the
 * current account, and asks the view model to load details by the account's id. Results come back
 * as events observed on the view lifecycle. Details are bound into the layout, close returns to
 * the accounts tab, and the dialog event builds and shows the alias dialog, whose
 * AccountTitleCallback writes the new title back through binding. A scroll listener lifts the app
 * bar and hides the share icon while more content lies below.
 */
package app.ui

import app.base.fragment.InjectedScreenFragment as AndroidTextBase
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.account.viewmodel.AccountAliasDialog
import app.animation.DrawableAnimationHost
import app.databinding.CalbeTiaDetailBinding
import app.util.getDashboardActivity
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.CalbeTiaAccount
import com.garvanix.android.ui.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.drawable.AlphaFade

/**
 * Fragment that loads and displays the details of a time deposit account.
 */
@AndroidEntryPoint
class CalbeTiaDetailFragment : AndroidTextBase() {

    /**
     * Created lazily on first access and scoped to this fragment, so the layout binding and every
     * observer below share one instance.
     */
    val viewModel by viewModels<CalbeTiaViewModel>()

    lateinit var dashboardActivity: DashboardActivity
    /**
     * Assigned in onCreateView; reading it earlier, including from AccountTitleCallback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CalbeTiaDetailBinding
    var accountNumber: String = hhk.g_2.a(38617)

    /**
     * Must be set before onCreateView for the layout to receive it; while null,
     * loadCalbeTiaDetails requests nothing.
     */
    var account: CalbeTiaAccount? = null

    /**
     * Rebuilt by showAccountDialog on each dialog event, replacing any earlier instance.
     */
    var dialog: AccountAliasDialog? = null
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getDashboardActivity().selectTab(R.id.nav_accounts)
            }
        }
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is started, and it is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = CalbeTiaDetailBinding.inflate(inflater, container, false)

        val root = binding.root

        // Lets the layout observe the view model's LiveData, such as loading, and update with this
        // fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Binds the account as it is now; later changes reach the layout only when detailsEvent
        // rebinds it.
        binding.account = account

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        dashboardActivity = activity as DashboardActivity

        val scrollView = binding.scrollView
        // With no children the index is -1, getChildAt returns null and the non-null cast throws.
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1) as View
        if (!lastChild.canScrollVertically(1) && !lastChild.canScrollVertically(-1)) {
            dashboardActivity.setCardVisible(false)
        } else {
            dashboardActivity.setCardVisible(false)
        }

        val title = getString(R.string.time_deposit)

        binding.titleText.text = title
        val titleColor = requireContext().getColor(R.color.pNBTeal)
        binding.titleText.setTextColor(titleColor)

        loadCalbeTiaDetails()

        // Posting waits until after layout, when canScrollVertically(1) reflects the measured
        // content: true means more lies below, so the bar is lifted and the share icon hidden.
        binding.scrollView.post {
            binding.appBar.isLifted = binding.scrollView.canScrollVertically(1)
            binding.shareIcon.isVisible = !binding.appBar.isLifted
        }
        // Repeats the same update on every scroll; the listener is kept so onDestroyView can
        // remove it.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            binding.appBar.isLifted = binding.scrollView.canScrollVertically(1)
            binding.shareIcon.isVisible = !binding.appBar.isLifted
        }.also { scrollListener = it })

        // Start animation

        val drawable = requireContext().getDrawable(R.drawable.ic_icon_linear)!!
        val animationHost = DrawableAnimationHost(drawable, AlphaFade(0))
        val rows = arrayListOf(
            binding.rowAmount,
            binding.rowRate,
            binding.rowTerm,
            binding.rowMaturity,
            binding.rowInterest,
            binding.rowStatus,
            binding.rowAction
        )
        val headers = arrayListOf(binding.headerLeft, binding.headerRight)
        animationHost.attach(this)
        animationHost.addGroup(
            ItemListBuilder(
                primaryItems = rows,
                secondaryItems = headers
            )
        ).start()

        // Add observers for live data from view model

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            getDashboardActivity().selectTab(R.id.nav_accounts)
        })

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            dashboardActivity.confirmCloseAccouont.isVisible = true
            dashboardActivity.getBottomNavigation().isVisible = true
            dashboardActivity.isDetailedCalbeTiaScreenVisible = true
        })

        viewModel.detailsEvent.observe(viewLifecycleOwner, EventObserver { details ->
            binding.details = details
            binding.account = account

            dashboardActivity.setCardVisible(false)
            // Runs after the new details are laid out; if the content cannot scroll further down,
            // it scrolls to the bottom.
            binding.scrollView.post {
                if (!binding.scrollView.canScrollVertically(1)) {
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                }
            }
        })

        // showAccountDialog only builds the dialog, as CallbackDispatcher's caller expects, so it
        // is shown here.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            showAccountDialog()
            dialog?.show(childFragmentManager, dialog?.tag)
        })

        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            // Requests the same account again through loadCalbeTiaDetails.
            loadCalbeTiaDetails()
        })
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
    }

    /**
     * Each call starts a new load in the view model; results arrive through detailsEvent or the
     * view model's errorEvent.
     */
    fun loadCalbeTiaDetails() {
        account?.also {
            viewModel.loadPage(it.id)
        }
    }

    fun showAccountDialog() {
        // Copied into locals because inside apply below, accountNumber resolves to the dialog's
        // own property, which takes precedence over this fragment's.
        val number = accountNumber
        val title: String = binding.txtProductTitle.trimmedText()

        dialog = AccountAliasDialog().apply {
            alias = title
            accountNumber = number
            // The callback keeps a reference to this fragment and writes each changed alias into
            // txtProductTitle.
            listener = AccountTitleCallback(this@CalbeTiaDetailFragment)
        }
    }
}
