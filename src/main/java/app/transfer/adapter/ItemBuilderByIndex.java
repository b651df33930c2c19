package app.transfer.adapter;

import StringLookup.StringTable;

import app.res.ResourceCompat;
import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.util.PnbAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Appends one child span with the table's label. Index 0 picks one color and label pair, and every
 * other index, negative ones included, picks the second.
 */
public final class ItemBuilderByIndex implements Function1<SpannableBuilder, Unit> {

    public final int index;

    public ItemBuilderByIndex(int index) {
        this.index = index;
    }

    @Override
    public final Unit invoke(SpannableBuilder spannableBuilder) {
        // The checked parameter's name is looked up once; the two branches differ in color and label.
        String label = StringTable.getString(637);
        switch (index) {
            case 0: {
                SpannableBuilder sbItem = LinearAnimatorProvider.wrapChecked(spannableBuilder, label, spannableBuilder);
                sbItem.textColor = AccelerateAnimatorFactory.resolveColor(2131100069);
                sbItem.font = ResourceCompat.getFont(PnbAppKt.getAppContext(), 2131296271);
                sbItem.text = StringTable.getString(639);
                sbItem.applySpans();
                spannableBuilder.append(sbItem);

                return Unit.INSTANCE;
            }
            // Any index other than 0 lands here; nothing checks the range.
            default: {
                SpannableBuilder sbItem = LinearAnimatorProvider.wrapChecked(spannableBuilder, label, spannableBuilder);
                sbItem.textColor = AccelerateAnimatorFactory.resolveColor(2131100081);
                sbItem.font = ResourceCompat.getFont(PnbAppKt.getAppContext(), 2131296271);
                sbItem.text = StringTable.getString(638);
                sbItem.applySpans();
                spannableBuilder.append(sbItem);

                return Unit.INSTANCE;
            }
        }
    }

}
