package app.databinding;

import android.view.View;

import carbon.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds only the bottom navigation and the content container. There is no view model, and both
 * views are fixed at construction.
 */
public abstract class MainNavBinding extends f1.g_2 {

    public final BottomNavigationView bottomNav;
    public final FrameLayout contentContainer;

    public MainNavBinding(f1.d_2 bindingComponent, View root
        , BottomNavigationView bottomNav
        , FrameLayout contentContainer
    ) {
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.contentContainer = contentContainer;
    }
}
