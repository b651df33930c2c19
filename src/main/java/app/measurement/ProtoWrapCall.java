package app.measurement;

import com.google.android.gms.internal.measurement.D6_2;

import java.util.concurrent.Callable;

/**
 * Provides a {@link D6_2} wrapping a {@link MetadataCall}.
 */
public final class ProtoWrapCall implements Callable {
   /**
    * The services passed to the metadata call.
    */
   public AppServices owner;

   /**
    * The key passed to the metadata call.
    */
   public String key;

   /**
    * @return a {@link D6_2} wrapping a metadata call for
    * {@code owner} and {@code key}.
    */
   @Override
   public final Object call() {
      // A fresh MetadataCall is built on every call and gets owner and key as they are at that
      // moment.
      MetadataCall cif = new MetadataCall();
      cif.owner = this.owner;
      cif.key = this.key;
      return new D6_2(cif);
   }
}
