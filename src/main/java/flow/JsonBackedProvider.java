/*
 * Provider that builds a new JsonStore from the application context and JSON parser supplied by
 * two injected providers, fetching both again on every get call.
 */
package flow;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.ixsafen.di.IxsafenComponent;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class JsonBackedProvider implements Provider {
   public final Object first;
   public final Object second;

   public JsonBackedProvider() {
      this.first = new AtomicInteger();
      this.second = new AtomicInteger();
   }

   public JsonBackedProvider(IxsafenComponent.ApplicationContextProvider contextProvider, IxsafenComponent.JsonParserProvider jsonProvider) {
      this.first = contextProvider;
      this.second = jsonProvider;
   }

   @Override
   public Object get() {
      // The fields are typed Object, so get depends on them holding the two provider types passed
      // to the second constructor; other contents fail the cast.
      Context context = (Context)((IxsafenComponent.ApplicationContextProvider)this.first).get();
      Json json = (Json)((IxsafenComponent.JsonParserProvider)this.second).get();
      return new JsonStore(context, json);
   }
}
