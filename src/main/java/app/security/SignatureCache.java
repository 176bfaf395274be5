package app.security;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Results kept from signature checks; SignatureChecker clears them when a check fails.
 */
public final class SignatureCache {
    public static final SignatureCache INSTANCE = new SignatureCache();

    public static final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    private SignatureCache() {
    }
}
