/*
 * Binds a two-button panel with a progress bar to a BraleFenViewModel presenter. Setting the
 * presenter, a change reported for the loading slot, and the l() call each set a bit in
 * mDirtyFlags. e() takes and clears those bits, shows either the buttons or the progress bar from
 * loading, and attaches the click callbacks when the bit from l() is present. Button clicks return
 * through onClick with id 1 or 2 and post a close or a success Event on the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import app.activation.ui.BraleFenViewModel;
import callback.ClickCallback;

import java.io.Serializable;

import kotlin.Unit;

public final class ActionButtonsBinding2 extends ButtonPanelBinding
        implements ClickCallback.ClickListener
{
    /**
     * Keys map to slots 4 and 5 of the array the constructor reads; slots 0 to 3 are bound by
     * index alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    /**
     * Bit 1 means loading reported a change through o(), bit 2 means a presenter was set, and bit
     * 4 is set by l(). The -1 start value is replaced by l() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static
    {
        sViewsWithIds.put(2131430283, 4);
        sViewsWithIds.put(2131430306, 5);
    }

    public ActionButtonsBinding2(f1.d_2 bindingcomponent, View view)
    {
        // The private constructor reads slots 0 to 5 of the returned array, six in all, matching
        // the 6 passed here.
        this(bindingcomponent, view, f1.g_2.n(bindingcomponent, view, 6, null, sViewsWithIds));
    }

    private ActionButtonsBinding2(f1.d_2 bindingcomponent, View view, Object aobj[])
    {
        // Slots 1 and 2 are the two buttons and slot 5 a text view, passed in the superclass's
        // parameter order; slot 4 is read into a local only.
        super(bindingcomponent, view, (AppCompatButton)aobj[1], (AppCompatButton)aobj[2], (AppCompatTextView)aobj[5]);
        AppCompatTextView headerText = (AppCompatTextView)aobj[4];
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        progressBar = (ProgressBar)aobj[3];
        progressBar.setTag(null);
        t(view);
        // The second argument matches the ids onClick tests: 1 posts closeEvent and 2 posts
        // successEvent.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // l() runs last because bit 4 makes the next e() attach mCallback1 and mCallback2, so both
        // must already be assigned.
        l();
    }

    @Override
    public final void onClick(int i)
    {
        // Any id other than 1 or 2 is ignored, as is a click while presenter is null. Each click
        // posts a fresh Event wrapping Unit.
        if (i != 1)
        {
            if (i == 2)
            {
                BraleFenViewModel onlineactivationviewmodel = presenter;
                if (onlineactivationviewmodel != null)
                {
                    onlineactivationviewmodel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else
        {
            BraleFenViewModel onlineactivationviewmodel1 = presenter;
            if (onlineactivationviewmodel1 != null)
            {
                onlineactivationviewmodel1.closeEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void e()
    {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so bits set by another thread during
        // this pass stay pending for the next one rather than being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BraleFenViewModel onlineactivationviewmodel = presenter;
        // Mask 7 lets a loading change, a new presenter or the l() pass each recompute visibility.
        // Example: setPresenter alone leaves flags at 2, and 2 & 7 is nonzero, so loading is read
        // from the new presenter.
        long l = dirtyFlags & 7L;
        int i = View.VISIBLE;
        int j;
        if (l != 0L)
        {
            MutableLiveData<Boolean> loading;
            if (onlineactivationviewmodel != null)
            {
                loading = onlineactivationviewmodel.loading;
            } else
            {
                loading = null;
            }
            // Slot 0 is the same slot number o() tests, so later loading reports set bit 1.
            v(0, loading);
            boolean flag = f1.g_2.r(loading != null ? loading.getValue() : null);
            if (l != 0L)
            {
                dirtyFlags |= flag ? 80L : 40L;
            }
            // While loading, the buttons hide and the progress bar shows
            j = flag ? View.VISIBLE : View.GONE;
            if (flag)
            {
                i = View.GONE;
            }
        } else
        {
            j = View.VISIBLE;
        }
        // Only l() sets bit 4, so the listeners are attached on that pass and not on every
        // presenter or loading change. onClick reads presenter when the click happens, so a new
        // presenter needs no new listeners.
        if ((4L & dirtyFlags) != 0L)
        {
            primaryButton.setOnClickListener(mCallback1);
            secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 7L) != 0L)
        {
            primaryButton.setVisibility(i);
            secondaryButton.setVisibility(i);
            progressBar.setVisibility(j);
        }
    }

    @Override
    public final boolean j()
    {
        synchronized (this)
        {
            // True while any dirty bit is still waiting for e().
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
            // This assigns rather than ORs, so pending bits are replaced by 4. Because 4 lies
            // inside both masks e() tests, the next pass still redoes every binding.
            mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int j, Object obj)
    {
        // Only slot 0 with j equal to 0 marks bit 1 and returns true; any other combination
        // returns false and leaves the flags alone.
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
    public final void setPresenter(BraleFenViewModel onlineactivationviewmodel)
    {
        // The field is assigned before bit 2 is set, so the pass this triggers reads the new
        // presenter.
        presenter = onlineactivationviewmodel;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        d(18);
        q();
    }

}
