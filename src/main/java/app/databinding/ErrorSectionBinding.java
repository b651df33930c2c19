package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's error card.
 */
public final class ErrorSectionBinding {
    public final MaterialCardView card;

    public ErrorSectionBinding(MaterialCardView card) {
        this.card = card;
    }

    public static ErrorSectionBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.card;
        MaterialCardView card = ViewFinder.findChildView(id, view);
        if (card == null) {
            throw missingView(view, id);
        }
        return new ErrorSectionBinding(card);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
