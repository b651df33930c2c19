/*
 * Abstract holder for one button, an icon and two text views, together with the SessionViewModel
 * they display. It only stores the views passed to its constructor in final fields. How item is
 * assigned and rendered is left to the subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;

public abstract class ItemActionBinding2 extends f1.g_2 {
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    // items for binding.
    public SessionViewModel item;

    public ItemActionBinding2(f1.d_2 component,
            View root,
            AppCompatButton button,
            AppCompatImageView icon,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(component, root, 0);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(SessionViewModel vm);
}
