/*
 * Converts a TileConfig into an ML Kit text element, and also holds an overflow-checked long
 * addition and a non-negative size check.
 */
package ocr;

import common.ActivationCodeViewModel;

import app.codec4.TileConfig;
import app.codec4.Transformer;

import messages.MessageAppender;

import android.graphics.Rect;

import com.google.mlkit.vision.text.Text;

import java.util.List;

import strings.StringTable;

public final class ElementConverter implements Transformer {
	@Override
	public Object apply(Object data) {
		TileConfig d = (TileConfig) data;
		List points = BindingContainer.toPoints(d.first);
		String text = d.name;
		// When isEmptyString reports the text, it becomes "", and an unreported language becomes
		// "und"; the frame is the bounding rectangle of the points.
		if (ActivationCodeViewModel.isEmptyString(text)) {
			text = "";
		}
		Rect frame = BindingContainer.boundingRect(points);
		String language = d.label;
		if (ActivationCodeViewModel.isEmptyString(language)) {
			language = "und";
		}
		return new Text.a_2(text, frame, points, language);
	}

	// The sum overflowed only if both operands share a sign that the result does not have
	public static long checkedAdd2(long a, long b) {
		long result = a + b;
		// For example, Long.MAX_VALUE plus 1 gives Long.MIN_VALUE: a and b share a sign, while a
		// and the result differ, so it throws.
		if (((a ^ b) < 0) | ((a ^ result) >= 0)) {
			return result;
		}
		throw new ArithmeticException(MessageAppender.build(
			new StringBuilder("overflow: checkedAdd(").append(a).append(", "), b, ")"));
	}

	public static void checkNonNegative(int size, String name) {
		if (size < 0) {
			// A negative size throws with the name, a looked-up separator and the size.
			throw new IllegalArgumentException(name + StringTable.lookup(21162) + size);
		}
	}
}
