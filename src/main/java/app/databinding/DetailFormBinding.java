package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;

import state.StateModel;

/**
 * Abstract holder for the 73 views of the detail form. Subclasses pass them in and implement
 * setViewModel.
 */
public abstract class DetailFormBinding extends f1.g_2 {

    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public StateModel viewModel;

    public final AppCompatButton button;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout constraintLayout;

    public final View divider;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    /**
     * textView1 to textView13 are view arguments 8 to 20. The number in a text view's name is not
     * its argument position.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    /**
     * The three layouts are arguments 21 to 23, between textView13 and textView14, so the text
     * view numbering runs straight across them.
     */
    public final LinearLayoutCompat linearLayout1;

    public final LinearLayoutCompat linearLayout2;

    public final LinearLayoutCompat linearLayout3;

    public final ProgressBar progressBar1;

    public final ProgressBar progressBar2;

    /**
     * imageView4 is argument 26. The text views, layouts and progress bars separate it from
     * imageView1 to imageView3, which are arguments 5 to 7.
     */
    public final AppCompatImageView imageView4;

    public final AppCompatTextView textView14;

    /**
     * autoFormatEditText1 (argument 28) and autoFormatEditText2 (argument 45) each break the text
     * view run. textView15 is argument 29 and textView31 is argument 46.
     */
    public final AutoFormatEditText autoFormatEditText1;

    public final AppCompatTextView textView15;

    public final AppCompatTextView textView16;

    public final AppCompatTextView textView17;

    public final AppCompatTextView textView18;

    public final AppCompatTextView textView19;

    public final AppCompatTextView textView20;

    public final AppCompatTextView textView21;

    public final AppCompatTextView textView22;

    public final AppCompatTextView textView23;

    public final AppCompatTextView textView24;

    public final AppCompatTextView textView25;

    public final AppCompatTextView textView26;

    public final AppCompatTextView textView27;

    public final AppCompatTextView textView28;

    public final AppCompatTextView textView29;

    public final AppCompatTextView textView30;

    public final AutoFormatEditText autoFormatEditText2;

    public final AppCompatTextView textView31;

    public final AppCompatTextView textView32;

    public final AppCompatTextView textView33;

    public final AppCompatTextView textView34;

    public final AppCompatTextView textView35;

    public final AppCompatTextView textView36;

    public final AppCompatTextView textView37;

    public final AppCompatTextView textView38;

    public final AppCompatTextView textView39;

    public final AppCompatTextView textView40;

    public final AppCompatTextView textView41;

    public final AppCompatTextView textView42;

    public final AppCompatTextView textView43;

    public final AppCompatTextView textView44;

    public final AppCompatTextView textView45;

    public final AppCompatTextView textView46;

    public final AppCompatTextView textView47;

    public final AppCompatTextView textView48;

    public final AppCompatTextView textView49;

    public final AppCompatTextView textView50;

    public final AppCompatTextView textView51;

    public final AppCompatTextView textView52;

    public final AppCompatTextView textView53;

    public final AppCompatTextView textView54;

    public final AppCompatTextView textView55;

    public final AppCompatTextView textView56;

    public final AppCompatTextView textView57;

    public final AppCompatTextView textView58;

    /**
     * Stores each argument unchanged, with no null check. Because the fields are final, a null
     * argument leaves its field null for good. Most neighbouring parameters share the
     * AppCompatTextView type, so a mismatch in a subclass's super call compiles and binds the
     * wrong view. The order is 7 leading views, 13 text views, 3 layouts, 2 progress bars and 1
     * image. That puts textView14 at argument 27 and textView58 last at 73.
     */
    public DetailFormBinding(f1.d_2 component, View view, AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout, View divider, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, LinearLayoutCompat linearLayout1, LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3, ProgressBar progressBar1, ProgressBar progressBar2, AppCompatImageView imageView4, AppCompatTextView textView14, AutoFormatEditText autoFormatEditText1, AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30, AutoFormatEditText autoFormatEditText2, AppCompatTextView textView31, AppCompatTextView textView32, AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView textView35, AppCompatTextView textView36, AppCompatTextView textView37, AppCompatTextView textView38, AppCompatTextView textView39, AppCompatTextView textView40, AppCompatTextView textView41, AppCompatTextView textView42, AppCompatTextView textView43, AppCompatTextView textView44, AppCompatTextView textView45, AppCompatTextView textView46, AppCompatTextView textView47, AppCompatTextView textView48, AppCompatTextView textView49, AppCompatTextView textView50, AppCompatTextView textView51, AppCompatTextView textView52, AppCompatTextView textView53, AppCompatTextView textView54, AppCompatTextView textView55, AppCompatTextView textView56, AppCompatTextView textView57, AppCompatTextView textView58) {
        super(component, view, 1);
        this.button = button;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.imageView4 = imageView4;
        this.textView14 = textView14;
        this.autoFormatEditText1 = autoFormatEditText1;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.autoFormatEditText2 = autoFormatEditText2;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
    }

    public abstract void setViewModel(StateModel stateModel);
}
