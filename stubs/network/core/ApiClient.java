// Stand-in for the UPnP library's action (network.core.ApiClient): a SOAP action of a device's service.
package network.core;

import java.io.IOException;
import java.util.Map;

public interface ApiClient {
    /**
     * Invokes the action with these arguments and returns the output arguments; with returnErrorResponse an error
     * reply is returned as its fields rather than thrown.
     */
    Map<String, String> request(Map<String, String> arguments, boolean returnErrorResponse) throws IOException;

    /** Kotlin's holder of the default arguments of request. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** request with returnErrorResponse false unless bit 2 of mask is clear. */
        public static Map<String, String> request$default(ApiClient client, Map<String, String> arguments, boolean returnErrorResponse, int mask, Object marker) throws IOException {
            if ((mask & 2) != 0) {
                returnErrorResponse = false;
            }
            return client.request(arguments, returnErrorResponse);
        }
    }
}
