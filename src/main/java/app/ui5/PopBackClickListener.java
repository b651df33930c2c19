/*
 * Click handler that pops the back stack of the given ObveTraFragment's parent fragment manager on
 * each click.
 */
package app.ui5;

import android.view.View;

public final class PopBackClickListener implements View.OnClickListener {
    public final ObveTraFragment fragment;

    public PopBackClickListener(ObveTraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
