/*
 * Binds the checkbook order result screen. Branch, account and check details from an
 * OrderCheckbookResultData fill five text views, two LiveData flags on a CheckbookResultViewModel
 * choose background drawables for two images, and two cards forward clicks to that model. Each
 * source has its own dirty bit (enabledState 1, loadingState 2, result 4, model 0x10, l() 0x20).
 * e() takes the pending bits and updates only the views whose mask they hit, and the card clicks
 * change the same LiveData values e() reads.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.AccDetail;
import com.garvanix.android.models.BranchDetail;
import com.garvanix.android.models.CheckDetail;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.OrderCheckbookResultData;

import callback.ClickCallback;
import order.checkbook.result.CheckbookResultViewModel;

import java.io.Serializable;

import kotlin.Unit;

public final class OrderCheckbookBinding extends CheckbookOrderBinding3
        implements ClickCallback.ClickListener
{
    /**
     * Keys map to slots 11 to 28 of the array the constructor reads; slots 0 to 10 are bound by
     * index alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView addressText;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView contactText;
    public final AppCompatImageView iconImage;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    /**
     * The five bits are listed in the overview. 0x20 lies inside every mask e() tests, so the pass
     * l() starts refreshes all views. The -1 start value is replaced by l() in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText2;

    static
    {
        sViewsWithIds.put(2131427460, 11);
        sViewsWithIds.put(2131429432, 12);
        sViewsWithIds.put(2131428453, 13);
        sViewsWithIds.put(2131429037, 14);
        sViewsWithIds.put(2131428840, 15);
        sViewsWithIds.put(2131430610, 16);
        sViewsWithIds.put(2131428067, 17);
        sViewsWithIds.put(2131428985, 18);
        sViewsWithIds.put(2131428068, 19);
        sViewsWithIds.put(2131430112, 20);
        sViewsWithIds.put(2131427479, 21);
        sViewsWithIds.put(2131428568, 22);
        sViewsWithIds.put(2131427851, 23);
        sViewsWithIds.put(2131429992, 24);
        sViewsWithIds.put(2131428737, 25);
        sViewsWithIds.put(2131428675, 26);
        sViewsWithIds.put(2131428726, 27);
        sViewsWithIds.put(2131428983, 28);
    }

    public OrderCheckbookBinding(f1.d_2 bindingcomponent, View view)
    {
        // The 29 matches slots 0 to 28, which the private constructor reads.
        this(bindingcomponent, view, f1.g_2.n(bindingcomponent, view, 29, null, sViewsWithIds));
    }

    private OrderCheckbookBinding(f1.d_2 bindingcomponent, View view, Object aobj[])
    {
        // Slot 11 is wrapped by FrameBinding.bind only when present; otherwise null goes to the
        // superclass. The argument list is positional, so slot numbers must stay in step with the
        // superclass constructor's parameter order.
        super(bindingcomponent, view, aobj[11] != null ? FrameBinding.bind((View)aobj[11]) : null, (AppCompatTextView)aobj[21], (AppCompatTextView)aobj[23], (AppCompatTextView)aobj[6], (FrameLayout)aobj[0], (carbon.widget.FrameLayout)aobj[7], (carbon.widget.FrameLayout)aobj[9], (AppCompatTextView)aobj[26], (AppCompatTextView)aobj[15], (AppCompatTextView)aobj[14], (NestedScrollView)aobj[12], (AppCompatTextView)aobj[24], (AppCompatTextView)aobj[20], (AppCompatTextView)aobj[2], (AppCompatTextView)aobj[16]);
        carbon.widget.FrameLayout headerLayout = (carbon.widget.FrameLayout)aobj[17];
        MaterialCardView cardView = (MaterialCardView)aobj[19];
        AppCompatImageView infoImage = (AppCompatImageView)aobj[13];
        LinearLayoutCompat infoLayout = (LinearLayoutCompat)aobj[22];
        AppCompatTextView labelText = (AppCompatTextView)aobj[27];
        AppCompatTextView valueText = (AppCompatTextView)aobj[25];
        AppCompatTextView noteText = (AppCompatTextView)aobj[28];
        AppCompatTextView hintText = (AppCompatTextView)aobj[18];
        amountText.setTag(null);
        dateLayout.setTag(null);
        leftCard.setTag(null);
        rightCard.setTag(null);
        ((ConstraintLayout)aobj[1]).setTag(null);
        // Slots 10, 3, 4, 5 and 8 are kept as fields here because e() sets their text or
        // background directly.
        iconImage = (AppCompatImageView)aobj[10];
        iconImage.setTag(null);
        titleText2 = (AppCompatTextView)aobj[3];
        titleText2.setTag(null);
        addressText = (AppCompatTextView)aobj[4];
        addressText.setTag(null);
        contactText = (AppCompatTextView)aobj[5];
        contactText.setTag(null);
        arrowImage = (AppCompatImageView)aobj[8];
        arrowImage.setTag(null);
        detailText.setTag(null);
        t(view);
        // Ids 1 and 2 match the branches in onClick; e() gives mCallback1 to leftCard and
        // mCallback2 to rightCard.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        l();
    }

    @Override
    public final void onClick(int i)
    {
        // Id 1 (leftCard) posts successEvent and sets loadingState to TRUE. Id 2 (rightCard) posts
        // errorEvent and sets enabledState to TRUE. Other ids, or a null orderModel, do nothing.
        // These are the LiveData fields e() reads for arrowImage and iconImage, so a click can
        // change those backgrounds on a later pass.
        if (i != 1)
        {
            if (i == 2)
            {
                CheckbookResultViewModel checkbookresultviewmodel1 = orderModel;
                if (checkbookresultviewmodel1 != null)
                {
                    checkbookresultviewmodel1.errorEvent.setValue(new Event<>(Unit.INSTANCE));
                    checkbookresultviewmodel1.enabledState.setValue(Boolean.TRUE);
                }
            }
        } else
        {
            CheckbookResultViewModel checkbookresultviewmodel = orderModel;
            if (checkbookresultviewmodel != null)
            {
                checkbookresultviewmodel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                checkbookresultviewmodel.loadingState.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void e()
    {
        long l;
        synchronized (this)
        {
            // Copy and clear under the lock, so bits set during this pass stay pending for the
            // next one.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderCheckbookResultData ordercheckbookresultdata = checkbookResult;
        CheckbookResultViewModel checkbookresultviewmodel = orderModel;
        Drawable drawable = null;
        String name;
        String contact;
        String address;
        String prodDesc;
        String quantity;
        // Mask 0x24 means a new result or the l() pass. Each level falls back to null: a null
        // result nulls all five strings, while a null branch nulls only name, contact and address.
        if ((l & 0x24L) != 0L)
        {
            BranchDetail branchdetail;
            AccDetail accdetail;
            CheckDetail checkdetail;
            if (ordercheckbookresultdata != null)
            {
                branchdetail = ordercheckbookresultdata.getBranchDetail();
                accdetail = ordercheckbookresultdata.getAccountDetail();
                checkdetail = ordercheckbookresultdata.getCheckDetail();
            } else
            {
                checkdetail = null;
                branchdetail = null;
                accdetail = null;
            }
            if (branchdetail != null)
            {
                name = branchdetail.getName();
                contact = branchdetail.getContact();
                address = branchdetail.getAddress();
            } else
            {
                address = null;
                name = null;
                contact = null;
            }
            prodDesc = accdetail != null ? accdetail.getProdDesc() : null;
            quantity = checkdetail != null ? checkdetail.getQuantity() : null;
        } else
        {
            quantity = null;
            address = null;
            prodDesc = null;
            name = null;
            contact = null;
        }
        Drawable drawable1;
        // Mask 0x33 covers both LiveData bits, the model bit and the l() bit. Example:
        // enabledState changes and flags are 1. 1 & 0x33 and 1 & 0x31 both pass, but 1 & 0x32 is
        // 0, so loadingState is not read and only iconImage is updated.
        if ((0x33L & l) != 0L)
        {
            long l1 = l & 0x31L;
            Drawable drawable2;
            if (l1 != 0L)
            {
                MutableLiveData<Boolean> enabledState;
                if (checkbookresultviewmodel != null)
                {
                    enabledState = checkbookresultviewmodel.enabledState;
                } else
                {
                    enabledState = null;
                }
                // Slot 0 is the slot o() maps to bit 1.
                v(0, enabledState);
                boolean flag1 = f1.g_2.r(enabledState != null ? enabledState.getValue() : null);
                if (l1 != 0L)
                {
                    l |= flag1 ? 512L : 256L;
                }
                if (flag1)
                {
                    // Both images use the same drawable resource; when the flag is false the
                    // background becomes null.
                    drawable2 = AppCompatResources.getDrawable(iconImage.getContext(), 2131230981);
                } else
                {
                    drawable2 = null;
                }
            } else
            {
                drawable2 = null;
            }
            long l2 = l & 0x32L;
            if (l2 != 0L)
            {
                MutableLiveData<Boolean> loadingState;
                if (checkbookresultviewmodel != null)
                {
                    loadingState = checkbookresultviewmodel.loadingState;
                } else
                {
                    loadingState = null;
                }
                // Slot 1 is the slot o() maps to bit 2.
                v(1, loadingState);
                boolean flag2 = f1.g_2.r(loadingState != null ? loadingState.getValue() : null);
                if (l2 != 0L)
                {
                    l |= flag2 ? 128L : 64L;
                }
                if (flag2)
                {
                    drawable = AppCompatResources.getDrawable(arrowImage.getContext(), 2131230981);
                }
            }
            // The variables swap here. drawable1 now holds the loadingState result for arrowImage,
            // and drawable holds the enabledState result for iconImage.
            drawable1 = drawable;
            drawable = drawable2;
        } else
        {
            drawable1 = null;
        }
        // amountText shows the check quantity, detailText the account's product description, and
        // the other three the branch name, address and contact.
        if ((l & 0x24L) != 0L)
        {
            TextViewBindingAdapter.setText(amountText, quantity);
            TextViewBindingAdapter.setText(titleText2, name);
            TextViewBindingAdapter.setText(addressText, address);
            TextViewBindingAdapter.setText(contactText, contact);
            TextViewBindingAdapter.setText(detailText, prodDesc);
        }
        // Only the l() pass sets 0x20, so the card listeners are attached then; onClick reads
        // orderModel at click time, so a new model needs no new listeners.
        if ((0x20L & l) != 0L)
        {
            leftCard.setOnClickListener(mCallback1);
            rightCard.setOnClickListener(mCallback2);
        }
        // Each image is written only when its own LiveData bit, the model bit or the l() bit is
        // pending; an image whose mask misses keeps its current background.
        if ((l & 0x31L) != 0L)
        {
            iconImage.setBackground(drawable);
        }
        if ((l & 0x32L) != 0L)
        {
            arrowImage.setBackground(drawable1);
        }
    }

    @Override
    public final boolean j()
    {
        synchronized (this)
        {
            if (mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l()
    {
        synchronized (this)
        {
            // Assigning 0x20 discards pending bits, which loses nothing since 0x20 passes every
            // mask in e().
            mDirtyFlags = 32L;
        }
        q();
    }

    // Slot 0 observes enabledState, slot 1 observes loadingState
    @Override
    public final boolean o(int i, int j, Object obj)
    {
        // A report counts only with j equal to 0. It marks bit 2 for slot 1 or bit 1 for slot 0
        // and returns true; anything else returns false.
        if (i != 0)
        {
            if (i == 1)
            {
                LiveData livedata = (LiveData)obj;
                if (j == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else
        {
            LiveData livedata = (LiveData)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable)
    {
        return false;
    }

    @Override
    public final void setOrderResult(OrderCheckbookResultData ordercheckbookresultdata)
    {
        // The field is stored before bit 4 is set, so the triggered pass reads the new result.
        // Example: called after the first pass, flags become 4, which passes only the 0x24 text
        // mask, so images and listeners are left alone.
        checkbookResult = ordercheckbookresultdata;
        synchronized (this)
        {
            mDirtyFlags |= 4L;
        }
        d(13);
        q();
    }

    @Override
    public final void setOrderModel(CheckbookResultViewModel checkbookresultviewmodel)
    {
        // Bit 0x10 passes both 0x31 and 0x32, so both images are recomputed from the new model's
        // LiveData while the text views stay as they are.
        orderModel = checkbookresultviewmodel;
        synchronized (this)
        {
            mDirtyFlags |= 0x10L;
        }
        d(18);
        q();
    }

}
