/*
 * Shared Kotlin Function1 that appends one styled span, with a fixed color, font and text, to the
 * SpannableBuilder it receives.
 */
package app.payments;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrimaryButtonBuilder implements Function1 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final PrimaryButtonBuilder INSTANCE = new PrimaryButtonBuilder();

   @Override
   public final Object invoke(Object value) {
      SpannableBuilder builder = (SpannableBuilder) value;
      SpannableBuilder span = LinearAnimatorProvider.wrapChecked(builder, StringLookup.StringTable.get(30069), builder);
      // Differs from SecondaryButtonBuilder only in this color id and in the two string-table
      // indices.
      span.color = AccelerateAnimatorFactory.resolveColor(2131100090);
      span.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      span.text = StringLookup.StringTable.get(30070);
      span.applyStyle();
      builder.append(span);
      // Returning Unit.INSTANCE meets the Function1 contract for a Kotlin lambda with no result.
      return Unit.INSTANCE;
   }
}
