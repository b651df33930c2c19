/*
 * Holds one ResultMapper, given at construction and never changed.
 */
package app.wrapper;

import app.coroutine4.ResultMapper;

public final class WrappedPayload {
    public final ResultMapper resultMapper;

    public WrappedPayload(ResultMapper resultProcessor) {
        this.resultMapper = resultProcessor;
    }
}
