/*
 * Shows a full-screen dialog that lists the user's accounts grouped by category and opens the
 * checkbook order details for the account the user picks. When the view is created, the list is
 * emptied and the view model is asked to load the groups. Results arrive through the
 * categoriesEvent observer. Each group becomes an adapter section, with a header before every
 * group except the first. A tap on an account hands that account to the details activity through a
 * static field, starts the activity and closes the dialog.
 */
package ui.checkbook.accountselect

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import app.adapter.AccountAdapter
import app.adapter.AdapterBase
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.DialogShowListener
import app.databinding.ListBinding5
import app.util.hideKeyboard
import app.util.replaceItems
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import ui.checkingaccount.CheckingAccountListAdapter

class AccountSelectDialog : BaseDialogFragment() {

    lateinit var binding: ListBinding5
    val items= ArrayList<AdapterBase>()
    lateinit var sectionedRecyclerViewAdapter: AccountAdapter

    /**
     * The owner is this fragment, so the view model lives in this dialog's own ViewModelStore
     * rather than in the host activity's store.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The default factory and extras are taken from the owner when it implements
     * HasDefaultViewModelProviderFactory; otherwise empty extras and the fragment's own factory
     * are used.
     */
    private val viewModel by createViewModelLazy(
        AccountSelectViewModel::class,
        storeProducer = {
            owner.viewModelStore
        },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, back presses and outside taps do not close the dialog; it closes
        // only through dismissEvent or an account tap.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_select, container, false, null)
        val view = binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views, and the
        // layout receives the view model as its item variable.
        binding.lifecycleOwner = this
        binding.item = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(DialogShowListener(1))
        hideKeyboard()

        val recyclerView = binding.recyclerView
        sectionedRecyclerViewAdapter = AccountAdapter()
        recyclerView.adapter = sectionedRecyclerViewAdapter

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The !! throws if the drawable cannot be loaded.
        val divider: Drawable = requireContext().getDrawable(R.drawable.divider_simple)!!
        recyclerView.addItemDecoration(DividerDecoration(divider))

        // Clear the list when the view is re-created
        items.clear()
        // Empties the adapter's content so stale sections are not shown while the new load runs.
        replaceItems(sectionedRecyclerViewAdapter, ArrayList())
        // Every creation of the view starts a fresh load, including re-creation after the view was
        // destroyed.
        viewModel.makeApiCall()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not add duplicate observers.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        viewModel.categoriesEvent.observe(viewLifecycleOwner, EventObserver(this::onCategoriesLoaded))

    }

    /**
     * For categories A, B and C the list becomes [A list, Header B, B list, Header C, C list];
     * empty data leaves the list empty.
     */
    fun onCategoriesLoaded(data: List<AccountCategoryData>) {
        items.clear()
        data.forEachIndexed { index, accountCategoryData ->
            if (index > 0)
                items += Header(accountCategoryData.category)
            items += CheckingAccountListAdapter(accountCategoryData, accountSelectListener)
        }
        items.replace()
    }

    private fun ArrayList<AdapterBase>.replace() = replaceItems(sectionedRecyclerViewAdapter, this)

    /**
     * getItemOffsets is not overridden, so no space is reserved for the divider; it is painted in
     * onDraw, beneath the item views.
     */
    class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // The last attached child gets no divider: with 4 children, dividers are drawn under
            // children 0, 1 and 2.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // A child with bottom 200, margin 0 and a divider height of 2 gets a divider
                // spanning the padded width from 200 to 202.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    val accountSelectListener: CheckingAccountListAdapter.OnAccountClickListener = object : CheckingAccountListAdapter.OnAccountClickListener {
        override fun onAccountClick(account: Account) {
            activity?.let {
                // The account is passed through a static field that must be set before the
                // activity starts. If the fragment has no activity, nothing starts, but the dialog
                // is still dismissed.
                OrderCheckbookDetailsActivity.account = account
                it.startActivity(Intent(it, OrderCheckbookDetailsActivity::class.java))
            }
            dismiss()
        }
    }
}
