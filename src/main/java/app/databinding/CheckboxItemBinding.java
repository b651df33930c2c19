/*
 * Groups the views of one checkbox row (its root layout, checkbox, title and description) so
 * callers can reach them without repeated lookups.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class CheckboxItemBinding {

    public final AppCompatCheckBox checkBox;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    /**
     * Stores each argument as given, with no checks, so a null argument leaves that field null.
     */
    public CheckboxItemBinding(final LinearLayoutCompat rootLayout, final AppCompatCheckBox checkBox, final AppCompatTextView titleText, final AppCompatTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
