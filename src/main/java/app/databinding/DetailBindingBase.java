/*
 * Holds the views of one screen for a binding subclass, along with the InvestmentViewModel it
 * binds to. Twenty-two views arrive through the constructor, the rest are found under root by id,
 * and subclasses supply setViewModel. Every view field is final and set once, so a view missing
 * from the layout stays null for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class DetailBindingBase extends f1.g_2 {

    public final AppCompatButton buttonAction;
    public final FrameLayout frameContainer;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textFive;
    public final TextView textFour;
    public final AppCompatTextView textNine;
    public final TextView textOne;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textTen;
    public final AppCompatTextView textThirteen;
    public final TextView textThree;
    public final AppCompatTextView textTwelve;
    public final TextView textTwo;
    public final AppCompatButton rightButton;
    public final AppCompatButton leftButton;
    public final AppCompatButton secondButton;
    /**
     * A plain View, not a listener object; it holds whatever root.findViewById returns for
     * R.id.listener.
     */
    public final View listener;
    public final AppCompatImageView iconImage;
    public final AppCompatButton btnContainer;
    public final AppCompatButton firstButton;
    public final LinearLayoutCompat llEvreZa;
    public final AppCompatTextView labelText;
    public final MaterialCardView cvSourcePeso;
    public final MaterialCardView cvSource;
    public final MaterialCardView cvSourceDollar;
    public final MaterialCardView cvSourceDollarNew;
    public final LinearLayoutCompat llPeso;
    public final LinearLayoutCompat llDollar;
    /**
     * Not set by the constructor; it stays null until some code assigns it, so binding logic
     * reading it must allow null.
     */
    public InvestmentViewModel viewModel;

    /**
     * Arguments are stored as given with no null checks, so a subclass must cast its binding slots
     * to the declared types before calling this.
     */
    public DetailBindingBase(Object bindingComponent, View root, AppCompatButton buttonAction, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, MaterialCardView cardFive, MaterialCardView cardSix, FrameLayout frameContainer, AppCompatImageView imageView, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen) {
        super(bindingComponent, root, 1);
        this.buttonAction = buttonAction;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        // findViewById searches root and all its descendants and returns null when no view has the
        // id, so each looked-up field can be null; a match of another class throws
        // ClassCastException at the assignment.
        this.rightButton = root.findViewById(R.id.rightButton);
        this.leftButton = root.findViewById(R.id.leftButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.listener = root.findViewById(R.id.listener);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.btnContainer = root.findViewById(R.id.btnContainer);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.llEvreZa = root.findViewById(R.id.llEvreZa);
        this.labelText = root.findViewById(R.id.labelText);
        this.cvSourcePeso = root.findViewById(R.id.cvSourcePeso);
        this.cvSource = root.findViewById(R.id.cvSource);
        this.cvSourceDollar = root.findViewById(R.id.cvSourceDollar);
        this.cvSourceDollarNew = root.findViewById(R.id.cvSourceDollarNew);
        this.llPeso = root.findViewById(R.id.llPeso);
        this.llDollar = root.findViewById(R.id.llDollar);
    }

    /**
     * Implemented by subclasses; nothing in this class calls it.
     */
    public abstract void setViewModel(InvestmentViewModel viewModel);

}
