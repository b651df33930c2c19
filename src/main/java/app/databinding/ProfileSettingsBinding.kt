/*
 * Binds a settings screen to an AccountViewModel: it observes five LiveData values, fills five
 * text views from stored account preferences with profile data as a fallback, and turns clicks,
 * switch changes and pull-to-refresh into view-model events. Changes are tracked as bits in
 * mDirtyFlags. onFieldChange, setViewModel and invalidateAll set bits and ask for a rebind, and
 * executeBindings takes and clears them, then updates only the views whose bits are set. Listener
 * objects are built once in init, each with a fixed position number, and are attached on a
 * full-invalidation pass. They call back into onPositionClicked, onPositionSelected or onRefresh,
 * which read the current viewModel at call time.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.BindingAdapters
import app.account.listeners.CheckedPositionListener
import app.account.listeners.ClickPositionListener
import app.account.listeners.RefreshListener
import app.account2.AccountViewModel
import app.session.AccountPrefs
import binding.BaseBinding
import binding.BindingComponent
import carbon.widget.FrameLayout
import carbon.widget.ImageView
import carbon.widget.TextView
import com.garvanix.android.models.Event
import com.garvanix.android.models.ProfileData
import java.io.Serializable

/**
 * The primary constructor takes the slot array built by mapBindings and hands the superclass its
 * views by slot index, wrapping slot 33 with FrameBinding.bind when it is non-null. The other
 * slots it needs are read in init, so the indices here, in init and in VIEWS_WITH_IDS must stay in
 * step.
 */
class ProfileSettingsBinding private constructor(
    bindingComponent: BindingComponent?,
    view: View,
    os: Array<Any?>
) : SettingsBinding(
    bindingComponent,
    view,
    (os[33] as View?)?.let { FrameBinding.bind(it) },
    os[32] as ImageView?,
    os[19] as RecyclerView?,
    os[48] as AppCompatImageView?,
    os[44] as AppCompatTextView?,
    os[45] as AppCompatTextView?,
    os[38] as AppCompatTextView?,
    os[35] as AppCompatTextView?,
    os[37] as AppCompatTextView?,
    os[46] as AppCompatTextView?,
    os[39] as LinearLayoutCompat?,
    os[40] as View?,
    os[11] as LinearLayoutCompat?,
    os[23] as LinearLayoutCompat?,
    os[34] as NestedScrollView?,
    os[0] as SwipeRefreshLayout?,
    os[15] as SwitchCompat?,
    os[16] as SwitchCompat?,
    os[9] as SwitchCompat?,
    os[47] as AppCompatTextView?,
    os[49] as AppCompatTextView?
), ClickPositionListener.PositionClickCallback,
    RefreshListener.RefreshCallback,
    CheckedPositionListener.PositionListener
{
    // Builds a 50-slot array through mapBindings with VIEWS_WITH_IDS, so every index read from os
    // must stay below 50; the highest used is 49.
    constructor(bindingComponent: BindingComponent?, view: View) : this(
        bindingComponent,
        view,
        BaseBinding.mapBindings(bindingComponent, view, 50, null, VIEWS_WITH_IDS)
    )

    // The view model's Unit events are taken in position order (refresh = 1 is unitEventH, 20 is
    // unitEventA0), leaving out unitEventR, which logout(false) at position 19 posts.
    // Positions 4, 8 and 9 come from the three switch listeners. Any other position is ignored, as
    // is any position while viewModel is null.
    override fun onPositionSelected(position: Int) {
        when (position) {
            4 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventK.setValue(Event(Unit))
            }
            8 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventO.setValue(Event(Unit))
            }
            9 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventP.setValue(Event(Unit))
            }
        }
    }

    // Receives ClickPositionListener callbacks, and the position is the number each listener was
    // given in init. For example, frameCountry carries clickListenerAvatar (19), so tapping it
    // reaches the logout(false) branch. Positions 1, 4, 8, 9 and anything above 20 match no case
    // and do nothing, and a null viewModel turns every branch into a no-op.
    override fun onPositionClicked(position: Int) {
        when (position) {
            2 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventI.setValue(Event(Unit))
            }
            3 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventJ.setValue(Event(Unit))
            }
            5 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventL.setValue(Event(Unit))
            }
            6 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventM.setValue(Event(Unit))
            }
            7 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventN.setValue(Event(Unit))
            }
            10 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventQ.setValue(Event(Unit))
            }
            11 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventS.setValue(Event(Unit))
            }
            12 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventT.setValue(Event(Unit))
            }
            13 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventU.setValue(Event(Unit))
            }
            14 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventV.setValue(Event(Unit))
            }
            15 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventW.setValue(Event(Unit))
            }
            16 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventX.setValue(Event(Unit))
            }
            17 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventY.setValue(Event(Unit))
            }
            18 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventZ.setValue(Event(Unit))
            }
            19 -> {
                val m = viewModel
                if (m != null)
                    m.logout(false)
            }
            20 -> {
                val m = viewModel
                if (m != null)
                    m.unitEventA0.setValue(Event(Unit))
            }
        }
    }

    // Reached through refreshListener once it is attached to refreshLayout. This method never
    // touches refreshLayout; the refreshing state is set only from loading in executeBindings.
    override fun onRefresh() {
        val m = viewModel
        if (m != null)
            m.unitEventH.setValue(Event(Unit))
    }

    // Bit layout: 0x1 to 0x10 mark the LiveData in slots 0 to 4 (sessionActive, profile,
    // formattedText, loading, networkAvailable), 0x20 a new view model and 0x40 full invalidation. Higher
    // bits are only set on the local copy in executeBindings and are never stored here. The field
    // starts with every bit set, and init then replaces it with 0x40.
    var mDirtyFlags: Long = -0x1L
    // Each listener holds this binding and a fixed position number set in init, and that number
    // alone picks the branch in onPositionClicked. A listener's name need not match the view it is
    // attached to: clickListenerFaq goes on layoutAccount.
    val clickListenerAccount: ClickPositionListener
    val clickListenerAddress: ClickPositionListener
    val clickListenerAvatar: ClickPositionListener
    val clickListenerBirthday: ClickPositionListener
    val clickListenerCountry: ClickPositionListener
    val clickListenerEmail: ClickPositionListener
    val clickListenerFaq: ClickPositionListener
    val clickListenerGender: ClickPositionListener
    val clickListenerHelp: ClickPositionListener
    val clickListenerLanguage: ClickPositionListener
    val clickListenerLogout: ClickPositionListener
    val clickListenerMobile: ClickPositionListener
    val clickListenerNationality: ClickPositionListener
    val clickListenerPrivacy: ClickPositionListener
    val clickListenerProfile: ClickPositionListener
    val clickListenerSecurity: ClickPositionListener
    // These view fields are read from the slot array in init with non-null casts, so an empty slot
    // throws there instead of leaving a null field.
    val dividerBottom: View
    val frameAddress: FrameLayout
    val frameBirthday: FrameLayout
    val frameCountry: FrameLayout
    val frameEmail: FrameLayout
    val frameGender: FrameLayout
    val frameLanguage: FrameLayout
    val frameMobile: FrameLayout
    val frameNationality: FrameLayout
    val imageAvatar: AppCompatImageView
    val labelStatus: AppCompatTextView
    val labelStatusSecondary: AppCompatTextView
    val layoutAbout: LinearLayoutCompat
    val layoutAccount: LinearLayoutCompat
    val layoutHelp: LinearLayoutCompat
    val layoutLogout: LinearLayoutCompat
    val layoutNotifications: LinearLayoutCompat
    val layoutSecurity: LinearLayoutCompat
    // Only ever attached to refreshLayout, and it reports to onRefresh, which posts unitEventH.
    val refreshListener: RefreshListener
    // The switch listeners report to onPositionSelected with positions 8, 9 and 4. That method
    // receives only the position, so the view model learns that a switch changed but not its new
    // checked state.
    val switchListenerNotify: CheckedPositionListener
    val switchListenerSound: CheckedPositionListener
    val switchListenerVibrate: CheckedPositionListener
    val textBuilderSummary: AppCompatTextView
    val textCarrier: TextView
    val textEmail: AppCompatTextView
    val textFullName: AppCompatTextView
    val textMobile: AppCompatTextView
    val textName: AppCompatTextView
    // Runs after the mDirtyFlags initializer. It clears the tags on both superclass and local
    // views, tags the root, builds the listeners and ends with invalidateAll, which schedules the
    // first binding pass.
    init {
        avatar.setTag(null)
        itemList.setTag(null)
        filtersLayout.setTag(null)
        emptyLayout.setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        layoutAccount = os[10] as LinearLayoutCompat
        layoutAccount.setTag(null)
        layoutSecurity = os[12] as LinearLayoutCompat
        layoutSecurity.setTag(null)
        labelStatus = os[13] as AppCompatTextView
        labelStatus.setTag(null)
        labelStatusSecondary = os[14] as AppCompatTextView
        labelStatusSecondary.setTag(null)
        layoutLogout = os[17] as LinearLayoutCompat
        layoutLogout.setTag(null)
        imageAvatar = os[18] as AppCompatImageView
        imageAvatar.setTag(null)
        textName = os[2] as AppCompatTextView
        textName.setTag(null)
        frameEmail = os[20] as FrameLayout
        frameEmail.setTag(null)
        textBuilderSummary = os[21] as AppCompatTextView
        textBuilderSummary.setTag(null)
        dividerBottom = os[22] as View
        dividerBottom.setTag(null)
        layoutNotifications = os[24] as LinearLayoutCompat
        layoutNotifications.setTag(null)
        frameMobile = os[25] as FrameLayout
        frameMobile.setTag(null)
        frameAddress = os[26] as FrameLayout
        frameAddress.setTag(null)
        frameBirthday = os[27] as FrameLayout
        frameBirthday.setTag(null)
        frameGender = os[28] as FrameLayout
        frameGender.setTag(null)
        frameLanguage = os[29] as FrameLayout
        frameLanguage.setTag(null)
        textEmail = os[3] as AppCompatTextView
        textEmail.setTag(null)
        frameNationality = os[30] as FrameLayout
        frameNationality.setTag(null)
        frameCountry = os[31] as FrameLayout
        frameCountry.setTag(null)
        textMobile = os[4] as AppCompatTextView
        textMobile.setTag(null)
        textFullName = os[5] as AppCompatTextView
        textFullName.setTag(null)
        textCarrier = os[6] as TextView
        textCarrier.setTag(null)
        layoutHelp = os[7] as LinearLayoutCompat
        layoutHelp.setTag(null)
        layoutAbout = os[8] as LinearLayoutCompat
        layoutAbout.setTag(null)
        refreshLayout.setTag(null)
        toggleOne.setTag(null)
        toggleTwo.setTag(null)
        toggleThree.setTag(null)
        setRootTag(view)
        // These position numbers must match the cases in onPositionClicked and onPositionSelected.
        // A number with no case, or a duplicate, would make the listener do nothing or post
        // another view's event.
        clickListenerAccount = ClickPositionListener(this, 14)
        refreshListener = RefreshListener(this)
        clickListenerMobile = ClickPositionListener(this, 15)
        clickListenerAvatar = ClickPositionListener(this, 19)
        clickListenerHelp = ClickPositionListener(this, 2)
        clickListenerSecurity = ClickPositionListener(this, 12)
        clickListenerPrivacy = ClickPositionListener(this, 7)
        clickListenerLanguage = ClickPositionListener(this, 13)
        switchListenerNotify = CheckedPositionListener(this, 8)
        clickListenerLogout = ClickPositionListener(this, 10)
        clickListenerFaq = ClickPositionListener(this, 5)
        clickListenerAddress = ClickPositionListener(this, 18)
        clickListenerBirthday = ClickPositionListener(this, 11)
        clickListenerEmail = ClickPositionListener(this, 6)
        clickListenerProfile = ClickPositionListener(this, 20)
        clickListenerNationality = ClickPositionListener(this, 3)
        clickListenerGender = ClickPositionListener(this, 16)
        switchListenerSound = CheckedPositionListener(this, 9)
        switchListenerVibrate = CheckedPositionListener(this, 4)
        clickListenerCountry = ClickPositionListener(this, 17)
        // Replaces the all-ones starting value with 0x40. Because 0x40 is in every read mask, the
        // first executeBindings runs every block, including listener attachment.
        invalidateAll()
    }
    // Maps a registered LiveData back to its dirty bit. The local ids 0 to 4 match the ids passed
    // to updateLiveDataRegistration in executeBindings. Only fieldId 0 marks a change and returns
    // true; any other fieldId or local id leaves the flags alone and returns false. For example, a
    // change to loading arrives as local id 3, sets 0x8, and the next pass runs only the blocks
    // whose masks contain 0x8, namely 0x7d and 0x68.
    public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                val data = `object` as LiveData<*>?
                if (fieldId == 0) {
                    // Uses the same lock as the snapshot in executeBindings, so a bit set here is
                    // either seen by the pass in progress or kept for the next one.
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags.or(0x1L)
                    }
                    return true
                }
            }
            1 -> {
                val data = `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags.or(0x2L)
                    }
                    return true
                }
            }
            2 -> {
                val data = `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags.or(0x4L)
                    }
                    return true
                }
            }
            3 -> {
                val data = `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags.or(0x8L)
                    }
                    return true
                }
            }
            4 -> {
                val data = `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags.or(0x10L)
                    }
                    return true
                }
            }
        }
        return false
    }
    // This binding accepts no variables through this path and always returns false; the view model
    // comes in through setViewModel.
    public override fun setVariable(`object`: Serializable?): Boolean {
        return false
    }
    // Stores the model before marking 0x20, so the next pass reads the new one. 0x20 is in every
    // LiveData mask, so all five sources are re-read and re-registered against the new model. It
    // is not in the 0x40 listener mask, so listeners are not attached again.
    override fun setViewModel(viewModel: AccountViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x20L)
        }
        notifyPropertyChanged(18)
        requestRebind()
    }
    // True while any bit remains, which includes the 0x40 left by construction until the first
    // pass.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // Works from a local copy of the flags. It first reads preferences and LiveData values into
    // locals, setting extra local-only bits as it goes, then writes to the views in separate
    // blocks, each guarded by the same mask as the read that fed it.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the flags in one locked step. Bits set while the rest of this method
        // runs stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val accountViewModel: AccountViewModel? = viewModel
        // 0x62 is profile (0x2) plus new view model (0x20) plus full invalidation (0x40). The five
        // preference strings are read again only when one of these is set.
        val prefsDirty = dirtyFlags and 0x62L
        var mobilePref: String? = null
        var usernamePref: String? = null
        var initialPref: String? = null
        var emailPref: String? = null
        var fullNamePref: String? = null
        var mobilePrefEmpty = false
        var usernamePrefEmpty = false
        var initialPrefEmpty = false
        var emailPrefEmpty = false
        var fullNamePrefEmpty = false
        if (prefsDirty != 0L) {
            // Each getString is followed by an elvis to its default, so the stored value is never
            // null and the length tests below cannot throw.
            val mobilePreferences = AccountPrefs.preferences
            val mobileKey = hhk.g_2.a(37205)
            val mobileDefault = hhk.g_2.a(37206)
            val storedMobile = mobilePreferences.getString(mobileKey, mobileDefault) ?: mobileDefault
            val usernamePreferences = AccountPrefs.preferences
            val usernameKey = hhk.g_2.a(37207)
            val usernameDefault = hhk.g_2.a(37208)
            val storedUsername = usernamePreferences.getString(usernameKey, usernameDefault) ?: usernameDefault
            val initialPreferences = AccountPrefs.preferences
            val initialKey = hhk.g_2.a(37209)
            val initialDefault = hhk.g_2.a(37210)
            val storedInitial = initialPreferences.getString(initialKey, initialDefault) ?: initialDefault
            val emailPreferences = AccountPrefs.preferences
            val emailKey = hhk.g_2.a(37211)
            val emailDefault = hhk.g_2.a(37212)
            val storedEmail = emailPreferences.getString(emailKey, emailDefault) ?: emailDefault
            val fullNamePreferences = AccountPrefs.preferences
            val fullNameKey = hhk.g_2.a(37213)
            val fullNameDefault = hhk.g_2.a(37214)
            val storedFullName = fullNamePreferences.getString(fullNameKey, fullNameDefault) ?: fullNameDefault
            mobilePref = storedMobile
            usernamePref = storedUsername
            initialPref = storedInitial
            emailPref = storedEmail
            fullNamePref = storedFullName
            // An empty stored string, not a missing key, is what makes a view fall back to the
            // profile value, because a missing key already yields the default.
            mobilePrefEmpty = storedMobile.length == 0
            usernamePrefEmpty = storedUsername.length == 0
            initialPrefEmpty = storedInitial.length == 0
            emailPrefEmpty = storedEmail.length == 0
            fullNamePrefEmpty = storedFullName.length == 0
            // Mark which profile values are needed as fallbacks for empty preferences
            if (prefsDirty != 0L) {
                dirtyFlags = if (mobilePrefEmpty) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
            }
            // These repeated 0x62 tests always pass inside this block, because the bits just added
            // lie outside 0x62. Each step sets one of two local bits, the higher one when its
            // preference is empty.
            if ((dirtyFlags and 0x62L) != 0L) {
                dirtyFlags = if (usernamePrefEmpty) dirtyFlags or 0x100L else dirtyFlags or 0x80L
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                dirtyFlags = if (initialPrefEmpty) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                dirtyFlags = if (emailPrefEmpty) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                dirtyFlags = if (fullNamePrefEmpty) dirtyFlags or 0x400000L else dirtyFlags or 0x200000L
            }
        }
        var statusEnabled = false
        var statusColor = 0
        var secondaryStatusColor = 0
        var summary: SpannableStringBuilder? = null
        var refreshing = false
        var expanded = false
        var expandedVisibility = View.VISIBLE
        // 0x7d covers sessionActive (0x1), formattedText (0x4), loading (0x8) and networkAvailable
        // (0x10), plus 0x20 and 0x40. Each inner block then tests its own bit together with
        // 0x20|0x40.
        if ((dirtyFlags and 0x7dL) != 0L) {
            val statusDirty = dirtyFlags and 0x61L
            if (statusDirty != 0L) {
                val switchEnabledData: MutableLiveData<Boolean>? = accountViewModel?.sessionActive
                // Registers under local id 0, which onFieldChange turns into bit 0x1. With a null
                // model, null is passed here.
                updateLiveDataRegistration(0, switchEnabledData)
                statusEnabled = BaseBinding.safeUnbox(switchEnabledData?.value)
                if (statusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (statusEnabled) 1114112L else 557056L)
                }
                // Each label colour is one of two resource ids chosen by statusEnabled and
                // resolved against the label's own view. The setters below run under the same 0x61
                // test, so they never use the zero defaults.
                secondaryStatusColor = BaseBinding.getColorFromResource(
                    if (statusEnabled) 2131100069 else 2131100066,
                    labelStatusSecondary
                )
                statusColor = if (statusEnabled) {
                    BaseBinding.getColorFromResource(2131099700, labelStatus)
                } else {
                    BaseBinding.getColorFromResource(2131100070, labelStatus)
                }
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val summaryData: MutableLiveData<SpannableStringBuilder>? = accountViewModel?.formattedText
                updateLiveDataRegistration(2, summaryData)
                summary = summaryData?.value
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val refreshingData: MutableLiveData<Boolean>? = accountViewModel?.loading
                updateLiveDataRegistration(3, refreshingData)
                refreshing = BaseBinding.safeUnbox(refreshingData?.value)
            }
            // 0x70 is networkAvailable plus 0x20 and 0x40. expanded and expandedVisibility change
            // from their defaults only here, and they are used only under the same mask.
            val expandedDirty = dirtyFlags and 0x70L
            if (expandedDirty != 0L) {
                val expandedData: MutableLiveData<Boolean>? = accountViewModel?.networkAvailable
                updateLiveDataRegistration(4, expandedData)
                expanded = BaseBinding.safeUnbox(expandedData?.value)
                if (expandedDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (expanded) 1024L else 512L)
                }
                // itemList, frameEmail and dividerBottom
                // are removed from the layout while collapsed.
                expandedVisibility = if (expanded) View.VISIBLE else View.GONE
            }
        }
        // Stay null unless their preference was found empty in this pass.
        var profileInitial: String? = null
        var profileUsername: String? = null
        var profileMobile: String? = null
        var profileFullName: String? = null
        var profileEmail: String? = null
        // 0x445100 is the union of the five empty-preference bits, so profile is read and
        // registered only when at least one preference is empty in this pass. For example, a
        // profile change (0x2) with all five preferences non-empty leaves dirtyFlags at 0x222882,
        // which shares no bit with this mask, so no profile value is read.
        if ((dirtyFlags and 0x445100L) != 0L) {
            val profileData: MutableLiveData<Event<ProfileData>>? = accountViewModel?.profile
            updateLiveDataRegistration(1, profileData)
            val event: Event<ProfileData>? = profileData?.value
            val data: ProfileData? = event?.peekContent()
            // Each profile field is taken only when its own preference is empty and data is
            // non-null; otherwise it stays null.
            profileInitial = if ((dirtyFlags and 0x40000L) != 0L && data != null) data.formatInitial else null
            profileUsername = if ((dirtyFlags and 0x100L) != 0L && data != null) data.username else null
            profileMobile = if ((dirtyFlags and 0x1000L) != 0L && data != null) data.mobile else null
            profileFullName = if ((dirtyFlags and 0x400000L) != 0L && data != null) data.formatFullName else null
            profileEmail = if ((dirtyFlags and 0x4000L) != 0L && data != null) data.email else null
        }
        val displayDirty = dirtyFlags and 0x62L
        var textCarrierValue: String? = null
        var textFullNameValue: String? = null
        var textNameValue: String? = null
        var textMobileValue: String? = null
        var textEmailValue: String? = null
        // The pairs are: textCarrier gets initial, textFullName gets mobile, textName gets full
        // name, textMobile gets email and textEmail gets username. When a preference is empty and
        // there is no profile data, the view receives null.
        if (displayDirty != 0L) {
            // Stored preference values take priority; empty ones fall back to the profile
            textCarrierValue = if (!initialPrefEmpty) initialPref else profileInitial
            textFullNameValue = if (mobilePrefEmpty) profileMobile else mobilePref
            textNameValue = if (!fullNamePrefEmpty) fullNamePref else profileFullName
            textMobileValue = if (!emailPrefEmpty) emailPref else profileEmail
            textEmailValue = if (!usernamePrefEmpty) usernamePref else profileUsername
        }
        // Runs only when 0x40 is set, which the shown code does through invalidateAll. Listeners
        // need no reattaching for a new model because they reach it through this binding at call
        // time. For example, frameMobile carries clickListenerLanguage (13), which posts
        // unitEventU.
        if ((dirtyFlags and 0x40L) != 0L) {
            avatar.setOnClickListener(clickListenerProfile)
            filtersLayout.setOnClickListener(clickListenerEmail)
            emptyLayout.setOnClickListener(clickListenerBirthday)
            layoutAccount.setOnClickListener(clickListenerFaq)
            layoutSecurity.setOnClickListener(clickListenerPrivacy)
            layoutLogout.setOnClickListener(clickListenerLogout)
            layoutNotifications.setOnClickListener(clickListenerSecurity)
            frameMobile.setOnClickListener(clickListenerLanguage)
            frameAddress.setOnClickListener(clickListenerAccount)
            frameBirthday.setOnClickListener(clickListenerMobile)
            frameGender.setOnClickListener(clickListenerGender)
            frameLanguage.setOnClickListener(clickListenerCountry)
            frameNationality.setOnClickListener(clickListenerAddress)
            frameCountry.setOnClickListener(clickListenerAvatar)
            layoutHelp.setOnClickListener(clickListenerHelp)
            layoutAbout.setOnClickListener(clickListenerNationality)
            refreshLayout.setOnRefreshListener(refreshListener)
            toggleOne.setOnCheckedChangeListener(switchListenerNotify)
            toggleTwo.setOnCheckedChangeListener(switchListenerSound)
            toggleThree.setOnCheckedChangeListener(switchListenerVibrate)
        }
        // Hides or shows itemList, frameEmail and dividerBottom together. imageAvatar switches
        // between two drawables chosen by expanded, loaded through the view's own context.
        if ((dirtyFlags and 0x70L) != 0L) {
            itemList.setVisibility(expandedVisibility)
            val view = imageAvatar
            val drawableId = if (expanded) 2131231154 else 2131231153
            view.setImageDrawable(view.context.getDrawable(drawableId))
            frameEmail.setVisibility(expandedVisibility)
            dividerBottom.setVisibility(expandedVisibility)
        }
        // toggleOne is enabled exactly when statusEnabled is true, so it is set again whenever
        // sessionActive, the model or everything changes.
        if ((dirtyFlags and 0x61L) != 0L) {
            labelStatus.setTextColor(statusColor)
            labelStatusSecondary.setTextColor(secondaryStatusColor)
            toggleOne.setEnabled(statusEnabled)
        }
        // Shares the 0x62 test with the preference reads, so the values set here always come from
        // this pass and never from stale defaults.
        if (displayDirty != 0L) {
            BindingAdapters.setText(textName, textNameValue)
            BindingAdapters.setText(textEmail, textEmailValue)
            BindingAdapters.setText(textMobile, textMobileValue)
            BindingAdapters.setText(textFullName, textFullNameValue)
            BindingAdapters.setText(textCarrier, textCarrierValue)
        }
        // A null summary is passed on unchanged when the model or its formattedText value is
        // absent.
        if ((dirtyFlags and 0x64L) != 0L) {
            BindingAdapters.setText(textBuilderSummary, summary)
        }
        // The only place the swipe spinner's state is set; onRefresh itself does not change it.
        if ((dirtyFlags and 0x68L) != 0L) {
            refreshLayout.setRefreshing(refreshing)
        }
    }
    // Overwrites the flags instead of adding to them, dropping any pending bits. This loses
    // nothing, because 0x40 is in every read mask and the next pass redoes all blocks.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40
        }
        requestRebind()
    }

    // VIEWS_WITH_IDS maps layout view ids to slot indices 33 to 49 in the array built by
    // mapBindings. The constructors read those slots by the same numbers, so any change here has
    // to be mirrored there.
    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(2131427460, 33)
            VIEWS_WITH_IDS.put(2131429432, 34)
            VIEWS_WITH_IDS.put(2131428721, 35)
            VIEWS_WITH_IDS.put(2131427812, 36)
            VIEWS_WITH_IDS.put(2131428812, 37)
            VIEWS_WITH_IDS.put(2131428689, 38)
            VIEWS_WITH_IDS.put(2131429136, 39)
            VIEWS_WITH_IDS.put(2131429173, 40)
            VIEWS_WITH_IDS.put(2131430340, 41)
            VIEWS_WITH_IDS.put(2131430339, 42)
            VIEWS_WITH_IDS.put(2131428360, 43)
            VIEWS_WITH_IDS.put(2131428673, 44)
            VIEWS_WITH_IDS.put(2131428688, 45)
            VIEWS_WITH_IDS.put(2131429038, 46)
            VIEWS_WITH_IDS.put(2131430625, 47)
            VIEWS_WITH_IDS.put(2131428310, 48)
            VIEWS_WITH_IDS.put(2131430636, 49)
        }
    }
}
