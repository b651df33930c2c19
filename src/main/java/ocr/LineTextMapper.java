/*
 * Maps an ML Kit text line to its text; any other input throws ClassCastException.
 */
package ocr;

import app.codec4.Transformer;

import com.google.mlkit.vision.text.Text;

public final class LineTextMapper implements Transformer {
	public static final LineTextMapper INSTANCE = new LineTextMapper();

	@Override
	public final Object apply(Object data) {
		return ((Text.Line) data).getText();
	}
}
