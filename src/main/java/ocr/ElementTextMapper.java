package ocr;

import app.codec4.Transformer;

import com.google.mlkit.vision.text.Text;

public final class ElementTextMapper implements Transformer {
	public static final ElementTextMapper INSTANCE = new ElementTextMapper();

	/**
	 * Input must be a Text.Element, otherwise the cast throws ClassCastException.
	 */
	@Override
	public final Object apply(Object data) {
		return ((Text.Element) data).getText();
	}
}
