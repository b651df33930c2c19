/*
 * InstanceCache subclass whose create builds a CreditCardUnlockContinuation from the stored
 * ExecutorSource and the request, which must be a RecognizerConfig.
 */
package ocr;

import app.concurrent.ExecutorSource;
import app.concurrent.InstanceCache;

import recognition.RecognizerConfig;

public final class TextRecognizerFactory extends InstanceCache {
	public final ExecutorSource options;

	public TextRecognizerFactory(ExecutorSource options) {
		this.options = options;
	}

	@Override
	public final Object create(Object request) {
		return new CreditCardUnlockContinuation(this.options, (RecognizerConfig) request);
	}
}
