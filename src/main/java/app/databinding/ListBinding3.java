/*
 * Abstract base for a notification list binding. It stores six views passed in by a subclass and
 * looks up container, subtitleView and titleView in root by id. The model field is not assigned
 * here; setting it is left to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.actions.NotificationViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ListBinding3 extends g_2 {

    public NotificationViewModel model;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final NestedScrollView scrollView;
    public final NestedScrollView scrollContainer;
    public final LinearLayoutCompat container;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ListBinding3(d_2 bindings, View root, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, NestedScrollView scrollView) {
        super(bindings, root, 1);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.scrollView = scrollView;
        // scrollContainer and scrollView hold the same NestedScrollView, so either name reaches
        // one view.
        this.scrollContainer = scrollView;
        // findViewById returns null when root lacks the id, so container, subtitleView and
        // titleView may each be null.
        this.container = root.findViewById(R.id.container);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.titleView = root.findViewById(R.id.titleView);
    }

    public abstract void setViewModel(NotificationViewModel model);
}
