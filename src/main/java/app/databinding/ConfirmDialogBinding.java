/*
 * Abstract binding holding a confirm button and a cancel button plus a public SessionViewModel
 * field; subclasses implement setItem, and the component and root go to f1.g_2 with 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui3.SessionViewModel;

public abstract class ConfirmDialogBinding extends f1.g_2 {

	public final AppCompatButton confirmButton;

	public final AppCompatButton cancelButton;

	public SessionViewModel mItem;

	public ConfirmDialogBinding(f1.d_2 bindingComponent, View root,
			AppCompatButton confirmButton, AppCompatButton cancelButton) {
		super(bindingComponent, root, 0);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
	}

	public abstract void setItem(SessionViewModel item);
}
