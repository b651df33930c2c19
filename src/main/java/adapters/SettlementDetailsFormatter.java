package adapters;

import app.spans.SpannableBuilder;
import app.ui.helpers.InsetsListener;
import app.util.StringUtils;

import com.garvanix.android.models.SettlementAccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.StringPool;

/**
 * Writes one line: the prefix built by InsetsListener, the product currency, a space, then the
 * account number grouped by StringUtils.formatWithSpaces.
 */
public final class SettlementDetailsFormatter implements Function1<SpannableBuilder, Unit> {

    public final SettlementAccountData account;
    public final SettlementAccountAdapter adapter;

    public SettlementDetailsFormatter(SettlementAccountData account, SettlementAccountAdapter adapter) {
        this.account = account;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(SpannableBuilder spannableBuilder) {
        // 1) Append currency + account number.
        StringBuilder sb = InsetsListener.newStringBuilder(
                spannableBuilder,
                StringPool.get(36626),
                StringPool.get(36627));

        sb.append(account.getProductCurrency());
        sb.append(' ');
        String accountNumber = account.getAccountNumber();
        sb.append(accountNumber != null ? StringUtils.formatWithSpaces(accountNumber) : "");

        // 2) Set formatted text on the builder.
        String text = sb.toString();
        // The text is set only after the whole line is built, so the builder never shows a partial
        // string.
        spannableBuilder.setText(text);

        // 3) Apply text color.
        spannableBuilder.textColor = adapter.context.getColor(2131100069);

        // Colour and typeface are resolved from the adapter's context on every invoke.
        spannableBuilder.typeface = androidx.core.content.res.ResourcesCompat.getFont(adapter.context, 2131296277);

        // Kotlin Function1 with no result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
