// Stand-in for the answer callback of a cast session's request (under the name app.sync.EntryStore
// implements it by): success with the request bits, or a result with a status code. The app's own
// code never sends such a request.
package app.session;

public interface SessionListener {
    void onSuccess(long requestBits);

    void onResult(long requestId, int statusCode, Object response);
}
