/*
 * Declares an abstract type that extends BillerPaymentContinuation, implements RemoteService and
 * sets DEFAULT_VALUE to zero.
 */
package app.codec4;

public abstract class AbstractBase extends BillerPaymentContinuation implements RemoteService {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
