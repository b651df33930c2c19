/*
 * Inflates a list item layout and checks, in a fixed order, that each required child exists before
 * building the binding. Four of the checked children are only tested for presence and are not
 * kept. The root, cast to a carbon FrameLayout, fills both rootView and frameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

public final class ListItemBinding6 {
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final AppCompatTextView footerView;
    public final FrameLayout rootView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The parameters are named differently from the fields they fill: startContainer goes to
     * container, and root goes to frameLayout.
     */
    public ListItemBinding6(FrameLayout rootView, ConstraintLayout startContainer, FrameLayout root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView footerView) {
        this.rootView = rootView;
        this.container = startContainer;
        this.frameLayout = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public static ListItemBinding6 inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed with attachToRoot false, so it supplies layout parameters but the
        // item is not added to it.
        View root = inflater.inflate(2131624443, parent, false);
        // id always holds the last id tested, so after any failed lookup it names the first
        // missing child.
        int id = 2131428410;
        if (((ImageView) ViewBindings.findChildViewById(root, 2131428410)) != null) {
            id = 2131429136;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131429136)) != null) {
                id = 2131429208;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131429208)) != null) {
                    id = 2131429859;
                    ConstraintLayout startContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131429859);
                    if (startContainer != null) {
                        // The layout root must be a carbon FrameLayout, or this cast throws a
                        // ClassCastException.
                        FrameLayout root2 = (FrameLayout) root;
                        id = 2131430105;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131430105);
                        if (titleView != null) {
                            id = 2131430112;
                            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131430112);
                            if (subtitleView != null) {
                                id = 2131430118;
                                AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131430118);
                                if (footerView != null) {
                                    id = 2131430331;
                                    if (((TextView) ViewBindings.findChildViewById(root, 2131430331)) != null) {
                                        return new ListItemBinding6(root2, startContainer, root2, titleView, subtitleView, footerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message ends with that child's
        // resource name, so the exception says which view the layout lacks.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(stringlookup.StringTable.get(20092).concat(resourceName));
    }

  /** The layout's root view. */
  public FrameLayout getRoot() {
    return rootView;
  }
}
