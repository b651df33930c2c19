/*
 * Configuration source contract: report its mode, give a status stream per key, and fetch
 * credentials by key and value.
 */
package flow;

import account.Credentials;
import io.reactivex.rxjava3.core.Observable;

public interface ConfigSource {
   ConfigMode getMode();

   Observable<String> observeStatus(String key);

   Credentials fetchCredentials(String key, String value);
}
