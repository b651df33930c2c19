/*
 * Abstract holder for a button, an avatar and five text views (title, subtitle, amount, date and
 * status), plus the AuthViewModel they show. The constructor only copies the views it is given
 * into final fields. All binding logic, including setItem, belongs to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.mfa3.AuthViewModel;

public abstract class ProfileCardBinding2 extends f1.g_2 {

    public final AppCompatButton button;
    public final AppCompatImageView avatar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    // items for binding.
    public AuthViewModel item;

    public ProfileCardBinding2(f1.d_2 component,
            View root,
            AppCompatButton button,
            AppCompatImageView avatar, AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView amountText,
            AppCompatTextView dateText,
            AppCompatTextView statusText) {
        super(component, root, 1);
        this.button = button;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setItem(AuthViewModel vm);
}
