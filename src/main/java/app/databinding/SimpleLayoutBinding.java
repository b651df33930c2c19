/*
 * Adds no view updates or observed data: e() only clears the dirty flags, l() marks a single bit,
 * and j() reports whether it is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class SimpleLayoutBinding extends SimpleBinding
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static
    {
        sViewsWithIds.put(2131429825, 1);
    }

    @Override
    public final void e()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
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
            // Bit 1 is the only bit ever set here, and e() clears it without touching any view.
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int j, Object obj)
    {
        // Nothing is tied to a slot here, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable)
    {
        return true;
    }

    public SimpleLayoutBinding(Object obj, View view, int i)
    {
        super(obj, view, i);
    }
}
