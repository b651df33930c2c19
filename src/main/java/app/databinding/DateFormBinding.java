package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer screen's date form (HomeScreenBinding2.form): the date input and its info line.
 */
public final class DateFormBinding {
    public final AppCompatEditText dateField;
    public final DateInfoBinding dateInfo;

    public DateFormBinding(AppCompatEditText dateField, DateInfoBinding dateInfo) {
        this.dateField = dateField;
        this.dateInfo = dateInfo;
    }

    public static DateFormBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.dateField;
        AppCompatEditText dateField = ViewFinder.findChildView(id, view);
        if (dateField == null) {
            throw missingView(view, id);
        }
        id = R.id.dateInfo;
        View dateInfoView = ViewFinder.findChildView(id, view);
        if (dateInfoView == null) {
            throw missingView(view, id);
        }
        DateInfoBinding dateInfo = DateInfoBinding.bind(dateInfoView);
        return new DateFormBinding(dateField, dateInfo);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
