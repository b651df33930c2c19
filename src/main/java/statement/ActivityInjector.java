/*
 * Context-available listener that runs one-time injection for an activity, with the branch chosen
 * by the kind code. Kind 0 treats the activity as a BaseInjectedActivity that is also a
 * StatementOfAccountActivity. Any other kind treats it as a WaiverActivity that is also a
 * UITFWaiverSuitabilityResultActivity. In both branches the injected flag is set before the
 * component is fetched, so a repeated callback does nothing.
 */
package statement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity;
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity;

import app.ui.agreements.WaiverActivity;
import app.di.component.ActivityComponentImpl;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * 0 selects the statement branch and every other value the waiver branch; BaseInjectedActivity
     * registers with 0.
     */
    public final int kind;

    public final BaseActivity activity;

    public ActivityInjector(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(this.kind) {
            case 0:
                BaseInjectedActivity injectedActivity = (BaseInjectedActivity)this.activity;
                if (!injectedActivity.injected) {
                    injectedActivity.injected = true;
                    Object presenter = injectedActivity.generatedComponent();
                    StatementOfAccountActivity statementActivity = (StatementOfAccountActivity)injectedActivity;
                    presenter.getClass();
                }

                return;
            default:
                WaiverActivity waiverActivity = (WaiverActivity)this.activity;
                if (!waiverActivity.injected) {
                    waiverActivity.injected = true;
                    ActivityComponentImpl waiverPresenter = (ActivityComponentImpl)waiverActivity.generatedComponent();
                    UITFWaiverSuitabilityResultActivity resultActivity = (UITFWaiverSuitabilityResultActivity)waiverActivity;
                    waiverPresenter.getClass();
                }

        }
    }
}
