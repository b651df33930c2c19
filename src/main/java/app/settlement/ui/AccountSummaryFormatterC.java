/*
 * Kotlin callback that fills a span builder with an account line for the settlement fragment. The
 * text is a prefix that InsetsListener.newStringBuilder builds from the builder and two
 * string-table entries, then the product currency, a space, and the account number spaced by
 * StringUtils.formatWithSpaces. The span then gets a color and a font from the fragment's context.
 */
package app.settlement.ui;

import androidx.fragment.app.Fragment;

import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import app.ui.helpers.InsetsListener;
import app.util.StringUtils;

import com.garvanix.android.models.SettlementAccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSummaryFormatterC implements Function1 {

    public final SettlementAccountData accountData;
    public final SettlementAccountFragment fragment;

    public AccountSummaryFormatterC(SettlementAccountData settlementAccountData, SettlementAccountFragment settlementAccountFragment) {
        this.accountData = settlementAccountData;
        this.fragment = settlementAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        StringBuilder m = InsetsListener.newStringBuilder(spannableBuilder, StringTable.get(2887), StringTable.get(2888));
        m.append(this.accountData.getProductCurrency());
        m.append(' ');
        String accountNumber = this.accountData.getAccountNumber();
        // A null account number leaves the text ending in the currency plus a trailing space, for
        // example "USD ".
        spannableBuilder.setText(m.append(accountNumber != null ? StringUtils.formatWithSpaces(accountNumber) : "").toString());
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is detached, so invoke
        // this only while it is attached.
        spannableBuilder.color = fragment.requireContext().getColor(2131100069);
        spannableBuilder.font = ResourceCompat.getFont(fragment.requireContext(), 2131296277);
        return Unit.INSTANCE;
    }
}
