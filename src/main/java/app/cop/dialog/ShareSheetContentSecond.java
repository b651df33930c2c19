/*
 * Builds a three-part text into the passed SpannableBuilder. The first part is opened by
 * LinearAnimatorProvider.wrapChecked. The middle part is made from it by appendAndCopy and given
 * the default_secondary color and a font resource. The last part is made from the middle one the
 * same way. Only the last builder is applied and appended to the target, and the function returns
 * Unit.
 */
package app.cop.dialog;

import android.content.Context;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import app.util.PnbAppKt;

import com.garvanix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareSheetContentSecond implements Function1 {

   @Override
   public final Object invoke(Object o) {
      SpannableBuilder span = (SpannableBuilder) o;
      SpannableBuilder firstChecked = LinearAnimatorProvider.wrapChecked(span, StringTable.lookup(22597), span);
      firstChecked.text = StringTable.lookup(22598);

      SpannableBuilder styledBuilder = LinearAnimatorFactory.appendAndCopy(firstChecked, span, firstChecked, span);

      styledBuilder.color = AccelerateAnimatorFactory.resolveColor(R.color.default_secondary);
      Context context = PnbAppKt.getAppContext();
      styledBuilder.typeface = ResourceCompat.getFont(context, 2131296271);
      styledBuilder.text = StringTable.lookup(22599);

      SpannableBuilder copyBuilder = LinearAnimatorFactory.appendAndCopy(styledBuilder, span, styledBuilder, span);
      copyBuilder.text = StringTable.lookup(22600);

      copyBuilder.apply();
      span.append(copyBuilder);

      return Unit.INSTANCE;
   }
}
