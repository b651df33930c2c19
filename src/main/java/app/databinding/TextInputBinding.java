/*
 * Abstract binding with one text input and a label, plus String and AccountViewModel slots set by
 * subclasses; inflate builds it from R.layout.fragment_account_edit_dialog through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import binding.BindingComponent;
import binding.ViewBinding;
import app.account.viewmodel.AccountViewModel;
import com.garvanix.android.R;

public abstract class TextInputBinding extends ViewBinding {
    public final TextInputEditText input;
    public final AppCompatTextView label;
    public final TextInputEditText txtAccountAlias;
    public AccountViewModel mViewModel;
    public String mText;

    public TextInputBinding(BindingComponent bindingComponent, View root, TextInputEditText textInputEditText, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, 2);
        this.input = textInputEditText;
        this.label = appCompatTextView;
        // txtAccountAlias is the same TextInputEditText object as input, so text set through
        // either field shows in both.
        this.txtAccountAlias = textInputEditText;
    }

    public abstract void setText(String text);
    public abstract void setModel(AccountViewModel model);

    public String getText() {
        return mText;
    }

    public AccountViewModel getModel() {
        return mViewModel;
    }

    public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for that layout, which is cast to
        // TextInputBinding at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_account_edit_dialog, parent, attachToParent);
    }
}
