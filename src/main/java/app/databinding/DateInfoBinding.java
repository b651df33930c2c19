package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The date form's info line: its root, shown once a date is picked, and its text.
 */
public final class DateInfoBinding {
    public final View root;
    public final AppCompatTextView infoText;

    public DateInfoBinding(View root, AppCompatTextView infoText) {
        this.root = root;
        this.infoText = infoText;
    }

    public static DateInfoBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.infoText;
        AppCompatTextView infoText = ViewFinder.findChildView(id, view);
        if (infoText == null) {
            throw missingView(view, id);
        }
        return new DateInfoBinding(view, infoText);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
