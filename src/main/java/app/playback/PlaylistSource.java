/*
 * Base for playlist providers: subclasses must implement getUrl and load and may override the many
 * hooks that here return neutral values such as empty lists, null, false or 0. Shared helpers read
 * per-channel extras with a fallback to account attributes, map parsed playlist tags to cached
 * categories, and substitute placeholders in URLs. getReferer, getUserAgent, hasExtras and
 * getConnectionCount dereference settings, so it must be assigned before they run.
 */
package app.playback;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ProviderSettings;
import app.actions.TimeFormatter;
import app.background.tasks.MediaLibrary;
import app.content.Category;
import app.content.CategoryRegistry;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.iptv.ListLoader;
import app.player3.OttApplication;
import app.template.Placeholder;
import app.template.PlaylistParser;
import app.ui2.BottomSheet;
import app.http.JsonUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import wl.beast.reloaded.R;

public abstract class PlaylistSource {
    /**
     * Account this source was configured with; null until assigned.
     */
    public ProviderRepository.Account settings;

    public AccountInfo defaultInfo() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every constructor argument is replaced by its
        // default and the result holds only false and nulls.
        return new AccountInfo(false, null, null, null, 15);
    }

    public boolean isSpecialSource() {
        return false;
    }

    /**
     * True while the account is refused (a blocked or expired status kept as the player's error);
     * XtreamSource and ListLoader override it.
     */
    public boolean isRefreshable() {
        return false;
    }

    public boolean isAvailable() {
        return true;
    }

    public double getArchiveHours() {
        return 0.0;
    }

    public int getLimit() {
        return -1;
    }

    public final ProviderRepository.Account getSettings() {
        ProviderRepository.Account w = this.settings;
        // Returns the field as is, null included; the helpers below use the result without a null
        // check.
        if (w != null) {
            return w;
        }
        return null;
    }

    public abstract String getUrl(Channel channel);

    public List<String> getTags(LoadContext loadContext) {
        return EmptyList.INSTANCE;
    }

    public String getReferer(Channel channel) {
        // The channel's "ref" extra wins. When the channel is null or asString gives null for it,
        // the account's "ref" attribute is used instead.
        String value = JsonUtils.asString(channel == null ? null : channel.extras.get("ref"));
        return value == null ? JsonUtils.asString(getSettings().attributes.get("ref")) : value;
    }

    public Function2<String, Integer, List<VodItem>> getPagedSource() {
        return null;
    }

    public String getLabel(Channel channel, Episode episode, int i2) {
        return "";
    }

    public String getUserAgent(Channel channel) {
        // Same lookup order as getReferer, using the "ua" key.
        String value = JsonUtils.asString(channel == null ? null : channel.extras.get("ua"));
        return value == null ? JsonUtils.asString(getSettings().attributes.get("ua")) : value;
    }

    public String getStreamUrl(VodItem vodItem, boolean z) {
        return vodItem.streamUrl;
    }

    public boolean isStreamCatalog() {
        // Decided by type rather than by an override: ListLoader instances and their subclasses
        // return true.
        return this instanceof ListLoader;
    }

    public boolean hasCatchup() {
        // Only a positive number of catch-up hours counts.
        return getArchiveHours() > 0.0d;
    }

    public boolean hasExtras() {
        // True when at least one of url, login, pass or token is set on the account; only all four
        // being null gives false.
        return (getSettings().url == null && getSettings().login == null && getSettings().pass == null && getSettings().token == null) ? false : true;
    }

    public final int getConnectionCount() {
        // A missing "cnn" extra falls back to getBaseValue(). An explicit value below
        // 1 (0 or negative) gives 100, not the default.
        int count = JsonUtils.asInt(getSettings().attributes.get("cnn"), getBaseValue());
        // Examples: a "cnn" of 5 returns 5, while 0 or -3 returns 100; if "cnn" is absent, the
        // default base value of 1 gives 1, and a subclass base value below 1 also ends up as 100.
        if (count < 1) {
            return 100;
        }
        return count;
    }

    public int getSortOrder() {
        return 1;
    }

    public String getTitle() {
        return null;
    }

    public void prepare(BottomSheet bottomSheet, ProviderSettings providerSettings) {
    }

    public void onSelect(VodItem vodItem) {
    }

    public String getSubtitle(Channel channel) {
        return null;
    }

    public boolean accepts(String str) {
        return false;
    }

    public abstract List<Channel> load() throws InterruptedException, JSONException, XmlPullParserException;

    public List<VodItem> getEntries(VodItem vodItem, MediaLibrary.LoadProgress progress) {
        return EmptyList.INSTANCE;
    }

    public int getBaseValue() {
        return 1;
    }

    public void fetchPrograms(Collection<Channel> collection, LoadContext loadContext, EpgLoader.Listener listener) {
    }

    /**
     * Account status summary; toString joins the parts that are present.
     */
    public static final class AccountInfo {
        public final boolean trial;
        public final Integer expiration;
        public final String message;
        public final String extra;

        public AccountInfo(boolean trial, Integer expiration, String message, String extra) {
            this.trial = trial;
            this.expiration = expiration;
            this.message = message;
            this.extra = extra;
        }

        public AccountInfo(boolean z, Integer num, String str, String str2, int i2) {
            // Bit 1 of i2 resets trial to false, bit 2 resets expiration to null and bit 8 resets
            // extra to null; other bits are not checked here.
            boolean z2 = (i2 & 1) != 0 ? false : z;
            Integer num2 = (i2 & 2) != 0 ? null : num;
            String str3 = (i2 & 8) != 0 ? null : str2;
            this.trial = z2;
            this.expiration = num2;
            this.message = null;
            this.extra = str3;
        }

        @Override
        public String toString() {
            ArrayList arrayList = new ArrayList();
            // Parts are added in a fixed order: trial label, expiration, message, extra. When none
            // are present the joined result is an empty string.
            if (this.trial) {
                arrayList.add(OttApplication.getInstance().getString(R.string.trial_account));
            }
            if (this.expiration != null) {
                // The expiration is widened to long before the multiplication by 1000, so a value
                // such as 2000000000 does not overflow int arithmetic.
                arrayList.add(OttApplication.getInstance().getString(R.string.expiration) + ": "
                        + TimeFormatter.formatYearMonthDay(((long) this.expiration.intValue()) * 1000));
            }
            String str = this.message;
            if (str != null) {
                arrayList.add(str);
            }
            String str2 = this.extra;
            if (str2 != null) {
                arrayList.add(str2);
            }
            // A limit of -1 means no truncation, so the "..." marker is never appended.
            return CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        }
    }

    /**
     * Returns the cached category for the entry's group title and creates one on first sight; an
     * entry without a group title goes under "Unsorted".
     */
    public final Category getOrCreateGroup(Map<PlaylistParser.PlaylistTag, String> attributes, Map<String, Category> categories) {
        String title = attributes.get(PlaylistParser.PlaylistTag.GROUP_TITLE);
        if (title == null) {
            title = "Unsorted";
        }
        Category category = categories.get(title);
        if (category == null) {
            // A registry match by title decides the type first; the adult rule below applies only
            // when no match is found.
            CategoryRegistry known = CategoryRegistry.Companion.find(title);
            // entries marked as adult or protected by a parent code fall into the adult category
            if (known == null && (attributes.get(PlaylistParser.PlaylistTag.PARENT_CODE) != null
                    || Intrinsics.areEqual(attributes.get(PlaylistParser.PlaylistTag.ADULT), "1"))) {
                known = CategoryRegistry.ADULT;
            }
            if (known != null) {
                category = new Category(known.type, title, title);
            } else {
                category = new Category(MediaCategory.Generic, title, title);
            }
            String logo = attributes.get(PlaylistParser.PlaylistTag.GROUP_LOGO);
            if (logo != null) {
                // A logo that fails the "://" check is not stored, so the category keeps its
                // default epgName (its image).
                if (!StringsKt.contains(logo, "://", false)) {
                    logo = null;
                }
                if (logo != null) {
                    category.epgName = logo;
                }
            }
            // Caching by title means later entries with the same group get this same object,
            // keeping the type and logo chosen for the first entry.
            categories.put(title, category);
        }
        return category;
    }

    /**
     * Null input returns null. Otherwise the text is URL-decoded, and each pattern of each
     * Placeholder is replaced case-insensitively by its provider's value, with null becoming "".
     * The processed text is returned only if some pattern matched; with no match, or on any
     * exception, the original string comes back, so "a%20b" without a placeholder keeps its
     * encoding.
     */
    public final String expandPlaceholders(String str, Placeholder.PlaceholderArgs params) {
        String str2;
        String str3 = str;
        if (str3 == null) {
            return null;
        }
        String p = str3;
        boolean z = false;
        try {
            p = URLDecoder.decode(p, "UTF-8");
            Placeholder[] values = Placeholder.values();
            int length = values.length;
            int i2 = 0;
            while (i2 < length) {
                Placeholder placeholder = values[i2];
                // Placeholders run in declaration order on the text as already rewritten, so a
                // value inserted by an earlier placeholder can be matched and replaced by a later
                // one.
                for (String str4 : placeholder.patterns) {
                    if (StringsKt.contains(p, str4, true)) {
                        str2 = placeholder.valueProvider.invoke(params);
                        if (str2 == null) {
                            str2 = "";
                        }
                        p = StringsKt.replace(p, str4, str2, true);
                        z = true;
                    }
                }
                i2++;
            }
            if (z) {
                str3 = p;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return str3;
    }
}
