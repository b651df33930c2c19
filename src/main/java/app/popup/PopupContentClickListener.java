package app.popup;

import android.view.View;

import app.popup.d_2;

public final class PopupContentClickListener implements View.OnClickListener {
    public final d_2 this$0;

    public PopupContentClickListener(d_2 popup) {
        this.this$0 = popup;
    }

    @Override
    public final void onClick(View view) {
        // a click on the content triggers no action
    }
}
