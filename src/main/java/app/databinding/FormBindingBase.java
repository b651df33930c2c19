/*
 * Holds the views of a password-change form for a data-binding class. It takes most views from its
 * constructor arguments and looks up four more by id in the root view, leaving storage of the view
 * model to a subclass's setter. Several password-named fields hold the same objects as fields
 * passed in under other names, so one view can be reached under two fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.password.ChangePasswordViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class FormBindingBase extends f1.g_2 {

	public final AppCompatImageView backIcon;
	public final AppCompatButton saveButton;
	public final AppCompatButton cancelButton;
	public final AppCompatImageView clearIcon;
	public final ConstraintLayout rootLayout;
	public final AppCompatTextView titleText;
	public final TextInputEditText nameInput;
	public final AppCompatTextView subtitleText;
	public final TextInputEditText emailInput;
	public final AppCompatTextView labelText;
	public final AppCompatTextView hintText;
	public final AppCompatTextView errorText;
	public final AppCompatTextView nameErrorText;
	public final AppCompatEditText txtNewPassword;
	public final AppCompatEditText txtConfirmPassword;
	public final AppCompatTextView txtNewPasswordError;
	public final AppCompatTextView txtConfirmPasswordError;
	public final AppCompatTextView passwordError;
	public final AppCompatButton btnBack;
	public final AppCompatTextView txtBack;
	public final View etCurrentPassword;
	public final View etNewPassword;
	/**
	 * Not final, unlike the view fields, so a setItemModel implementation can assign it after
	 * construction.
	 */
	public ChangePasswordViewModel itemModel;

	public FormBindingBase(
			Object bindingComponent,
			View root,
			AppCompatImageView backIcon,
			AppCompatButton saveButton,
			AppCompatButton cancelButton,
			AppCompatImageView clearIcon,
			ConstraintLayout rootLayout,
			AppCompatTextView titleText,
			TextInputEditText nameInput,
			AppCompatTextView subtitleText,
			TextInputEditText emailInput,
			AppCompatTextView labelText,
			AppCompatTextView hintText,
			AppCompatTextView errorText) {
		super(bindingComponent, root, 3);
		this.backIcon = backIcon;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.clearIcon = clearIcon;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.nameInput = nameInput;
		this.subtitleText = subtitleText;
		this.emailInput = emailInput;
		this.labelText = labelText;
		this.hintText = hintText;
		this.errorText = errorText;
		// These six fields reuse constructor arguments: nameErrorText and txtConfirmPasswordError
		// both hold subtitleText, txtNewPassword holds emailInput, txtConfirmPassword holds
		// nameInput, txtNewPasswordError holds labelText, and passwordError holds hintText.
		// Changing text through either name changes the same view.
		this.nameErrorText = subtitleText;
		this.txtNewPassword = emailInput;
		this.txtConfirmPassword = nameInput;
		this.txtNewPasswordError = labelText;
		this.txtConfirmPasswordError = subtitleText;
		this.passwordError = hintText;
		// These four lookups run after the field copies, on the root view. findViewById returns
		// null when the root has no view with that id, which leaves the field null. Its generic
		// return takes the field's type, so a view of another class at that id throws
		// ClassCastException here.
		this.btnBack = root.findViewById(R.id.btnBack);
		this.txtBack = root.findViewById(R.id.txtBack);
		this.etCurrentPassword = root.findViewById(R.id.etCurrentPassword);
		this.etNewPassword = root.findViewById(R.id.etNewPassword);
	}

	/**
	 * Each subclass decides how the model is stored and how the form refreshes from it.
	 */
	public abstract void setItemModel(ChangePasswordViewModel itemModel);
}
