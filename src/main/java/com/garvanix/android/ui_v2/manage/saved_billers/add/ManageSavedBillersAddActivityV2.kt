/*
 * Runs a screen for adding a saved biller. It loads biller groups through the view model and shows
 * them as a four-column grid or a list. Choosing a group goes through bindBillerGroup, which calls
 * setBillers, which resets paging and calls loadNextPage to show that group's billers 20 at a
 * time. Each search box sends its text through a debounce watcher to its own main-looper Handler,
 * and onCreate routes view-model LiveData to handler objects built around this activity. onCreate
 * must run before anything else, because it assigns binding and the three adapters that the other
 * methods use without checks.
 */
package com.garvanix.android.ui_v2.manage.saved_billers.add

import app.billers.BillGroupAdapter
import app.billers.BillerGroupAdapter
import app.billers.BillerListAdapter
import app.billers.form.BillerFormCallback as BillerEventHandler
import billers.BillerGroupAdapterListener
import billers.BillerGroupListener
import billers.BillerSelectListener
import billers.ErrorDialogConfirmAction
import app.billers.form.BillerRefreshHandler as FilterHandlerCallback
import app.billers.form.LoadBillGroupsCoroutine
import billers.LoadingStateHandler
import app.billers.form.NestedScrollLockListener
import app.billers.form.OpenBillSearchClickListener
import billers.PageScrollListener
import app.billers.form.RecyclerScrollListener
import app.billers.form.SaveBillerClickListener
import app.billers.form.SavedBillersAddActivityBase
import app.billers.form.SavedBillersAddViewModel
import app.billers.form.ScrollToTopRunnable
import app.billers.form.ScrollVisibilityListener
import app.billers.form.BillerFilterHandler as SearchHandlerCallback
import app.paybills.SearchDebounceWatcher as SearchTextWatcher
import app.paybills.SearchDebounceWatcherAlt
import app.mps.select.DispatchFunction as UserEventHandler
import app.billers.form.ValidationCheckLambda
import app.base.sheet.ClickDispatcher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.AppBarBinder
import app.databinding.ManageSavedBillersAddBinding
import app.decoration.SpacingItemDecoration
import errors.ErrorMessageHandler
import order.checkbook.result.CheckbookActionHandler as ValidationErrorHandler
import focus.OthersFocusListener
import app.codec4.ImageLoader
import app.actions.ActivityResultHandler
import app.billers.form.ListUpdateHandler as UpdateEventHandler
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.util.forEachDescendant
import app.util.hideKeyboard
import views.isGone
import app.util.isVisible
import views.nullBlank
import app.util.setGone
import app.util.setInvisible
import app.util.show as setVisible
import app.util.trimmedText
import app.ui.common.ViewEnabler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch

/**
 * State is shared with outside listener and handler classes through public fields, so changing a
 * field's meaning affects the classes that receive this activity.
 */
class ManageSavedBillersAddActivityV2 : SavedBillersAddActivityBase() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ManageSavedBillersAddBinding

    /**
     * The viewModels delegate is lazy, so the first call creates or fetches the view model and
     * later calls return the same instance.
     */
    fun getViewModel(): SavedBillersAddViewModel = viewModelDelegate.value

    lateinit var billerAdapter: BillerListAdapter

    /**
     * Returns to the initial search state by clearing both search boxes, showing only the search
     * container and hiding every biller and group view. The divider is made invisible rather than
     * gone, so it still takes its layout space.
     */
    fun resetSearch() {
        binding.txtSearchBiller.setText("")
        binding.content.txtSearchBiller3.setText("")
        binding.content.llSearchBiller.setVisible()
        binding.content.txtSearchBiller3.setGone()
        binding.content.llBillerMainContainer.setGone()
        binding.content.llBillerContainer.setGone()
        binding.content.billerGroupGrid.setGone()
        binding.content.billerGroupList.setGone()
        binding.content.rvBillerList.setGone()
        binding.content.viewDivider.setInvisible()
    }

    /**
     * Chooses the group list over the grid in showBillerGroups; false shows the grid.
     */
    var isListView: Boolean = false
    var isLoadingMore: Boolean = false

    lateinit var billerGroupGridAdapter: BillGroupAdapter
    lateinit var billerGroupListAdapter: BillerGroupAdapter

    var categoryName: String? = hhk.g_2.a(12117)
    var categoryIcon: String? = hhk.g_2.a(12117)

    val selectedBillers = ArrayList<EditText>()
    // Each form field's error label, tagged with the field's key like the field itself.
    val filteredBillers = ArrayList<AppCompatTextView>()
    // Set by the search handlers while the inner search box holds a query.
    var isSearchActive: Boolean = false
    val logTag: String = hhk.g_2.a(12118)

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. It uses the plain StartActivityForResult contract and
     * passes each result to ActivityResultHandler.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract()) { ActivityResultHandler(this, 1).onActivityResult(it) }

    // Appends the next page of billers to the list shown by the adapter
    fun loadNextPage() {
        // Example: with 45 billers and pageSize 20, pageIndex 0 takes 0..20, 1 takes 20..40, and 2
        // takes 40..45 because end is capped at the size. At pageIndex 3, start is 60 and the
        // guard returns without changes.
        val start = pageIndex * pageSize
        val end = minOf(start + pageSize, allBillers.size)
        if (start >= allBillers.size) return

        // Pages build up in pageItems, and toList hands the adapter a separate copy, so later
        // appends don't change a list it already holds.
        pageItems += allBillers.subList(start, end)
        billerAdapter.submitList(pageItems.toList())

        // This only advances after a page is actually added, so calling past the end is a no-op.
        pageIndex++
    }

    fun scheduleUpdate() {
        // Posting queues the runnable on the scroll view's message queue, so it runs after the
        // current layout work instead of immediately.
        binding.scrollView.post(ScrollToTopRunnable(this))
    }

    /**
     * Paging state read and written by loadNextPage and reset by setBillers; pageSize also sets
     * the biller list's view cache size.
     */
    var pageIndex = 0
    val pageSize = 20
    val pageItems = ArrayList<Biller>()
    private val viewModelDelegate = viewModels<SavedBillersAddViewModel>()

    fun showBillerGroups(categories: ArrayList<BillGroup>) {
        // Both adapters always get the same data, so switching views later needs no reload.
        billerGroupGridAdapter.submitBillGroups(categories)
        billerGroupListAdapter.updateBillerGroups(categories)
        // Grid or list visibility only changes while no group's billers are shown, so new group
        // data does not cover an open biller list.
        if (binding.content.llBillerMainContainer.isGone()) {
            if (isListView) {
                binding.content.billerGroupGrid.setGone()
                binding.content.billerGroupList.setVisible()
                ImageLoader.loadResourceId(binding.content.btnToggleView, 2131231190)
            } else {
                binding.content.billerGroupGrid.setVisible()
                binding.content.billerGroupList.setGone()
                ImageLoader.loadResourceId(binding.content.btnToggleView, 2131231178)
            }
        }
        binding.root.forEachDescendant(ViewEnabler(1))
    }

    var allBillers: List<Biller> = emptyList()
    /**
     * Form inputs tagged with their form key; updateProceedButton matches them to billerForms by
     * that tag.
     */
    val formFields = ArrayList<EditText>()
    var selectedBiller: Biller? = null
    val billerGroups = ArrayList<BillGroup>()
    val billerForms = ArrayList<BillerForm>()
    val formValues = ArrayList<Any>()

    // Disables the save button as soon as a mandatory field is blank
    fun updateProceedButton() {
        if (formFields.isNotEmpty() && billerForms.isNotEmpty()) {
            // associateBy keeps the last field when two fields share a tag. Removing the keys of
            // non-mandatory forms leaves only the mandatory fields.
            val fields = formFields.associateBy { it.tag.toString() }.toMutableMap()
            for (billerForm in billerForms) {
                if (!billerForm.isMandatory) {
                    fields.remove(billerForm.key)
                }
            }

            // The first blank field disables the button and returns. Each filled field before it
            // re-enables it, so only a fully filled set ends enabled. With no mandatory fields, or
            // either list empty, the button keeps its current state.
            for ((_, editText) in fields) {
                if (editText.trimmedText.nullBlank) {
                    binding.content.btnSave.isEnabled = false
                    binding.content.btnSave.setTextColor(getColor(2131100069))
                    binding.content.btnSave.setBackgroundResource(2131230993)
                    return
                } else {
                    binding.content.btnSave.isEnabled = true
                    binding.content.btnSave.setTextColor(getColor(2131101745))
                    binding.content.btnSave.setBackgroundResource(2131231001)
                }
            }
        }
    }

    fun setBillers(items: List<Biller>) {
        // Paging is reset before the first page loads; otherwise the new group's billers would be
        // added to the old group's pages.
        pageIndex = 0
        pageItems.clear()
        allBillers = items

        loadNextPage() // load first page
    }

    /**
     * The dialog gets two actions, ErrorDialogConfirmAction as the default and OthersFocusListener
     * as the retry.
     */
    fun showError(message: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(
            message = message,
            defaultAction = ErrorDialogConfirmAction(this),
            retryAction = OthersFocusListener(this, 1),
        )
    }

    /** The screen's String result (MafResultHandler's default branch): the message goes to the error dialog. */
    fun handleSelection(message: String) = showError(message)

    fun updateSearchVisibility(focused: Boolean) {
        // Only acts while the inner search box is shown, so it does nothing before a search has
        // opened that box.
        if (!binding.content.txtSearchBiller3.isVisible()) {
            Log.i(logTag, "txtSearchBiller3 is not visible")
            return
        }

        // Empty results hide the list and show the no-results text. The drawable chosen for the
        // search box also differs between the empty and non-empty cases.
        val isEmpty = billerAdapter.itemCount == 0
        binding.content.billerGroupGrid.setGone()
        binding.content.billerGroupList.setGone()

        if (isEmpty) {
            binding.content.rvBillerList.setGone()
            binding.content.txtNoResults.setVisible()
        } else {
            binding.content.rvBillerList.setVisible()
            binding.content.txtNoResults.setGone()
        }

        val drawable = if (isEmpty) {
            2131230998
        } else {
            2131230996
        }

        // focused picks which of the two search boxes gets the background.
        val searchBox = if (focused) binding.content.txtSearchBiller3 else binding.txtSearchBiller
        searchBox.setBackgroundResource(drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageSavedBillersAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar("Add Favorite Biller", AppBarBinder.bind(binding.appBar.root))
        binding.content.txtNoResults.text =
            "Sorry! We can't find what you're looking for. Try again using different keywords."

        // Both catch branches only report the exception, so a failure here leaves the screen
        // running without some scroll behaviour.
        try {
            scheduleUpdate()

            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this))
            binding.scrollView.setOnScrollChangeListener(NestedScrollLockListener(this))
            binding.content.rvBillers.addOnScrollListener(RecyclerScrollListener(this))
        } catch (ex: IllegalStateException) {
            CrashReporter.logException(ex)
        } catch (ex: Exception) {
            CrashReporter.logException(ex)
        }

        billerGroupGridAdapter = BillGroupAdapter(BillerGroupAdapterListener(this), null)
        val billerGroupRecyclerView: RecyclerView = binding.content.billerGroupGrid
        with(billerGroupRecyclerView) {
            adapter = billerGroupGridAdapter
            // Four columns in the grid.
            layoutManager = GridLayoutManager(this@ManageSavedBillersAddActivityV2, 4)
            addItemDecoration(SpacingItemDecoration(this@ManageSavedBillersAddActivityV2))
        }

        billerGroupListAdapter = BillerGroupAdapter(BillerGroupListener(this), null)
        val billerGroupRecyclerView2: RecyclerView = binding.content.billerGroupList
        with(billerGroupRecyclerView2) {
            adapter = billerGroupListAdapter
            layoutManager = LinearLayoutManager(this@ManageSavedBillersAddActivityV2)
        }

        billerAdapter = BillerListAdapter(BillerSelectListener(this))

        binding.content.rvBillers.apply {
            adapter = billerAdapter
            layoutManager = LinearLayoutManager(this@ManageSavedBillersAddActivityV2)
            // Keeps one page's worth of off-screen item views cached.
            setItemViewCacheSize(pageSize)
            addOnScrollListener(PageScrollListener(this@ManageSavedBillersAddActivityV2))
        }

        // Each search box has its own main-looper Handler, so the debounced callbacks run on the
        // UI thread.
        val searchHandler = Handler(Looper.getMainLooper(), SearchHandlerCallback(this))
        binding.content.txtSearchBiller3.addTextChangedListener(
            SearchTextWatcher(searchHandler)
        )

        val filterHandler = Handler(Looper.getMainLooper(), FilterHandlerCallback(this))
        binding.txtSearchBiller.addTextChangedListener(SearchDebounceWatcherAlt(filterHandler))

        val viewModel = getViewModel()
        // The status text and loading flag are set before the load coroutine starts. The observers
        // are registered afterwards, but LiveData delivers the latest value when an observer
        // becomes active, so the loading state is not missed.
        viewModel.statusText = "categorized_biller_list"
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch { LoadBillGroupsCoroutine(viewModel).run() }

        val loadingHandler = LoadingStateHandler(this, 0)
        viewModel.loading.observe(this, Observer(loadingHandler))
        // EventObserver wraps each observer, so results reach the handlers built around this
        // activity.
        viewModel.biller.observe(this, EventObserver(BillerEventHandler(this, 0)))
        viewModel.user.observe(this, EventObserver(UserEventHandler(this, 2)))
        viewModel.validationErrors.observe(this, EventObserver(ValidationErrorHandler(this, 1)))
        viewModel.errorMessage.observe(this, EventObserver(ErrorMessageHandler(this, 1)))
        viewModel.billGroups.observe(this, EventObserver(UpdateEventHandler(this, 0)))

        binding.content.btnSave.setOnClickListener(SaveBillerClickListener(this))
        binding.content.btnBack.setOnClickListener(
            BackClickListener(this, 1)
        )
        binding.content.btnToggleView.setOnClickListener(
            ToggleViewClickListener(this, 1)
        )
        binding.content.btnSearchBiller.setOnClickListener(OpenBillSearchClickListener(this))
        binding.imgAction.setOnClickListener(ClickDispatcher(this, 1))
    }

    companion object {
        const val defaultCode = 0

        fun bindBillerGroup(
            ac: ManageSavedBillersAddActivityV2,
            item: BillGroup,
        ) {
            ac.hideKeyboard()

            // Sizes below 2, including 0, use the singular. Example: 1 gives "Water • 1 biller"
            // and 3 gives "Water • 3 billers".
            ac.binding.txtBillerCount.text = if (item.biller.size < 2) {
                "${item.category.name} • ${item.biller.size} biller"
            } else "${item.category.name} • ${item.biller.size} billers"
            // Starts paging this group's billers before the list is shown.
            ac.setBillers(item.biller)
            ac.binding.content.imgCategoryIcon.setPadding(0, 0, 0, 0)
            ac.binding.content.categoryIconFrame.setStrokeColor(ac.getColor(2131100086))
            ac.binding.content.imgCategoryIcon.setBackgroundResource(2131230979)
            ImageLoader.loadUrl(ac.binding.content.imgCategoryIcon, item.category.icon)
            // The name and icon are kept on the activity as well as shown, so other code can read
            // the chosen group.
            ac.categoryName = item.category.name
            ac.categoryIcon = item.category.icon

            ac.binding.content.txtCategoryName.text = ac.categoryName
            // Switches from group browsing to the biller list: the group views and inner search
            // box are hidden and the list and divider are shown.
            ac.binding.content.llBillerMainContainer.setVisible()
            ac.binding.content.llSearchBiller.setGone()
            ac.binding.content.billerGroupGrid.setGone()
            ac.binding.content.billerGroupList.setGone()
            ac.binding.layoutBillers.setVisible()
            ac.binding.content.rvBillerList.setVisible()
            ac.binding.content.viewDivider.setVisible()
            ac.binding.content.txtSearchBiller3.setGone()
        }
    }
}
