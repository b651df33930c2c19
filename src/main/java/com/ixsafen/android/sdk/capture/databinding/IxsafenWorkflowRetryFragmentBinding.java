package com.ixsafen.android.sdk.capture.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixsafen.android.sdk.capture.R;

/**
 * View binding of layout/ixsafen_workflow_retry_fragment: the retry screen's title, description
 * and button.
 */
public final class IxsafenWorkflowRetryFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final Button retryButton;

    private IxsafenWorkflowRetryFragmentBinding(LinearLayout rootView, TextView title, TextView description, Button retryButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IxsafenWorkflowRetryFragmentBinding bind(View view) {
        return new IxsafenWorkflowRetryFragmentBinding((LinearLayout) view,
            view.findViewById(R.id.title), view.findViewById(R.id.description), view.findViewById(R.id.retryButton));
    }
}
