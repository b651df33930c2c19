package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's title.
 */
public final class TitleSectionBinding {
    public final AppCompatTextView titleText;

    public TitleSectionBinding(AppCompatTextView titleText) {
        this.titleText = titleText;
    }

    public static TitleSectionBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewFinder.findChildView(id, view);
        if (titleText == null) {
            throw missingView(view, id);
        }
        return new TitleSectionBinding(titleText);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
