/*
 * Click listener for one sequence icon. It passes the icon's 1-based number to the fragment, but
 * only when that icon is clickable and the services are not shown.
 */
package app.ui.dashboard;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int position;

    public ImageClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArrayList list = fragment.getSequenceIcons();
        // position starts at 0. For example, position 2 reads the third icon and calls
        // onSequenceClicked(3). get throws IndexOutOfBoundsException if the list is shorter than
        // that.
        if (((ImageView) list.get(position)).isClickable()) {
            int nextPosition = position + 1;
            if (!fragment.getServicesShown()) {
                fragment.onSequenceClicked(nextPosition);
            }
        }
    }
}
