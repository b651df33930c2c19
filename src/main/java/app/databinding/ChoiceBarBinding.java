package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui3.SessionViewModel;
import app.di.component.GlobalMessageDialog;

/**
 * Abstract. The constructor sets neither model field, so both stay null until assigned.
 */
public abstract class ChoiceBarBinding extends f1.g_2 {

    public SessionViewModel listViewModel;

    public GlobalMessageDialog.GlobalMessageData itemViewModel;

    public final LinearLayoutCompat llEvreZa;

    public final AppCompatButton leftButton;

    public final AppCompatButton rightButton;

    public final LinearLayoutCompat btnContainer;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleLabel;

    public ChoiceBarBinding(Object component, View view, LinearLayoutCompat linearLayout1, AppCompatButton button1, AppCompatButton button2, LinearLayoutCompat linearLayout2, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(component, view, 1);
        this.llEvreZa = linearLayout1;
        this.leftButton = button1;
        this.rightButton = button2;
        this.btnContainer = linearLayout2;
        this.titleLabel = textView1;
        this.subtitleLabel = textView2;
    }

    /**
     * Despite its name, this takes the GlobalMessageData, which matches the itemViewModel field.
     * setListViewModel takes the SessionViewModel.
     */
    public abstract void setItemViewModel(GlobalMessageDialog.GlobalMessageData globalMessageData);

    public abstract void setListViewModel(SessionViewModel listViewModel);
}
