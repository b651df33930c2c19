package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of RecyclerBinding: the contact-us page's list binding, RecyclerBinding9 (ContactUsFragment). */
public abstract class ContactUsBinding extends RecyclerBinding9 {

    protected ContactUsBinding(f1.d_2 bindingComponent, View root, View items) {
        super(bindingComponent, root, (RecyclerView) items);
    }
}
