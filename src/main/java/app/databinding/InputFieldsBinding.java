package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's inputs that lose focus while the date picker is open.
 */
public final class InputFieldsBinding {
    public final AppCompatEditText primaryInput;
    public final AppCompatEditText secondaryInput;
    public final AppCompatEditText lockedInput;

    public InputFieldsBinding(AppCompatEditText primaryInput, AppCompatEditText secondaryInput, AppCompatEditText lockedInput) {
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.lockedInput = lockedInput;
    }

    public static InputFieldsBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.primaryInput;
        AppCompatEditText primaryInput = ViewFinder.findChildView(id, view);
        if (primaryInput == null) {
            throw missingView(view, id);
        }
        id = R.id.secondaryInput;
        AppCompatEditText secondaryInput = ViewFinder.findChildView(id, view);
        if (secondaryInput == null) {
            throw missingView(view, id);
        }
        id = R.id.lockedInput;
        AppCompatEditText lockedInput = ViewFinder.findChildView(id, view);
        if (lockedInput == null) {
            throw missingView(view, id);
        }
        return new InputFieldsBinding(primaryInput, secondaryInput, lockedInput);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
