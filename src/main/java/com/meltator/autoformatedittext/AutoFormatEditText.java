/*
 * Numeric text field that rewrites its own contents after every edit: the text is normalized with
 * a replacement, split at a separator, its whole part parsed as a double and reformatted with a
 * DecimalFormat pattern, and the piece after the separator appended unchanged. The constructor
 * caps the length and limits input to digits from XML attributes. onTextChanged re-enters itself
 * through setText, so the formatting flag turns the nested call into a no-op. commaCount carries
 * the number of ',' characters in the previous formatted whole part, so the cursor can shift when
 * that number changes.
 */
package com.meltator.autoformatedittext;

import resources.AndroidTextBase;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import strings.StringTable;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class AutoFormatEditText extends EditText {
    public boolean allowNegative;
    /**
     * Number of ',' characters in the whole part after the last reformat, compared with the new
     * count on each edit.
     */
    public int commaCount;
    /**
     * True only while onTextChanged is rewriting the text.
     */
    public boolean formatting;

    public AutoFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputFilter(attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, AndroidTextBase.ATTRS);
            try {
                this.allowNegative = array.getBoolean(0, false);
            } finally {
                array.recycle();
            }
        }
        // Sign input is off and allowNegative is passed as the decimal flag, so the attribute must
        // be read before this call.
        setKeyListener(new DigitsKeyListener(false, this.allowNegative));
    }

    private void setInputFilter(AttributeSet attrs) {
        // Default when no attributes or no android:maxLength are given; setText also passes
        // through this filter, so reformatted text is cut to the limit too.
        int maxLength = 19;
        if (attrs != null) {
            int[] rId = {android.R.attr.maxLength};
            TypedArray array = getContext().obtainStyledAttributes(attrs, rId);
            try {
                maxLength = array.getInteger(0, 19);
            } finally {
                array.recycle();
            }
        }
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLength);
        setFilters(new InputFilter[]{filter});
    }

    @Override // android.widget.TextView
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.formatting) {
            return;
        }
        if (s.length() > 0) {
            String replacement = StringTable.get(27929);
            String separator = StringTable.get(27930);
            int i = start;
            // Each early return below clears this flag itself; leaving it set would make every
            // later edit skip formatting.
            this.formatting = true;
            StringBuilder cleanString = new StringBuilder();
            boolean containsDecimalSeparator = true;
            try {
                String newString = s.toString().replace(StringTable.get(27931), replacement);
                String prefix = StringTable.get(27932);
                if (s.toString().startsWith(separator) && s.length() == 1) {
                    setText(prefix);
                    setSelection(getText().toString().length());
                    this.formatting = false;
                    return;
                }
                String rest1;
                if (s.toString().startsWith(separator) && s.length() > 1) {
                    // Each separator character acts as a delimiter; leading ones are skipped and
                    // the run up to the next one is kept, dropping anything after it.
                    StringTokenizer ts = new StringTokenizer(s.toString());
                    String cText = ts.nextToken(separator);
                    setText(prefix + cText.replaceAll(StringTable.get(27933), replacement));
                    // Fixed index 2 regardless of text length; a shorter text throws
                    // IndexOutOfBoundsException, caught below.
                    setSelection(2);
                    this.formatting = false;
                    return;
                }
                if (!newString.contains(separator)) {
                    containsDecimalSeparator = false;
                }
                if (containsDecimalSeparator) {
                    // split takes a regular expression; no pieces or an empty whole part leaves
                    // the text as typed.
                    String[] split = newString.split(StringTable.get(27934));
                    if (split.length == 0) {
                        this.formatting = false;
                        return;
                    } else if (split[0].length() == 0) {
                        this.formatting = false;
                        return;
                    } else {
                        // Only the whole part is parsed and reformatted; the first later piece is
                        // appended verbatim and any further pieces are dropped.
                        double beforeDecimal = Double.parseDouble(split[0]);
                        rest1 = new DecimalFormat(StringTable.get(27935)).format(beforeDecimal);
                        cleanString.append(rest1);
                        cleanString.append(separator);
                        if (split.length > 1) {
                            cleanString.append(split[1]);
                        }
                    }
                } else {
                    double parsed = Double.parseDouble(newString);
                    rest1 = new DecimalFormat(StringTable.get(27936)).format(parsed);
                    cleanString.append(rest1);
                }
                // Any insertion puts the cursor one past start, however many characters were
                // added; a deletion leaves it at start, e.g. typing at start 3 gives 4.
                int selection = start + (count == 0 ? 0 : 1);
                char[] acs = rest1.toCharArray();
                int commaCounter = 0;
                int length = acs.length;
                int i2 = 0;
                while (i2 < length) {
                    char ac = acs[i2];
                    if (ac == ',') {
                        commaCounter++;
                    }
                    i2++;
                }
                // A changed count shifts the cursor one more in the edit's direction: an insert at
                // start 3 raising the count from 0 to 1 ends at 5; a delete at start 5 lowering it
                // from 2 to 1 ends at 4.
                if (commaCounter >= 1 && this.commaCount != commaCounter) {
                    selection += count == 0 ? -1 : 1;
                    this.commaCount = commaCounter;
                }
                if (commaCounter == 0 && count == 0 && this.commaCount != commaCounter) {
                    selection--;
                    this.commaCount = commaCounter;
                }
                if (count != 0 || cleanString.toString().contains(separator) || this.commaCount == commaCounter) {
                    i = selection;
                } else {
                    this.commaCount = commaCounter;
                }
                setText(cleanString.toString());
                // setSelection throws outside 0..length, e.g. a delete at start 0 that changes the
                // count gives -1, clamped to 0.
                if (i > cleanString.toString().length()) {
                    i = cleanString.toString().length();
                } else if (i < 0) {
                    i = 0;
                }
                setSelection(i);
            } catch (NumberFormatException error) {
                error.printStackTrace();
            } catch (IndexOutOfBoundsException error2) {
                error2.printStackTrace();
            }
        }
        // Reached after caught parse or index errors as well, so the next edit is formatted again.
        this.formatting = false;
    }
}
