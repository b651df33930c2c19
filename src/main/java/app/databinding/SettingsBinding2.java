/*
 * A binding whose pass only clears its dirty bits. l() sets them to 2, j() reports whether any bit
 * remains, and e() resets them to 0 without reading a model or touching a view. Every call to o or
 * u returns false, and the id map holds 21 layout ids against slots 1 to 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class SettingsBinding2 extends BaseBinding3 {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Defaults to 0, so j() returns false until l() sets 2.
     */
    public long dirtyFlags;


    static {
        VIEW_ID_MAP.put(2131428419, 1);
        VIEW_ID_MAP.put(2131428258, 2);
        VIEW_ID_MAP.put(2131427953, 3);
        VIEW_ID_MAP.put(2131427574, 4);
        VIEW_ID_MAP.put(2131430143, 5);
        VIEW_ID_MAP.put(2131428722, 6);
        VIEW_ID_MAP.put(2131428705, 7);
        VIEW_ID_MAP.put(2131428974, 8);
        VIEW_ID_MAP.put(2131428844, 9);
        VIEW_ID_MAP.put(2131429462, 10);
        VIEW_ID_MAP.put(2131428843, 11);
        VIEW_ID_MAP.put(2131429461, 12);
        VIEW_ID_MAP.put(2131427836, 13);
        VIEW_ID_MAP.put(2131428704, 14);
        VIEW_ID_MAP.put(2131428973, 15);
        VIEW_ID_MAP.put(2131428817, 16);
        VIEW_ID_MAP.put(2131429438, 17);
        VIEW_ID_MAP.put(2131428816, 18);
        VIEW_ID_MAP.put(2131429437, 19);
        VIEW_ID_MAP.put(2131427579, 20);
        VIEW_ID_MAP.put(2131427602, 21);
    }


    public SettingsBinding2(Object _bindingComponent, View _root, int numBindings) {
        super(_bindingComponent, _root, numBindings);
    }

    @Override
    public final boolean j() {
        // The lock covers only the read, so the result reflects the flags at that moment.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable s) {
        return false;
    }

    @Override
    public final void e() {
        // Nothing is redrawn; a pending 2 from l() is discarded.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
