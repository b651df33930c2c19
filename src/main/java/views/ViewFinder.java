package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view binding's child views by id, as the generated bindings do.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the given id inside root (root itself excluded), or null. */
    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The same lookup under the name some screens call it by. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return findChildView(id, root);
    }
}
