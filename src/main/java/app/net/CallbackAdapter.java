/*
 * Adapts two function objects to OkHttp's Callback, so a failed call goes to one handler and a
 * completed response to the other. Any Exception they throw is caught and passed to
 * RequestScheduler.reportError instead of escaping back into OkHttp.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.http.RequestScheduler;


import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;


/**
 * OkHttp callback that forwards to the given functions and reports exceptions they throw.
 */
public final class CallbackAdapter implements Callback {

    public final Function1<IOException, Unit> onFailureHandler;
    public final Function1<Response, Unit> onResponseHandler;

    @SuppressWarnings("unchecked")
    public CallbackAdapter(Function1<? super IOException, Unit> onFailureHandler, Function1<? super Response, Unit> onResponseHandler) {
        // The unchecked casts only narrow the declared parameter types; each handler is invoked
        // solely with an IOException or a Response.
        this.onFailureHandler = (Function1<IOException, Unit>) onFailureHandler;
        this.onResponseHandler = (Function1<Response, Unit>) onResponseHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            // A null failure handler means failures are ignored.
            if (onFailureHandler != null) {
                onFailureHandler.invoke(e);
            }
        } catch (Exception exc) {
            RequestScheduler.INSTANCE.reportError(exc, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            onResponseHandler.invoke(response);
        } catch (Exception exc) {
            RequestScheduler.INSTANCE.reportError(exc, null);
        }
    }
}
