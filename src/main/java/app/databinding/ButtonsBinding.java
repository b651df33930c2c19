/*
 * Binds a panel whose only dynamic part is a click on actionButton, which is forwarded to the
 * SessionViewModel in data. The constructor ends in l(), which sets bit 2, and e() attaches the
 * callback when that bit is present. setData only records bit 1, which e() clears without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import app.ui3.SessionViewModel;

import java.io.Serializable;

/**
 * Binds only actionButton's click, which calls data.confirm().
 */
public final class ButtonsBinding extends ActionBinding2
        implements ClickCallback.ClickListener
{
    /**
     * Keys map to slots 2 to 6 of the array the constructor reads; slots 0 and 1 are bound by
     * index alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickCallback mCallback;
    /**
     * Bit 1 is set by setData and bit 2 by l(); the -1 start value is replaced by l() in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(2131428783, 2);
        sViewsWithIds.put(2131428780, 3);
        sViewsWithIds.put(2131428781, 4);
        sViewsWithIds.put(2131428782, 5);
        sViewsWithIds.put(2131427624, 6);
    }

    public ButtonsBinding(f1.d_2 bindingcomponent, View view)
    {
        // The 7 matches slots 0 to 6, which the private constructor reads.
        this(bindingcomponent, view, f1.g_2.n(bindingcomponent, view, 7, null, sViewsWithIds));
    }

    private ButtonsBinding(f1.d_2 bindingcomponent, View view, Object aobj[])
    {
        // Slot 1, the button that gets mCallback, is passed first, followed by slots 3, 4 and 5 as
        // the three text views in that order.
        super(bindingcomponent, view, (AppCompatButton)aobj[1], (AppCompatTextView)aobj[3], (AppCompatTextView)aobj[4], (AppCompatTextView)aobj[5]);
        AppCompatButton secondButton = (AppCompatButton)aobj[6];
        AppCompatTextView headerText = (AppCompatTextView)aobj[2];
        actionButton.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        t(view);
        // Built before l() so that the pass l() triggers finds it assigned.
        mCallback = new ClickCallback(this, 1);
        l();
    }

    /**
     * Single callback id, so i is unused; id 1 is confirm in the other SessionViewModel bindings.
     * With no data set, the click is dropped.
     */
    @Override
    public final void onClick(int i)
    {
        SessionViewModel itemmodel = data;
        if (itemmodel != null)
        {
            itemmodel.confirm();
        }
    }

    @Override
    public final void e()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 2 from l() reaches a view. A dirty value of 1 from setData is consumed here
        // with no effect, which is enough because onClick looks up data on every click.
        if ((dirtyFlags & 2L) != 0L)
        {
            actionButton.setOnClickListener(mCallback);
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
            // Assigning 2 drops any pending bit 1, which loses nothing because bit 1 drives no
            // view.
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int j, Object obj)
    {
        // No LiveData is tied to a slot here, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable)
    {
        return false;
    }

    @Override
    public final void setData(SessionViewModel itemmodel)
    {
        data = itemmodel;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        d(18);
        q();
    }

}
