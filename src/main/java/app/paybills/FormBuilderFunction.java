/*
 * Fills a span builder with a styled message made of string-table text, two computed blocks and
 * the trimmed value of an edit field. Pieces are appended in a fixed order, each given its text,
 * color and font before commit and append. Colors and fonts come from the fragment's context, so
 * the fragment must be attached, or requireContext throws IllegalStateException.
 */
package app.paybills;

import androidx.appcompat.widget.AppCompatEditText;

import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.mps.actions.MpsAccountSummaryFormatter;
import app.spans.SpanBuilderKt;
import app.spans.SpannableBuilder;
import app.strings.StringLookup;
import app.util.AppCompatEditTextKt;

import com.garvanix.android.R;
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormBuilderFunction implements Function1 {

    public final PayBillsFragmentV2 fragment;

    public final AppCompatEditText editText;

    public final AppCompatEditText valueEditText;

    public FormBuilderFunction(PayBillsFragmentV2 payBillsFragmentV2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        this.fragment = payBillsFragmentV2;
        this.editText = appCompatEditText;
        this.valueEditText = appCompatEditText2;
    }

    @Override
    public final Object invoke(Object p1) {
        SpannableBuilder $this$span = (SpannableBuilder) p1;
        // The first piece is built through wrapChecked with the outer builder and a string-table
        // entry, then given the dark text color and medium font.
        SpannableBuilder spannableBuilderWrapChecked = LinearAnimatorProvider.wrapChecked($this$span, StringLookup.StringTable.getString(35237), $this$span);
        spannableBuilderWrapChecked.text = StringLookup.StringTable.getString(35238);
        spannableBuilderWrapChecked.color = this.fragment.requireContext().getColor(R.color.textDarkNormal);
        spannableBuilderWrapChecked.font = androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sfuitext_medium);
        spannableBuilderWrapChecked.commit();
        $this$span.append(spannableBuilderWrapChecked);
        // The block from PayBillsActionFunction with argument 0 is appended right after the first
        // styled piece, so what it adds appears between that piece and the next plain text.
        SpanBuilderKt.appendBlock($this$span, new PayBillsActionFunction(this.fragment, 0));
        SpannableBuilder spannableBuilder2 = new SpannableBuilder($this$span);
        spannableBuilder2.text = StringLookup.StringTable.getString(35239);
        spannableBuilder2.commit();
        $this$span.append(spannableBuilder2);
        // The block from MpsAccountSummaryFormatter uses the first edit field and is placed
        // between two plain string-table pieces.
        SpanBuilderKt.appendBlock($this$span, new MpsAccountSummaryFormatter(1, this.fragment, this.editText));
        SpannableBuilder spannableBuilder3 = new SpannableBuilder($this$span);
        spannableBuilder3.text = StringLookup.StringTable.getString(35240);
        spannableBuilder3.commit();
        $this$span.append(spannableBuilder3);
        SpannableBuilder spannableBuilder4 = new SpannableBuilder($this$span);
        spannableBuilder4.color = this.fragment.requireContext().getColor(R.color.primaryNormal);
        spannableBuilder4.font = androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sfuitext_demibold);
        // The value field's text is trimmed before it is shown, in primary color and demibold font
        // so it stands out from the dark medium text around it.
        spannableBuilder4.text = AppCompatEditTextKt.trimmedText(this.valueEditText);
        // appendAndCopy returns the builder used for the trailing piece, which is restyled back to
        // the dark color and medium font before its text is set.
        SpannableBuilder this_$iv = LinearAnimatorFactory.appendAndCopy(spannableBuilder4, $this$span, spannableBuilder4, $this$span);
        this_$iv.color = this.fragment.requireContext().getColor(R.color.textDarkNormal);
        this_$iv.font = androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sfuitext_medium);
        this_$iv.text = StringLookup.StringTable.getString(35241);
        this_$iv.commit();
        $this$span.append(this_$iv);
        return Unit.INSTANCE;
    }
}
