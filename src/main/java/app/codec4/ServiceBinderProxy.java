/*
 * Declares a subclass that only forwards a binder and a descriptor to its superclass constructor.
 */
package app.codec4;

import android.os.IBinder;

public final class ServiceBinderProxy extends IntEncodingAnnotation {
   public ServiceBinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
