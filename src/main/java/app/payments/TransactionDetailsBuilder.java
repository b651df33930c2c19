/*
 * Fills a SpannableBuilder with the transaction details text, as a Kotlin Function1 that returns
 * Unit. Styled text spans alternate with blocks added through SpanBuilderKt.appendBlock; four
 * blocks are built from the activity and one from subtitle. The label string becomes the text of
 * one colored span. Fixed text comes from StringLookup.StringTable by index, and each span is
 * created either fresh from the builder or from the previous span through
 * LinearAnimatorFactory.appendAndCopy.
 */
package app.payments;

import com.garvanix.android.ui.manage.ManageTransactionDetails;

import app.mfa.DataLoadHandler;
import app.mfa.ResponseHandler;
import app.mfa.TransactionCallback;
import app.mfa.TransactionConfirmCallback;
import app.mfa.qr.InquiryDetailsLambda;
import app.res.ResourceCompat;
import app.spans.SpanBuilderKt;
import app.spans.SpannableBuilder;
import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionDetailsBuilder implements Function1 {
   public final ManageTransactionDetails activity;
   /**
    * Used only as the text of labelSpan.
    */
   public final String label;
   /**
    * Used only by the InquiryDetailsLambda block.
    */
   public final String subtitle;

   public TransactionDetailsBuilder(ManageTransactionDetails activity, String label, String subtitle) {
      this.activity = activity;
      this.label = label;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object value) {
      SpannableBuilder builder = (SpannableBuilder) value;
      // wrapChecked returns the header span. Like every span that is appended directly, it gets
      // applyStyle before builder.append.
      SpannableBuilder headerSpan = LinearAnimatorProvider.wrapChecked(builder, StringLookup.StringTable.get(30049), builder);
      headerSpan.text = StringLookup.StringTable.get(30050);
      headerSpan.applyStyle();
      builder.append(headerSpan);
      // Blocks sit between spans; their place in this call sequence sets their position among the
      // appended spans.
      SpanBuilderKt.appendBlock(builder, new TransactionConfirmCallback(activity, 2));
      // labelSpan gets the same color id and font id that the fourth, sixth and seventh rows use
      // later.
      SpannableBuilder labelSpan = new SpannableBuilder(builder);
      labelSpan.color = AccelerateAnimatorFactory.resolveColor(2131100078);
      labelSpan.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      labelSpan.setText(this.label);
      // appendAndCopy takes labelSpan and the builder and returns afterLabelSpan; labelSpan itself
      // is never passed to applyStyle or builder.append here.
      SpannableBuilder afterLabelSpan = LinearAnimatorFactory.appendAndCopy(labelSpan, builder, labelSpan, builder);
      afterLabelSpan.text = StringLookup.StringTable.get(30051);
      afterLabelSpan.applyStyle();
      builder.append(afterLabelSpan);
      SpanBuilderKt.appendBlock(builder, new ResponseHandler(activity, 4));
      SpannableBuilder sectionSpan = new SpannableBuilder(builder);
      sectionSpan.text = StringLookup.StringTable.get(30052);
      sectionSpan.applyStyle();
      builder.append(sectionSpan);
      SpanBuilderKt.appendBlock(builder, new DataLoadHandler(activity, 4));
      // The eight rows form one chain: each appendAndCopy call receives the previous row, and only
      // the last row, eighthRow, gets applyStyle and builder.append.
      SpannableBuilder firstRow = new SpannableBuilder(builder);
      // Fetched once and reused as the text of the first, second, sixth and seventh rows.
      String repeatedText = StringLookup.StringTable.get(30053);
      firstRow.text = repeatedText;
      SpannableBuilder secondRow = LinearAnimatorFactory.appendAndCopy(firstRow, builder, firstRow, builder);
      secondRow.text = repeatedText;
      SpannableBuilder thirdRow = LinearAnimatorFactory.appendAndCopy(secondRow, builder, secondRow, builder);
      thirdRow.text = StringLookup.StringTable.get(30054);
      SpannableBuilder fourthRow = LinearAnimatorFactory.appendAndCopy(thirdRow, builder, thirdRow, builder);
      // Only the fourth, sixth and seventh rows get color and font set; the other rows get neither
      // in this method.
      fourthRow.color = AccelerateAnimatorFactory.resolveColor(2131100078);
      fourthRow.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      fourthRow.text = StringLookup.StringTable.get(30055);
      SpannableBuilder fifthRow = LinearAnimatorFactory.appendAndCopy(fourthRow, builder, fourthRow, builder);
      fifthRow.text = StringLookup.StringTable.get(30056);
      SpannableBuilder sixthRow = LinearAnimatorFactory.appendAndCopy(fifthRow, builder, fifthRow, builder);
      sixthRow.color = AccelerateAnimatorFactory.resolveColor(2131100078);
      sixthRow.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      sixthRow.text = repeatedText;
      SpannableBuilder seventhRow = LinearAnimatorFactory.appendAndCopy(sixthRow, builder, sixthRow, builder);
      seventhRow.color = AccelerateAnimatorFactory.resolveColor(2131100078);
      seventhRow.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
      seventhRow.text = repeatedText;
      SpannableBuilder eighthRow = LinearAnimatorFactory.appendAndCopy(seventhRow, builder, seventhRow, builder);
      eighthRow.text = StringLookup.StringTable.get(30057);
      eighthRow.applyStyle();
      builder.append(eighthRow);
      // The only block built from subtitle; the other four blocks take the activity.
      SpanBuilderKt.appendBlock(builder, new InquiryDetailsLambda(this.subtitle, 2));
      SpannableBuilder noteSpan = new SpannableBuilder(builder);
      noteSpan.text = StringLookup.StringTable.get(30058);
      noteSpan.applyStyle();
      builder.append(noteSpan);
      SpanBuilderKt.appendBlock(builder, new TransactionCallback(activity, 2));
      SpannableBuilder footerSpan = new SpannableBuilder(builder);
      footerSpan.text = StringLookup.StringTable.get(30059);
      footerSpan.applyStyle();
      builder.append(footerSpan);
      // Unit.INSTANCE is returned because the Kotlin lambda this implements produces no value.
      return Unit.INSTANCE;
   }
}
