/*
 * Binds an InvestmentViewModel held in stateHolder to a detail screen. Three LiveData<Boolean>
 * flags on the model each decide whether one of three icons gets a background drawable, and three
 * clickable views forward taps to model methods. setState and the LiveData observers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the observers against the current model, and updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import app.images.InvestmentViewModel;
import app.account.listeners.ClickPositionListener;
import res.DrawableLoader;

public final class DetailScreenBinding2 extends LayoutBindingBase implements ClickPositionListener.PositionClickCallback {
  /**
   * Maps view resource ids to slots of the 49-entry array filled by mapBindings; slots 7 to 48 are
   * found by id, while slots 0 to 6 are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131429432, 7);
    sViewsWithIds.put(2131428453, 8);
    sViewsWithIds.put(2131429037, 9);
    sViewsWithIds.put(2131430614, 10);
    sViewsWithIds.put(2131430610, 11);
    sViewsWithIds.put(2131428012, 12);
    sViewsWithIds.put(2131429151, 13);
    sViewsWithIds.put(2131429237, 14);
    sViewsWithIds.put(2131429036, 15);
    sViewsWithIds.put(2131428995, 16);
    sViewsWithIds.put(2131429859, 17);
    sViewsWithIds.put(2131428073, 18);
    sViewsWithIds.put(2131428830, 19);
    sViewsWithIds.put(2131430558, 20);
    sViewsWithIds.put(2131430563, 21);
    sViewsWithIds.put(2131428992, 22);
    sViewsWithIds.put(2131429860, 23);
    sViewsWithIds.put(2131428066, 24);
    sViewsWithIds.put(2131428829, 25);
    sViewsWithIds.put(2131430553, 26);
    sViewsWithIds.put(2131430562, 27);
    sViewsWithIds.put(2131429174, 28);
    sViewsWithIds.put(2131429033, 29);
    sViewsWithIds.put(2131428990, 30);
    sViewsWithIds.put(2131429862, 31);
    sViewsWithIds.put(2131428069, 32);
    sViewsWithIds.put(2131428828, 33);
    sViewsWithIds.put(2131430554, 34);
    sViewsWithIds.put(2131430560, 35);
    sViewsWithIds.put(2131428991, 36);
    sViewsWithIds.put(2131429861, 37);
    sViewsWithIds.put(2131428070, 38);
    sViewsWithIds.put(2131428827, 39);
    sViewsWithIds.put(2131430555, 40);
    sViewsWithIds.put(2131430561, 41);
    sViewsWithIds.put(2131428017, 42);
    sViewsWithIds.put(2131428675, 43);
    sViewsWithIds.put(2131430229, 44);
    sViewsWithIds.put(2131428726, 45);
    sViewsWithIds.put(2131429040, 46);
    sViewsWithIds.put(2131428966, 47);
    sViewsWithIds.put(2131428078, 48);
  }
  // Bits 0-2: live data fields, bit 3: state holder, bit 4: initial bindings
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView firstIcon;
  @NonNull
  public final AppCompatImageView secondIcon;
  @NonNull
  public final AppCompatImageView thirdIcon;
    /**
     * Each listener carries the sourceId later passed to onPositionClicked: mCallback35 is 1 on
     * headerLayout, mCallback36 is 2 on rowLayoutTwo, and mCallback37 is 3 on mainContainer.
     */
    public final ClickPositionListener mCallback36;
    public final ClickPositionListener mCallback37;
    public final ClickPositionListener mCallback35;

  public DetailScreenBinding2(@NonNull BindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one array of 49 views for the private constructor, which casts each slot
    // to the type the base class expects; a view of another type at some slot fails with
    // ClassCastException.
    this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
  }
  private DetailScreenBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[5]
        , (MaterialCardView) bindings[24]
        , (MaterialCardView) bindings[32]
        , (MaterialCardView) bindings[38]
        , (MaterialCardView) bindings[18]
        , (FrameLayout) bindings[48]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[39]
        , (TextView) bindings[33]
        , (TextView) bindings[25]
        , (TextView) bindings[19]
        , (AppCompatTextView) bindings[9]
        , (MaterialCardView) bindings[28]
        , (MaterialCardView) bindings[14]
        , (android.widget.FrameLayout) bindings[0]
        , (NestedScrollView) bindings[7]
        , (AppCompatTextView) bindings[44]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[35]
        , (AppCompatTextView) bindings[41]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
      );
    this.headerLayout.setTag(null);
    this.mainContainer.setTag(null);
    this.rowLayoutTwo.setTag(null);
    this.frameLayout.setTag(null);
    // The three icons are the only views this class keeps in its own fields; each icon's
    // background follows one visibility flag of the model.
    this.firstIcon = (AppCompatImageView) bindings[2];
    this.firstIcon.setTag(null);
    this.secondIcon = (AppCompatImageView) bindings[4];
    this.secondIcon.setTag(null);
    this.thirdIcon = (AppCompatImageView) bindings[6];
    this.thirdIcon.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, because the pass it schedules with bit 4 set
    // is the one that attaches them.
    mCallback36 = new ClickPositionListener(this, 2);
    mCallback37 = new ClickPositionListener(this, 3);
    mCallback35 = new ClickPositionListener(this, 1);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
    // save flag, 1 the enroll flag and 2 the cancel flag; any other slot changes nothing and
    // returns false.
    switch(localFieldId) {
      case 0 :
        return onChangeStateHolderIsSaveVisible((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeStateHolderIsEnrollVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeStateHolderIsCancelVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateHolderIsSaveVisible(LiveData<Boolean> stateHolderIsSaveVisible, int fieldId) {
    // Only fieldId 0 counts as a change of the LiveData's value; only then is the dirty bit set
    // and true returned.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Bit 0 is tested only by the 0x19 masks, so this change recomputes thirdIcon alone.
        this.mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeStateHolderIsEnrollVisible(LiveData<Boolean> stateHolderIsEnrollVisible, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Bit 1 is tested only by the 0x1a masks, so this change recomputes firstIcon alone.
        this.mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeStateHolderIsCancelVisible(LiveData<Boolean> stateHolderIsCancelVisible, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // Bit 2 is tested only by the 0x1c masks, so this change recomputes secondIcon alone.
        this.mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside one lock means that a change reported while this pass
    // runs sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvestmentViewModel stateHolder = this.stateHolder;
    Boolean stateHolderIsSaveVisible = null;
    LiveData<Boolean> stateHolderIsSaveVisible1 = null;
    Drawable boundViewMboundView6AndroidDrawableBackground = null;
    Boolean stateHolderIsEnrollVisible = null;
    Drawable boundViewMboundView2MboundView1AndroidDrawableBack = null;
    LiveData<Boolean> stateHolderIsEnrollVisible1 = null;
    Boolean stateHolderIsCancelVisible = null;
    LiveData<Boolean> stateHolderIsCancelVisible1 = null;
    Drawable boundViewMboundView4MboundView3AndroidDrawableBac = null;

    // 0x19 is bits 0, 3 and 4: the save flag changed, the model was replaced, or a full pass is
    // running. Example: after invalidateAll the flags are 0x10, and 0x10 & 0x19 is 0x10, so this
    // block and the two after it all run.
    if ((dirtyFlags & 0x19L) != 0) {

        if (stateHolder != null) {
            // read stateHolder.isSaveVisible
            stateHolderIsSaveVisible1 = stateHolder.isSaveVisible;
        }
        // Slot 0 is the localFieldId that onFieldChange routes to the save handler; this call is
        // made with null too when there is no model.
        updateLiveDataRegistration(0, stateHolderIsSaveVisible1);


        // With no model or no LiveData, the Boolean stays null before it is unboxed.
        if (stateHolderIsSaveVisible1 != null) {
            // read stateHolder.isSaveVisible.getValue()
            stateHolderIsSaveVisible = stateHolderIsSaveVisible1.getValue();
        }
        boolean stateHolderIsSaveVisibleBoolean = ViewBinding.safeUnbox(stateHolderIsSaveVisible);
        if((dirtyFlags & 0x19L) != 0) {
            if(stateHolderIsSaveVisibleBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // When visible, the drawable is loaded against thirdIcon's context; when hidden, the value
        // is null, which later clears thirdIcon's background.
        boundViewMboundView6AndroidDrawableBackground = stateHolderIsSaveVisibleBoolean ? DrawableLoader.load(thirdIcon.getContext(), 2131230981) : null;
    }
    // 0x1a is bits 1, 3 and 4. Example: if only the enroll flag changed, the flags are 0x2, which
    // passes this test but fails 0x19 and 0x1c, so only firstIcon is updated.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (stateHolder != null) {
            // read stateHolder.isEnrollVisible
            stateHolderIsEnrollVisible1 = stateHolder.isEnrollVisible;
        }
        updateLiveDataRegistration(1, stateHolderIsEnrollVisible1);


        if (stateHolderIsEnrollVisible1 != null) {
            // read stateHolder.isEnrollVisible.getValue()
            stateHolderIsEnrollVisible = stateHolderIsEnrollVisible1.getValue();
        }
        boolean stateHolderIsEnrollVisibleBoolean = ViewBinding.safeUnbox(stateHolderIsEnrollVisible);
        if((dirtyFlags & 0x1aL) != 0) {
            if(stateHolderIsEnrollVisibleBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // This uses the same drawable resource as for thirdIcon, loaded against firstIcon's
        // context.
        boundViewMboundView2MboundView1AndroidDrawableBack = stateHolderIsEnrollVisibleBoolean ? DrawableLoader.load(firstIcon.getContext(), 2131230981) : null;
    }
    // 0x1c is bits 2, 3 and 4, covering the cancel flag, which drives secondIcon.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (stateHolder != null) {
            // read stateHolder.isCancelVisible
            stateHolderIsCancelVisible1 = stateHolder.isCancelVisible;
        }
        updateLiveDataRegistration(2, stateHolderIsCancelVisible1);


        if (stateHolderIsCancelVisible1 != null) {
            // read stateHolder.isCancelVisible.getValue()
            stateHolderIsCancelVisible = stateHolderIsCancelVisible1.getValue();
        }
        boolean stateHolderIsCancelVisibleBoolean = ViewBinding.safeUnbox(stateHolderIsCancelVisible);
        if((dirtyFlags & 0x1cL) != 0) {
            if(stateHolderIsCancelVisibleBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        boundViewMboundView4MboundView3AndroidDrawableBac = stateHolderIsCancelVisibleBoolean ? DrawableLoader.load(secondIcon.getContext(), 2131230981) : null;
    }
    // Only invalidateAll sets bit 4, so listeners are attached on that pass and not on later flag
    // or model changes.
    if ((dirtyFlags & 0x10L) != 0) {
        this.headerLayout.setOnClickListener(mCallback35);
        this.mainContainer.setOnClickListener(mCallback37);
        this.rowLayoutTwo.setOnClickListener(mCallback36);
    }
    // Each background is applied under the same mask that computed it, so no drawable is set from
    // a branch that did not run.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.firstIcon.setBackground(boundViewMboundView2MboundView1AndroidDrawableBack);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.secondIcon.setBackground(boundViewMboundView4MboundView3AndroidDrawableBac);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.thirdIcon.setBackground(boundViewMboundView6AndroidDrawableBackground);
    }
  }
  @Override
  public final void onPositionClicked(int sourceId) {
            // With no model set, a tap is ignored; otherwise sourceId 1 calls showEnrollSuccess, 2
            // calls showCancel and 3 calls showSaveSuccess.
            switch (sourceId) {
                case 2: {
                    InvestmentViewModel stateHolder = this.stateHolder;
                    if (stateHolder != null) {
                        stateHolder.showCancel();
                    }
                    break;
                }
                case 3: {
                    InvestmentViewModel stateHolder = this.stateHolder;
                    if (stateHolder != null) {
                        stateHolder.showSaveSuccess();
                    }
                    break;
                }
                case 1: {
                    InvestmentViewModel stateHolder = this.stateHolder;
                    if (stateHolder != null) {
                        stateHolder.showEnrollSuccess();
                    }
                    break;
                }
            }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction on, since invalidateAll leaves 0x10 set until the first
        // pass clears it.
        return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are dropped, but 0x10 passes all three
        // masks, so every icon is recomputed anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void setState(@Nullable InvestmentViewModel StateHolder) {
    // Bit 3 passes all three masks, so a new model, or null, recomputes every icon and
    // re-registers every observer on the next pass.
    this.stateHolder = StateHolder;
    synchronized(this) {
        this.mDirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(18);
    super.requestRebind();
  }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }
}
