/*
 * Abstract binding base holding one primary button plus title and subtitle text views. It stores
 * them as final fields and passes the component and root to f1.g_2 with 0, leaving any binding
 * logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonTextBinding extends f1.g_2 {

	public final AppCompatButton primaryButton;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public ButtonTextBinding(f1.d_2 bindingComponent, View root,
			AppCompatButton primaryButton, AppCompatTextView titleText,
			AppCompatTextView subtitleText) {
		super(bindingComponent, root, 0);
		this.primaryButton = primaryButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
