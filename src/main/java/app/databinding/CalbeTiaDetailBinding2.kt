/*
 * Binds an account detail screen's views to a CalbeTiaAccount and a CalbeTiaViewModel using dirty
 * bits. Setters and live-data change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, derives texts and visibilities, and
 * writes only the views whose inputs changed. The view model's details event and loading live data
 * are registered as local fields 0 and 1, so their changes arrive through onFieldChange. Clicks
 * and swipe-to-refresh become one-shot Event values posted to the view model.
 */
package app.databinding

import android.content.res.Resources
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.FormatUtils
import binding.BindingBase
import binding.BindingComponent
import adapters.BindingAdapters
import app.account.listeners.ClickPositionListener
import app.account.listeners.RefreshListener
import app.strings.StringDecoder
import app.ui.CalbeTiaViewModel
import app.util.StringUtils
import carbon.widget.FrameLayout
import carbon.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.Event
import com.garvanix.android.models.TDCurrency
import com.garvanix.android.models.CalbeTiaAccount
import com.garvanix.android.models.CalbeTiaAccountDetails
import com.garvanix.android.models.CalbeTiaProductType
import java.io.Serializable

class CalbeTiaDetailBinding2 private constructor(component: BindingComponent?, view: View, bindings: Array<Any?>) :
    CalbeTiaDetailBinding(component, view, bindings[27]?.let { LabelBinding2.bind(it as View) }, bindings[28]?.let { LabelBinding2.bind(
        it as View
    ) }, bindings[29]?.let { TextOnlyBinding.bind(it as View) }, bindings[30]?.let { TextOnlyBinding.bind(it as View) }, bindings[31]?.let { TextOnlyBinding.bind(it as View) }, bindings[32]?.let { TextOnlyBinding.bind(it as View) }, bindings[33]?.let { TextOnlyBinding.bind(it as View) }, bindings[34]?.let { TextOnlyBinding.bind(it as View) }, bindings[35]?.let { TextOnlyBinding.bind(it as View) }, bindings[15] as AppCompatImageView, bindings[3] as ImageView, bindings[4] as FrameLayout, bindings[36] as FrameLayout, bindings[14] as LinearLayoutCompat, bindings[38] as NestedScrollView, bindings[0] as SwipeRefreshLayout, bindings[1] as AppCompatImageView, bindings[37] as AppCompatTextView, bindings[59] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[54] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[12] as AppCompatTextView, bindings[25] as AppCompatTextView, bindings[26] as AppCompatTextView, bindings[17] as AppCompatTextView, bindings[19] as AppCompatTextView, bindings[21] as AppCompatTextView, bindings[23] as AppCompatTextView), ClickPositionListener.PositionClickCallback, RefreshListener.RefreshCallback {
    // Bit 1 means the details live data changed, 2 the loading live data, 4 the account, 8 the
    // view model and 16 a full invalidation. Higher bits are set only inside executeBindings to
    // mark derived values for that pass. The starting value of -1 is replaced by invalidateAll at
    // the end of init.
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val sectionOneLayout: LinearLayoutCompat
    val sectionTwoLayout: LinearLayoutCompat
    val sectionThreeLayout: LinearLayoutCompat
    val sectionFourLayout: LinearLayoutCompat
    val sectionFiveLayout: LinearLayoutCompat
    val sectionSixLayout: LinearLayoutCompat
    val sectionSevenLayout: LinearLayoutCompat
    val sectionEightLayout: LinearLayoutCompat
    val footerLayout: ConstraintLayout
    val summaryLayout: LinearLayoutCompat
    // The four callback objects are created once in init and attached to their views only when bit
    // 16 is set in executeBindings.
    val accountClickCallback: ClickPositionListener
    val detailsClickCallback: ClickPositionListener
    val refreshCallback: RefreshListener
    val actionClickCallback: ClickPositionListener

    // Order matters here: fields are assigned and their tags cleared first, then the listener
    // objects are built. invalidateAll runs last, so the first executeBindings sees bit 16 and
    // writes every view.
    init {
        // Views that are only mapped by id; cast as the layout declares them
        bindings[41] as ConstraintLayout
        bindings[44] as ConstraintLayout
        bindings[69] as AppCompatImageView
        bindings[40] as ConstraintLayout
        bindings[48] as FrameLayout
        bindings[70] as MaterialCardView
        bindings[55] as FrameLayout
        bindings[50] as FrameLayout
        bindings[56] as AppCompatTextView
        bindings[47] as AppCompatImageView
        bindings[42] as AppCompatImageView
        bindings[45] as AppCompatImageView
        bindings[39] as AppCompatTextView
        bindings[49] as AppCompatTextView
        bindings[71] as AppCompatTextView
        bindings[72] as AppCompatTextView
        bindings[43] as AppCompatTextView
        bindings[51] as AppCompatTextView
        bindings[46] as AppCompatTextView
        bindings[57] as AppCompatTextView
        bindings[58] as AppCompatTextView
        bindings[60] as AppCompatTextView
        bindings[64] as AppCompatTextView
        bindings[61] as AppCompatTextView
        bindings[65] as AppCompatTextView
        bindings[62] as AppCompatTextView
        bindings[67] as AppCompatTextView
        bindings[63] as AppCompatTextView
        bindings[68] as LinearLayoutCompat
        bindings[53] as AppCompatTextView
        bindings[52] as AppCompatTextView
        bindings[66] as AppCompatTextView
        val linearLayoutCompat2 =
            bindings[10] as ConstraintLayout
        // rootLayout shares headerVisibility with footerLayout, so both hide while loading and
        // show otherwise.
        rootLayout = linearLayoutCompat2
        rootLayout.setTag(null)
        val linearLayoutCompat3 =
            bindings[11] as LinearLayoutCompat
        sectionOneLayout = linearLayoutCompat3
        sectionOneLayout.setTag(null)
        val linearLayoutCompat4 =
            bindings[13] as LinearLayoutCompat
        sectionTwoLayout = linearLayoutCompat4
        sectionTwoLayout.setTag(null)
        val linearLayoutCompat5 =
            bindings[16] as LinearLayoutCompat
        sectionThreeLayout = linearLayoutCompat5
        sectionThreeLayout.setTag(null)
        val linearLayoutCompat6 =
            bindings[18] as LinearLayoutCompat
        sectionFourLayout = linearLayoutCompat6
        sectionFourLayout.setTag(null)
        val linearLayoutCompat7 =
            bindings[20] as LinearLayoutCompat
        sectionFiveLayout = linearLayoutCompat7
        sectionFiveLayout.setTag(null)
        val linearLayoutCompat8 =
            bindings[22] as LinearLayoutCompat
        sectionSixLayout = linearLayoutCompat8
        sectionSixLayout.setTag(null)
        val linearLayoutCompat9 =
            bindings[24] as LinearLayoutCompat
        sectionSevenLayout = linearLayoutCompat9
        sectionSevenLayout.setTag(null)
        val linearLayoutCompat10 =
            bindings[5] as LinearLayoutCompat
        sectionEightLayout = linearLayoutCompat10
        sectionEightLayout.setTag(null)
        val constraintLayout3 =
            bindings[6] as ConstraintLayout
        footerLayout = constraintLayout3
        footerLayout.setTag(null)
        val linearLayoutCompat11 =
            bindings[9] as LinearLayoutCompat
        summaryLayout = linearLayoutCompat11
        summaryLayout.setTag(null)
        backIcon.setTag(null)
        statusIcon.setTag(null)
        topCard.setTag(null)
        detailsLayout.setTag(null)
        refreshLayout.setTag(null)
        closeIcon.setTag(null)
        numberText.setTag(null)
        balanceText.setTag(null)
        rateText.setTag(null)
        maturityText.setTag(null)
        interestText.setTag(null)
        amountText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        noteText.setTag(null)
        footerText.setTag(null)
        setRootTag(view)
        // The integer given to each ClickPositionListener is the id that onPositionClicked later
        // receives.
        accountClickCallback = ClickPositionListener(this, 3)
        detailsClickCallback = ClickPositionListener(this, 4)
        refreshCallback =
            RefreshListener(this)
        actionClickCallback = ClickPositionListener(this, 2)
        invalidateAll()
    }

    // Maps all 73 slots of the view tree: slots with a binding position come from the layout, and
    // the rest are found through sViewsWithIds.
    constructor(bindingComponent: BindingComponent?, view: View) : this(
        bindingComponent,
        view,
        BindingBase.mapBindings(bindingComponent, view, 73, null, sViewsWithIds)
    )

    // Routes click ids to view-model events: 2 from closeIcon, 3 from statusIcon, 4 from
    // backIcon. With no view model the click is ignored.
    override fun onPositionClicked(int: Int) {
        if (int != 2) {
            if (int != 3) {
                if (int == 4) {
                    val model = viewModel
                    if (model != null) {
                        // Each click posts a new Event wrapper, so an observer sees a fresh value
                        // even when the same action repeats.
                        model.retryEvent.setValue(Event(Unit))
                        return
                    }
                }
            } else {
                val model = viewModel
                if (model != null) {
                    model.dialogEvent.setValue(Event(Unit))
                    return
                }
            }
        } else {
            val model = viewModel
            if (model != null) {
                model.closeEvent.setValue(Event(Unit))
            }
        }
    }

    // Called by the swipe-to-refresh listener; with no view model the gesture only leaves the
    // spinner to the layout. The spinner is reset to false only when bit 16 is set.
    override fun onRefresh() {
        val model = viewModel
        if (model != null) {
            model.refreshEvent.setValue(Event(Unit))
        }
    }

    override fun executeBindings() {
        var flags = 0L
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val calbeTiaAccount: CalbeTiaAccount? = account
        val calbeTiaViewModel: CalbeTiaViewModel? = viewModel
        // 0x14 is bit 4 or bit 16: the alias is read again only when the account changed or
        // everything was invalidated.
        val aliasFlag = flags and 0x14L
        var accountAlias: String?
        val aliasMissing: Boolean
        if (aliasFlag != 0L) {
            accountAlias = calbeTiaAccount?.accountAlias
            aliasMissing = accountAlias == null
            if (aliasFlag != 0L) {
                // 0x4000 marks a null alias and enables the product-type description lookup
                // further down; 0x2000 marks an alias that is present.
                flags = flags or (if (aliasMissing) 0x4000L else 0x2000L)
            }
        } else {
            aliasMissing = false
            accountAlias = null
        }
        var detailsLiveData: MutableLiveData<Event<CalbeTiaAccountDetails>>?
        var detailsEvent: Event<CalbeTiaAccountDetails>?
        var details: CalbeTiaAccountDetails?
        val accountType: String?
        val formattedTerm: String?
        val loading: Boolean
        val dimension: Float
        var sectionVisibility: Int
        val accountName: String?
        val branchName: String?
        val iconVisibility: Int
        val headerVisibility: Int
        // 0x1b covers the details data, the loading data, the view model and full invalidation.
        // With none of these set, every derived value keeps its default and the matching view
        // writes are skipped.
        if ((flags and 0x1bL) != 0L) {
            if ((flags and 0x19L) != 0L) {
                detailsLiveData = calbeTiaViewModel?.detailsEvent
                // Registering under id 0 ties this live data to onFieldChange(0, ...), which sets
                // bit 1. Passing null drops any earlier observer.
                updateLiveDataRegistration(0, detailsLiveData)
                detailsEvent = detailsLiveData?.value
                details = detailsEvent?.peekContent()
                val term: String?
                if (details != null) {
                    accountName = details.accountName
                    branchName = details.branchName
                    term = details.term
                    accountType = details.accountType
                } else {
                    term = null
                    accountType = null
                    accountName = null
                    branchName = null
                }
                // A fixed decoded suffix is appended to the term; a null term gives a null footer
                // text.
                formattedTerm = if (term != null) term + StringDecoder.decode(18537) else null
            } else {
                formattedTerm = null
                accountType = null
                detailsLiveData = null
                detailsEvent = null
                details = null
                accountName = null
                branchName = null
            }
            val loadingLiveData: MutableLiveData<Boolean>? = calbeTiaViewModel?.loading
            updateLiveDataRegistration(1, loadingLiveData)
            // A null view model or an unset value unboxes to false, so the screen is treated as
            // not loading.
            loading = BindingBase.safeUnbox(loadingLiveData?.value)
            if ((flags and 0x1aL) != 0L) {
                // These constants only add derived bits for later checks; neither value overlaps
                // 0x8880, so they never enable the rate and principal block by themselves.
                flags = flags or (if (loading) 17825856L else 8912928L)
            }
            if ((flags and 0x1bL) != 0L) {
                // This choice gates the rate and principal work. Not loading adds 0x8880 (bits
                // 0x80, 0x800 and 0x8000). Loading adds 0x11100, which shares no bit with 0x8880,
                // so that block is skipped while loading.
                flags = flags or (if (loading) 0x11100L else 0x8880L)
            }
            val loadingFlag = flags and 0x1aL
            if (loadingFlag != 0L) {
                // Sections start GONE and become VISIBLE only while loading. The header
                // and footer do the opposite.
                sectionVisibility = View.GONE
                headerVisibility = if (loading) View.GONE else View.VISIBLE
                if (loading) {
                    sectionVisibility = View.VISIBLE
                }
                // While loading, the texts and icons go INVISIBLE rather than GONE, so they
                // keep their space in the layout.
                iconVisibility = if (loading) View.INVISIBLE else View.VISIBLE
                if (loadingFlag != 0L) {
                    flags = flags or (if (!loading) 4194304L else 2097152L)
                }
                val resources: Resources
                val dimenId: Int
                if (!loading) {
                    resources = topCard.resources
                    dimenId = 2131165365
                } else {
                    resources = topCard.resources
                    dimenId = 2131165363
                }
                // The top card elevation comes from one of two dimension resources chosen by the
                // loading state. It is applied only on Lollipop or newer.
                dimension = resources.getDimension(dimenId)
            } else {
                // Reached when only bit 1 is set; these defaults are not written because the
                // visibility block below tests the same 0x1a mask.
                sectionVisibility = View.VISIBLE
                headerVisibility = View.VISIBLE
                iconVisibility = View.VISIBLE
                dimension = 0.0f
            }
        } else {
            loading = false
            sectionVisibility = View.VISIBLE
            headerVisibility = View.VISIBLE
            iconVisibility = View.VISIBLE
            dimension = 0.0f
            formattedTerm = null
            accountType = null
            detailsLiveData = null
            accountName = null
            branchName = null
            detailsEvent = null
            details = null
        }
        val description: String?
        if ((flags and 0x4000L) != 0L) {
            // Runs only when the alias was null (bit 0x4000), so the product-type description is
            // read just to stand in for the missing alias.
            val productType: CalbeTiaProductType? = calbeTiaAccount?.productType
            description = productType?.description
        } else {
            description = null
        }
        var interestRate: String?
        val interestMissing: Boolean
        var currencySymbol: String?
        val principalAmount: String?
        val principalMissing: Boolean
        // Entered only when not loading, through the bits added from 0x8880. If only bit 2 was
        // dirty, the 0x19 block did not read the details, so the live data, event and details are
        // fetched again here.
        if ((flags and 0x8880L) != 0L) {
            if (calbeTiaViewModel != null) {
                detailsLiveData = calbeTiaViewModel.detailsEvent
            }
            updateLiveDataRegistration(0, detailsLiveData)
            if (detailsLiveData != null) {
                detailsEvent = detailsLiveData.value
            }
            if (detailsEvent != null) {
                details = detailsEvent.peekContent()
            }
            val interestFlag = flags and 0x80L
            if (interestFlag != 0L) {
                interestRate = details?.interestRate
                interestMissing = interestRate == null
                if (interestFlag != 0L) {
                    flags = flags or (if (interestMissing) 262144L else 131072L)
                }
            } else {
                interestMissing = false
                interestRate = null
            }
            if ((flags and 0x800L) != 0L) {
                val currency: TDCurrency? = details?.currency
                // The symbol comes from FormatUtils using the currency's name; a null currency
                // passes a null name.
                currencySymbol = FormatUtils.getCurrencySymbol(currency?.name)
            } else {
                currencySymbol = null
            }
            val principalFlag = flags and 0x8000L
            if (principalFlag != 0L) {
                principalAmount = details?.principalAmount
                principalMissing = principalAmount == null
                if (principalFlag != 0L) {
                    flags = flags or (if (principalMissing) 1024L else 512L)
                }
            } else {
                principalMissing = false
                principalAmount = null
            }
        } else {
            interestMissing = false
            principalMissing = false
            currencySymbol = null
            interestRate = null
            principalAmount = null
        }
        // While loading, the currency text is replaced by a fixed decoded string. When the 0x1b
        // mask is clear it becomes null, but it is then not written to any view.
        val loadingChangedFlag = flags and 0x1bL
        if (loadingChangedFlag != 0L) {
            if (loading) {
                currencySymbol = StringDecoder.decode(18538)
            }
        } else {
            currencySymbol = null
        }
        val aliasChangedFlag = flags and 0x14L
        // When the alias is null, the product description computed above takes its place, so
        // rateText shows the description, or null if that is also missing.
        if (aliasChangedFlag != 0L) {
            if (aliasMissing) {
                accountAlias = description
            }
        } else {
            accountAlias = null
        }
        val formattedPrincipal: String?
        if ((flags and 0x8000L) != 0L) {
            // A missing principal falls back to a fixed decoded string. The text has one decoded
            // substring removed and is then parsed as a double and formatted. An empty amount, or
            // one that fails to parse, keeps the default text from the line below.
            val amount = if (principalMissing) StringDecoder.decode(18539) else principalAmount!!
            var formatted = StringDecoder.decode(18540)
            try {
                if (amount.length > 0) {
                    formatted = String.format(
                        StringDecoder.decode(18542),
                        java.lang.Double.parseDouble(
                            StringUtils.removeSubstring(amount, StringDecoder.decode(18543))
                        )
                    )
                }
            } catch (e: Exception) {
                // keeps the default text when the amount can't be parsed
            }
            formattedPrincipal = formatted
        } else {
            formattedPrincipal = null
        }
        val formattedInterest: String?
        if ((flags and 0x80L) != 0L) {
            // A missing rate is replaced before the non-null assertion, so the rate path below
            // gets a string in both cases.
            if (interestMissing) {
                interestRate = StringDecoder.decode(18544)
            }
            val rate = interestRate!!
            var formatted = StringDecoder.decode(18545)
            try {
                if (rate.length > 0) {
                    formatted = String.format(
                        StringDecoder.decode(18547),
                        java.lang.Double.parseDouble(
                            StringUtils.removeSubstring(rate, StringDecoder.decode(18548))
                        )
                    )
                }
            } catch (e: Exception) {
                // keeps the default text when the rate can't be parsed
            }
            // A decoded suffix is appended to both the formatted rate and the fallback text.
            formattedInterest = formatted + StringDecoder.decode(18549)
        } else {
            formattedInterest = null
        }
        val interestLabel: String?
        val principalLabel: String?
        if (loadingChangedFlag != 0L) {
            // While loading, the rate and principal texts are fixed decoded strings. Otherwise
            // they take the formatted values, which are null if their derived bits were not set in
            // this pass.
            interestLabel = if (loading) StringDecoder.decode(18550) else formattedInterest
            principalLabel = if (loading) StringDecoder.decode(18551) else formattedPrincipal
        } else {
            principalLabel = null
            interestLabel = null
        }
        // Bit 16 is set only by invalidateAll, so listeners, the spinner reset and the masked
        // amountText are written on a full rebind and not on ordinary data changes.
        if ((0x10L and flags) != 0L) {
            backIcon.setOnClickListener(detailsClickCallback)
            statusIcon.setOnClickListener(accountClickCallback)
            refreshLayout.setOnRefreshListener(refreshCallback)
            refreshLayout.setRefreshing(false)
            closeIcon.setOnClickListener(actionClickCallback)
            // The amount text is a fixed decoded string masked by FormatUtils down to its last
            // four characters; it does not come from the account or the details.
            BindingAdapters.setText(amountText, FormatUtils.maskAllButLast4(StringDecoder.decode(18552)))
        }
        if ((flags and 0x1aL) != 0L) {
            // Loading hides the detail texts as INVISIBLE and the root and footer as GONE, and
            // shows the section layouts. Not loading reverses this.
            backIcon.setVisibility(iconVisibility)
            detailsLayout.setVisibility(iconVisibility)
            rootLayout.setVisibility(headerVisibility)
            sectionOneLayout.setVisibility(sectionVisibility)
            sectionTwoLayout.setVisibility(sectionVisibility)
            sectionThreeLayout.setVisibility(sectionVisibility)
            sectionFourLayout.setVisibility(sectionVisibility)
            sectionFiveLayout.setVisibility(sectionVisibility)
            sectionSixLayout.setVisibility(sectionVisibility)
            sectionSevenLayout.setVisibility(sectionVisibility)
            sectionEightLayout.setVisibility(sectionVisibility)
            footerLayout.setVisibility(headerVisibility)
            summaryLayout.setVisibility(sectionVisibility)
            maturityText.setVisibility(iconVisibility)
            interestText.setVisibility(iconVisibility)
            dateText.setVisibility(iconVisibility)
            statusText.setVisibility(iconVisibility)
            noteText.setVisibility(iconVisibility)
            footerText.setVisibility(iconVisibility)
            if (BindingBase.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                topCard.setElevation(dimension)
            }
        }
        if (loadingChangedFlag != 0L) {
            // numberText gets the principal label, balanceText the currency text and noteText the
            // rate label, all under the 0x1b mask that covers a change in loading.
            BindingAdapters.setText(numberText, principalLabel)
            BindingAdapters.setText(balanceText, currencySymbol)
            BindingAdapters.setText(noteText, interestLabel)
        }
        if (aliasChangedFlag != 0L) {
            BindingAdapters.setText(rateText, accountAlias)
        }
        // 0x19 excludes bit 2, so a change in loading alone leaves these four detail texts as they
        // were.
        if ((flags and 0x19L) != 0L) {
            BindingAdapters.setText(maturityText, accountName)
            BindingAdapters.setText(dateText, accountType)
            BindingAdapters.setText(statusText, branchName)
            BindingAdapters.setText(footerText, formattedTerm)
        }
    }

    // Returns true while any dirty bit, including one set by a setter or a live-data change, waits
    // for executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Replaces every pending bit with bit 16 alone; executeBindings then reaches each block
    // through the masks that include 16.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    // Local field 0 (the details live data) sets bit 1 and field 1 (loading) sets bit 2. Only
    // field id 0 of each source is handled; any other pair returns false and leaves the flags
    // unchanged.
    override fun onFieldChange(int: Int, int3: Int, any: Any?): Boolean {
        if (int != 0) {
            if (int == 1) {
                if (int3 == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
            }
        } else {
            if (int3 == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    // Returns false for any value; the account and view model are set only through their own
    // setters below.
    override fun setVariable(serializable: Serializable?): Boolean {
        return false
    }

    // Bit 4 causes the alias, and through it the product description, to be read again on the next
    // pass. Property id 13 is reported to listeners before the rebind is requested.
    override fun setAccount(calbeTiaAccount: CalbeTiaAccount?) {
        account = calbeTiaAccount
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    // Bit 8 is in the 0x19, 0x1a and 0x1b masks, so a new view model makes the next pass
    // re-register both live data sources and recompute every data-driven text and visibility.
    override fun setViewModel(calbeTiaViewModel: CalbeTiaViewModel?) {
        viewModel = calbeTiaViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131427356, 27)
            sViewsWithIds.put(2131427357, 28)
            sViewsWithIds.put(2131427360, 29)
            sViewsWithIds.put(2131427361, 30)
            sViewsWithIds.put(2131427362, 31)
            sViewsWithIds.put(2131427363, 32)
            sViewsWithIds.put(2131427364, 33)
            sViewsWithIds.put(2131427365, 34)
            sViewsWithIds.put(2131427366, 35)
            sViewsWithIds.put(2131428078, 36)
            sViewsWithIds.put(2131429983, 37)
            sViewsWithIds.put(2131429432, 38)
            sViewsWithIds.put(2131428496, 39)
            sViewsWithIds.put(2131427913, 40)
            sViewsWithIds.put(2131427630, 41)
            sViewsWithIds.put(2131428416, 42)
            sViewsWithIds.put(2131428806, 43)
            sViewsWithIds.put(2131427647, 44)
            sViewsWithIds.put(2131428427, 45)
            sViewsWithIds.put(2131428881, 46)
            sViewsWithIds.put(2131428380, 47)
            sViewsWithIds.put(2131427994, 48)
            sViewsWithIds.put(2131428601, 49)
            sViewsWithIds.put(2131428045, 50)
            sViewsWithIds.put(2131428873, 51)
            sViewsWithIds.put(2131430411, 52)
            sViewsWithIds.put(2131430200, 53)
            sViewsWithIds.put(2131430343, 54)
            sViewsWithIds.put(2131428044, 55)
            sViewsWithIds.put(2131428156, 56)
            sViewsWithIds.put(2131429072, 57)
            sViewsWithIds.put(2131429073, 58)
            sViewsWithIds.put(2131430112, 59)
            sViewsWithIds.put(2131429074, 60)
            sViewsWithIds.put(2131429076, 61)
            sViewsWithIds.put(2131429078, 62)
            sViewsWithIds.put(2131429080, 63)
            sViewsWithIds.put(2131429075, 64)
            sViewsWithIds.put(2131429077, 65)
            sViewsWithIds.put(2131430642, 66)
            sViewsWithIds.put(2131429079, 67)
            sViewsWithIds.put(2131429313, 68)
            sViewsWithIds.put(2131427665, 69)
            sViewsWithIds.put(2131428017, 70)
            sViewsWithIds.put(2131429070, 71)
            sViewsWithIds.put(2131429071, 72)
        }
    }
}
