/*
 * Holds a constraint-layout root with its title and subtitle text views, all set once in the
 * constructor.
 */
package layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViews {
	public final TextView subtitle;
	public final ConstraintLayout root;
	public final TextView title;

	public LayoutViews(ConstraintLayout root, TextView title, TextView subtitle) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
	}
}
