/*
 * Decides where a channel's picture comes from and finds local files by channel name. resolve
 * reads the static sourceType and the channel's extras and description, returns the first
 * available source as a ResolvedSource, and may recurse one level into sibling channels from
 * PlaylistCache. findFile matches ever shorter name prefixes against a name-to-file map.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import app.browse.ChannelLoader;
import app.content.Channel;
import app.http.RequestScheduler;
import app.player3.NameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;

public final class SourceResolver {
    /**
     * Read on every resolve: "no" disables images, "epg", "file" and "prov" name a preferred
     * source, and any other value, including "auto", uses the default order.
     */
    public static String sourceType = "auto";
    public static final SourceResolver INSTANCE = new SourceResolver();

    /**
     * Resolved image source for a channel: a URI, a local file or an icon type.
     */
    public static final class ResolvedSource {
        public final Uri uri;
        public final File file;
        public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconType;

        /**
         * Bit mask i clears fields: 1 drops uri, 2 drops file, 4 drops iconType. So 6 keeps only
         * uri, 5 only file, 3 only iconType and 7 nothing.
         */
        public ResolvedSource(Uri uri, File file, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconType, int i) {
            uri = (i & 1) != 0 ? null : uri;
            file = (i & 2) != 0 ? null : file;
            iconType = (i & 4) != 0 ? null : iconType;
            this.uri = uri;
            this.file = file;
            this.iconType = iconType;
        }

        @Override
        public int hashCode() {
            // Folds the three hashes as (uri*31 + file)*31 + iconType, counting 0 for a null
            // field.
            int result = (uri != null ? uri.hashCode() : 0) * 31;
            result += (file != null ? file.hashCode() : 0);
            result = result * 31 + (iconType != null ? iconType.hashCode() : 0);
            return result;
        }
    }

    /**
     * Resolves a channel's image source: preferred source type, then file, provider URI and EPG URI.
     * Falls back to sibling channels from PlaylistCache.
     */
    public static ResolvedSource resolve(SourceResolver receiverSelf, Channel channel, boolean only_default, boolean useSiblings, int i) {
        // Bit 2 of i forces only_default to false and bit 4 forces useSiblings to true. The mask 2
        // used for siblings leaves useSiblings false, so recursion stops after one level.
        if ((i & 2) != 0) {
            only_default = false;
        }
        if ((i & 4) != 0) {
            useSiblings = true;
        }

        try {
            if (NameUtils.toggled) {
                StringDecoder.decode(-5947005125347145272L);
                // Picks an icon type from the channel number's hash. The remainder lies strictly
                // between minus and plus the value count, so Math.abs keeps it in range: a hash of
                // -7 with 5 values gives index 2.
                return new ResolvedSource(null, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.values()[Math.abs(channel.number.hashCode()
                        % net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.values().length)], 3);
            }
            if (Intrinsics.areEqual(sourceType, "no")) {
                return new ResolvedSource(null, null, null, 7);
            }
            String str = channel.extras.get("if");
            String description = channel.description;
            File file = null;
            // The description counts as a provider URI only when it contains "://". The "if" extra
            // is used only if that file exists, while the "ie" extra is parsed without checks.
            Uri uri = (description == null || !StringsKt.contains(description, "://", false)) ? null : Uri.parse(description);
            if (str != null) {
                File candidate = new File(str);
                if (candidate.exists()) {
                    file = candidate;
                }
            }
            File file2 = file;
            String str3 = channel.extras.get("ie");
            Uri uri2 = str3 == null ? null : Uri.parse(str3);

            // With only_default the provider URI wins over the EPG URI, and the file is returned
            // alongside it; mask 4 keeps both.
            if (only_default) {
                Uri uri3 = uri != null ? uri : uri2;
                return new ResolvedSource(uri3, file2, null, 4);
            }
            String str4 = sourceType;
            if (str4 != null) {
                // Each hash case re-checks with equals. When the preferred source is missing,
                // control falls through to the default order of file, provider URI, EPG URI.
                switch (str4.hashCode()) {
                    case 100636:
                        if (!str4.equals("epg") || uri2 == null) {
                            break;
                        } else {
                            return new ResolvedSource(uri2, null, null, 6);
                        }
                    case 3143036:
                        if (str4.equals("file") && file2 != null) {
                            return new ResolvedSource(null, file2, null, 5);
                        }
                        break;
                    case 3449705:
                        if (str4.equals("prov") && uri != null) {
                            return new ResolvedSource(uri, null, null, 6);
                        }
                        break;
                }
            }

            if (file2 != null) {
                return new ResolvedSource(null, file2, null, 5);
            }
            if (uri != null) {
                return new ResolvedSource(uri, null, null, 6);
            }
            if (uri2 != null) {
                return new ResolvedSource(uri2, null, null, 6);
            }
            if (useSiblings) {
                // Siblings equal to the channel itself are dropped, and the first one giving any
                // uri, file or icon type is returned, in iteration order.
                Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
                if (siblings != null) {
                    ArrayList<Channel> others = new ArrayList<>();
                    for (Channel sibling : siblings) {
                        if (!Intrinsics.areEqual(sibling, channel)) {
                            others.add(sibling);
                        }
                    }
                    for (Channel ch_sibling : others) {
                        ResolvedSource rs = resolve(INSTANCE, ch_sibling, false, false, 2);
                        if (rs.uri != null || rs.file != null || rs.iconType != null) {
                            return rs;
                        }
                    }
                }
            }
            return new ResolvedSource(null, null, null, 7);
        } catch (Exception exc) {
            // Any exception is reported and yields an empty result; mask 4 leaves uri and file
            // null because null was passed.
            RequestScheduler.INSTANCE.reportError(exc, null);
            return new ResolvedSource(null, null, null, 4);
        }
    }

    /**
     * Searches local file map by progressive name segments, with optional quality suffix matching.
     */
    public final File findFile(List<String> name_parts, Map<String, ? extends File> file_map, boolean is_quality) {
        // An empty list returns null. Otherwise prefixes are tried from all parts down to one, and
        // the first hit wins.
        if (name_parts.isEmpty()) {
            return null;
        }

        // For ["sky","news"] the lookups run "sky news", "skynews", then "sky", "sky". With
        // is_quality, each spaced quality is appended to the spaced name and its trimmed form to
        // the glued name.
        for (int take = name_parts.size(); take > 0; --take) {
            List<String> subList = CollectionsKt.take(name_parts, take);
            String nameJoined = CollectionsKt.joinToString(subList, " ", "", "", -1, "...", null);
            File file = file_map.get(nameJoined);
            if (file != null) {
                return file;
            }
            String nameGlued = CollectionsKt.joinToString(subList, "", "", "", -1, "...", null);
            File gluedFile = file_map.get(nameGlued);
            if (gluedFile != null) {
                return gluedFile;
            }
            if (is_quality) {
                for (String quality_spaced : ChannelLoader.spacedQualities.getValue()) {
                    File spacedFile = file_map.get(nameJoined + quality_spaced);
                    if (spacedFile != null) {
                        return spacedFile;
                    }
                    File trimmedFile = file_map.get(new StringBuilder().append(nameGlued)
                            .append(StringsKt.trim(quality_spaced).toString()).toString());
                    if (trimmedFile != null) {
                        return trimmedFile;
                    }
                }
            }
        }
        return null;
    }
}
