/*
 * Wraps one text view found under a ConstraintLayout root; bind fails at once if that view is
 * missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelBinding2 {

    public final AppCompatTextView text;

    public LabelBinding2(AppCompatTextView text) {
        this.text = text;
    }

    /**
     * If the child lookup gives null, the labeled block breaks out with the missing ID, and its
     * resource name is appended to a string-table message in the thrown NullPointerException. A
     * root that is not a ConstraintLayout throws ClassCastException instead.
     */
    public static LabelBinding2 bind(View view) {
        int id;
        missingId: {
            AppCompatTextView text = (AppCompatTextView) views.ViewFinder.findChildView(2131430055, view);
            if (text == null) {
                id = 2131430055;
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) view;
            return new LabelBinding2(text);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(strings.StringTable.get(36828).concat(missingId));
    }
}
