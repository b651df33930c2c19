/*
 * Converts a ParcelableConfig into an ML Kit text line, turning each of its steps into an element
 * through ElementConverter. It also pulls out and decodes the middle segment of a three-part
 * token.
 */
package ocr;

import common.ActivationCodeViewModel;

import app.codec4.ListWrappers;
import app.codec4.ParcelableConfig;
import app.codec4.Transformer;

import android.graphics.Rect;
import android.util.Base64;

import com.google.mlkit.vision.text.Text;

import java.util.Arrays;
import java.util.List;

import strings.StringTable;

public final class TextLineConverter implements Transformer {
	public static final int DEFAULT_VALUE = 0;

	@Override
	public Object apply(Object data) {
		ParcelableConfig d = (ParcelableConfig) data;
		List points = BindingContainer.toPoints(d.start);
		String text = d.label;
		if (ActivationCodeViewModel.isEmptyString(text)) {
			text = "";
		}
		Rect frame = BindingContainer.boundingRect(points);
		String language = d.hint;
		if (ActivationCodeViewModel.isEmptyString(language)) {
			language = "und";
		}
		// The steps array becomes a list, which is passed through a new ElementConverter to make
		// the line's elements.
		List elements = (List) ListWrappers.wrap(Arrays.asList(d.steps), new ElementConverter());
		return new Text.Line(text, frame, points, language, elements);
	}

	public static String decodeBase64Payload(String jwt) {
		String[] parts = jwt.split(StringTable.lookup(21033));
		// Input that does not split into exactly three parts gives null; the middle part is
		// decoded as URL-safe Base64 with no padding or wrapping.
		if (parts == null || parts.length != 3) {
			return null;
		}
		byte[] data = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		if (data == null) {
			return StringTable.lookup(21034);
		}
		return new String(data);
	}
}
