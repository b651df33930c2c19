/*
 * Dependency factory that builds a new TextRecognizerFactory on each create call, from the
 * ExecutorSource found in the given registry.
 */
package ocr;

import app.concurrent.ExecutorSource;
import app.inject.DependencyFactory;
import app.inject.DependencyLookup;

public final class RecognizerFactoryRegistrar implements DependencyFactory {
	public static final RecognizerFactoryRegistrar INSTANCE = new RecognizerFactoryRegistrar();

	@Override
	public final Object create(DependencyLookup registry) {
		return new TextRecognizerFactory(registry.get(ExecutorSource.class));
	}
}
