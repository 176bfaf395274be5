package app.iptv;

import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.playback.ProviderRepository;
import app.player3.OttApplication;

/**
 * A panel (Xtream-style) account's server on 127.0.0.1 for the tests: it answers each API action
 * with the JSON a test gives and anything else (the guide path, for one) by its path. Actions and
 * paths the code hides are their placeholders ("s" and the name), as the code asks for them.
 */
public final class PanelServer {
    /** The placeholder of the hidden part the code looks for in an account's address. */
    public static final String ADDRESS_PART = "s-5947239763705493048";

    public final Map<String, String> answers = new HashMap<>();
    /** The path and query of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    public final String base;

    public PanelServer() throws Exception {
        answers.put("login", "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"max_connections\":\"1\"}}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            requests.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            String key = path.substring(path.lastIndexOf('/') + 1);
            if (query != null && query.contains("action=")) {
                key = query.substring(query.indexOf("action=") + 7).split("&")[0];
            } else if (query != null && query.contains("password=") && !answers.containsKey(key)) {
                key = "login";
            }
            String answer = answers.get(key);
            byte[] body = (answer != null ? answer : "[]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer != null || query != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + ADDRESS_PART;
    }

    /** Adds an active panel account on this server as the providers' screen saves one. */
    public ProviderRepository.Account addAccount() {
        ProviderRepository.Account account = new ProviderRepository.Account();
        account.id = 77;
        account.type = "_xc";
        account.name = "Panel";
        account.url = base;
        account.login = "u";
        account.pass = "p";
        account.active = true;
        ProviderRepository.INSTANCE.addOrUpdateAccount(account,
                PreferenceManager.getDefaultSharedPreferences(OttApplication.getInstance()));
        return account;
    }

    public void stop() {
        server.stop(0);
        ProviderRepository.INSTANCE.setAccounts(new java.util.ArrayList<>(), null);
    }
}
