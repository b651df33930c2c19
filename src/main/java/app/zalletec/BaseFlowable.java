/*
 * Abstract generic Flowable base that adds no members of its own.
 */
package app.zalletec;

import io.reactivex.rxjava3.core.Flowable;

public abstract class BaseFlowable<T> extends Flowable<T> {
}
