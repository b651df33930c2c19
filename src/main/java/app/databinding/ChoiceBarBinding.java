package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import item.ItemModel;
import app.di.component.GlobalMessageDialog;

/**
 * Abstract. The constructor sets neither model field, so both stay null until assigned.
 */
public abstract class ChoiceBarBinding extends f1.g_2 {

    public ItemModel itemModel;

    public GlobalMessageDialog.GlobalMessageData messageData;

    public final LinearLayoutCompat linearLayout1;

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final LinearLayoutCompat linearLayout2;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public ChoiceBarBinding(Object component, View view, LinearLayoutCompat linearLayout1, AppCompatButton button1, AppCompatButton button2, LinearLayoutCompat linearLayout2, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(component, view, 1);
        this.linearLayout1 = linearLayout1;
        this.button1 = button1;
        this.button2 = button2;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Despite its name, this takes the GlobalMessageData, which matches the messageData field.
     * setListViewModel takes the ItemModel.
     */
    public abstract void setItemViewModel(GlobalMessageDialog.GlobalMessageData globalMessageData);

    public abstract void setListViewModel(ItemModel itemModel);
}
