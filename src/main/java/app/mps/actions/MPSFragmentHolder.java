/*
 * Keeps a final reference to the MPSFragment passed to its constructor.
 */
package app.mps.actions;

import com.garvanix.android.ui.mps.MPSFragment;

public final class MPSFragmentHolder {
    public final MPSFragment fragment;

    public MPSFragmentHolder(MPSFragment fragment) {
        this.fragment = fragment;
    }

}
