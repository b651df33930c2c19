/*
 * Holds a LinearLayoutCompat content view, a nested app bar binding and a category container
 * looked up by id under root. appBar and appBarLayout refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class LinearContentBinding extends g_2 {

    public final LinearLayoutCompat content;

    public final AppBarBinder appBar;
    public final LinearLayoutCompat categoryContainer;
    // The screen's name for the app bar include; the same binding as appBar.
    public final AppBarBinder appBarLayout;

    public LinearContentBinding(
            d_2 dataBindingComponent,
            View root,
            AppBarBinder appBar,
            LinearLayoutCompat content) {

        super(dataBindingComponent, root, 0);

        this.appBar = appBar;
        this.content = content;
        // null when root has no view with that id, while the two constructor arguments are taken
        // as given.
        this.categoryContainer = root.findViewById(R.id.categoryContainer);
        this.appBarLayout = appBar;
    }
}
