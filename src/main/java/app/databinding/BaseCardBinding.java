/*
 * Abstract holder for the views of a card layout: a container, a MaterialCardView, an icon, an
 * image, title, subtitle, value and note texts, and fifteen lettered text views, along with an
 * investment view model. The constructor only copies each passed view into its final field, and
 * subclasses implement setModel to take the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingBase;
import binding.BindingComponent;
import app.images.InvestmentViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends BindingBase {
    public final LinearLayout container;
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final AppCompatImageView image;
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    public final AppCompatTextView textD;
    public final AppCompatTextView textE;
    public final AppCompatTextView textF;
    public final AppCompatTextView textG;
    public final AppCompatTextView textH;
    public final AppCompatTextView textI;
    public final AppCompatTextView textJ;
    public final AppCompatTextView textK;
    public final AppCompatTextView textL;
    public final AppCompatTextView textM;
    public final AppCompatTextView textN;
    public final AppCompatTextView textO;
    public final AppCompatTextView textNote;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue;

    /**
     * Nothing in this class assigns it, so it stays null until some caller or subclass sets it.
     */
    public InvestmentViewModel model;

    /**
     * The parameter order differs from the field order: icon comes before container and card, and
     * the four named texts come before the lettered ones. Callers must follow this parameter list.
     * All nineteen text arguments share one type, so passing them out of order compiles and
     * silently puts views in the wrong fields.
     */
    public BaseCardBinding(@NonNull BindingComponent bindingComponent, @NonNull View root, AppCompatImageView icon, LinearLayout container, MaterialCardView card, AppCompatImageView image, AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textValue, AppCompatTextView textNote, AppCompatTextView textA, AppCompatTextView textB, AppCompatTextView textC, AppCompatTextView textD, AppCompatTextView textE, AppCompatTextView textF, AppCompatTextView textG, AppCompatTextView textH, AppCompatTextView textI, AppCompatTextView textJ, AppCompatTextView textK, AppCompatTextView textL, AppCompatTextView textM, AppCompatTextView textN, AppCompatTextView textO) {
        // Passes 1 as the third base argument, where the action binding passes 0.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.container = container;
        this.card = card;
        this.image = image;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textValue = textValue;
        this.textNote = textNote;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
    }

    /**
     * Each subclass takes the investment model here; the annotation allows null.
     */
    public abstract void setModel(@androidx.annotation.Nullable InvestmentViewModel model);

}
