package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvanix.android.R;

/**
 * The views of layout/fragment_investment_challenge that InvestmentChallengeDialogFragment and its
 * listeners use.
 */
public final class InvestmentChallengeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FragmentContainerView mapContainer;
  public final AppCompatTextView tvLocation;
  public final AppCompatTextView tvTransactionId;
  public final AppCompatTextView tvExpiry;
  public final ProgressBar progressBar;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;

  private InvestmentChallengeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.mapContainer = rootView.findViewById(R.id.mapContainer);
    this.tvLocation = rootView.findViewById(R.id.tvLocation);
    this.tvTransactionId = rootView.findViewById(R.id.tvTransactionId);
    this.tvExpiry = rootView.findViewById(R.id.tvExpiry);
    this.progressBar = rootView.findViewById(R.id.progressBar);
    this.primaryButton = rootView.findViewById(R.id.primaryButton);
    this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
  }

  public static InvestmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new InvestmentChallengeBinding((LinearLayout) root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
