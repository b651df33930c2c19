/*
 * Holds the views of an onboarding list screen: two buttons, two layouts, two progress bars, two
 * RecyclerViews and three text views, all handed in by a subclass. It also has a public
 * OnboardingViewModel field and an abstract setViewModel for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;

public abstract class ListBinding2 extends f1.g_2 {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public OnboardingViewModel viewModel;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    /**
     * carbonLayout is the carbon.widget ConstraintLayout from the import. constraintLayout is the
     * androidx class, written out in full because the short name is already taken.
     */
    public final ConstraintLayout carbonLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    /**
     * Nothing here sets an adapter or layout manager on either list, and a RecyclerView shows
     * nothing without them.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    public ListBinding2(f1.d_2 bindingComponent, View root
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , ConstraintLayout carbonLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , ProgressBar firstProgress
        , ProgressBar secondProgress
        , RecyclerView firstList
        , RecyclerView secondList
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.carbonLayout = carbonLayout;
        this.constraintLayout = constraintLayout;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
