/*
 * Holds the four views of a search bar: an icon, a query EditText, a hint text and a results
 * RecyclerView. A subclass passes them in and they are stored in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends f1.g_2 {
    public final RecyclerView resultsList;
    public final AppCompatTextView hintText;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText queryInput;

    /**
     * Arguments are stored by name, so callers must follow this order, with searchIcon first and
     * resultsList before hintText.
     */
    public SearchBarBinding(f1.d_2 $component, View $root, AppCompatImageView searchIcon, RecyclerView resultsList, AppCompatTextView hintText, AppCompatEditText queryInput) {
        super($component, $root, 0);
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.hintText = hintText;
        this.queryInput = queryInput;
    }
}
