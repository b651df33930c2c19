/*
 * Holds two untyped values that its two methods read in different ways. get treats them as an
 * application-context provider and a result-receiver provider and builds a ReceiverBinder from
 * them. createMarkerFile treats them as a file name and a FileStore and creates that empty file in
 * the store's directory if it is absent. Which method works depends on what the constructor
 * received.
 */
package flow;

import android.content.Context;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import app.ixsafen.di.BiometricTokenCallbackProvider;
import app.ixsafen.di.IxsafenComponent;
import javax.inject.Provider;
import storage.FileStore;
import strings.StringTable;

public final class ReceiverProvider implements Provider {
   public final Object first;
   public final Object second;

   public ReceiverProvider(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public Object get() {
      Context context = (Context)((IxsafenComponent.ApplicationContextProvider)this.first).get();
      ResultReceiver receiver = (ResultReceiver)((BiometricTokenCallbackProvider)this.second).get();
      return new ReceiverBinder(context, receiver);
   }

   public void createMarkerFile() {
      String fileName = (String)this.first;
      try {
         FileStore store = (FileStore)this.second;
         new File(store.directory, fileName).createNewFile();
      } catch (IOException e) {
         String message = StringTable.get(32248).concat(fileName);
         Log.e(StringTable.get(32249), message, e);
      }
   }
}
