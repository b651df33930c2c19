/*
 * View binding for a layout whose root is a LinearLayoutCompat with one text view inside; bind
 * finds that text view by id and wraps both.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding {

	public final LinearLayoutCompat rootView;

	public final AppCompatTextView textView;

	public ItemTextBinding(LinearLayoutCompat rootView, AppCompatTextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	public static ItemTextBinding bind(View rootView) {
		final int id = 2131428622;
		// The search covers rootView's descendants but not rootView itself. A missing view raises
		// NullPointerException naming the resource, and a rootView of another class fails the cast
		// below.
		final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
		if (textView == null) {
			final String resName = rootView.getResources().getResourceName(id);
			throw new NullPointerException(StringLookup.StringTable.getString(2948).concat(resName));
		}
		return new ItemTextBinding((LinearLayoutCompat) rootView, textView);
	}
}
