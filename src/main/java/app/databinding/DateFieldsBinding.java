package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's date inputs: the send date and the from and to dates of a schedule.
 */
public final class DateFieldsBinding {
    public final AppCompatEditText dateField;
    public final AppCompatEditText fromDateField;
    public final AppCompatEditText toDateField;

    public DateFieldsBinding(AppCompatEditText dateField, AppCompatEditText fromDateField, AppCompatEditText toDateField) {
        this.dateField = dateField;
        this.fromDateField = fromDateField;
        this.toDateField = toDateField;
    }

    public static DateFieldsBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.dateField;
        AppCompatEditText dateField = ViewFinder.findChildView(id, view);
        if (dateField == null) {
            throw missingView(view, id);
        }
        id = R.id.fromDateField;
        AppCompatEditText fromDateField = ViewFinder.findChildView(id, view);
        if (fromDateField == null) {
            throw missingView(view, id);
        }
        id = R.id.toDateField;
        AppCompatEditText toDateField = ViewFinder.findChildView(id, view);
        if (toDateField == null) {
            throw missingView(view, id);
        }
        return new DateFieldsBinding(dateField, fromDateField, toDateField);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
