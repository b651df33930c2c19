/*
 * Builds an EventLogger for a request: the app context comes from the FetchMfaDataIContinuation
 * singleton, the request is wrapped with that context, and the logger also gets the request's API
 * key and a ServiceRegistry.
 */
package app.codec3;

import android.content.Context;
import app.concurrent.BaseFactory;
import app.concurrent.FetchMfaDataIContinuation;
import app.concurrent.ServiceRegistry;

public final class ServiceFactory extends BaseFactory {
    @Override // app.concurrent.BaseFactory
    public final Object create(Object value) {
        // The cast requires value to be a RequestParams; other types throw ClassCastException.
        RequestParams requestParams = (RequestParams) value;
        // Reading the static field makes sure EventLogger is initialized.
        Object lock = EventLogger.lock;
        FetchMfaDataIContinuation instance = FetchMfaDataIContinuation.getInstance();
        Context context = FetchMfaDataIContinuation.getInstance().getContext();
        ParamsWrapper paramsWrapper = new ParamsWrapper(context, requestParams);
        String apiKey = requestParams.getApiKey();
        Context appContext = instance.getContext();
        ServiceRegistry serviceRegistry = instance.getService(ServiceRegistry.class);
        return new EventLogger(appContext, serviceRegistry, paramsWrapper, apiKey);
    }
}
