package app.databinding;

import android.view.View;

import carbon.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the bottom navigation, the content container and the device-transfer card. There is no
 * view model, and all three
 * views are fixed at construction.
 */
public abstract class MainNavBinding extends f1.g_2 {

    public final BottomNavigationView bottomNav;
    public final FrameLayout contentContainer;
    public final MaterialCardView cardView;

    public MainNavBinding(f1.d_2 bindingComponent, View root
        , BottomNavigationView bottomNav
        , FrameLayout contentContainer
    ) {
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.contentContainer = contentContainer;
        // The device-transfer card is not one of the mapped slots; it is looked up by its id.
        this.cardView = root.findViewById(com.garvanix.android.R.id.cardView);
    }
}
