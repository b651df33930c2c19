package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The info screen's button holder (InfoBinding.viewModelHolder): its primary button.
 */
public final class ButtonHolderBinding {
    public final AppCompatButton btnPrimary;

    public ButtonHolderBinding(AppCompatButton btnPrimary) {
        this.btnPrimary = btnPrimary;
    }

    public static ButtonHolderBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.btnPrimary;
        AppCompatButton btnPrimary = ViewFinder.findChildView(id, view);
        if (btnPrimary == null) {
            throw missingView(view, id);
        }
        return new ButtonHolderBinding(btnPrimary);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
