/*
 * Binds a status panel layout to three strings and a ShareAccountViewModel. The strings fill three
 * labels, and the third also decides whether it and another label are shown. The model's checking
 * and sending LiveData set the background drawables of the right and left icons. Two containers
 * carry ClickCallback listeners whose ids reach onClick, which posts an Event on the model and
 * flips checking and sending. Setters and onFieldChange set bits in dirtyFlags under
 * synchronized(this). executeBindings copies and clears those bits and updates only the views
 * whose masks match, registering both LiveData so their changes come back through onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import binding.BindingComponent;
import binding.ViewBinding;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;

import resources.DrawableLoader;

import app.share.account.ShareAccountViewModel;

import strings.StringLookup;

public final class StatusPanelBinding extends SelectionBinding implements ClickCallback.ClickListener {

    /**
     * Maps view ids to slots 9 to 17 of the 18-slot array. Slots 0 to 8 are the root, labels,
     * containers and icons read in the constructor. Slot 9 is bound through AppBarBinder when
     * present.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickCallback primaryClickHandler;
    public final ClickCallback secondaryClickHandler;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * Bits: 1 means checking changed, 2 sending changed, 4 thirdText, 8 firstText, 16 secondText,
     * 32 viewModel, and 64 a full rebind. Every mask in executeBindings includes 64, so a pass
     * after requestRebind updates every view.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428470, 9);
        VIEW_IDS.put(2131428049, 10);
        VIEW_IDS.put(2131430680, 11);
        VIEW_IDS.put(2131428426, 12);
        VIEW_IDS.put(2131428433, 13);
        VIEW_IDS.put(2131429012, 14);
        VIEW_IDS.put(2131430686, 15);
        VIEW_IDS.put(2131428983, 16);
        VIEW_IDS.put(2131428963, 17);
    }
    public StatusPanelBinding(BindingComponent componentHolder, View view) {
        this(componentHolder, view, ViewBinding.mapBindings(componentHolder, view, 18, null, VIEW_IDS));
    }

    private StatusPanelBinding(BindingComponent componentHolder, View view, Object[] bindings) {
        // bindings[9] is checked first, and when it is null the superclass gets null instead of an
        // AppBarBinder.
        super(componentHolder, view, (FrameLayout) bindings[10], (FrameLayout) bindings[7],
                (FrameLayout) bindings[5], (AppCompatImageView) bindings[13],
                bindings[9] != null ? AppBarBinder.bind((View) bindings[9]) : null,
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // The all-bits value is overwritten with 64 by requestRebind at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.labelOne.setTag(null);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[6];
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) bindings[8];
        this.rightIcon.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.setRootTag(view);
        // Id 2 is attached to secondContainer and id 1 to thirdContainer in executeBindings.
        secondaryClickHandler = new ClickCallback(this, 2);
        primaryClickHandler = new ClickCallback(this, 1);
        
        this.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // The model is read at click time, so while no view model is set, clicks do nothing.
        ShareAccountViewModel shareAccountViewModel2 = this.viewModel;
        switch (sourceId) {
            case 2:
                if (shareAccountViewModel2 != null) {
                    // Once executeBindings has registered these LiveData, setting checking true
                    // and sending false comes back through onFieldChange. The right icon then gets
                    // its drawable and the left icon's background is cleared.
                    shareAccountViewModel2.reset.setValue(new Event<>(Unit.INSTANCE));
                    shareAccountViewModel2.checking.setValue(Boolean.TRUE);
                    shareAccountViewModel2.sending.setValue(Boolean.FALSE);
                }
                break;
            case 1:
                if (shareAccountViewModel2 != null) {
                    // This is the opposite state: sending true gives the left icon its drawable,
                    // and checking false clears the right icon.
                    shareAccountViewModel2.completed.setValue(new Event<>(Unit.INSTANCE));
                    shareAccountViewModel2.sending.setValue(Boolean.TRUE);
                    shareAccountViewModel2.checking.setValue(Boolean.FALSE);
                }
                break;
            default:
                
                break;
        }
    }

    // Binding Impls
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String thirdTextValue = thirdText;
        String firstTextValue = firstText;
        String secondTextValue = secondText;
        ShareAccountViewModel shareAccountViewModel2 = this.viewModel;
        // 0x44 is thirdText (4) or full rebind (64). Visibility and the third label's text are
        // worked out only in that case.
        long thirdTextFlags = dirtyFlags & 0x44L;
        boolean isThirdTextNullThirdTextNull;
        int intThirdTextValueViewGONEViewVISIBLE2;
        if (thirdTextFlags != 0L) {
            isThirdTextNullThirdTextNull = thirdTextValue == null;
            if (thirdTextFlags != 0L) {
                dirtyFlags |= isThirdTextNullThirdTextNull ? 16384L : 8192L;
            }
            // Null and empty strings both count as empty. Example: thirdText "" gives GONE, while
            // "abc" gives VISIBLE.
            boolean isThirdTextEmpty = (thirdTextValue != null ? thirdTextValue.length() : 0) == 0;
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= isThirdTextEmpty ? 256L : 128L;
            }
            intThirdTextValueViewGONEViewVISIBLE2 = isThirdTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These are placeholders for when the third-text block does not run, and in that case
            // they are never applied to views.
            intThirdTextValueViewGONEViewVISIBLE2 = View.VISIBLE;
            isThirdTextNullThirdTextNull = false;
        }
        Drawable drawableRightDrawableRes2131230981RightIcon;
        Drawable drawableLeftDrawableRes2131230981LeftIcon;
        // 0x63 covers checking (1), sending (2), viewModel (32) and full rebind (64). 0x61 narrows
        // this to the checking path and 0x62 to the sending path.
        if ((dirtyFlags & 0x63L) != 0L) {
            long checkingFlags = dirtyFlags & 0x61L;
            if (checkingFlags != 0L) {
                MutableLiveData<Boolean> viewModelChecking;
                if (shareAccountViewModel2 != null) {
                    viewModelChecking = shareAccountViewModel2.checking;
                } else {
                    viewModelChecking = null;
                }
                // Slot 0 matches case 0 of onFieldChange, so a later change to checking marks only
                // bit 1. Example: flags 1 match 0x63 and 0x61 but no other mask, so only the right
                // icon is updated. A null view model passes null here.
                updateLiveDataRegistration(0, viewModelChecking);
                boolean boolViewModelCheckingGetValueViewModelCheckingGetValue2 =
                        ViewBinding.safeUnbox(viewModelChecking != null ? viewModelChecking.getValue() : null);
                if (checkingFlags != 0L) {
                    dirtyFlags |= boolViewModelCheckingGetValueViewModelCheckingGetValue2 ? 1024L : 512L;
                }
                // When true, the drawable is loaded with the icon's own context. When false, the
                // result is null, and setBackground(null) clears any background set earlier.
                drawableRightDrawableRes2131230981RightIcon = boolViewModelCheckingGetValueViewModelCheckingGetValue2
                        ? DrawableLoader.getDrawable(this.rightIcon.getContext(), 2131230981) : null;
            } else {
                drawableRightDrawableRes2131230981RightIcon = null;
            }
            long sendingFlags = dirtyFlags & 0x62L;
            if (sendingFlags != 0L) {
                MutableLiveData<Boolean> viewModelSending;
                if (shareAccountViewModel2 != null) {
                    viewModelSending = shareAccountViewModel2.sending;
                } else {
                    viewModelSending = null;
                }
                // Slot 1 matches case 1 of onFieldChange, which marks bit 2, so only the left-icon
                // path reruns.
                updateLiveDataRegistration(1, viewModelSending);
                boolean boolViewModelSendingGetValueViewModelSendingGetValue2 =
                        ViewBinding.safeUnbox(viewModelSending != null ? viewModelSending.getValue() : null);
                if (sendingFlags != 0L) {
                    dirtyFlags |= boolViewModelSendingGetValueViewModelSendingGetValue2 ? 4096L : 2048L;
                }
                drawableLeftDrawableRes2131230981LeftIcon = boolViewModelSendingGetValueViewModelSendingGetValue2
                        ? DrawableLoader.getDrawable(this.leftIcon.getContext(), 2131230981) : null;
            } else {
                drawableLeftDrawableRes2131230981LeftIcon = null;
            }
        } else {
            drawableLeftDrawableRes2131230981LeftIcon = null;
            drawableRightDrawableRes2131230981RightIcon = null;
        }
        long thirdTextDirty = dirtyFlags & 0x44L;
        if (thirdTextDirty != 0L) {
            // Example: with thirdText null, both null and empty checks are true, so labelFour gets
            // the fallback text but stays GONE.
            if (isThirdTextNullThirdTextNull) {
                // fallback text while no third text is set
                thirdTextValue = StringLookup.get(15890);
            }
        } else {
            thirdTextValue = null;
        }
        // Listeners are attached only when bit 64 is set, and the handler instances are created
        // once in the constructor.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.secondContainer.setOnClickListener(this.secondaryClickHandler);
            this.thirdContainer.setOnClickListener(this.primaryClickHandler);
        }
        if (thirdTextDirty != 0L) {
            // labelOne shares labelFour's visibility, so both hide together when thirdText is null
            // or empty.
            this.labelOne.setVisibility(intThirdTextValueViewGONEViewVISIBLE2);
            BindingAdapters.setText(this.labelFour, thirdTextValue);
            this.labelFour.setVisibility(intThirdTextValueViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.leftIcon.setBackground(drawableLeftDrawableRes2131230981LeftIcon);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.rightIcon.setBackground(drawableRightDrawableRes2131230981RightIcon);
        }
        // 0x48 is firstText (8) or full rebind, and 0x50 below is secondText (16) or full rebind.
        // firstText goes to labelTwo and secondText to labelThree.
        if ((dirtyFlags & 0x48L) != 0L) {
            BindingAdapters.setText(this.labelTwo, firstTextValue);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            BindingAdapters.setText(this.labelThree, secondTextValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is assigned, not OR-ed, so bits left by setters are replaced by 64, which
            // every mask in executeBindings includes.
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }
    /**
     * Each setter stores the value, marks its bit, notifies property listeners and requests a
     * rebind, in that order, so the binding pass reads the new value.
     */
    @Override
    public final void setFirstText(String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    @Override
    public final void setSecondText(String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    @Override
    public final void setThirdText(String ThirdText) {
        this.thirdText = ThirdText;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
    @Override
    public final void setViewModel(ShareAccountViewModel ViewModel) {
        // The full-rebind bit set next makes the following pass hand this model's checking and
        // sending to updateLiveDataRegistration.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
    // local field 0 is viewModel.checking, 1 is viewModel.sending
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 1:
                // Only fieldId 0 is treated as a change, and it marks bit 2 so the sending path
                // reruns. Any other fieldId returns false without touching the flags.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                
                return false;
        }
    }
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
}
