/*
 * Binds a payee hub screen to a PaymentViewModel. Three LiveData values (a payee list event, a
 * button-enabled flag and a progress flag) drive the visibility, enabled state and scroll state of
 * its views, and a swipe-to-refresh gesture becomes a new event on the view model. The constructor
 * maps the inflated tree into a 26-slot array, hands most slots to the base class, validates a
 * nested status section and ends with invalidateAll. setViewModel and onFieldChange set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, recomputes only
 * the view groups whose mask is hit, then runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.BindingComponent;
import binding.ViewBinding;
import app.account.listeners.RefreshListener;
import app.transfer.PaymentViewModel;
import views.ViewFinder;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.Event;
import com.garvanix.android.models.PayeeData;
import com.garvanix.android.utils.recyclerview.LockableDiscreteScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Implements RefreshCallback so the RefreshListener built in the constructor can call back into
 * onRefresh on this binding.
 */
public final class PayeeHubBinding extends HomeScreenBinding2 implements RefreshListener.RefreshCallback {
    /**
     * Describes the 26 binding slots and the two layouts included inside slot 7, which mapBindings
     * places into slots 11 and 12.
     */
    public static final ViewBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots for the views located by id rather than by binding tag; slots
     * 9, 10 and 13 through 25 are filled this way.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayoutCompat computerVisionCapture;
    public final AppCompatTextView computerVisionAlign;
    public final FrameLayout computerVisionItemOverlayBase;
    public final LinearLayoutCompat computerVisionModelInput;
    /**
     * Created once in the constructor; it is attached to the refresh layout only during a pass
     * that carries the full-invalidation bit 0x40.
     */
    public final RefreshListener mRefreshListener;
    /**
     * Pending-change bits, read and written under the lock on this object: 0x1 payee list, 0x2
     * button-enabled flag, 0x4 and 0x8 the two includes, 0x10 progress flag, 0x20 new view model,
     * 0x40 full invalidation.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewBinding.IncludedLayouts(26);
        // The two layout ids tell mapBindings which layout to bind for each include inside slot 7,
        // in the same order as the target slots 11 and 12.
        INCLUDES.setIncludes(7, new String[]{hhk.g_2.a(23349), hhk.g_2.a(23350)}, new int[]{11, 12}, new int[]{2131624477, 2131624461});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131429782, 9);
        VIEW_IDS.put(2131429822, 10);
        VIEW_IDS.put(2131427959, 13);
        VIEW_IDS.put(2131429432, 14);
        VIEW_IDS.put(2131430616, 15);
        VIEW_IDS.put(2131430513, 16);
        VIEW_IDS.put(2131429527, 17);
        VIEW_IDS.put(2131429525, 18);
        VIEW_IDS.put(2131430550, 19);
        VIEW_IDS.put(2131429865, 20);
        VIEW_IDS.put(2131430222, 21);
        VIEW_IDS.put(2131428078, 22);
        VIEW_IDS.put(2131427999, 23);
        VIEW_IDS.put(2131430608, 24);
        VIEW_IDS.put(2131427575, 25);
    }

    public PayeeHubBinding(BindingComponent bindingComponent, View root) {
        // The view tree is mapped into a 26-entry array before the private constructor reads each
        // slot by index.
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private PayeeHubBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is wrapped only when present, and slot 10 goes through bindStatusSection, which
        // also yields null for an absent view; every other slot is cast directly, so a view of the
        // wrong type throws ClassCastException here.
        super((f1.d_2) bindingComponent, root, (ImageView) bindings[25], (FrameLayout) bindings[23], (carbon.widget.ConstraintLayout) bindings[2], (FrameLayout) bindings[22], (FormBinding4) bindings[12], (NestedScrollView) bindings[14], (ViewPager2) bindings[17], bindings[9] != null ? TextViewsBinding.bind((View) bindings[9]) : null, (RowGroupBinding) bindings[11], bindStatusSection(bindings[10]), (IndefinitePagerIndicator) bindings[20], (LockableRecyclerList) bindings[4], (LockableDiscreteScrollView) bindings[5], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[15]);
        // The base holds the include of slot 12 as bannerCarousel and the picker list of slot 4 as
        // recyclerList; slot 5, shown while the accounts load, is discreteScroller.
        // Views the base class does not hold are still type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[13];
        CircleIndicator3 pageIndicator = (CircleIndicator3) bindings[18];
        AppCompatTextView extraText1 = (AppCompatTextView) bindings[21];
        AppCompatTextView extraText2 = (AppCompatTextView) bindings[16];
        AppCompatTextView extraText3 = (AppCompatTextView) bindings[19];
        // Overwritten by the invalidateAll call at the end of the constructor, which leaves
        // exactly the full-invalidation bit set.
        this.mDirtyFlags = -1;
        // Tags are cleared on the views this binding holds once they have been taken from the
        // array.
        this.headerContainer.setTag(null);
        // The include is wired back to this binding only when it was found in the tree; the same
        // guard is used for the other include below.
        if (this.toolbarSection != null) {
            this.toolbarSection.j = this;
        }
        // Views the base class does not hold; slots 1, 3, 6 and 8 are driven by executeBindings,
        // while slot 7 only has its tag cleared.
        this.computerVisionAlign = (AppCompatTextView) bindings[3];
        this.computerVisionAlign.setTag(null);
        this.computerVisionCapture = (LinearLayoutCompat) bindings[1];
        this.computerVisionCapture.setTag(null);
        this.computerVisionItemOverlayBase = (FrameLayout) bindings[6];
        this.computerVisionItemOverlayBase.setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        this.computerVisionModelInput = (LinearLayoutCompat) bindings[8];
        this.computerVisionModelInput.setTag(null);
        if (this.bannerCarousel != null) {
            this.bannerCarousel.j = this;
        }
        this.recyclerList.setTag(null);
        ((LockableDiscreteScrollView) bindings[5]).setTag(null);
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first full pass, which attaches it to the refresh
        // layout, never sees a null listener.
        this.mRefreshListener = new RefreshListener(this);
        // Marks every view group dirty and requests the first rebind, so the initial view state
        // comes from executeBindings rather than from the layout.
        invalidateAll();
    }

    /**
     * Checks that an included status layout has all 38 required children, looked up by id in a
     * fixed order, and returns a StatusSection holding 15 of those text views; the other 23 are
     * checked for presence only. A null slot yields null instead of an error.
     */
    private static StatusSection bindStatusSection(Object containedBinding) {
        if (containedBinding != null) {
            View view = (View) containedBinding;
            // The cast makes a root that is not a carbon FrameLayout fail with ClassCastException
            // before any child lookup runs.
            FrameLayout statusRoot = (FrameLayout) view;
            // Holds the id of the view being looked up, for the error message
            int i = 2131427813;
            // Each nested check runs only if the previous child exists, so the first missing child
            // ends the chain with i still holding that child's id.
            if ((LinearLayoutCompat) ViewFinder.findChildView(2131427813, view) != null) {
                i = 2131427815;
                if ((LinearLayoutCompat) ViewFinder.findChildView(2131427815, view) != null) {
                    i = 2131427816;
                    if ((LinearLayoutCompat) ViewFinder.findChildView(2131427816, view) != null) {
                        i = 2131427817;
                        if ((LinearLayoutCompat) ViewFinder.findChildView(2131427817, view) != null) {
                            i = 2131427818;
                            if ((LinearLayoutCompat) ViewFinder.findChildView(2131427818, view) != null) {
                                i = 2131427819;
                                if ((LinearLayoutCompat) ViewFinder.findChildView(2131427819, view) != null) {
                                    i = 2131427820;
                                    if ((LinearLayoutCompat) ViewFinder.findChildView(2131427820, view) != null) {
                                        i = 2131427821;
                                        if ((LinearLayoutCompat) ViewFinder.findChildView(2131427821, view) != null) {
                                            i = 2131427876;
                                            if ((ConstraintLayout) ViewFinder.findChildView(2131427876, view) != null) {
                                                i = 2131428529;
                                                AppCompatTextView titleTextView = (AppCompatTextView) ViewFinder.findChildView(2131428529, view);
                                                if (titleTextView != null) {
                                                    i = 2131428530;
                                                    AppCompatTextView captionTextView = (AppCompatTextView) ViewFinder.findChildView(2131428530, view);
                                                    if (captionTextView != null) {
                                                        i = 2131428531;
                                                        AppCompatTextView titleTextView1 = (AppCompatTextView) ViewFinder.findChildView(2131428531, view);
                                                        if (titleTextView1 != null) {
                                                            i = 2131428532;
                                                            AppCompatTextView captionTextView1 = (AppCompatTextView) ViewFinder.findChildView(2131428532, view);
                                                            if (captionTextView1 != null) {
                                                                i = 2131428533;
                                                                AppCompatTextView titleTextView2 = (AppCompatTextView) ViewFinder.findChildView(2131428533, view);
                                                                if (titleTextView2 != null) {
                                                                    i = 2131429832;
                                                                    if ((LinearLayoutCompat) ViewFinder.findChildView(2131429832, view) != null) {
                                                                        i = 2131429833;
                                                                        if ((LinearLayoutCompat) ViewFinder.findChildView(2131429833, view) != null) {
                                                                            i = 2131429834;
                                                                            if ((LinearLayoutCompat) ViewFinder.findChildView(2131429834, view) != null) {
                                                                                i = 2131429835;
                                                                                if ((LinearLayoutCompat) ViewFinder.findChildView(2131429835, view) != null) {
                                                                                    i = 2131429836;
                                                                                    if ((LinearLayoutCompat) ViewFinder.findChildView(2131429836, view) != null) {
                                                                                        i = 2131429837;
                                                                                        if ((LinearLayoutCompat) ViewFinder.findChildView(2131429837, view) != null) {
                                                                                            i = 2131429838;
                                                                                            if ((LinearLayoutCompat) ViewFinder.findChildView(2131429838, view) != null) {
                                                                                                i = 2131429839;
                                                                                                if ((LinearLayoutCompat) ViewFinder.findChildView(2131429839, view) != null) {
                                                                                                    i = 2131430089;
                                                                                                    AppCompatTextView captionTextView2 = (AppCompatTextView) ViewFinder.findChildView(2131430089, view);
                                                                                                    if (captionTextView2 != null) {
                                                                                                        i = 2131430090;
                                                                                                        AppCompatTextView titleTextView3 = (AppCompatTextView) ViewFinder.findChildView(2131430090, view);
                                                                                                        if (titleTextView3 != null) {
                                                                                                            i = 2131430091;
                                                                                                            if ((AppCompatTextView) ViewFinder.findChildView(2131430091, view) != null) {
                                                                                                                i = 2131430092;
                                                                                                                if ((AppCompatTextView) ViewFinder.findChildView(2131430092, view) != null) {
                                                                                                                    i = 2131430093;
                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildView(2131430093, view) != null) {
                                                                                                                        i = 2131430094;
                                                                                                                        AppCompatTextView captionTextView3 = (AppCompatTextView) ViewFinder.findChildView(2131430094, view);
                                                                                                                        if (captionTextView3 != null) {
                                                                                                                            i = 2131430095;
                                                                                                                            AppCompatTextView titleTextView4 = (AppCompatTextView) ViewFinder.findChildView(2131430095, view);
                                                                                                                            if (titleTextView4 != null) {
                                                                                                                                i = 2131430096;
                                                                                                                                AppCompatTextView captionTextView4 = (AppCompatTextView) ViewFinder.findChildView(2131430096, view);
                                                                                                                                if (captionTextView4 != null) {
                                                                                                                                    i = 2131430308;
                                                                                                                                    AppCompatTextView titleTextView5 = (AppCompatTextView) ViewFinder.findChildView(2131430308, view);
                                                                                                                                    if (titleTextView5 != null) {
                                                                                                                                        i = 2131430309;
                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildView(2131430309, view) != null) {
                                                                                                                                            i = 2131430310;
                                                                                                                                            AppCompatTextView captionTextView5 = (AppCompatTextView) ViewFinder.findChildView(2131430310, view);
                                                                                                                                            if (captionTextView5 != null) {
                                                                                                                                                i = 2131430311;
                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildView(2131430311, view) != null) {
                                                                                                                                                    i = 2131430312;
                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildView(2131430312, view) != null) {
                                                                                                                                                        i = 2131430313;
                                                                                                                                                        AppCompatTextView titleTextView6 = (AppCompatTextView) ViewFinder.findChildView(2131430313, view);
                                                                                                                                                        if (titleTextView6 != null) {
                                                                                                                                                            i = 2131430314;
                                                                                                                                                            AppCompatTextView captionTextView6 = (AppCompatTextView) ViewFinder.findChildView(2131430314, view);
                                                                                                                                                            if (captionTextView6 != null) {
                                                                                                                                                                i = 2131430315;
                                                                                                                                                                AppCompatTextView titleTextView7 = (AppCompatTextView) ViewFinder.findChildView(2131430315, view);
                                                                                                                                                                if (titleTextView7 != null) {
                                                                                                                                                                    // Reached only when all 38 lookups succeed; the 15
                                                                                                                                                                    // text views are passed in the same order they were
                                                                                                                                                                    // looked up.
                                                                                                                                                                    return new StatusSection(titleTextView, captionTextView, titleTextView1, captionTextView1, titleTextView2, captionTextView2, titleTextView3, captionTextView3, titleTextView4, captionTextView4, titleTextView5, captionTextView5, titleTextView6, captionTextView6, titleTextView7);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the very first lookup fails, i still holds that first id, and its
            // resource name goes into the exception message.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // An absent slot 10 is not treated as an error; the base class then receives a null status
        // section.
        return null;
    }

    @Override
    public final void onRefresh() {
        // Read into a local once so that the null check and the call use the same reference.
        PaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // A new Event wrapping Unit is set on each pull, so observers receive a fresh object
            // every time even though the payload never changes; as with any LiveData setValue,
            // this must run on the main thread.
            viewModel.getModuleValidationResult().setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        // Starts at 1 so the align text stays visible whenever progress is true; only a pass with
        // progress false replaces it with the payee-empty result.
        int alignShown = 1;
        MutableLiveData<Boolean> buttonEnabledLiveData;
        Boolean buttonEnabledValue;
        boolean buttonIsEnabled;
        int listVisibility;
        boolean isProgress;
        int modelInputVisibility;
        boolean notProgress;
        int refreshHeaderVisibility;
        int carouselVisibility;
        boolean listScrollEnabled;
        // 0x73 covers every source bit except the two include bits 0x4 and 0x8, so a pass made
        // dirty only by an include skips every view setter below and just runs the include
        // bindings at the end.
        if ((dirtyFlags & 0x73L) != 0L) {
            long buttonDirty = dirtyFlags & 0x62L;
            if (buttonDirty != 0L) {
                if (viewModel != null) {
                    buttonEnabledLiveData = viewModel.getButtonEnabledLiveData();
                } else {
                    buttonEnabledLiveData = null;
                }
                // Registers the observer for this LiveData under local id 1, replacing any earlier
                // one, so a later change comes back through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, buttonEnabledLiveData);
                if (buttonEnabledLiveData != null) {
                    buttonEnabledValue = buttonEnabledLiveData.getValue();
                } else {
                    buttonEnabledValue = null;
                }
                buttonIsEnabled = ViewBinding.safeUnbox(buttonEnabledValue);
                if (buttonDirty != 0L) {
                    if (buttonIsEnabled) {
                        dirtyFlags |= 0x4110000L;
                    } else {
                        dirtyFlags |= 0x2088000L;
                    }
                }
                // With the
                // button enabled, the picker goes INVISIBLE, the carousel shows and picker
                // scrolling is off. With it disabled, all three flip.
                listVisibility = buttonIsEnabled ? View.INVISIBLE : View.VISIBLE;
                carouselVisibility = buttonIsEnabled ? View.VISIBLE : View.INVISIBLE;
                listScrollEnabled = !buttonIsEnabled;
            } else {
                // Values for a pass where the button group is clean; the list and carousel setters
                // use the same 0x62 mask, so these never reach a view, and buttonIsEnabled may
                // still be read again further down.
                listVisibility = View.VISIBLE;
                buttonIsEnabled = false;
                carouselVisibility = View.VISIBLE;
                listScrollEnabled = false;
                buttonEnabledLiveData = null;
                buttonEnabledValue = null;
            }
            MutableLiveData<Boolean> progressLiveData;
            if (viewModel != null) {
                progressLiveData = viewModel.getProgressLiveData();
            } else {
                progressLiveData = null;
            }
            // Registered under local id 4 on every pass that enters this block; its later changes
            // return as bit 0x10.
            updateLiveDataRegistration(4, progressLiveData);
            isProgress = ViewBinding.safeUnbox(progressLiveData != null ? progressLiveData.getValue() : null);
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= isProgress ? 4194560L : 2097280L;
            }
            // 0x800 is set only when progress is false; together with 0x10000000 it later decides
            // whether the button flag is read for the header state.
            if ((dirtyFlags & 0x72L) != 0L) {
                dirtyFlags |= isProgress ? 4096L : 2048L;
            }
            // 0x2000 is set only when progress is false and the align group is dirty, and it alone
            // gates reading the payee list further down.
            if ((dirtyFlags & 0x71L) != 0L) {
                if (isProgress) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                // While progress is true the model input shows and refreshHeaderVisibility becomes
                // INVISIBLE; otherwise the model input is GONE and refreshHeaderVisibility is
                // VISIBLE.
                modelInputVisibility = isProgress ? View.VISIBLE : View.GONE;
                if (isProgress) {
                    refreshHeaderVisibility = View.INVISIBLE;
                } else {
                    refreshHeaderVisibility = View.VISIBLE;
                }
            } else {
                modelInputVisibility = View.VISIBLE;
                refreshHeaderVisibility = View.VISIBLE;
            }
            long progressDirty = dirtyFlags & 0x72L;
            // 0x10000000 marks a non-progress pass for the header group and lets the header's
            // enabled state be derived from the button flag.
            if (progressDirty != 0L) {
                notProgress = !isProgress;
                if (progressDirty != 0L) {
                    if (!isProgress) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                notProgress = false;
            }
        } else {
            // Nothing covered by 0x73 is dirty, so every mask tested below is clear too and none
            // of these defaults is written to a view.
            carouselVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
            isProgress = false;
            modelInputVisibility = View.VISIBLE;
            buttonIsEnabled = false;
            notProgress = false;
            buttonEnabledLiveData = null;
            buttonEnabledValue = null;
            listScrollEnabled = false;
            refreshHeaderVisibility = View.VISIBLE;
        }
        int payeesEmpty;
        // Read only on a pass where progress is false; while progress is true the payee list is
        // neither read nor has its observer updated here, and the align text shows regardless.
        if ((dirtyFlags & 0x2000L) != 0L) {
            MutableLiveData<Event<List<PayeeData>>> payeesLiveData;
            if (viewModel != null) {
                payeesLiveData = viewModel.getPayeesResult();
            } else {
                payeesLiveData = null;
            }
            // Local id 0 links later changes of the payee list back to bit 0x1.
            updateLiveDataRegistration(0, payeesLiveData);
            Event<List<PayeeData>> payeesData;
            if (payeesLiveData != null) {
                payeesData = payeesLiveData.getValue();
            } else {
                payeesData = null;
            }
            List<PayeeData> payeeList;
            if (payeesData != null) {
                payeeList = payeesData.peekContent();
            } else {
                payeeList = null;
            }
            // A null event, a null list and an empty list all count as empty; for example, three
            // payees give payeesEmpty 0, so the align text will be hidden.
            if ((payeeList != null ? payeeList.size() : 0) == 0) {
                payeesEmpty = 1;
            } else {
                payeesEmpty = 0;
            }
        } else {
            payeesEmpty = 0;
        }
        boolean headerEnabled;
        // Needed when only progress changed: the 0x62 block was then skipped and left
        // buttonIsEnabled at false, so the flag must be read again before the header's enabled
        // state is derived.
        if ((dirtyFlags & 0x10000800L) != 0L) {
            if (viewModel != null) {
                buttonEnabledLiveData = viewModel.getButtonEnabledLiveData();
            }
            updateLiveDataRegistration(1, buttonEnabledLiveData);
            // When no LiveData is available, the value read earlier in this pass is unboxed
            // instead.
            buttonIsEnabled = ViewBinding.safeUnbox(buttonEnabledLiveData != null ? buttonEnabledLiveData.getValue() : buttonEnabledValue);
            if ((dirtyFlags & 0x62L) != 0L) {
                if (buttonIsEnabled) {
                    dirtyFlags |= 0x4110000L;
                } else {
                    dirtyFlags |= 0x2088000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                // The header is enabled only when the button is disabled and no progress is
                // showing.
                headerEnabled = !buttonIsEnabled;
            } else {
                headerEnabled = false;
            }
        } else {
            headerEnabled = false;
        }
        long headerDirty = dirtyFlags & 0x72L;
        int captureVisibility;
        int headerVisibility;
        if (headerDirty != 0L) {
            // Progress overrides the button: forcing buttonIsEnabled to true shows the capture
            // view and hides the header while loading.
            if (isProgress) {
                buttonIsEnabled = true;
            }
            // This ensures the header can never be clickable or enabled while progress is true.
            if (!notProgress) {
                headerEnabled = false;
            }
            if (headerDirty != 0L) {
                dirtyFlags |= buttonIsEnabled ? 17039360L : 8519680L;
            }
            // For example, with progress false and the button enabled, capture is VISIBLE and the
            // header INVISIBLE and disabled; with progress false and the button disabled, capture
            // is GONE and the header VISIBLE and clickable.
            captureVisibility = buttonIsEnabled ? View.VISIBLE : View.GONE;
            headerVisibility = buttonIsEnabled ? View.INVISIBLE : View.VISIBLE;
        } else {
            headerEnabled = false;
            captureVisibility = View.VISIBLE;
            headerVisibility = View.VISIBLE;
        }
        long alignDirty = dirtyFlags & 0x71L;
        int alignVisibility;
        if (alignDirty != 0L) {
            // With progress false the align text follows the list: two payees give alignShown 0
            // and so GONE, while an empty or missing list gives VISIBLE.
            if (!isProgress) {
                alignShown = payeesEmpty;
            }
            if (alignDirty != 0L) {
                dirtyFlags |= alignShown != 0 ? 1024L : 512L;
            }
            alignVisibility = alignShown != 0 ? View.VISIBLE : View.GONE;
        } else {
            alignVisibility = View.VISIBLE;
        }
        // Each setter group sits behind the same mask that produced its values, so a view is
        // touched only when one of its inputs, the view model or the full-invalidation bit is
        // dirty.
        if ((dirtyFlags & 0x72L) != 0L) {
            this.headerContainer.setClickable(headerEnabled);
            this.headerContainer.setEnabled(headerEnabled);
            this.headerContainer.setVisibility(headerVisibility);
            this.computerVisionCapture.setVisibility(captureVisibility);
            this.computerVisionItemOverlayBase.setClickable(headerEnabled);
            this.computerVisionItemOverlayBase.setEnabled(headerEnabled);
        }
        if ((dirtyFlags & 0x71L) != 0L) {
            this.computerVisionAlign.setVisibility(alignVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.computerVisionModelInput.setVisibility(modelInputVisibility);
            this.toolbarSection.d.setVisibility(refreshHeaderVisibility);
        }
        // Driven only by the button flag, the view model and full invalidation; a progress change
        // alone leaves the list and scroller as they are.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.recyclerList.setVisibility(listVisibility);
            this.recyclerList.setScrollEnabled(listScrollEnabled);
            this.discreteScroller.setVisibility(carouselVisibility);
        }
        // Bit 0x40 is only set by a full invalidation
        if ((dirtyFlags & 0x40L) != 0L) {
            // The listener is attached and refreshing cleared on every full pass, including the
            // first one from the constructor, so any later invalidateAll also stops a running
            // refresh indicator.
            this.refreshLayout.setOnRefreshListener(this.mRefreshListener);
            this.refreshLayout.setRefreshing(false);
        }
        // Both includes run their own pending bindings on every pass, after this binding's
        // setters, whether or not any mask matched.
        this.bannerCarousel.executePendingBindings();
        this.toolbarSection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are checked under the lock; the includes are asked
        // afterwards, and pending work in either one also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bannerCarousel.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 0x40, which every setter mask
            // contains, so the next pass recomputes and applies everything.
            mDirtyFlags = 64L;
        }
        // The includes are invalidated as well before the rebind is requested, so they also
        // refresh completely on the next pass.
        this.bannerCarousel.invalidateAll();
        this.toolbarSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0, 1 and 4 are the LiveData registered in executeBindings, and 2 and 3 are the
        // two includes; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return m_payeesLiveData((LiveData<Event<List<PayeeData>>>) object, fieldId);
            case 1:
                return m_buttonEnabledLiveData((LiveData<Boolean>) object, fieldId);
            case 2:
                return m_computerVisionScanOverlayToolbar((FormBinding4) object, fieldId);
            case 3:
                return m_computerVisionRefreshOverlayToolBar((RowGroupBinding) object, fieldId);
            case 4:
                return m_progressLiveData((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean m_payeesLiveData(LiveData<Event<List<PayeeData>>> liveData, int fieldId) {
        // Each handler below marks its bit only when fieldId is 0 and returns whether it did so.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean m_buttonEnabledLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean m_computerVisionScanOverlayToolbar(FormBinding4 binding, int fieldId) {
        // Bits 0x4 and 0x8 match no view mask in executeBindings, so they only make
        // hasPendingBindings true and lead to a pass that runs the include bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean m_computerVisionRefreshOverlayToolBar(RowGroupBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean m_progressLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes so that their LiveData observers follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerCarousel.setLifecycleOwner(lifecycleOwner);
        this.toolbarSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // No variable is accepted through this generic path; the view model arrives only through
        // setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        // Bit 0x20 lies in every view mask, so the next pass recomputes all groups and registers
        // the button and progress observers on the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
