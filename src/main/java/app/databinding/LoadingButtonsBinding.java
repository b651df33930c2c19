/*
 * Binds a layout with two buttons and a progress bar to an onboarding view model held in mItem.
 * setItem and changes to the item's isLoading LiveData set dirty bits. executeBindings then hides
 * the buttons and shows the progress bar while loading, and reverses that otherwise. Clicks go to
 * two ClickCallback objects built with this binding and the ids 1 and 2, which match the cases in
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.onboarding.OnboardingViewModel;
import callback.ClickCallback;
import binding.BindingComponent;

import java.io.Serializable;

public final class LoadingButtonsBinding extends app.databinding.ProgressButtonBinding implements ClickCallback.ClickListener {

    /**
     * Slots 4 to 8 come from this id table, and slots 0 to 3 have no entry here. Each id appears
     * once.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428434, 4);
        sViewsWithIds.put(2131428257, 5);
        sViewsWithIds.put(2131427875, 6);
        sViewsWithIds.put(2131428721, 7);
        sViewsWithIds.put(2131427959, 8);
    }

    // listeners
    public final ClickCallback mCallback23;
    public final ClickCallback mCallback24;

    /**
     * The array passed on must hold at least nine entries, since the private constructor reads
     * index 8.
     */
    public LoadingButtonsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 are the buttons that get click listeners, slot 3 is the progress bar and slot
     * 0 is the frame. A slot holding another view type throws ClassCastException.
     */
    private LoadingButtonsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[3]
            );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        AppCompatImageView iconView = (AppCompatImageView) bindings[4];
        AppCompatTextView messageView = (AppCompatTextView) bindings[7];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.progressFrame.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickCallback(this, 2);
        // The second argument is the source id passed back to onClick: 1 for the primary button
        // and 2 for the secondary, matching the listeners set in executeBindings.
        mCallback23 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x4. The first bind then installs both click
        // listeners and, because 0x4 lies inside 0x7, also applies visibility even before any item
        // is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing; no pending work is lost because 0x4 also
     * passes the 0x7 mask that reapplies visibility.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable)  {
        return false;
    }

    /**
     * Setting an item marks 0x2, so the next bind reads item.isLoading again and registers the new
     * item's LiveData, or null when the item or its isLoading is null.
     */
    @Override
    public final void setItem(OnboardingViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other fieldId returns false.
     */
    private boolean onChangeItemIsLoading(LiveData ItemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Trace: when isLoading unboxes to true, both buttons get View.INVISIBLE and the progress bar
     * View.VISIBLE; when it unboxes to false, the buttons get View.VISIBLE and the progress bar
     * View.GONE. INVISIBLE keeps the buttons' layout space, while GONE lets the hidden progress
     * bar take none.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel item = mItem;
        MutableLiveData<java.lang.Boolean> itemIsLoading = null;
        java.lang.Boolean itemIsLoadingGetValue = null;
        int viewINVISIBLEViewVISIBLE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGetValue = false;
        int viewVISIBLEViewGONE = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.isLoading;
                }
                // Slot 0 here is the localFieldId that onFieldChange maps to
                // onChangeItemIsLoading.
                updateLiveDataRegistration(0, itemIsLoading);


                if (itemIsLoading != null) {
                    // read item.isLoading.getValue()
                    itemIsLoadingGetValue = itemIsLoading.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGetValue = safeUnbox(itemIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(item.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewINVISIBLEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read safeUnbox(item.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are set only when 0x4 is present, which only invalidateAll sets; setItem and
        // isLoading changes never reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback23);
            this.secondaryButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.primaryButton.setVisibility(viewINVISIBLEViewVISIBLE);
            this.secondaryButton.setVisibility(viewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        OnboardingViewModel item = mItem;
        OnboardingViewModel item1 = mItem;
        // Source id 1 calls notifyAddressSaved and 2 calls notifyContactSaved. Any other id, or a
        // null item, does nothing.
        switch(sourceId) {
            case 1: {

                if (item != null) {
                    item.notifyAddressSaved();
                }
                break;
            }
            case 2: {

                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {


                    item1.notifyContactSaved();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoading
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(item.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(item.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(item.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(item.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
