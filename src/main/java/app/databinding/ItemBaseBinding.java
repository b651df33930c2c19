/*
 * Abstract binding base that holds a CardlessWithdrawalViewModel item and leaves setItem for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;
import f1.g_2;

public abstract class ItemBaseBinding extends g_2 {
    public CardlessWithdrawalViewModel item;

    public ItemBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItem(CardlessWithdrawalViewModel viewModel);
}
