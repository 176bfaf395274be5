package app.naming;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

import app.http.JsonUtils;
import app.playback.ProviderRepository;

/**
 * Names a new or edited account: the host of the given URL when there is one, else the account's
 * own name (its provider's title), made unique among the other stored accounts. The code shows no
 * form for the distinguishing part; a number after the name is used ("Name 2").
 */
public final class AccountNameResolver {
    public static final AccountNameResolver INSTANCE = new AccountNameResolver();

    public final String resolveName(ProviderRepository.Account account, String url) {
        String base = null;
        if (url != null) {
            base = JsonUtils.nullIfBlank(Uri.parse(url).getHost());
        }
        if (base == null) {
            base = account.name;
        }
        Set<String> taken = new HashSet<>();
        for (ProviderRepository.Account other : ProviderRepository.INSTANCE.getAccounts(false)) {
            if (other.id != account.id) {
                taken.add(other.name);
            }
        }
        String name = base;
        int number = 2;
        while (taken.contains(name)) {
            name = base + " " + number;
            number++;
        }
        return name;
    }
}
