package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's favorite section (DateFormBinding.favoriteSection): the save-as-favorite box and
 * the favorite's name, description and amount inputs.
 */
public final class FavoriteSectionBinding {
    public final AppCompatCheckBox favoriteCheckBox;
    public final AppCompatEditText favoriteNameInput;
    public final AppCompatEditText favoriteDescriptionInput;
    public final AppCompatEditText favoriteAmountInput;

    public FavoriteSectionBinding(AppCompatCheckBox favoriteCheckBox, AppCompatEditText favoriteNameInput, AppCompatEditText favoriteDescriptionInput, AppCompatEditText favoriteAmountInput) {
        this.favoriteCheckBox = favoriteCheckBox;
        this.favoriteNameInput = favoriteNameInput;
        this.favoriteDescriptionInput = favoriteDescriptionInput;
        this.favoriteAmountInput = favoriteAmountInput;
    }

    public static FavoriteSectionBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.favoriteCheckBox;
        AppCompatCheckBox favoriteCheckBox = ViewFinder.findChildView(id, view);
        if (favoriteCheckBox == null) {
            throw missingView(view, id);
        }
        id = R.id.favoriteNameInput;
        AppCompatEditText favoriteNameInput = ViewFinder.findChildView(id, view);
        if (favoriteNameInput == null) {
            throw missingView(view, id);
        }
        id = R.id.favoriteDescriptionInput;
        AppCompatEditText favoriteDescriptionInput = ViewFinder.findChildView(id, view);
        if (favoriteDescriptionInput == null) {
            throw missingView(view, id);
        }
        id = R.id.favoriteAmountInput;
        AppCompatEditText favoriteAmountInput = ViewFinder.findChildView(id, view);
        if (favoriteAmountInput == null) {
            throw missingView(view, id);
        }
        return new FavoriteSectionBinding(favoriteCheckBox, favoriteNameInput, favoriteDescriptionInput, favoriteAmountInput);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
