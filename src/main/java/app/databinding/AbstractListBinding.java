/*
 * Abstract base for a binding over one screen layout. It holds final references to a recycler
 * list, two image views, a button, a frame, a nested scroll view and three text views, plus a
 * mutable EnrollmentViewModel field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import app.belmenia.EnrollmentViewModel;

public abstract class AbstractListBinding extends f1.g_2
{

    public EnrollmentViewModel viewModel;
    public final AppCompatButton button;
    public final AppCompatTextView footerText;
    public final FrameLayout frameLayout;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The arguments do not follow the field order. The three text views arrive as title, subtitle,
     * then footer, with the scroll view and the icon between them. A subclass must pass its views
     * in exactly this order, or the fields point at the wrong widgets.
     */
    public AbstractListBinding(Object bindingcomponent, View view, RecyclerView recyclerview, ImageView imageview, AppCompatButton appcompatbutton, FrameLayout framelayout, AppCompatTextView appcompattextview, NestedScrollView nestedscrollview, AppCompatImageView appcompatimageview, AppCompatTextView appcompattextview1, AppCompatTextView appcompattextview2)
    {
        super(bindingcomponent, view, 1);
        recyclerView = recyclerview;
        imageView = imageview;
        button = appcompatbutton;
        frameLayout = framelayout;
        titleText = appcompattextview;
        scrollView = nestedscrollview;
        iconView = appcompatimageview;
        subtitleText = appcompattextview1;
        footerText = appcompattextview2;
    }

    public abstract void setViewModel(EnrollmentViewModel viewmodelb);
}
