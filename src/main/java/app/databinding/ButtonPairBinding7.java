package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;
import item.ItemModel;

/**
 * Abstract holder for two buttons and two text views bound to an ItemModel. The subclass
 * implements setViewModel.
 */
public abstract class ButtonPairBinding7 extends ViewBinding {
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatTextView text;
    public final AppCompatTextView text1;
    public ItemModel mViewModel;

    public ButtonPairBinding7(BindingComponent bindingComponent, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, 0);
        this.button1 = appCompatButton;
        this.button2 = appCompatButton2;
        this.text = appCompatTextView;
        this.text1 = appCompatTextView2;
    }

    public abstract void setItem(ItemModel model);
}
