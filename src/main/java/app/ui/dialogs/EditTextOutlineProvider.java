/*
 * Supplies the edit text's outline: a rectangle of its width and height when ViewUtils.isRect
 * accepts M, otherwise the outline of N after N's bounds are set to the same size.
 */
package app.ui.dialogs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.EditText;

import util.ViewUtils;

public final class EditTextOutlineProvider extends ViewOutlineProvider {
    public final EditText editText;

    public EditTextOutlineProvider(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (ViewUtils.isRect(editText.M))
            outline.setRect(0, 0, editText.getWidth(), editText.getHeight());
        else {
            // Bounds go first because the outline is read from N as currently sized.
            editText.N.setBounds(0, 0, editText.getWidth(), editText.getHeight());
            editText.N.getOutline(outline);
        }
    }
}
