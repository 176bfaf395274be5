package app.net;

import app.http.RequestScheduler;

import gb.l_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import wa.h_2;

/**
 * OkHttp callback that forwards to the given functions and reports exceptions they throw.
 */
public final class CallbackAdapter implements Callback {

    public final l_2<IOException, h_2> onFailureHandler;
    public final l_2<Response, h_2> onResponseHandler;

    /**
     * The casts drop the wildcards; each handler is only invoked with exactly an IOException or a
     * Response.
     */
    @SuppressWarnings("unchecked")
    public CallbackAdapter(l_2<? super IOException, h_2> onFailureHandler, l_2<? super Response, h_2> onResponseHandler) {
        this.onFailureHandler = (l_2<IOException, h_2>) onFailureHandler;
        this.onResponseHandler = (l_2<Response, h_2>) onResponseHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A null failure handler is skipped. Exceptions thrown by the handler are passed to
        // reportError instead of propagating out of the OkHttp callback.
        try {
            if (onFailureHandler != null) {
                onFailureHandler.invoke(e);
            }
        } catch (Exception exc) {
            RequestScheduler.INSTANCE.reportError(exc, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // As in onFailure, handler exceptions are reported and not rethrown.
        try {
            onResponseHandler.invoke(response);
        } catch (Exception exc) {
            RequestScheduler.INSTANCE.reportError(exc, null);
        }
    }
}
