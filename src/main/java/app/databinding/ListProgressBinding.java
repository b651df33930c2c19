/*
 * Binds a list screen with a progress bar and a clickable icon to the EnrollmentViewModel in item.
 * The constructor wires views from a 12-slot array and ends in l(). setItem, a change reported for
 * the loading slot, and l() each set a dirty bit. e() consumes those bits to show or hide
 * progressBar from loading and, on the l() pass, attaches the icon's click callback, which calls
 * notifyTncDone on the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;

import java.io.Serializable;

public final class ListProgressBinding extends ListItemBinding
        implements ClickCallback.ClickListener
{
    /**
     * Keys map to slots 3 to 11 of the array the constructor reads; slots 0, 1 and 2 are bound by
     * index alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ProgressBar progressBar;
    public final ClickCallback mCallback;
    /**
     * Bit 1 means loading changed, bit 2 means an item was set, and bit 4 is set by l(). The -1
     * start value is overwritten by l() in the constructor.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(2131429277, 3);
        sViewsWithIds.put(2131430597, 4);
        sViewsWithIds.put(2131429432, 5);
        sViewsWithIds.put(2131427575, 6);
        sViewsWithIds.put(2131429207, 7);
        sViewsWithIds.put(2131428035, 8);
        sViewsWithIds.put(2131429199, 9);
        sViewsWithIds.put(2131430370, 10);
        sViewsWithIds.put(2131428219, 11);
    }

    public ListProgressBinding(f1.d_2 bindingcomponent, View view)
    {
        // The 12 matches slots 0 to 11, which the private constructor reads.
        this(bindingcomponent, view, f1.g_2.n(bindingcomponent, view, 12, null, sViewsWithIds));
    }

    private ListProgressBinding(f1.d_2 bindingcomponent, View view, Object aobj[])
    {
        // Slot 11, the RecyclerView, and slot 1, an image view, are handed to the superclass in
        // that order. The locals below are read but not kept.
        super(bindingcomponent, view, (RecyclerView)aobj[11], (AppCompatImageView)aobj[1]);
        ImageView headerImage = (ImageView)aobj[6];
        FrameLayout headerLayout = (FrameLayout)aobj[8];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat)aobj[9];
        LinearLayoutCompat listLayout = (LinearLayoutCompat)aobj[7];
        FrameLayout footerLayout = (FrameLayout)aobj[3];
        NestedScrollView scrollView = (NestedScrollView)aobj[5];
        AppCompatTextView messageText = (AppCompatTextView)aobj[10];
        AppCompatTextView titleText = (AppCompatTextView)aobj[4];
        ((LinearLayoutCompat)aobj[0]).setTag(null);
        // Slot 2, the only view whose visibility e() changes.
        progressBar = (ProgressBar)aobj[2];
        progressBar.setTag(null);
        iconView.setTag(null);
        t(view);
        mCallback = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i)
    {
        // item is read at click time, so the most recent setItem decides the target. With no item,
        // the click is dropped.
        EnrollmentViewModel viewmodelb = item;
        if (viewmodelb != null)
        {
            viewmodelb.notifyTncDone();
        }
    }

    @Override
    public final void e()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copy and clear under the lock, so bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EnrollmentViewModel viewmodelb = item;
        // Any of bits 1, 2 or 4 recomputes visibility. Example: setItem alone gives flags of 2,
        // and 2 & 7 is 2, so loading is read from the new item.
        long l = dirtyFlags & 7L;
        int i = View.VISIBLE;
        if (l != 0L)
        {
            MutableLiveData<Boolean> loading;
            if (viewmodelb != null)
            {
                loading = viewmodelb.loading;
            } else
            {
                loading = null;
            }
            // Slot 0 matches the slot o() checks, so a later loading report marks bit 1.
            v(0, loading);
            boolean flag = f1.g_2.r(loading != null ? loading.getValue() : null);
            if (l != 0L)
            {
                dirtyFlags |= flag ? 16L : 8L;
            }
            // View.GONE is used unless the flag is true.
            if (!flag)
            {
                i = View.GONE;
            }
        }
        if ((dirtyFlags & 7L) != 0L)
        {
            progressBar.setVisibility(i);
        }
        // Bit 4 comes only from l(), so the listener is attached on that pass and not on each item
        // or loading change.
        if ((dirtyFlags & 4L) != 0L)
        {
            iconView.setOnClickListener(mCallback);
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
            // Assigning 4 discards pending bits, but 4 passes both the 7 and the 4 masks in e(),
            // so the next pass redoes everything.
            mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int j, Object obj)
    {
        // Only slot 0 with j equal to 0 sets bit 1 and returns true; everything else returns
        // false.
        if (i == 0)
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
    public final void setItem(EnrollmentViewModel viewmodelb)
    {
        // The field is stored before bit 2 is set, so the triggered pass reads the new model's
        // loading value.
        item = viewmodelb;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        d(18);
        q();
    }

}
