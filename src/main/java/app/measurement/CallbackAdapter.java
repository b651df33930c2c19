/*
 * Adapts one target object to two callback roles. Failure reports cast the target to
 * MeasurementService and pass on unchanged, while single-result callbacks cast it to a coroutine
 * continuation and resume it. The caller must supply the matching target type, or the cast throws
 * ClassCastException.
 */
package app.measurement;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import app.mfa3.SuccessActionLambda;
import kotlin.Result;
import kotlin.ResultKt;
import reactive.SingleCallback;

/**
 * Forwards request results to a {@link MeasurementService}, or single
 * results to a coroutine continuation, depending on the target.
 */
public final class CallbackAdapter implements FailureHandler, SingleCallback {
   public final Object target;

   public CallbackAdapter(Object target) {
      this.target = target;
   }

   @Override
   public void onFailure(String s, int i,
                         IOException ioException,
                         byte[] bytes,
                         Map map) {
      MeasurementService service = (MeasurementService) this.target;
      service.onFailure(s, i, ioException, bytes, map);

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      kotlinx.coroutines.c_2 continuation =
            (kotlinx.coroutines.c_2) this.target;
      SuccessActionLambda handler = new SuccessActionLambda(disposable, 3);
      continuation.u(handler);
   }

   @Override
   public void onError(Throwable throwable) {
      int unused = Result.b;
      // The throwable is wrapped as a Result.Failure, so the continuation resumes exceptionally
      // instead of with a value.
      Result.Failure failure = ResultKt.a(throwable);
      ((kotlinx.coroutines.c_2) this.target).resumeWith(failure);
   }

   @Override
   public void onSuccess(Object o) {
      // Resumes the continuation with the raw object as a successful result.
      int unused = Result.b;
      ((kotlinx.coroutines.c_2) this.target).resumeWith(o);
   }
}
