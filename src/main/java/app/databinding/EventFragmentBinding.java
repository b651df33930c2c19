/*
 * Binds an event screen layout of 20 views, four of them included panels, to a HomeViewModel and
 * sets view visibility from three loading LiveData values. The constructor resolves views from a
 * slot array built with the static tables, wraps three raw included views in bindings that demand
 * their child views, and then calls l() to mark everything dirty. Observers and setViewModel only
 * set bits in dirtyFlags under the lock. e() snapshots and clears those bits, reads the LiveData
 * the bits point to and applies visibility. A pull on the swipe layout posts a refresh event to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.account.listeners.RefreshListener;
import strings.StringTable;
import app.ui.dashboard.HomeViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

/**
 * Implements RefreshCallback so the refreshListener built with this binding can call back into
 * onRefresh.
 */
public final class EventFragmentBinding extends DetailBindingBase2 implements RefreshListener.RefreshCallback {
  /**
   * Pending-work bits, guarded by synchronized(this): 0x1 text pair, 0x2 dashboard grid, 0x4
   * banking-services loading, 0x8 the getFavoritesLoading value, 0x10 indicator, 0x20 card grid,
   * 0x40 profile loading, 0x80 view model, 0x100 full rebind. The -1 start value is replaced with
   * 0x100 when the constructor calls l().
   */
  public long dirtyFlags = -1L;

  /**
   * Slot 2; VISIBLE while loading, INVISIBLE otherwise, so it keeps its space.
   */
  public final LinearLayoutCompat rowFirst;

  /**
   * Slot 3; shares placeholderVisibility with rowThird, so both are VISIBLE while loading and GONE
   * otherwise.
   */
  public final LinearLayoutCompat rowSecond;

  public final LinearLayoutCompat rowThird;

  /**
   * e() installs this on the swipe layout only when bit 0x100 is set.
   */
  public final RefreshListener refreshListener;

  /**
   * Each cast must match the view type in that slot, or construction fails with
   * ClassCastException. Slots 5, 6 and 7 hold raw included roots that the bind helpers wrap, and a
   * null slot stays null.
   */
  private EventFragmentBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (DashboardGridBinding) bindings[10]
        , bindEventCard(bindings[6])
        , bindTextViewPair(bindings[7])
        , (IndicatorBinding) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[13]
        , (FrameLayout) bindings[12]
        , bindContentGrid(bindings[5])
        , (CardGridBindingBase) bindings[9]
        , (TextPairBinding) bindings[8]
        , (ImageView) bindings[15]
        , (NestedScrollView) bindings[17]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[18]
        );
    if (this.summaryPanel != null) {
      this.summaryPanel.j = this;
    }
    if (this.headerPanel != null) {
      this.headerPanel.j = this;
    }
    if (this.bottomBar != null) {
      this.bottomBar.j = this;
    }
    if (this.emptyPanel != null) {
      this.emptyPanel.j = this;
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.rowFirst = (LinearLayoutCompat) bindings[2];
    this.rowFirst.setTag(null);
    this.rowSecond = (LinearLayoutCompat) bindings[3];
    this.rowSecond.setTag(null);
    this.rowThird = (LinearLayoutCompat) bindings[4];
    this.rowThird.setTag(null);
    this.refreshLayout.setTag(null);
    t(root);
    // listeners
    refreshListener = new RefreshListener(this);
    // refreshListener must exist before this call, because l() sets bit 0x100, the bit that makes
    // e() install refreshListener.
    l();
  }

  /**
   * Twenty slots in all. Slot 1 carries four included layouts, filling slots 8 to 11 with the
   * layout ids in the same order as the names array.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Positions 0 and 1 take entries 20214 and 20215, and positions 2 and 3 take 20212 and 20213.
    // Array position, not table order, pairs each name with slot 8, 9, 10 or 11.
    String[] _includes0 = new String[4];
    String _include0_0 = StringTable.get(20212);
    String _include0_1 = StringTable.get(20213);
    _includes0[0] = StringTable.get(20214);
    _includes0[1] = StringTable.get(20215);
    _includes0[2] = _include0_0;
    _includes0[3] = _include0_1;
    sIncludes.setIncludes(1, _includes0,
        new int[] {8, 9, 10, 11},
        new int[] {2131624390, 2131624463, 2131624454, 2131624455});
    // Maps view ids to slots 5, 6, 7 and 12 to 19. Slots 0 to 4 and 8 to 11 are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428084, 5);
    sViewsWithIds.put(2131427518, 6);
    sViewsWithIds.put(2131427521, 7);
    sViewsWithIds.put(2131428078, 12);
    sViewsWithIds.put(2131427666, 13);
    sViewsWithIds.put(2131427639, 14);
    sViewsWithIds.put(2131428357, 15);
    sViewsWithIds.put(2131427627, 16);
    sViewsWithIds.put(2131429432, 17);
    sViewsWithIds.put(2131430279, 18);
    sViewsWithIds.put(2131430208, 19);
  }

  public EventFragmentBinding(f1.d_2 bindingComponent, View root) {
    // Builds the 20-entry slot array from root with the two static tables, then hands it to the
    // private constructor.
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Returns null for a null slot. Otherwise every listed child is checked in source order before
   * any binding is made, and a missing one fails with NullPointerException naming the first
   * missing id. The 24 text views are passed in check order: eight top, eight middle, eight
   * bottom.
   */
  private static EventCardBinding bindEventCard(Object bound) {
    if (bound == null) {
      return null;
    }
    View root = (View) bound;
    // the included layout's root must be a card
    MaterialCardView card = (MaterialCardView) root;
    // This child is checked only for presence. It is not passed to the binding.
    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131427576) == null) {
      throw missingView(root, 2131427576);
    }
    requireLayouts(root, 2131427813, 2131427815, 2131427819, 2131427820,
        2131427821, 2131427822, 2131427823, 2131427824);
    AppCompatTextView[] topTexts = requireTextViews(root, 2131428529, 2131428530, 2131428531, 2131428532,
        2131428533, 2131428534, 2131428535, 2131428536);
    requireLayouts(root, 2131429832, 2131429833, 2131429837, 2131429838,
        2131429839, 2131429840, 2131429841, 2131429842);
    AppCompatTextView[] middleTexts = requireTextViews(root, 2131430089, 2131430090, 2131430094, 2131430095,
        2131430096, 2131430097, 2131430098, 2131430099);
    AppCompatTextView[] bottomTexts = requireTextViews(root, 2131430308, 2131430310, 2131430313, 2131430314,
        2131430315, 2131430316, 2131430317, 2131430318);
    return new EventCardBinding(topTexts[0], topTexts[1], topTexts[2], topTexts[3],
        topTexts[4], topTexts[5], topTexts[6], topTexts[7],
        middleTexts[0], middleTexts[1], middleTexts[2], middleTexts[3],
        middleTexts[4], middleTexts[5], middleTexts[6], middleTexts[7],
        bottomTexts[0], bottomTexts[1], bottomTexts[2], bottomTexts[3],
        bottomTexts[4], bottomTexts[5], bottomTexts[6], bottomTexts[7]);
  }

  /**
   * Checks run in this order: first text, the two rows, then second text. That order sets which id
   * is reported when several are missing. The row cast runs after all checks, so a wrong root type
   * fails only once every child has been found.
   */
  private static TextViewPair bindTextViewPair(Object bound) {
    if (bound == null) {
      return null;
    }
    View root = (View) bound;
    AppCompatTextView[] firstText = requireTextViews(root, 2131427522);
    requireLayouts(root, 2131429829, 2131429830);
    AppCompatTextView[] secondText = requireTextViews(root, 2131430307);
    // the included layout's root must be a row
    LinearLayoutCompat row = (LinearLayoutCompat) root;
    return new TextViewPair(firstText[0], secondText[0]);
  }

  /**
   * Follows the pattern of bindEventCard with a smaller set: four top texts, then eight more from
   * one call, passed to the binding in that order.
   */
  private static ContentGridBinding bindContentGrid(Object bound) {
    if (bound == null) {
      return null;
    }
    View root = (View) bound;
    // the included layout's root must be a frame
    FrameLayout frame = (FrameLayout) root;
    requireLayouts(root, 2131427813, 2131427815, 2131427819, 2131427820);
    AppCompatTextView[] topTexts = requireTextViews(root, 2131428529, 2131428530, 2131428531, 2131428532);
    requireLayouts(root, 2131429832, 2131429833, 2131429837, 2131429838);
    // Two id groups go into one call. Indexes 0 to 3 come from the first four ids and 4 to 7 from
    // the last four.
    AppCompatTextView[] bottomTexts = requireTextViews(root, 2131430089, 2131430090, 2131430094, 2131430095,
        2131430308, 2131430310, 2131430313, 2131430314);
    return new ContentGridBinding(topTexts[0], topTexts[1], topTexts[2], topTexts[3],
        bottomTexts[0], bottomTexts[1], bottomTexts[2], bottomTexts[3],
        bottomTexts[4], bottomTexts[5], bottomTexts[6], bottomTexts[7]);
  }

  // Throws for the first id, in order, that has no row under the root.
  private static void requireLayouts(View root, int... ids) {
    for (int id : ids) {
      // Because of the cast, a view of another type under this id throws ClassCastException
      // instead of being reported missing.
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) == null) {
        throw missingView(root, id);
      }
    }
  }

  // Throws for the first id, in order, that has no text view under the root.
  private static AppCompatTextView[] requireTextViews(View root, int... ids) {
    // The result matches ids in length and order. An empty id list yields an empty array without
    // any lookup.
    AppCompatTextView[] textViews = new AppCompatTextView[ids.length];
    for (int index = 0; index < ids.length; index++) {
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, ids[index]);
      if (textView == null) {
        throw missingView(root, ids[index]);
      }
      textViews[index] = textView;
    }
    return textViews;
  }

  /**
   * Returned rather than thrown, so callers can write throw missingView(...) and end the branch.
   * If id is not a resource, getResourceName throws Resources.NotFoundException and this message
   * is never built.
   */
  private static NullPointerException missingView(View root, int id) {
    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
    return new NullPointerException(message);
  }

  @Override
  public final void l() {
    synchronized(this) {
        dirtyFlags = 256L;
    }
    emptyPanel.l();
    bottomBar.l();
    summaryPanel.l();
    headerPanel.l();
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (emptyPanel.j()) {
        return true;
    }
    if (bottomBar.j()) {
        return true;
    }
    if (summaryPanel.j()) {
        return true;
    }
    if (headerPanel.j()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean u(Serializable serializable) {
    return false;
  }

  /**
   * Bit 0x80 is in masks 0x1cc, 0x18c and 0x1c0, so the next e() reads every loading value from
   * the new model. A null model makes e() pass null to f1.g_2.r for each value.
   */
  public final void setViewModel(HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    d(18);
    q();
  }

  @Override
  public final void s(LifecycleOwner owner) {
    super.s(owner);
    emptyPanel.s(owner);
    bottomBar.s(owner);
    summaryPanel.s(owner);
    headerPanel.s(owner);
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
          return onChangeTextPair((TextPairBinding) object, fieldId);
      case 1 :
          return onChangeDashboardGrid((DashboardGridBinding) object, fieldId);
      case 2 :
          return onChangeViewModelBankingServicesLoading((LiveData) object, fieldId);
      case 3 :
          return onChangeViewModelEventsLoading((LiveData) object, fieldId);
      case 4 :
          return onChangeIndicator((IndicatorBinding) object, fieldId);
      case 5 :
          return onChangeCardGrid((CardGridBindingBase) object, fieldId);
      case 6 :
          return onChangeViewModelProfileLoading((LiveData) object, fieldId);
      default :
          break;
    }
    return false;
  }

  /**
   * Each onChange helper sets its own bit under the lock. Bits 0x1, 0x2, 0x10 and 0x20 lie outside
   * every mask e() tests, so they change no visibility here.
   */
  private boolean onChangeTextPair(TextPairBinding textPair, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDashboardGrid(DashboardGridBinding dashboardGrid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0x4 is in mask 0x18c, so the next e() recomputes the loading state and the row and panel
   * visibility.
   */
  private boolean onChangeViewModelBankingServicesLoading(LiveData<Boolean> bankingServicesLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEventsLoading(LiveData<Boolean> eventsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIndicator(IndicatorBinding indicator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardGrid(CardGridBindingBase cardGrid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0x40 is in masks 0x1cc and 0x1c0 but not in 0x18c. Only the profile read and the emptyPanel
   * visibility are redone.
   */
  private boolean onChangeViewModelProfileLoading(LiveData<Boolean> profileLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeViewModel viewModel = this.viewModel;
    // Stays GONE unless the loading mask matched and nothing is loading.
    int headerVisibility = View.GONE;
    boolean eventsLoading;
    int emptyPanelVisibility;

    if ((dirtyFlags & 0x1ccL) != 0L) {
      long eventsDirty = dirtyFlags & 0x18cL;
      if (eventsDirty != 0L) {
        MutableLiveData<Boolean> eventsLoadingLiveData;
        if (viewModel != null) {
          eventsLoadingLiveData = viewModel.getFavoritesLoading();
        } else {
          eventsLoadingLiveData = null;
        }
        v(3, eventsLoadingLiveData);
        eventsLoading = f1.g_2.r(eventsLoadingLiveData != null ? eventsLoadingLiveData.getValue() : null);
        // These local-only bits record the favorites result. 0x80000 means not loading, and it
        // gates the banking read below.
        if (eventsDirty != 0L) {
          if (eventsLoading) {
                dirtyFlags |= 0x100000L;
          }
          else {
                dirtyFlags |= 0x80000L;
          }
        }
      } else {
        eventsLoading = false;
      }
      long profileDirty = dirtyFlags & 0x1c0L;
      if (profileDirty != 0L) {
        MutableLiveData<Boolean> profileLoadingLiveData;
        if (viewModel != null) {
          profileLoadingLiveData = viewModel.profileLoading;
        } else {
          profileLoadingLiveData = null;
        }
        v(6, profileLoadingLiveData);
        boolean profileLoading = f1.g_2.r(profileLoadingLiveData != null ? profileLoadingLiveData.getValue() : null);
        if (profileDirty != 0L) {
          dirtyFlags |= profileLoading ? 262144L : 131072L;
        }
        // shown only while the profile is loading
        if (!profileLoading) {
          emptyPanelVisibility = View.GONE;
        } else {
          emptyPanelVisibility = View.VISIBLE;
        }
      } else {
        // Default only. The emptyPanel setter below needs a 0x1c0 bit, the same bits that lead
        // into the branch above.
        emptyPanelVisibility = View.VISIBLE;
      }
    } else {
      eventsLoading = false;
      emptyPanelVisibility = View.VISIBLE;
    }

    // banking services are only read when events are not loading
    boolean loading;
    // If the favorites value is true, 0x100000 was set instead, the banking LiveData is skipped,
    // and loading starts false and becomes true below. If it is false, loading equals the banking
    // value. So loading is favorites OR banking.
    if ((dirtyFlags & 0x80000L) != 0L) {
      MutableLiveData<Boolean> bankingServicesLoadingLiveData;
      if (viewModel != null) {
        bankingServicesLoadingLiveData = viewModel.bankingServicesLoading;
      } else {
        bankingServicesLoadingLiveData = null;
      }
      v(2, bankingServicesLoadingLiveData);
      loading = f1.g_2.r(bankingServicesLoadingLiveData != null ? bankingServicesLoadingLiveData.getValue() : null);
    } else {
      loading = false;
    }

    long loadingDirty = dirtyFlags & 0x18cL;
    int loadingRowVisibility;
    int contentVisibility;
    int placeholderVisibility;
    // With loading true: summary and bottom panels INVISIBLE, header GONE, rowFirst VISIBLE, rows
    // two and three VISIBLE. With loading false: both panels and the header VISIBLE, rowFirst
    // INVISIBLE, rows two and three GONE.
    if (loadingDirty != 0L) {
      if (eventsLoading) {
        loading = true;
      }
      if (loadingDirty != 0L) {
        dirtyFlags |= loading ? 87040L : 43520L;
      }
      // while loading: content invisible, header gone, placeholder rows shown
      loadingRowVisibility = View.INVISIBLE;
      if (loading) {
        contentVisibility = View.INVISIBLE;
      } else {
        contentVisibility = View.VISIBLE;
      }
      if (loading) {
        loadingRowVisibility = View.VISIBLE;
      }
      if (loading) {
        placeholderVisibility = View.VISIBLE;
      } else {
        placeholderVisibility = View.GONE;
      }
      if (!loading) {
        headerVisibility = View.VISIBLE;
      }
    } else {
      // Reached only when no 0x18c bit is set, and then the setters below are skipped as well.
      loadingRowVisibility = View.VISIBLE;
      contentVisibility = View.VISIBLE;
      placeholderVisibility = View.VISIBLE;
      headerVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x18cL) != 0L) {
      this.summaryPanel.d.setVisibility(contentVisibility);
      this.headerPanel.d.setVisibility(headerVisibility);
      this.bottomBar.d.setVisibility(contentVisibility);
      this.rowFirst.setVisibility(loadingRowVisibility);
      this.rowSecond.setVisibility(placeholderVisibility);
      this.rowThird.setVisibility(placeholderVisibility);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      this.emptyPanel.d.setVisibility(emptyPanelVisibility);
    }
    // In this class only l() sets bit 0x100. The listener is attached and refreshing is cleared on
    // a full rebind, not on each loading change.
    if ((dirtyFlags & 0x100L) != 0L) {
      this.refreshLayout.setOnRefreshListener(refreshListener);
      this.refreshLayout.setRefreshing(false);
    }
    emptyPanel.f();
    bottomBar.f();
    summaryPanel.f();
    headerPanel.f();
  }

  @Override
  public final void onRefresh() {
    // localize variables for thread safety
    HomeViewModel viewModel = this.viewModel;
    // A null view model drops the pull. Otherwise each pull posts a new Event wrapping Unit, so
    // repeated pulls each yield a distinct event object. setValue must run on the main thread, as
    // LiveData requires.
    if (viewModel != null) {
      viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }
  }
}
