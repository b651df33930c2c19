/*
 * Shared Kotlin Function1 that appends one span, with a fixed color, font and text, to the
 * SpannableBuilder it is given.
 */
package app.payments;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondaryButtonBuilder implements Function1 {
   /**
    * Holds no state, so a single instance is reused by every caller.
    */
   public static final SecondaryButtonBuilder INSTANCE = new SecondaryButtonBuilder();

   @Override
   public final Object invoke(Object value) {
      SpannableBuilder builder = (SpannableBuilder) value;
      SpannableBuilder span = LinearAnimatorProvider.wrapChecked(builder, StringLookup.StringTable.get(30137), builder);
      // This color id matches the label span in TransactionDetailsBuilder; the font id matches
      // PrimaryButtonBuilder.
      span.color = AccelerateAnimatorFactory.resolveColor(2131100078);
      span.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      span.text = StringLookup.StringTable.get(30138);
      span.applyStyle();
      builder.append(span);
      // Unit.INSTANCE is returned because the Kotlin lambda this implements has no result.
      return Unit.INSTANCE;
   }
}
