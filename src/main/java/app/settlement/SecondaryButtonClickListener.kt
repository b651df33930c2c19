package app.settlement

import android.view.View
import app.onboarding.ClickListener

/**
 * The settlement success sheet's secondary button (kind 1, the one made): it closes the sheet without
 * going on, as its primary button does, so it hands on to that button's listener (ClickListener's
 * kind 1).
 */
class SecondaryButtonClickListener(target: Any, kind: Int) :
    View.OnClickListener by ClickListener(target, kind)
