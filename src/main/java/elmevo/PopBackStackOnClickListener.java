/*
 * Click listener that pops the top entry off the parent fragment manager's back stack; the pop is
 * queued and runs after onClick returns.
 */
package elmevo;

import android.view.View;

public final class PopBackStackOnClickListener implements View.OnClickListener {
    public final ObveTraFragment fragment;

    public PopBackStackOnClickListener(ObveTraFragment obveTraFragment) {
        this.fragment = obveTraFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
