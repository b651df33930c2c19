package app.databinding;

import android.view.View;

/** Base of RecyclerBinding: holds the views it maps. */
public abstract class ContactUsBinding extends f1.g_2 {
    public final View items;

    protected ContactUsBinding(Object bindingComponent, View root, View items) {
        super(bindingComponent, root, 0);
        this.items = items;
    }
}
