/*
 * Binds the payment details screen to an InvestmentViewModel. Three LiveData<Boolean> flags decide
 * whether three images show a background drawable, and three layouts route taps to the model.
 * setViewModel, o() and l() only record bits under the object's lock. e() later takes all pending
 * bits at once and rewrites only the images whose masks they hit, so data moves from the model
 * through dirtyFlags and e() to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import app.images.InvestmentViewModel;

/**
 * Three images take a background when the matching InvestmentViewModel flag is true, and three
 * layouts forward clicks. Dirty bits: 1 is isSaveVisible (slot 0), 2 is isEnrollVisible (slot 1),
 * 4 is isCancelVisible (slot 2), 8 is a new view model, 16 is a full rebind.
 */
public final class PaymentDetailsBinding3 extends SuccessViewBinding implements ClickCallback.ClickListener {
    /**
     * Keys are layout view ids and values are slots 7 to 51 of the bindings array; slots 0 to 6
     * have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Callback ids are 2 for clickListener1 (showCancel), 3 for clickListener2 (showSaveSuccess)
     * and 1 for clickListener3 (showEnrollSuccess), so the numbering does not follow the field
     * names.
     */
    public final ClickCallback clickListener1;
    public final ClickCallback clickListener2;
    public final ClickCallback clickListener3;
    /**
     * imageRight follows isSaveVisible, imageLeft follows isEnrollVisible and imageCenter follows
     * isCancelVisible. These are the only views whose backgrounds e() changes.
     */
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public long dirtyFlags;

    static {
        viewIdMap.put(2131429432, 7);
        viewIdMap.put(2131428453, 8);
        viewIdMap.put(2131429037, 9);
        viewIdMap.put(2131430614, 10);
        viewIdMap.put(2131430610, 11);
        viewIdMap.put(2131428012, 12);
        viewIdMap.put(2131428664, 13);
        viewIdMap.put(2131428013, 14);
        viewIdMap.put(2131428401, 15);
        viewIdMap.put(2131430165, 16);
        viewIdMap.put(2131429151, 17);
        viewIdMap.put(2131429292, 18);
        viewIdMap.put(2131429054, 19);
        viewIdMap.put(2131430633, 20);
        viewIdMap.put(2131428708, 21);
        viewIdMap.put(2131430275, 22);
        viewIdMap.put(2131429286, 23);
        viewIdMap.put(2131428874, 24);
        viewIdMap.put(2131430405, 25);
        viewIdMap.put(2131428875, 26);
        viewIdMap.put(2131430406, 27);
        viewIdMap.put(2131428923, 28);
        viewIdMap.put(2131430476, 29);
        viewIdMap.put(2131428982, 30);
        viewIdMap.put(2131430547, 31);
        viewIdMap.put(2131428938, 32);
        viewIdMap.put(2131429285, 33);
        viewIdMap.put(2131430619, 34);
        viewIdMap.put(2131428657, 35);
        viewIdMap.put(2131430216, 36);
        viewIdMap.put(2131428794, 37);
        viewIdMap.put(2131430347, 38);
        viewIdMap.put(2131428017, 39);
        viewIdMap.put(2131428675, 40);
        viewIdMap.put(2131430229, 41);
        viewIdMap.put(2131428359, 42);
        viewIdMap.put(2131428067, 43);
        viewIdMap.put(2131428985, 44);
        viewIdMap.put(2131428068, 45);
        viewIdMap.put(2131430553, 46);
        viewIdMap.put(2131430559, 47);
        viewIdMap.put(2131428726, 48);
        viewIdMap.put(2131429040, 49);
        viewIdMap.put(2131428966, 50);
        viewIdMap.put(2131428078, 51);
    }

    public PaymentDetailsBinding3(d_2 bindingComponent, View view) {
        // The size 52 covers slots 0 to 51, and 51 is the highest index the constructor reads.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 52, null, viewIdMap));
    }

    private PaymentDetailsBinding3(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[1], (FrameLayout) bindings[5], (FrameLayout) bindings[51], (FrameLayout) bindings[3], (AppCompatTextView) bindings[9], (MaterialCardView) bindings[33], (NestedScrollView) bindings[7], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[20]);
        // -1 sets every bit, but l() at the end overwrites it with 16, so the first e() runs as a
        // full pass.
        this.dirtyFlags = -1;
        // Mapped views without a field of their own are only type-checked.
        FrameLayout frameLayout12 = (FrameLayout) bindings[12];
        MaterialCardView cardView14 = (MaterialCardView) bindings[14];
        MaterialCardView cardView39 = (MaterialCardView) bindings[39];
        FrameLayout frameLayout43 = (FrameLayout) bindings[43];
        MaterialCardView cardView45 = (MaterialCardView) bindings[45];
        AppCompatImageView imageView42 = (AppCompatImageView) bindings[42];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textView40 = (AppCompatTextView) bindings[40];
        AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
        AppCompatTextView textView48 = (AppCompatTextView) bindings[48];
        AppCompatTextView textView37 = (AppCompatTextView) bindings[37];
        AppCompatTextView textView24 = (AppCompatTextView) bindings[24];
        AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
        AppCompatTextView textView28 = (AppCompatTextView) bindings[28];
        AppCompatTextView textView32 = (AppCompatTextView) bindings[32];
        AppCompatTextView textView50 = (AppCompatTextView) bindings[50];
        AppCompatTextView textView30 = (AppCompatTextView) bindings[30];
        AppCompatTextView textView44 = (AppCompatTextView) bindings[44];
        AppCompatTextView textView49 = (AppCompatTextView) bindings[49];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        LinearLayoutCompat linearLayout17 = (LinearLayoutCompat) bindings[17];
        LinearLayoutCompat linearLayout23 = (LinearLayoutCompat) bindings[23];
        LinearLayoutCompat linearLayout18 = (LinearLayoutCompat) bindings[18];
        this.firstLayout.setTag((Object) null);
        this.secondLayout.setTag((Object) null);
        this.thirdLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageLeft = (AppCompatImageView) bindings[2];
        this.imageLeft.setTag((Object) null);
        this.imageCenter = (AppCompatImageView) bindings[4];
        this.imageCenter.setTag((Object) null);
        this.imageRight = (AppCompatImageView) bindings[6];
        this.imageRight.setTag((Object) null);
        t(view);
        this.clickListener1 = new ClickCallback(this, 2);
        this.clickListener2 = new ClickCallback(this, 3);
        this.clickListener3 = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i) {
        InvestmentViewModel paymentViewModel;
        // Taps are dispatched by callback id: 1 goes to showEnrollSuccess, 2 to showCancel and 3
        // to showSaveSuccess. Other ids, or a null viewModel, do nothing. The model is read at tap
        // time, so replacing it never requires re-attaching listeners.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (paymentViewModel = this.viewModel) != null) {
                    paymentViewModel.showSaveSuccess();
                }
            } else {
                paymentViewModel = this.viewModel;
                if (paymentViewModel != null) {
                    paymentViewModel.showCancel();
                }
            }
        } else {
            paymentViewModel = this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.showEnrollSuccess();
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        Drawable rightBackground;
        Drawable leftBackground = null;
        Drawable centerBackground = null;
        // Copying and clearing under the lock means a LiveData change that o() records during this
        // pass sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvestmentViewModel paymentViewModel = this.viewModel;
        // 31 covers bits 1, 2, 4, 8 and 16. When none is set, the drawables stay null, but none of
        // the later masks match either, so no view is written.
        long viewModelFlags = flags & 31;
        if (viewModelFlags != 0) {
            // 25 is 16 + 8 + 1, so the save flag is re-read on a full pass, on a new model, or
            // when isSaveVisible changed. Example: flags 2 (only isEnrollVisible changed) gives 2
            // & 25 = 0, so rightBackground stays null and the final 25 test also fails, leaving
            // imageRight as it was.
            long saveFlags = flags & 25;
            if (saveFlags == 0) {
                rightBackground = null;
            } else {
                MutableLiveData<Boolean> saveVisible = paymentViewModel != null ? paymentViewModel.isSaveVisible : null;
                // Slot 0 pairs with the i == 0 branch of o(), which sets bit 1. With a null model,
                // null is passed for this slot.
                v(0, saveVisible);
                boolean showSave = g_2.r(saveVisible != null ? saveVisible.getValue() : null);
                if (saveFlags != 0) {
                    // 1024 and 512, like 256/128 and 64/32 below, only record which branch ran.
                    // They lie outside masks 16, 25, 26 and 28, so they never trigger a view
                    // update.
                    flags |= showSave ? 1024 : 512;
                }
                if (showSave) {
                    // When showSave is false, the background becomes null, which clears any
                    // drawable left by an earlier pass.
                    rightBackground = AppCompatResources.getDrawable(this.imageRight.getContext(), 2131230981);
                } else {
                    rightBackground = null;
                }
            }
            // 26 is 16 + 8 + 2, the triggers for isEnrollVisible. Continuing with flags 2: 2 & 26
            // = 2, so the enroll flag is read, and if it is true imageLeft gets the drawable and
            // flags gains 256.
            long enrollFlags = flags & 26;
            if (enrollFlags != 0) {
                MutableLiveData<Boolean> enrollVisible = paymentViewModel != null ? paymentViewModel.isEnrollVisible : null;
                v(1, enrollVisible);
                boolean showEnroll = g_2.r(enrollVisible != null ? enrollVisible.getValue() : null);
                if (enrollFlags != 0) {
                    flags |= showEnroll ? 256 : 128;
                }
                if (showEnroll) {
                    leftBackground = AppCompatResources.getDrawable(this.imageLeft.getContext(), 2131230981);
                }
            }
            // 28 is 16 + 8 + 4, the triggers for isCancelVisible. Continuing the example, 258 & 28
            // = 0, so imageCenter is left alone.
            long cancelFlags = flags & 28;
            if (cancelFlags != 0) {
                MutableLiveData<Boolean> cancelVisible = paymentViewModel != null ? paymentViewModel.isCancelVisible : null;
                v(2, cancelVisible);
                boolean showCancel = g_2.r(cancelVisible != null ? cancelVisible.getValue() : null);
                if (cancelFlags != 0) {
                    flags |= showCancel ? 64 : 32;
                }
                if (showCancel) {
                    centerBackground = AppCompatResources.getDrawable(this.imageCenter.getContext(), 2131230981);
                }
            }
        } else {
            rightBackground = null;
        }
        // Bit 16 comes from l(), which the constructor calls, so the three layout listeners are
        // attached on the first pass and only again on a later full pass.
        if ((flags & 16) != 0) {
            this.secondLayout.setOnClickListener(this.clickListener2);
            this.thirdLayout.setOnClickListener(this.clickListener1);
            this.firstLayout.setOnClickListener(this.clickListener3);
        }
        // Each image is written under the same mask that decided its drawable. An image therefore
        // changes only when its own flag, the model, or a full pass is pending.
        if ((flags & 28) != 0) {
            this.imageCenter.setBackground(centerBackground);
        }
        if ((flags & 26) != 0) {
            this.imageLeft.setBackground(leftBackground);
        }
        if ((flags & 25) != 0) {
            this.imageRight.setBackground(rightBackground);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing it drops other pending bits. This loses nothing,
            // because 16 lies inside every mask e() tests.
            this.dirtyFlags = 16;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // i is the slot (0, 1 or 2), and i2 must be 0 for the matching bit 1, 2 or 4 to be set and
        // true returned. Any other slot or i2 returns false and leaves dirtyFlags unchanged. For
        // slots 0 to 2, obj is cast to LiveData first, so a non-null obj of another type throws.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    LiveData liveData = (LiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            LiveData liveData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(InvestmentViewModel paymentViewModel) {
        // Bit 8 lies inside masks 25, 26 and 28, so the next e() re-reads all three flags from the
        // new model, even a null one. Bit 16 is not set, so the click listeners stay as they are.
        this.viewModel = paymentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        d(18);
        q();
    }
}
