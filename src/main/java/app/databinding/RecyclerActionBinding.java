package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.belmenia.EnrollmentViewModel;

/** Base of ListActionBinding: holds the views it maps and its itemsModel. */
public abstract class RecyclerActionBinding extends f1.g_2 {
    public final AppCompatButton actionButton;
    public final AppCompatButton appCompatButton1;
    public final RecyclerView recyclerView1;
    public final AppCompatImageView logoView;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public EnrollmentViewModel itemsModel;

    protected RecyclerActionBinding(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatButton appCompatButton1, RecyclerView recyclerView1, AppCompatImageView logoView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.appCompatButton1 = appCompatButton1;
        this.recyclerView1 = recyclerView1;
        this.logoView = logoView;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
    }

    public abstract void setItemsModel(EnrollmentViewModel itemsModel);
}
