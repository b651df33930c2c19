/*
 * Binds a credit card view to a CreditCardViewModel and a CardAccountData. It shows the card data
 * plus the loading, visible, detail-shown, submitting and saving states, and it turns clicks and
 * pull-to-refresh into new Event values on the view model. Setters and live data change handlers
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * and registers each live data whose group is dirty, and updates only the views tied to that
 * group. Bit 256, set by invalidateAll, is in every mask, so the first pass binds everything and
 * attaches the listeners.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.creditcard.CreditCardViewModel
import app.account.listeners.ClickPositionListener
import app.account.listeners.RefreshListener
import carbon.widget.FrameLayout
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.CreditCardProduct
import com.garvanix.android.models.Event
import com.garvanix.android.models.ProductDetail
import hhk.StringTable
import java.io.Serializable

/**
 * The array os holds the views found by mapBindings, indexed by position, and the superclass
 * receives many of them by fixed index. Indexes 50 to 61 are passed as nullable views and wrapped
 * in LabelBinding2, TextOnlyBinding or ThreeCardLayout only when present. Indexes 0 and 19 are
 * cast as nullable, so those two views may be absent from the layout. Every other cast requires
 * its view to exist and to have that exact type, so changing the layout order or the view types
 * means changing these indexes.
 */
class CreditCardDetailBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : CardAccountBinding(component, view, ((os[50] as View?)?.let { view -> LabelBinding2.bind(view) }), ((os[51] as View?)?.let { view -> LabelBinding2.bind(view) }), ((os[52] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[53] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[54] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[55] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[56] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[57] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[58] as View?)?.let { view -> TextOnlyBinding.bind(view) }), ((os[59] as View?)?.let { view -> TextOnlyBinding.bind(view) }), os[4] as AppCompatImageView, os[7] as AppCompatImageView, os[42] as ConstraintLayout, os[73] as AppCompatTextView, os[65] as carbon.widget.ConstraintLayout, os[5] as carbon.widget.ConstraintLayout, os[64] as ConstraintLayout, os[100] as ConstraintLayout, os[49] as ConstraintLayout, os[46] as ConstraintLayout, os[48] as ConstraintLayout, os[106] as FrameLayout, os[141] as FrameLayout, os[62] as FrameLayout, os[67] as AppCompatImageView, os[71] as AppCompatImageView, os[66] as AppCompatImageView, os[70] as AppCompatImageView, os[78] as AppCompatImageView, os[43] as AppCompatImageView, os[86] as AppCompatImageView, os[108] as AppCompatImageView, os[143] as RecyclerView, os[138] as ConstraintLayout, ((os[60] as View?)?.let { view -> ThreeCardLayout.bind(view) }), ((os[61] as View?)?.let { view -> ThreeCardLayout.bind(view) }), os[72] as carbon.widget.ImageView, os[16] as AppCompatTextView, os[144] as AppCompatTextView, os[34] as AppCompatTextView, os[38] as AppCompatTextView, os[79] as AppCompatTextView, os[125] as AppCompatTextView, os[134] as AppCompatTextView, os[24] as AppCompatTextView, os[20] as AppCompatTextView, os[44] as AppCompatTextView, os[87] as AppCompatTextView, os[89] as LinearLayoutCompat, os[9] as LinearLayoutCompat, os[92] as ConstraintLayout, os[81] as LinearLayoutCompat, os[85] as LinearLayoutCompat, os[63] as NestedScrollView, os[10] as LinearLayoutCompat, os[124] as RecyclerView, os[133] as RecyclerView, os[0] as SwipeRefreshLayout?, os[1] as AppCompatImageView, os[114] as AppCompatTextView, os[109] as AppCompatTextView, os[13] as AppCompatTextView, os[3] as AppCompatTextView, os[69] as AppCompatTextView, os[8] as AppCompatTextView, os[6] as AppCompatTextView, os[19] as AppCompatTextView?, os[113] as AppCompatTextView, os[18] as LinearLayoutCompat, os[105] as AppCompatTextView, os[36] as LinearLayoutCompat, os[40] as LinearLayoutCompat, os[31] as AppCompatTextView, os[112] as AppCompatTextView, os[33] as AppCompatTextView, os[2] as AppCompatTextView, os[27] as AppCompatTextView, os[26] as LinearLayoutCompat, os[22] as LinearLayoutCompat, os[29] as AppCompatTextView, os[126] as View, os[145] as View, os[135] as View), ClickPositionListener.PositionClickCallback, RefreshListener.RefreshCallback {
    // Each bit marks a pending change: 1 creditCardResult, 2 isDetailLoading, 4 isVisible, 8
    // isDetailShown, 16 isSubmitting, 32 isSaving, 64 cardAccount, 128 the view model, 256 a full
    // rebind. Higher bits are set only inside executeBindings to record branch choices. The start
    // value -1 is replaced by 256 when init calls invalidateAll.
    var dirtyFlags: Long = -1L
    // These fields hold views at indexes 11 to 47 of os that the superclass does not receive; they
    // are assigned in init and shown or hidden by executeBindings.
    val balanceRow: LinearLayoutCompat
    val balanceCard: ConstraintLayout
    val dueRow: LinearLayoutCompat
    val dueCard: ConstraintLayout
    val interestRow: LinearLayoutCompat
    val rewardsRow: LinearLayoutCompat
    val statementDateText: AppCompatTextView
    val paymentRow: LinearLayoutCompat
    val pointsRow: LinearLayoutCompat
    val cashbackRow: LinearLayoutCompat
    val limitRow: LinearLayoutCompat
    val availableRow: LinearLayoutCompat
    val lastPaymentAmountText: AppCompatTextView
    val footerRow: LinearLayoutCompat
    val lastPaymentDateText: AppCompatTextView
    val topUpRow: LinearLayoutCompat
    val payRow: LinearLayoutCompat
    // Each ClickPositionListener carries the sourceId that onPositionClicked dispatches on. The number in
    // a field name does not match that id.
    val mCallback14: ClickPositionListener
    val mCallback17: ClickPositionListener
    val mCallback15: RefreshListener
    val mCallback6: ClickPositionListener
    val mCallback13: ClickPositionListener
    val mCallback16: ClickPositionListener
    val mCallback11: ClickPositionListener
    val mCallback12: ClickPositionListener

    // mapBindings walks the inflated view tree into an array of 148 slots, so every index used
    // above must be below 148. viewIdMap places views that have ids into slots 50 to 147.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 148, null, viewIdMap))

    // Tags are cleared on the bound views taken from os, and setRootTag then stores this binding
    // on the root view. The listeners are created after the views are assigned and before
    // invalidateAll, so the first executeBindings can attach them.
    init {
        this.cardIconImage.tag = null
        this.cardLogoImage.tag = null
        this.cardContainer.tag = null
        this.carbonLayout2.tag = null
        this.constraintLayout3.tag = null
        this.constraintLayout4.tag = null
        this.constraintLayout5.tag = null
        this.helpIcon.tag = null
        this.textView1.tag = null
        this.textView3.tag = null
        this.textView4.tag = null
        this.textView8.tag = null
        this.textView9.tag = null
        this.textView10.tag = null
        this.linearLayout2.tag = null
        this.balanceRow = os[11] as LinearLayoutCompat
        this.balanceRow.tag = null
        this.balanceCard = os[12] as ConstraintLayout
        this.balanceCard.tag = null
        this.dueRow = os[14] as LinearLayoutCompat
        this.dueRow.tag = null
        this.dueCard = os[15] as ConstraintLayout
        this.dueCard.tag = null
        this.interestRow = os[17] as LinearLayoutCompat
        this.interestRow.tag = null
        this.rewardsRow = os[21] as LinearLayoutCompat
        this.rewardsRow.tag = null
        this.statementDateText = os[23] as AppCompatTextView
        this.statementDateText.tag = null
        this.paymentRow = os[25] as LinearLayoutCompat
        this.paymentRow.tag = null
        this.pointsRow = os[28] as LinearLayoutCompat
        this.pointsRow.tag = null
        this.cashbackRow = os[30] as LinearLayoutCompat
        this.cashbackRow.tag = null
        this.limitRow = os[32] as LinearLayoutCompat
        this.limitRow.tag = null
        this.availableRow = os[35] as LinearLayoutCompat
        this.availableRow.tag = null
        this.lastPaymentAmountText = os[37] as AppCompatTextView
        this.lastPaymentAmountText.tag = null
        this.footerRow = os[39] as LinearLayoutCompat
        this.footerRow.tag = null
        this.lastPaymentDateText = os[41] as AppCompatTextView
        this.lastPaymentDateText.tag = null
        this.topUpRow = os[45] as LinearLayoutCompat
        this.topUpRow.tag = null
        this.payRow = os[47] as LinearLayoutCompat
        this.payRow.tag = null
        this.linearLayout5.tag = null
        this.refreshLayout.tag = null
        this.closeIcon.tag = null
        this.textView14.tag = null
        this.textView15.tag = null
        this.textView17.tag = null
        this.textView18.tag = null
        this.textView19.tag = null
        this.linearLayout6.tag = null
        this.linearLayout7.tag = null
        this.linearLayout8.tag = null
        this.textView22.tag = null
        this.textView24.tag = null
        this.textView25.tag = null
        this.textView26.tag = null
        this.linearLayout9.tag = null
        this.linearLayout10.tag = null
        this.textView27.tag = null
        this.setRootTag(view)
        // Each listener calls back into this binding with its fixed id. That id, not the field
        // name, decides which branch of onPositionClicked runs.
        this.mCallback14 = ClickPositionListener(this, 7)
        this.mCallback17 = ClickPositionListener(this, 8)
        this.mCallback15 = RefreshListener(this)
        this.mCallback6 = ClickPositionListener(this, 2)
        this.mCallback13 = ClickPositionListener(this, 5)
        this.mCallback16 = ClickPositionListener(this, 6)
        this.mCallback11 = ClickPositionListener(this, 3)
        this.mCallback12 = ClickPositionListener(this, 4)
        // Setting dirtyFlags to 256 and requesting a rebind makes the next executeBindings pass
        // every mask check. That first pass attaches the click and refresh listeners and registers
        // all six live data slots.
        this.invalidateAll()
    }

    // sourceId is the id each ClickPositionListener was built with: 2 closeIcon, 3 cardIconImage, 4
    // cardLogoImage, 5 cardContainer, 6 topUpLayout, 7 limitLayout, 8 payLayout. With no
    // accountState a click does nothing.
    override fun onPositionClicked(sourceId: Int) {
        // Views wired in executeBindings: closeIcon sends 2, cardIconImage 3, cardLogoImage 4,
        // cardContainer 5, constraintLayout4 6, constraintLayout5 7 and constraintLayout3 8. Ids 3
        // and 4 post the same resetEvent. Each branch assigns a newly built Event, so repeated
        // clicks give repeated new values. An id outside 2 to 8 is ignored.
        when (sourceId) {
            2 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.refreshEvent.value = Event(Unit)
                }
            }
            3 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.resetEvent.value = Event(Unit)
                }
            }
            4 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.resetEvent.value = Event(Unit)
                }
            }
            5 -> {
                val vm = this.viewModel
                if (vm != null) {
                    // Toggles isSaving. A current value of true becomes false, and false or null
                    // becomes true. The change to isSaving then comes back through o slot 5 and
                    // marks bit 32.
                    vm.isSaving.value.let {
                        if (it == true) {
                            vm.isSaving.value = false
                        } else {
                            vm.isSaving.value = true
                        }
                    }
                }
            }
            6 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.showDialogEvent.value = Event(Unit)
                }
            }
            7 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.clearEvent.value = Event(Unit)
                }
            }
            8 -> {
                val vm = this.viewModel
                if (vm != null) {
                    vm.dismissEvent.value = Event(Unit)
                }
            }
        }
    }

    // Runs when refreshLayout's pull-to-refresh fires; that listener is attached only on a pass
    // that has bit 256 set. It posts openEvent and does nothing without a view model.
    override fun onRefresh() {
        val vm = this.viewModel
        if (vm != null) {
            vm.openEvent.value = Event(Unit)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and cleared under the same lock the setters and change handlers use.
        // A change that arrives during this pass therefore sets fresh bits and gets its own later
        // pass, instead of being lost when the pass ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // cardAccount and viewModel are read once into locals, so every group in this pass works
        // from the same objects even if a setter runs meanwhile.
        val data: CardAccountData? = this.cardAccount
        val vm: CreditCardViewModel? = this.viewModel
        // 0x140 is 64 | 256, so the product description is read again only after setCardAccount or
        // a full rebind.
        val productFlags = dirtyFlags and 0x140L
        var description: String? = null
        var descriptionMissing = false
        if (productFlags != 0L) {
            val productDetail: ProductDetail? = data?.productDetail
            val creditCardProduct: CreditCardProduct? = productDetail?.creditCardProduct
            description = creditCardProduct?.description
            // A missing productDetail, creditCardProduct or description all leave description
            // null. That case shows a table string in textView25 instead.
            descriptionMissing = description == null
            if (productFlags != 0L) {
                dirtyFlags = dirtyFlags or if (descriptionMissing) 65536L else 32768L
            }
        }
        var marginDp = 0.0f
        var expandedBoxed: Boolean? = null
        var toggleDrawable: Drawable? = null
        var detailVisibility = View.VISIBLE
        var detailClickable = false
        var fullNameMissing = false
        var toggleText: String? = null
        var totalAmountDue: String? = null
        var fullName: String? = null
        var submitting = false
        var dimensionRatio: String? = null
        var notDetailShown = false
        var detailShown = false
        var detailShownBoxed: Boolean? = null
        var formatCurrencyMissing = false
        var currencyMissing = false
        var currency: String? = null
        var collapsedVisibility = View.VISIBLE
        var paymentDueDate: String? = null
        var formatCurrency: String? = null
        var expandedVisibility = View.VISIBLE
        var summaryVisibility = View.VISIBLE
        var minimumAmountDue: String? = null
        var detailShownData: MutableLiveData<Boolean>? = null
        var lastPaymentDate: String? = null
        var toggleButtonVisibility = View.VISIBLE
        var expandedData: MutableLiveData<Boolean>? = null
        var lastPaymentAmount: String? = null
        var expanded = false
        var statementDate: String? = null
        var loadingVisibility = View.VISIBLE
        var submitVisibility = View.VISIBLE
        // Each bit of dirtyFlags marks a changed live data or a branch taken for it.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            // 0x181 is 1 | 128 | 256, so card data is read again when creditCardResult changes,
            // when the view model is replaced, or on a full rebind.
            val cardFlags = dirtyFlags and 0x181L
            if (cardFlags != 0L) {
                val creditCardResult: MutableLiveData<Event<CreditCardData>>? = vm?.creditCardResult
                // Slot 0 ties creditCardResult to o, which sets bit 1 on its next change. With no
                // view model, null is passed for the slot.
                this.updateLiveDataRegistration(0, creditCardResult)
                val eventValue: Event<CreditCardData>? = creditCardResult?.value
                val cardData: CreditCardData? = eventValue?.peekContent()
                var lastName: String? = null
                var firstName: String? = null
                // With no result or no content, every card field stays null. The texts bound from
                // them are then set to null, while currency, formatCurrency and the full name fall
                // back to table strings.
                if (cardData != null) {
                    currency = cardData.currency
                    formatCurrency = cardData.formatCurrency
                    statementDate = cardData.statementDate
                    lastName = cardData.lastName
                    lastPaymentDate = cardData.lastPaymentDate
                    lastPaymentAmount = cardData.lastPaymentAmount
                    totalAmountDue = cardData.totalAmountDue
                    firstName = cardData.firstName
                    minimumAmountDue = cardData.minimumAmountDue
                    paymentDueDate = cardData.paymentDueDate
                }
                currencyMissing = currency == null
                formatCurrencyMissing = formatCurrency == null
                // When firstName or lastName is null the combined name is null too. That case is caught
                // by fullNameMissing and falls back to a table string.
                val firstNameWithSeparator: String? = firstName + StringTable.lookup(118)
                if (cardFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (currencyMissing) 4096L else 2048L
                }
                if ((dirtyFlags and 0x181L) != 0L) {
                    dirtyFlags = dirtyFlags or if (formatCurrencyMissing) 16384L else 8192L
                }
                // For example, firstName "Ann" and lastName "Lee" give "Ann" plus the table
                // separator plus "Lee". When either name is null the whole value is null and the
                // separator string built above goes unused.
                fullName = if (firstName == null || lastName == null) null else firstNameWithSeparator + lastName
                fullNameMissing = fullName == null
                if ((dirtyFlags and 0x181L) != 0L) {
                    dirtyFlags = dirtyFlags or if (fullNameMissing) 17592186044416L else 8796093022208L
                }
            }
            // 0x182 is 2 | 128 | 256. safeUnbox turns a null value, or a missing view model, into
            // false.
            val loadingFlags = dirtyFlags and 0x182L
            if (loadingFlags != 0L) {
                val detailLoading: MutableLiveData<Boolean>? = vm?.isDetailLoading
                this.updateLiveDataRegistration(1, detailLoading)
                val loading = ViewDataBinding.safeUnbox(detailLoading?.value)
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (loading) 1024L else 512L
                }
                // topUpRow and payRow are shown only while isDetailLoading is true and are GONE
                // otherwise.
                loadingVisibility = if (!loading) View.GONE else View.VISIBLE
            }
            // 0x184 is 4 | 128 | 256. When isVisible is true, textView18 gets 14dp side margins
            // and one table ratio; when it is false or null, it gets 25dp and the other table
            // ratio.
            val visibleFlags = dirtyFlags and 0x184L
            if (visibleFlags != 0L) {
                val visibleData: MutableLiveData<Boolean>? = vm?.isVisible
                this.updateLiveDataRegistration(2, visibleData)
                val visible = ViewDataBinding.safeUnbox(visibleData?.value)
                if (visibleFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 274945015808L else 137472507904L
                }
                marginDp = if (visible) 14.0f else 25.0f
                dimensionRatio = if (visible) StringTable.lookup(119) else StringTable.lookup(120)
            }
            // 0x1a8 is 8 | 32 | 128 | 256. isDetailShown is read here for both the detail views
            // and the row visibility, which also depends on isSaving.
            if ((dirtyFlags and 0x1a8L) != 0L) {
                detailShownData = vm?.isDetailShown
                this.updateLiveDataRegistration(3, detailShownData)
                detailShownBoxed = detailShownData?.value
                detailShown = ViewDataBinding.safeUnbox(detailShownBoxed)
                if ((dirtyFlags and 0x188L) != 0L) {
                    dirtyFlags = dirtyFlags or if (detailShown) 0x1010040000L else 0x808020000L
                }
                if ((dirtyFlags and 0x1a8L) != 0L) {
                    dirtyFlags = dirtyFlags or if (detailShown) 0x100000L else 0x80000L
                }
                if ((dirtyFlags and 0x80000188L) != 0L) {
                    dirtyFlags = dirtyFlags or if (detailShown) 0x40000000L else 0x20000000L
                }
                // When details are shown, the toggle views are GONE, the summary views are
                // INVISIBLE so they keep their space, the detail rows are VISIBLE, and
                // linearLayout2 and linearLayout5 stop being clickable. When details are hidden,
                // all of these are reversed.
                if ((dirtyFlags and 0x188L) != 0L) {
                    notDetailShown = !detailShown
                    toggleButtonVisibility = if (detailShown) View.GONE else View.VISIBLE
                    summaryVisibility = if (detailShown) View.INVISIBLE else View.VISIBLE
                    detailVisibility = if (detailShown) View.VISIBLE else View.GONE
                    detailClickable = notDetailShown
                }
            }
            // 0x198 is 8 | 16 | 128 | 256. Bit 0x80000000 is set only when isSubmitting is false,
            // and it drives the second read of isDetailShown below.
            if ((dirtyFlags and 0x198L) != 0L) {
                val submittingData: MutableLiveData<Boolean>? = vm?.isSubmitting
                this.updateLiveDataRegistration(4, submittingData)
                submitting = ViewDataBinding.safeUnbox(submittingData?.value)
                if ((dirtyFlags and 0x190L) != 0L) {
                    dirtyFlags = dirtyFlags or if (submitting) 16777216L else 8388608L
                }
                if ((dirtyFlags and 0x198L) != 0L) {
                    dirtyFlags = dirtyFlags or if (submitting) 0x100000000L else 0x80000000L
                }
                // textView17 and textView18 are GONE while submitting and VISIBLE otherwise,
                // including when isSubmitting is null.
                submitVisibility = if ((dirtyFlags and 0x190L) != 0L && submitting) View.GONE else View.VISIBLE
            }
            // 0x1a0 is 32 | 128 | 256. isSaving controls the helpIcon drawable, the toggle text
            // and the two sets of views that are shown when expanded and when collapsed.
            val expandedFlags = dirtyFlags and 0x1a0L
            if (expandedFlags != 0L) {
                expandedData = vm?.isSaving
                this.updateLiveDataRegistration(5, expandedData)
                expandedBoxed = expandedData?.value
                expanded = ViewDataBinding.safeUnbox(expandedBoxed)
                if (expandedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 0x50400400000L else 0x28200200000L
                }
                val context: Context
                val drawableId: Int
                if (expanded) {
                    context = this.helpIcon.context
                    drawableId = 2131231255
                } else {
                    context = this.helpIcon.context
                    drawableId = 2131231254
                }
                // The drawable is loaded through AppCompatResources with helpIcon's context and
                // set on helpIcon in the 0x1a0 block.
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId)
                expandedVisibility = if (expanded) View.VISIBLE else View.GONE
                toggleText = if (expanded) StringTable.lookup(121) else StringTable.lookup(122)
                collapsedVisibility = if (expanded) View.GONE else View.VISIBLE
            }
        }
        var currencyText: String? = null
        var formatCurrencyText: String? = null
        var fullNameText: String? = null
        if ((dirtyFlags and 0x181L) != 0L) {
            // Each text falls back to its own table entry when its source is null. For example, a
            // null currency shows entry 123 in textView19.
            currencyText = if (currencyMissing) StringTable.lookup(123) else currency
            formatCurrencyText = if (formatCurrencyMissing) StringTable.lookup(124) else formatCurrency
            fullNameText = if (fullNameMissing) StringTable.lookup(125) else fullName
        }
        val descriptionText: String? = if ((dirtyFlags and 0x140L) != 0L) {
            if (descriptionMissing) StringTable.lookup(126) else description
        } else {
            null
        }
        // This runs only when isSubmitting was false. It reads isDetailShown again, preferring the
        // live value over the one boxed earlier, so that toggleButtonVisibility is current for
        // cardLogoImage.
        if ((dirtyFlags and 0x80000000L) != 0L) {
            if (vm != null) {
                detailShownData = vm.isDetailShown
            }
            this.updateLiveDataRegistration(3, detailShownData)
            detailShown = ViewDataBinding.safeUnbox(if (detailShownData != null) detailShownData.value else detailShownBoxed)
            if ((dirtyFlags and 0x188L) != 0L) {
                dirtyFlags = dirtyFlags or if (detailShown) 0x1010040000L else 0x808020000L
            }
            if ((dirtyFlags and 0x1a8L) != 0L) {
                dirtyFlags = dirtyFlags or if (detailShown) 0x100000L else 0x80000L
            }
            if ((dirtyFlags and 0x80000188L) != 0L) {
                dirtyFlags = dirtyFlags or if (detailShown) 0x40000000L else 0x20000000L
            }
            toggleButtonVisibility = if (detailShown) View.GONE else View.VISIBLE
        }
        // While submitting, cardLogoImage is GONE. Otherwise it follows toggleButtonVisibility,
        // which is GONE when details are shown and VISIBLE when they are hidden.
        val secondButtonVisibility = if ((dirtyFlags and 0x198L) != 0L) {
            if (submitting) View.GONE else toggleButtonVisibility
        } else {
            View.VISIBLE
        }
        // Bit 0x100000 is set only when isDetailShown is true. isSaving is read again here so that
        // rowVisibility uses the current expanded state.
        if ((dirtyFlags and 0x100000L) != 0L) {
            if (vm != null) {
                expandedData = vm.isSaving
            }
            this.updateLiveDataRegistration(5, expandedData)
            expanded = ViewDataBinding.safeUnbox(if (expandedData != null) expandedData.value else expandedBoxed)
            if ((dirtyFlags and 0x1a0L) != 0L) {
                dirtyFlags = dirtyFlags or if (expanded) 0x50400400000L else 0x28200200000L
            }
        }
        val rowFlags = dirtyFlags and 0x1a8L
        var rowVisibility = View.VISIBLE
        if (rowFlags != 0L) {
            // The rows are only shown while the details are shown and expanded.
            if (!detailShown) {
                expanded = false
            }
            if (rowFlags != 0L) {
                dirtyFlags = dirtyFlags or if (expanded) 70368744177664L else 35184372088832L
            }
            // For example, detailShown true with isSaving true shows interestRow, paymentRow,
            // availableRow and footerRow. detailShown false hides them whatever isSaving holds.
            rowVisibility = if (expanded) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            this.cardIconImage.setEnabled(notDetailShown)
            this.cardIconImage.setVisibility(toggleButtonVisibility)
            // setOnClick attaches the listener and sets clickable to notDetailShown. The icon and
            // logo therefore take clicks only while details are hidden, matching setEnabled above.
            ViewBindingAdapter.setOnClick(this.cardIconImage, this.mCallback11, notDetailShown)
            this.cardLogoImage.setEnabled(notDetailShown)
            ViewBindingAdapter.setOnClick(this.cardLogoImage, this.mCallback12, notDetailShown)
            this.cardContainer.setVisibility(toggleButtonVisibility)
            this.linearLayout2.setClickable(detailClickable)
            this.balanceRow.setVisibility(detailVisibility)
            this.balanceCard.setVisibility(summaryVisibility)
            this.dueRow.setVisibility(detailVisibility)
            this.dueCard.setVisibility(summaryVisibility)
            this.rewardsRow.setVisibility(detailVisibility)
            this.statementDateText.setVisibility(summaryVisibility)
            this.pointsRow.setVisibility(detailVisibility)
            this.cashbackRow.setVisibility(detailVisibility)
            this.limitRow.setVisibility(detailVisibility)
            this.lastPaymentAmountText.setVisibility(summaryVisibility)
            this.lastPaymentDateText.setVisibility(summaryVisibility)
            this.linearLayout5.setClickable(detailClickable)
            this.textView19.setVisibility(summaryVisibility)
            this.textView22.setVisibility(summaryVisibility)
            this.textView24.setVisibility(summaryVisibility)
            this.textView26.setVisibility(summaryVisibility)
            this.textView27.setVisibility(summaryVisibility)
        }
        if ((dirtyFlags and 0x198L) != 0L) {
            this.cardLogoImage.setVisibility(secondButtonVisibility)
        }
        // Only a pass with bit 256 set attaches these listeners. That pass also stops the refresh
        // indicator, so a refresh started by the user keeps spinning until the next full rebind.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.cardContainer.setOnClickListener(this.mCallback13)
            this.constraintLayout3.setOnClickListener(this.mCallback17)
            this.constraintLayout4.setOnClickListener(this.mCallback16)
            this.constraintLayout5.setOnClickListener(this.mCallback14)
            this.refreshLayout.setOnRefreshListener(this.mCallback15)
            this.refreshLayout.setRefreshing(false)
            this.closeIcon.setOnClickListener(this.mCallback6)
        }
        // The ratio is applied only when it is non-blank and carbonLayout2 sits in a
        // ConstraintLayout; otherwise the old ratio stays.
        if ((dirtyFlags and 0x184L) != 0L) {
            val ratioView: View = this.carbonLayout2
            if (dimensionRatio != null && !dimensionRatio.isBlank()) {
                val ratioParams: ViewGroup.LayoutParams? = ratioView.getLayoutParams()
                if (ratioParams is ConstraintLayout.LayoutParams) {
                    ratioParams.dimensionRatio = dimensionRatio
                    ratioView.setLayoutParams(ratioParams)
                }
            }
            val marginView: View = this.textView18
            // The dp margin is converted with the view's display metrics and truncated to whole
            // pixels. For example, at density 2.0, 14dp gives 28px and 25dp gives 50px. The
            // margins change only when textView18 has margin layout params.
            val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, marginView.getResources().getDisplayMetrics()).toInt()
            val marginParams: ViewGroup.MarginLayoutParams? = marginView.getLayoutParams() as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.leftMargin = marginPx
                marginParams.rightMargin = marginPx
                marginView.setLayoutParams(marginParams)
            }
        }
        // When expanded, textView1, 3, 4 and 8 and linearLayout6 to 9 are shown while textView9
        // and linearLayout10 are hidden. When collapsed, the reverse holds. textView10 shows the
        // matching table text.
        if ((dirtyFlags and 0x1a0L) != 0L) {
            this.helpIcon.setImageDrawable(toggleDrawable)
            this.textView1.setVisibility(expandedVisibility)
            this.textView3.setVisibility(expandedVisibility)
            this.textView4.setVisibility(expandedVisibility)
            this.textView8.setVisibility(expandedVisibility)
            this.textView9.setVisibility(collapsedVisibility)
            TextViewBindingAdapter.setText(this.textView10, toggleText)
            this.linearLayout6.setVisibility(expandedVisibility)
            this.linearLayout7.setVisibility(expandedVisibility)
            this.linearLayout8.setVisibility(expandedVisibility)
            this.linearLayout9.setVisibility(expandedVisibility)
            this.linearLayout10.setVisibility(collapsedVisibility)
        }
        if ((dirtyFlags and 0x1a8L) != 0L) {
            this.interestRow.setVisibility(rowVisibility)
            this.paymentRow.setVisibility(rowVisibility)
            this.availableRow.setVisibility(rowVisibility)
            this.footerRow.setVisibility(rowVisibility)
        }
        // statementDate is shown twice, in statementDateText and in textView26. Each text here is
        // refreshed on any card data change, view model change or full rebind.
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.statementDateText, statementDate)
            TextViewBindingAdapter.setText(this.lastPaymentAmountText, lastPaymentAmount)
            TextViewBindingAdapter.setText(this.lastPaymentDateText, lastPaymentDate)
            TextViewBindingAdapter.setText(this.textView14, formatCurrencyText)
            TextViewBindingAdapter.setText(this.textView15, fullNameText)
            TextViewBindingAdapter.setText(this.textView19, currencyText)
            TextViewBindingAdapter.setText(this.textView22, minimumAmountDue)
            TextViewBindingAdapter.setText(this.textView24, paymentDueDate)
            TextViewBindingAdapter.setText(this.textView26, statementDate)
            TextViewBindingAdapter.setText(this.textView27, totalAmountDue)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            this.topUpRow.setVisibility(loadingVisibility)
            this.payRow.setVisibility(loadingVisibility)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            this.textView17.setVisibility(submitVisibility)
            this.textView18.setVisibility(submitVisibility)
        }
        if ((dirtyFlags and 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.textView25, descriptionText)
        }
    }

    // Reports pending work when any dirty bit is set. For example, it is true right after
    // setCardAccount sets bit 64 and stays true until executeBindings clears the bits.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Replaces any pending bits with 256 alone, which every group mask in executeBindings
    // contains, so the next pass rebinds everything.
    override fun invalidateAll() {
        synchronized(this) { this.dirtyFlags = 256L }
        this.requestRebind()
    }

    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
    // creditCardResult, 1 isDetailLoading, 2 isVisible, 3 isDetailShown, 4 isSubmitting, 5
    // isSaving. It returns true only when a handler marked a bit.
    override fun o(localFieldId: Int, fieldId: Int, changed: Any?): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeAccountStateCreditCardResult(changed as LiveData<*>?, fieldId)
            1 -> return this.onChangeAccountStateIsDetailLoading(changed as LiveData<*>?, fieldId)
            2 -> return this.onChangeAccountStateIsVisible(changed as LiveData<*>?, fieldId)
            3 -> return this.onChangeAccountStateIsDetailShown(changed as LiveData<*>?, fieldId)
            4 -> return this.onChangeAccountStateIsSubmitting(changed as LiveData<*>?, fieldId)
            5 -> return this.onChangeAccountStateIsSaving(changed as LiveData<*>?, fieldId)
            else -> return false
        }
    }

    // Each of these handlers marks its own bit only for fieldId 0 and returns false for any other
    // fieldId, so no rebind follows in that case. Bit 16 here selects the submitting groups 0x190
    // and 0x198.
    private fun onChangeAccountStateIsSubmitting(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    // Bit 4 selects the 0x184 group, which covers the ratio, the margin and the 0x1bf read of
    // isVisible.
    private fun onChangeAccountStateIsVisible(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    // Bit 1 selects the card data group 0x181.
    private fun onChangeAccountStateCreditCardResult(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    // Bit 8 selects every group that depends on isDetailShown: 0x188, 0x198 and 0x1a8.
    private fun onChangeAccountStateIsDetailShown(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    // Bit 32 selects the expanded group 0x1a0 and the row group 0x1a8.
    private fun onChangeAccountStateIsSaving(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    // Bit 2 selects the 0x182 group that shows topUpRow and payRow.
    private fun onChangeAccountStateIsDetailLoading(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    // Returns false for any argument, including null.
    override fun u(serializable: Serializable?): Boolean {
        return false
    }

    // Bit 64 limits the next pass to the product description, unless other bits are also pending.
    // The rebind is requested after the property change is announced.
    override fun setCardAccount(data: CardAccountData) {
        this.cardAccount = data
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64L
        }
        this.notifyPropertyChanged(1)
        this.requestRebind()
    }

    // Bit 128 is in every group mask. A new view model therefore makes the next pass read and
    // register all six of its live data, replacing those of the previous one in the same slots.
    override fun setAccountState(viewModel: CreditCardViewModel) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 128L
        }
        this.notifyPropertyChanged(18)
        this.requestRebind()
    }

    // viewIdMap is shared by every instance and passed to mapBindings by the secondary
    // constructor. Its slots 50 to 147 are the ones that constructor fills from view ids.
    companion object {
        // Maps view ids without bindings to their index in the bound views array.
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            put(2131427358, 50)
            put(2131427359, 51)
            put(2131427360, 52)
            put(2131427361, 53)
            put(2131427362, 54)
            put(2131427363, 55)
            put(2131427364, 56)
            put(2131427365, 57)
            put(2131427366, 58)
            put(2131427367, 59)
            put(2131428526, 60)
            put(2131428527, 61)
            put(2131428078, 62)
            put(2131429432, 63)
            put(2131427894, 64)
            put(2131427883, 65)
            put(2131428377, 66)
            put(2131428367, 67)
            put(2131429148, 68)
            put(2131430161, 69)
            put(2131428378, 70)
            put(2131428376, 71)
            put(2131428548, 72)
            put(2131427835, 73)
            put(2131429274, 74)
            put(2131428271, 75)
            put(2131428258, 76)
            put(2131429096, 77)
            put(2131428428, 78)
            put(2131428882, 79)
            put(2131429097, 80)
            put(2131429296, 81)
            put(2131428464, 82)
            put(2131429060, 83)
            put(2131429098, 84)
            put(2131429297, 85)
            put(2131428467, 86)
            put(2131429064, 87)
            put(2131429099, 88)
            put(2131429224, 89)
            put(2131428442, 90)
            put(2131428807, 91)
            put(2131429276, 92)
            put(2131428278, 93)
            put(2131428279, 94)
            put(2131429521, 95)
            put(2131428168, 96)
            put(2131429544, 97)
            put(2131428468, 98)
            put(2131429381, 99)
            put(2131427896, 100)
            put(2131428562, 101)
            put(2131428675, 102)
            put(2131430229, 103)
            put(2131428540, 104)
            put(2131430230, 105)
            put(2131427994, 106)
            put(2131428601, 107)
            put(2131428474, 108)
            put(2131430139, 109)
            put(2131428045, 110)
            put(2131428873, 111)
            put(2131430411, 112)
            put(2131430200, 113)
            put(2131430131, 114)
            put(2131428044, 115)
            put(2131429019, 116)
            put(2131428796, 117)
            put(2131428887, 118)
            put(2131429704, 119)
            put(2131428435, 120)
            put(2131428932, 121)
            put(2131428890, 122)
            put(2131428050, 123)
            put(2131429705, 124)
            put(2131428931, 125)
            put(2131430680, 126)
            put(2131429057, 127)
            put(2131428458, 128)
            put(2131429895, 129)
            put(2131428452, 130)
            put(2131429000, 131)
            put(2131428075, 132)
            put(2131429896, 133)
            put(2131428997, 134)
            put(2131430687, 135)
            put(2131429056, 136)
            put(2131428451, 137)
            put(2131428489, 138)
            put(2131428399, 139)
            put(2131428762, 140)
            put(2131428034, 141)
            put(2131427897, 142)
            put(2131428487, 143)
            put(2131428761, 144)
            put(2131430686, 145)
            put(2131429055, 146)
            put(2131428400, 147)
        }
    }
}
