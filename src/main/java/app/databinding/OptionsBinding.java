/*
 * A binding with no bound views or variables: its dirty bits only record that l() asked for a
 * pass, and e() clears them without touching any view. The id map lists 13 layout ids against
 * slots 1 to 13.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class OptionsBinding extends BaseViewBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Defaults to 0; l() sets it to 1 and e() resets it.
     */
    public long mDirtyFlags;

    public OptionsBinding(Object component, View root, int count) {
        super(component, root, count);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object state) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for any argument, unlike SettingsBinding2, which returns false.
        return true;
    }

    @Override
    public final void e() {
        // Clearing the flags is all a pass does, so afterwards j() reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        VIEW_ID_MAP.put(2131428412, 1);
        VIEW_ID_MAP.put(2131430191, 2);
        VIEW_ID_MAP.put(2131429320, 3);
        VIEW_ID_MAP.put(2131429027, 4);
        VIEW_ID_MAP.put(2131430016, 5);
        VIEW_ID_MAP.put(2131428617, 6);
        VIEW_ID_MAP.put(2131427984, 7);
        VIEW_ID_MAP.put(2131429023, 8);
        VIEW_ID_MAP.put(2131430000, 9);
        VIEW_ID_MAP.put(2131428674, 10);
        VIEW_ID_MAP.put(2131428258, 11);
        VIEW_ID_MAP.put(2131427579, 12);
        VIEW_ID_MAP.put(2131427573, 13);
    }
}
