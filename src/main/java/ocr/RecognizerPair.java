/*
 * Immutable pair of a TextRecognizerFactory and RecognizerSettings, both set once in the
 * constructor.
 */
package ocr;

import app.concurrent.RecognizerSettings;

public final class RecognizerPair {
	public final RecognizerSettings settings;
	public final TextRecognizerFactory recognizer;

	public RecognizerPair(TextRecognizerFactory recognizer, RecognizerSettings settings) {
		this.recognizer = recognizer;
		this.settings = settings;
	}
}
