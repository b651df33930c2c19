package app.databinding;

import android.view.View;

import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer content's bank list section: its grid card.
 */
public final class BankListBinding {
    public final MaterialCardView gridCard;

    public BankListBinding(MaterialCardView gridCard) {
        this.gridCard = gridCard;
    }

    public static BankListBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.gridCard;
        MaterialCardView gridCard = ViewFinder.findChildView(id, view);
        if (gridCard == null) {
            throw missingView(view, id);
        }
        return new BankListBinding(gridCard);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
