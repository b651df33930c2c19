package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

/** Base of ProgressStatusBinding: holds the views it maps and its viewModel. */
public abstract class ListBinding4 extends f1.g_2 {
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public OnboardingViewModel viewModel;

    protected ListBinding4(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatImageView imageView, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = root.findViewById(R.id.titleText);
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
