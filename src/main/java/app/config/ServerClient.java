package app.config;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the client of the maker's own server (status checks, trial and licence requests,
 * event reports, backup posts). No call leaves this machine: every request is refused at once.
 * A reply callback receives null, the answer of a refused request, and a posted form gets a
 * result that is not ok.
 */
public final class ServerClient {

    /**
     * The answer to a posted form: ok with the reply body, or not ok with no body.
     */
    public static final class Result {
        public final boolean ok;
        public final String body;

        public Result(boolean ok, String body) {
            this.ok = ok;
            this.body = body;
        }
    }

    /**
     * Sends a request to path with the given parameters. The server refuses, so onReply receives
     * null; onError is left for failures of the connection, which never opens.
     */
    public final void send(String path, Map<String, String> params,
            Function1<? super String, Unit> onReply, Function1<? super Exception, Unit> onError) {
        if (onReply != null) {
            onReply.invoke(null);
        }
    }

    /**
     * send with no onError.
     */
    public final void send(String path, Map<String, String> params, Function1<? super String, Unit> onReply) {
        send(path, params, onReply, null);
    }

    /**
     * send with its defaults: bit 8 of mask leaves onError unset.
     */
    public static void sendDefault(ServerClient client, String path, Map<String, String> params,
            Function1<? super String, Unit> onReply, Function1<? super Exception, Unit> onError, int mask) {
        if ((mask & 8) != 0) {
            onError = null;
        }
        client.send(path, params, onReply, onError);
    }

    /**
     * Reports an event; onReply, when given, receives the refusal.
     */
    public final void reportEvent(String path, Map<String, String> params, Function1<? super String, Unit> onReply) {
        send(path, params, onReply, null);
    }

    /**
     * Asks the server for the status of the named product. onResult runs only on an answer, and
     * the server gives none.
     */
    public final void sendStatusCheck(String name, Function0<Unit> onResult) {
    }

    /**
     * Posts a form to path and waits for the reply; refused, it is never ok.
     */
    public final Result postForResult(String path, Map<String, String> form, boolean multipart) {
        return new Result(false, null);
    }
}
