/*
 * Holds the stored provider accounts and the subset marked active, loads them from
 * SharedPreferences, and saves them back. Loading may undo Base64, Snappy and Deflate. It then
 * parses JSON through AccountParser and FieldReader, resolves each account's type to a BaseSource,
 * merges default attributes and attaches a player built by that type's factory. Every list change
 * goes through setAccounts, which sorts by name, publishes allAccounts, optionally persists, and
 * rebuilds activeAccounts. Types resolve first from registered BaseSource keys and then from
 * built-in defaults made lazily by DefaultProvidersFactory. Until a load or an add runs, both
 * lists are empty and every lookup returns null.
 */
package app.playback;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import app.actions.DisplayConstants;
import app.actions.NaturalOrderComparator;
import app.background.tasks.TaskScheduler;
import app.backup.DeleteFileAction;
import app.content.Channel;
import app.dlna.VodItem;
import app.http.DeflateCodec;
import app.http.Compressor;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.http.SnappyCodec;
import app.natives.NativeBridge;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


public final class ProviderRepository {
    public static final ProviderRepository INSTANCE;
    /**
     * Replaced as a whole by setAccounts; readers iterate whatever list is current without taking
     * the lock.
     */
    public static volatile List<Account> allAccounts;
    /**
     * Read-only copy rebuilt on each setAccounts, holding the accounts with active true in the
     * same name order.
     */
    public static List<Account> activeAccounts;
    /**
     * Built on first access, so DisplayConstants values are read only when a type is first looked
     * up outside the registered set.
     */
    public static final Lazy<Map<String, BaseSource>> defaultProviders;

    /**
     * One stored provider connection. Equality and hashing use only id, so list operations match
     * accounts by id.
     */
    public static final class Account {
        public boolean active;
        public long added;
        /**
         * A ConcurrentHashMap rejects null keys and values, so every attribute has a non-null
         * string.
         */
        public final ConcurrentHashMap<String, String> attributes;
        public int id;
        public String login;
        public String name;
        public String pass;
        /**
         * Never written by serializeAccounts. Set when the type is resolved in
         * loadFromPreferences, addOrUpdateAccount or restoreAccount.
         */
        public transient PlaylistSource player;
        public transient BaseSource providerType;
        public String server;
        public String token;
        public String type;
        public String url;

        /**
         * Used by AccountParser before fields are read. The added time is local time plus
         * RequestScheduler.clockOffsetMs, and AccountParser overwrites it afterwards.
         */
        public Account() {
            this.added = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            this.type = "";
            this.name = "?";
            this.attributes = new ConcurrentHashMap<>();
        }

        /**
         * Returns null until a player has been attached. anyHasCatchup and hasMultipleConnections
         * call it without a null check.
         */
        public final PlaylistSource getPlayer() {
            PlaylistSource playlistSource = this.player;
            if (playlistSource == null) {
                return null;
            }
            return playlistSource;
        }

        public final BaseSource getProvider() {
            BaseSource setting = this.providerType;
            if (setting == null) {
                return null;
            }
            return setting;
        }

        public final boolean isFile() {
            return Intrinsics.areEqual(this.type, "_file");
        }

        /**
         * Compares the type with whatever getPortalPrefix returns, so this holds only when that
         * value matches the stored type exactly.
         */
        public final boolean isPortal() {
            return Intrinsics.areEqual(this.type, ProviderRepository.INSTANCE.getPortalPrefix());
        }

        /**
         * Whether the editor shows Apply for this stored account before any edit. The code marks
         * no account so, so this reads false.
         */
        public final boolean isEditable() {
            return false;
        }

        public final boolean getNeedsWomlv() {
            // An attribute value of exactly "1" decides without asking the provider; otherwise
            // providerType must already be set.
            return Intrinsics.areEqual(this.attributes.get("womlv"), "1") || getProvider().isPersistent();
        }

        @Override
        public boolean equals(Object obj) {
            // For example, two accounts with id 100 and different names are equal. This lets
            // removeAccount's remove and addOrUpdateAccount's contains find a stored entry from an
            // edited copy.
            if (this == obj) {
                return true;
            }
            Class cls = null;
            if (obj != null) {
                cls = obj.getClass();
            }
            return Intrinsics.areEqual(Account.class, cls) && this.id == ((Account) obj).id;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            // For example, name "Home", type "_xc" and id 100 give "Home {_xc;100}".
            return this.name + " {" + this.type + ";" + this.id + "}";
        }

        /**
         * Only bit 0x80 of defaults is read here, and any other bits have no effect.
         */
        public Account(String type, String name, String url, String login, String pass, String token, String server, BaseSource setting, int defaults) {
            this();
            // Bit 0x80 marks the provider type as omitted.
            if ((defaults & 0x80) != 0) {
                setting = null;
            }
            // Whole seconds since the same base used for "added". At 1562871950 s the id is 100.
            // Two accounts made within one second get the same id and so compare equal.
            this.id = Math.abs((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000) - 1562871850);
            this.type = type;
            this.name = name;
            this.url = url;
            this.login = login;
            this.pass = pass;
            this.token = token;
            this.server = server;
            // With no setting, providerType stays null until addOrUpdateAccount or restoreAccount
            // resolves it from type.
            if (setting == null) {
                return;
            }
            this.providerType = setting;
        }
    }

    /**
     * Bit 2 of i forces an active-only search, so i = 2 with z = false still searches
     * activeAccounts. Returns null for a null item or an unknown index.
     */
    public static final PlaylistSource findPlayerForItem(ProviderRepository providerRepository, VodItem vodItem, boolean z, int i) {
        if ((i & 2) != 0) {
            z = true;
        }
        Account findAccountById = vodItem != null ? providerRepository.findAccountById(vodItem.index, z) : null;
        if (findAccountById == null) {
            return null;
        }
        return findAccountById.getPlayer();
    }

    /**
     * Same as findPlayerForItem but keyed by the channel's accountId.
     */
    public static final PlaylistSource findPlayerForPlaylist(ProviderRepository providerRepository, Channel channel, boolean z, int i) {
        if ((i & 2) != 0) {
            z = true;
        }
        Account findAccountById = channel != null ? providerRepository.findAccountById(channel.accountId, z) : null;
        if (findAccountById == null) {
            return null;
        }
        return findAccountById.getPlayer();
    }

    /**
     * Turns the stored JSON array into unresolved accounts. Each element is read by an
     * AccountParser over the one shared reader, so providerType and player are still null in the
     * result.
     */
    public final ArrayList<Account> parseAccounts(String json) {
        ArrayList<Account> arrayList = new ArrayList<>();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        try {
            // Lenient mode lets the reader accept JSON that strict parsing would reject.
            jsonReader.setLenient(true);
            arrayList.addAll(JsonUtils.readList(jsonReader, new AccountParser(jsonReader)));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the reader and rethrows the original failure; a failure during close is
                // attached to it as suppressed.
                kotlin.io.CloseableKt.closeFinally(jsonReader, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(jsonReader, null);
        return arrayList;
    }

    /**
     * Linear scan that returns the first account with that id in the chosen list, or null when
     * there is none. z selects activeAccounts, otherwise allAccounts.
     */
    public final Account findAccountById(int i, boolean z) {
        Object obj;
        if (z) {
            Iterator<Account> it = activeAccounts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (i == ((Account) obj).id) {
                    break;
                }
            }
            return (Account) obj;
        }
        Iterator<Account> it2 = allAccounts.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (i == ((Account) obj).id) {
                break;
            }
        }
        return (Account) obj;
    }

    /**
     * Like findPlayerForPlaylist but returns the account itself instead of its player.
     */
    public static final Account findAccountForPlaylist(ProviderRepository providerRepository, Channel channel, boolean z, int i) {
        if ((i & 2) != 0) {
            z = true;
        }
        Account account = null;
        if (channel != null) {
            account = providerRepository.findAccountById(channel.accountId, z);
        }
        return account;
    }

    public final boolean hasActiveAccounts() {
        return !activeAccounts.isEmpty();
    }

    /**
     * The type string that isPortal compares against.
     */
    public final String getPortalPrefix() {
        return NativeBridge.m(26);
    }

    /**
     * True when any active account's player reports hasCatchup. Every active account must already
     * have a player attached.
     */
    public final boolean anyHasCatchup() {
        List<Account> list = activeAccounts;
        // An empty list returns false without touching any player.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (Account account : list) {
                if (account.getPlayer().hasCatchup()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when more than one account is active, or when a single active account's player reports
     * more than one connection. Two active accounts give true without checking players. One
     * account with 3 connections gives true; none active gives false.
     */
    public final boolean hasMultipleConnections() {
        List<Account> list = activeAccounts;
        if (list.size() <= 1) {
            boolean found = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (Account account : list) {
                    if (account.getPlayer().getConnectionCount() > 1) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasMultipleActive() {
        return activeAccounts.size() > 1;
    }

    public final void loadFromPreferences(SharedPreferences preferences) {
        // Read with the same key saveToPreferences writes, so both must keep using thirtyFifthKey.
        // A missing value leaves string null and clears both lists.
        String string = preferences.getString(DisplayConstants.thirtyFifthKey.getValue(), null);
        // Stored values are either plain JSON or the Base64 form of the encoded JSON.
        if (string != null && !StringsKt.startsWith(string, '[', false)) {
            // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, as in saveToPreferences. The save
            // steps are undone in reverse order, Snappy first and then Deflate, and a null from
            // either step clears the list.
            byte[] decode = Base64.decode(string, 11);
            byte[] unwrapped = Compressor.decompress(SnappyCodec.INSTANCE, decode);
            if (unwrapped != null) {
                byte[] a = Compressor.decompress(DeflateCodec.INSTANCE, unwrapped);
                string = a != null ? new String(a, Charsets.UTF_8) : null;
            } else {
                string = null;
            }
        }
        // Locks the same object as the synchronized add, remove and setAccounts methods. The
        // nested setAccounts call re-enters that lock.
        synchronized (this) {
            if (string != null) {
                ArrayList<Account> parseAccounts = parseAccounts(string);
                ArrayList<Account> arrayList = new ArrayList<>();
                for (Account account : parseAccounts) {
                    BaseSource findProviderType = findProviderType(account.type);
                    if (findProviderType == null) {
                        // Accounts of unknown type are dropped from memory only. Because this load
                        // does not persist, their stored entry stays until the next add or remove
                        // rewrites the list.
                        continue;
                    }
                    // providerType must be set first, because mergeAttributes reads it through
                    // getProvider and would fail on null.
                    account.providerType = findProviderType;
                    mergeAttributes(account);
                    account.player = findProviderType.factory.invoke(account);
                    // Back-link so the player can read the account it was built for.
                    account.getPlayer().settings = account;
                    arrayList.add(account);
                }
                // Passing null preferences skips writing, so a load never rewrites what it just
                // read.
                setAccounts(arrayList, null);
            } else {
                setAccounts(new ArrayList<>(), null);
            }
        }
    }

    /**
     * Fills in the provider's default attributes only for missing keys, so stored values win.
     * Stored {"womlv":"1"} with defaults {"womlv":"0","x":"y"} gives {"womlv":"1","x":"y"}.
     * providerType must be set beforehand.
     */
    public final void mergeAttributes(Account account) {
        Map<String, String> invoke = account.getProvider().summaryProvider.invoke();
        for (Map.Entry<String, String> entry : invoke.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!account.attributes.containsKey(key)) {
                account.attributes.put(key, value);
            }
        }
    }

    /**
     * Deflate first, then Snappy, then URL-safe Base64 without padding or line breaks. apply()
     * writes in the background.
     */
    public final void saveToPreferences(String str, SharedPreferences preferences) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byte[] c = Compressor.compress(DeflateCodec.INSTANCE, bytes);
        String encodeToString = Base64.encodeToString(Compressor.compress(SnappyCodec.INSTANCE, c), 11);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DisplayConstants.thirtyFifthKey.getValue(), encodeToString).apply();
    }

    public final List<Account> getAccounts(boolean z) {
        // Returns the live published list, not a copy.
        return z ? activeAccounts : allAccounts;
    }

    /**
     * Prepares an account of a known type without adding it to any list. An unknown type leaves it
     * untouched.
     */
    public final void restoreAccount(Account account) {
        BaseSource findProviderType = findProviderType(account.type);
        if (findProviderType == null) {
            return;
        }
        List<Account> list = getAccounts(false);
        // isNew stays true only when no stored account shares this id.
        boolean isNew = true;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (Account account2 : list) {
                if (account2.id == account.id) {
                    isNew = false;
                    break;
                }
            }
        }
        // Playlist accounts whose url starts with "portal::" become the "vportal" type when that
        // type resolves. Their name has the old type's title replaced by the new one.
        if (Intrinsics.areEqual(account.type, "_playlist")) {
            String url = account.url;
            if (url != null && StringsKt.startsWith(url, "portal::", false)) {
                BaseSource findProviderType2 = findProviderType("vportal");
                if (findProviderType2 != null) {
                    account.type = findProviderType2.key;
                    account.providerType = findProviderType2;
                    account.name = StringsKt.replace(account.name, findProviderType.getTitle(), findProviderType2.getTitle(), false);
                    // This early return skips the player setup below, so a converted account gets
                    // no player here.
                    return;
                }
            }
        }
        // A player is built and given accepts(null) only for types whose bits include 0x40, and
        // only when the id is not already stored.
        if ((findProviderType.bits & 0x40) == 64 && isNew) {
            account.providerType = findProviderType;
            mergeAttributes(account);
            account.player = findProviderType.factory.invoke(account);
            account.getPlayer().settings = account;
            account.getPlayer().accepts(null);
        }
    }

    public final synchronized boolean removeAccount(Account account, SharedPreferences preferences) {
        // Works on a copy so the published allAccounts list is never changed in place.
        ArrayList<Account> arrayList = new ArrayList<>();
        arrayList.addAll(allAccounts);
        // Matches by id through equals. With no stored account of that id, nothing is scheduled or
        // saved and the method returns false.
        if (arrayList.remove(account)) {
            int id = account.id;
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            DeleteFileAction deleteFileAction = new DeleteFileAction(id);
            // Queues a DeleteFileAction for the removed id through TaskScheduler with 10, before
            // the new list is published.
            taskScheduler.schedule(10, deleteFileAction);
            setAccounts(arrayList, preferences);
            return true;
        }
        return false;
    }

    /**
     * Returns false and changes nothing for an unknown type. Otherwise it rebuilds the account's
     * player, then replaces the stored entry with the same id or appends a new one, and persists.
     */
    public final synchronized boolean addOrUpdateAccount(Account account, SharedPreferences preferences) {
        BaseSource findProviderType = findProviderType(account.type);
        if (findProviderType == null) {
            return false;
        }
        account.providerType = findProviderType;
        mergeAttributes(account);
        account.player = findProviderType.factory.invoke(account);
        account.getPlayer().settings = account;
        ArrayList<Account> arrayList = new ArrayList<>();
        for (Account account2 : allAccounts) {
            // Replacing in place keeps the list size the same for an edit, and setAccounts
            // re-sorts afterwards.
            if (Intrinsics.areEqual(account2, account)) {
                arrayList.add(account);
            } else {
                arrayList.add(account2);
            }
        }
        if (!arrayList.contains(account)) {
            arrayList.add(account);
        }
        setAccounts(arrayList, preferences);
        return true;
    }

    public final BaseSource findProviderType(String type) {
        BaseSource setting = null;
        if (type == null) {
            return null;
        }
        // The key is NativeBridge.p of the type, and registered BaseSource entries win over
        // built-in defaults with the same key.
        String key = NativeBridge.p(type);
        BaseSource setting2 = BaseSource.Companion.getAllByKey().get(key);
        if (setting2 != null) {
            setting = setting2;
        } else {
            BaseSource setting3 = (BaseSource) ((Map) defaultProviders.getValue()).get(key);
            if (setting3 != null) {
                setting = setting3;
            }
        }
        return setting;
    }

    /**
     * Writes the accounts as a JSON array of objects in the form parseAccounts and FieldReader
     * read back. Transient player and providerType are left out.
     */
    public final String serializeAccounts(List<Account> accounts) {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                jsonWriter.beginArray();
                for (Account account : accounts) {
                    jsonWriter.beginObject();
                    jsonWriter.name("id").value(Integer.valueOf(account.id));
                    jsonWriter.name("type").value(account.type);
                    JsonWriter name = jsonWriter.name("added");
                    // Stored as seconds relative to the storage epoch.
                    name.value(Integer.valueOf(((int) (account.added / 1000L)) - 1562871850));
                    jsonWriter.name("name").value(account.name);
                    String url = account.url;
                    // Null text fields are omitted rather than written as JSON null, so on reload
                    // they stay null.
                    if (url != null) {
                        jsonWriter.name("url").value(url);
                    }
                    String login = account.login;
                    if (login != null) {
                        jsonWriter.name("login").value(login);
                    }
                    String pass = account.pass;
                    if (pass != null) {
                        jsonWriter.name("pass").value(pass);
                    }
                    String token = account.token;
                    if (token != null) {
                        jsonWriter.name("token").value(token);
                    }
                    String server = account.server;
                    if (server != null) {
                        jsonWriter.name("server").value(server);
                    }
                    // Only true is written; a missing "active" key reads back as the field's
                    // default false.
                    if (account.active) {
                        jsonWriter.name("active").value(account.active);
                    }
                    // Empty attribute maps produce no "attrs" key at all.
                    if (!account.attributes.isEmpty()) {
                        jsonWriter.name("attrs");
                        jsonWriter.beginObject();
                        for (Map.Entry<String, String> entry : account.attributes.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            jsonWriter.name(key).value(value);
                        }
                        jsonWriter.endObject();
                    }
                    jsonWriter.endObject();
                }
                jsonWriter.endArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(jsonWriter, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(jsonWriter, null);
            return stringWriter.toString();
        } catch (Throwable th) {
            // Rethrows the writer's checked exceptions unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sorts the given list in place by natural name order and publishes that same list as
     * allAccounts, so callers must not change it afterwards. It persists only when preferences are
     * given, then derives activeAccounts from it.
     */
    public final synchronized void setAccounts(ArrayList<Account> accounts, SharedPreferences sharedPreferences) {
        AccountNameComparator comparator = AccountNameComparator.INSTANCE;
        // Lists of zero or one entry need no sort.
        if (accounts.size() > 1) {
            Collections.sort(accounts, new FunctionComparator(comparator, 0));
        }
        allAccounts = accounts;
        if (sharedPreferences != null) {
            saveToPreferences(serializeAccounts(accounts), sharedPreferences);
        }
        ArrayList arrayList = new ArrayList();
        Iterator<Account> it = accounts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Account) next).active) {
                arrayList.add(next);
            }
        }
        // A separate read-only list, so later edits to the working list cannot reach it.
        activeAccounts = CollectionsKt.toList(arrayList);
    }

    // Rethrows checked exceptions from the JSON writer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads one account object from the shared reader per call, using FieldReader for each key.
     */
    public static final class AccountParser extends Lambda implements Function0 {
        public final JsonReader reader;

        public AccountParser(JsonReader jsonReader) {
            super(0);
            this.reader = jsonReader;
        }

        @Override
        public Object invoke() {
            Account account = new Account();
            LongRef addedTime = new LongRef();
            JsonReader reader = this.reader;
            FieldReader fieldReader = new FieldReader(account, reader, addedTime);
            JsonUtils.readObject(reader, fieldReader);
            // Entries without a valid "added" value fall back to the storage epoch.
            if (addedTime.element < 1562871850000L) {
                addedTime.element = 1562871850000L;
            }
            account.added = addedTime.element;
            return account;
        }
    }

    static {
        // Both lists start as the same empty list, so lookups before the first load return null.
        INSTANCE = new ProviderRepository();
        allAccounts = EmptyList.INSTANCE;
        activeAccounts = allAccounts;
        defaultProviders = LazyKt.lazy(DefaultProvidersFactory.INSTANCE);
    }

    /**
     * Orders accounts by name with NaturalOrderComparator. setAccounts wraps it in a
     * FunctionComparator with mode 0.
     */
    public static final class AccountNameComparator extends Lambda implements Function2 {
        public static final AccountNameComparator INSTANCE = new AccountNameComparator();

        public AccountNameComparator() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Account account = (Account) obj;
            Account account2 = (Account) obj2;
            return NaturalOrderComparator.INSTANCE.compare(account.name, account2.name);
        }
    }

    /**
     * Builds the built-in providers keyed by BaseSource.key. The LinkedHashMap keeps array order, so
     * iteration follows the order listed here.
     */
    public static final class DefaultProvidersFactory extends Lambda implements Function0 {
        public static final DefaultProvidersFactory INSTANCE = new DefaultProvidersFactory();

        public DefaultProvidersFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Eight built-in types, and their keys must stay distinct because the map below keeps
            // one entry per key.
            BaseSource[] settings = new BaseSource[8];
            settings[0] = new BaseSource("_playlist", null, wl.beast.reloaded.R.string.provider_generic, 0, PlayerFactory.INSTANCE, 1, null, null, null,
                    null, null, null, null, null, null, false, 65482);
            settings[1] = new BaseSource("_file", null, wl.beast.reloaded.R.string.provider_generic, 0, BindingFactory.INSTANCE, 16, null, null, null,
                    null, null, null, null, null, null, false, 65482);
            settings[2] = new BaseSource("_ottporg", null, wl.beast.reloaded.R.string.provider_generic, 0, ChannelFactory.INSTANCE, 5, null, null, null,
                    null, null, null, null, null, null, false, 65482);
            Lazy<String> firstKey = (Lazy) DisplayConstants.firstKey;
            // firstKey supplies the "_xc" title and, with " v1" appended, the "_xc1" title.
            String value = firstKey.getValue();
            Lazy secondKey = (Lazy) DisplayConstants.secondKey;
            Map map = Collections.singletonMap("server", secondKey.getValue());
            // The labels and the codes are paired by position, so "v2" goes with "2" and "v1" with
            // "1".
            String[] versions = {"v2", "v1"};
            String[] versionCodes = {"2", "1"};
            settings[3] = new BaseSource("_xc", value, 0, 0, RemoteConfigFactory.INSTANCE, 11, versions, versionCodes, null, null, null, map, null, null, null, false, 63244);
            settings[4] = new BaseSource("_stalker", DisplayConstants.fifteenthKey.getValue(), 0, 0, HolderFactory.INSTANCE, 35, null, null, null, null,
                    null, null, null, null, null, false, 65484);
            settings[5] = new BaseSource("_stalkermac", "MAC Portal", 0, 0, HolderFactory2.INSTANCE, 33, null, null, null, null, null, null, null, null,
                    null, false, 65484);
            String xcV1Title = app.settings.StringUtils.appendTwo(new StringBuilder(), firstKey.getValue(), " v1");
            Map map1 = Collections.singletonMap("server", secondKey.getValue());
            String[] versions1 = {"v2", "v1"};
            String[] versionCodes1 = {"2", "1"};
            settings[6] = new BaseSource("_xc1", xcV1Title, 0, 0, MessageFactory.INSTANCE, 11, versions1, versionCodes1, null, null, null, map1, null, null, null, false, 63244);
            settings[7] = new BaseSource("vportal", "vportal", 0, 32768, ResultFactory.INSTANCE, 1, null, null, null, null, null, null, null, null,
                    null, false, 65476);
            Iterable iterable = Arrays.asList(settings);
            int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The capacity is raised to at least 16, so eight entries never start with a smaller
            // table.
            int i = capacity < 16 ? 16 : capacity;
            Map map2 = new LinkedHashMap<>(i);
            for (Object o : iterable) {
                // A later entry with an existing key would replace the earlier one, but keep its
                // original position in iteration order.
                map2.put(((BaseSource) o).key, o);
            }
            return map2;
        }
    }
}
