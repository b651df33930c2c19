/*
 * Runs h4.n_2.c.a on the stored key when called; ModuleLoader submits it as idTask and makes the
 * same call itself in fetchId.
 */
package app.codec4;

import java.util.concurrent.Callable;

public final class ConfigFetchTask implements Callable {
  public final String apiKey;

  public ConfigFetchTask(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public final Object call() {
    CountryFragment loader = ModuleLoader.currentLoader;
    return h4.n_2.c.a(apiKey);
  }
}
