/*
 * Inflates a list row whose root is a LinearLayoutCompat and collects its icon and label by id. If
 * a child is missing, it throws a NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import strings.StringTable;
import views.ViewFinder;

public final class ListItemBinding3 {

    public final LinearLayoutCompat container;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final LinearLayoutCompat root;

    public ListItemBinding3(LinearLayoutCompat root, LinearLayoutCompat container2,
            AppCompatImageView icon2, AppCompatTextView label2) {
        this.root = root;
        this.container = container2;
        this.icon = icon2;
        this.label = label2;
    }

    public static ListItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves the row detached, so the caller must add it.
        // parent only supplies the layout parameters.
        View root2 = inflater.inflate(2131624402, parent, false);
        // root and container end up as the same view object, both cast from the inflated root.
        LinearLayoutCompat container2 = (LinearLayoutCompat) root2;
        int i = 2131428375;
        AppCompatImageView icon2 = (AppCompatImageView) ViewFinder.findChildView(2131428375, root2);
        if (icon2 != null) {
            i = 2131430154;
            AppCompatTextView label2 = (AppCompatTextView) ViewFinder.findChildView(2131430154, root2);
            if (label2 != null) {
                return new ListItemBinding3((LinearLayoutCompat) root2, container2, icon2, label2);
            }
        }
        // i holds the id of the failed lookup: the icon's id if the icon is missing, otherwise the
        // label's.
        throw new NullPointerException(StringTable.get(35068).concat(root2.getResources().getResourceName(i)));
    }
}
