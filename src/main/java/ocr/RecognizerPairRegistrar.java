/*
 * Dependency factory that looks up a TextRecognizerFactory and RecognizerSettings in the registry
 * and returns them together as a new RecognizerPair.
 */
package ocr;

import app.concurrent.RecognizerSettings;
import app.inject.DependencyFactory;
import app.inject.DependencyLookup;

public final class RecognizerPairRegistrar implements DependencyFactory {
	public static final RecognizerPairRegistrar INSTANCE = new RecognizerPairRegistrar();

	@Override
	public final Object create(DependencyLookup registry) {
		return new RecognizerPair(
			registry.get(TextRecognizerFactory.class),
			registry.get(RecognizerSettings.class)
		);
	}
}
