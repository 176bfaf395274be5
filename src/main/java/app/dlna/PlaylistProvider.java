/*
 * Turns one playlist URL into a tree of VodItems under a single root group. loadItems takes a
 * format code from typeOverride or Companion.detectType and dispatches it: 1 to parsePlaylist in
 * this class, 2 to VodParser, 3 to TextPlaylistLoader and 4 to VodListLoader, then re-parents the
 * results under the root. detectType guesses the code from the URL's extension or from the first
 * characters of a fetched body, keeping body-based answers in the static typeCache shared by every
 * instance. parsePlaylist walks M3U lines, gathering # tag lines into a map that the next named
 * stream line consumes.
 */
package app.dlna;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.net.Uri;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.background.tasks.MediaLibrary;
import app.settings.CodecUtils;
import app.content.NodeKind;
import app.strings.StringDecoder;
import app.http.UrlBuilder;
import app.iptv.M3uParser;
import app.net.HttpUtils;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;
import app.settings.StringUtils;
import app.template.PlaylistParser;
import app.template.PlaylistParser.PlaylistTag;
import app.template.TitleParser;
import wl.beast.reloaded.R;

/**
 * Loads one playlist source into a VOD tree. The type codes 1 to 4 from detectType pick the loader
 * used in loadItems().
 */
public class PlaylistProvider extends VodSource {

	public static final Companion companion = new Companion(null);
	/**
	 * Pairs of detectType's url argument and format code; lookup is a linear scan for the first
	 * matching key, and the copy-on-write list lets concurrent loads read while another adds.
	 */
	public static final CopyOnWriteArrayList<Pair<String, Integer>> typeCache = new CopyOnWriteArrayList<>();
	public final int type;
	public final String name;
	public final String title;
	/**
	 * When non-null, this format code is used as is and detectType is never called.
	 */
	public final Integer typeOverride;
	public final boolean wrapInGroup;
	public final String url;

	/**
	 * i2 is a default-argument mask: bit 4 defaults name to "playlist", 8 title to null, 16
	 * typeOverride to null and 32 wrapInGroup to true. A mask of 44 (4+8+32) keeps only num from
	 * the arguments.
	 */
	public PlaylistProvider(String str, int i, String str2, String str3, Integer num, boolean z, int i2) {
		String str4 = (i2 & 4) != 0 ? "playlist" : str2;
		String str5 = (i2 & 8) != 0 ? null : str3;
		Integer num2 = (i2 & 16) != 0 ? null : num;
		boolean z2 = (i2 & 32) != 0 ? true : z;
		this.type = i;
		this.name = str4;
		this.title = str5;
		this.typeOverride = num2;
		this.wrapInGroup = z2;
		StringDecoder.decode(-5947239746525623864L);
		// If str does not contain the decoded marker, CodecUtils.appendValue builds the stored url
		// from it; otherwise str is kept unchanged.
		this.url = !StringsKt.contains(str, StringDecoder.decode(-5947239763705493048L), false)
				? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), str) : str;
	}

	/**
	 * Entries with no season or episode number above zero go straight under parent. Numbered ones
	 * are nested under the first child with an equal title, even one that is not a group, and a
	 * group is created only when no such child exists.
	 */
	public final void attachEntry(VodItem parent, VodItem child) {
		if (child.info.seasonNumber <= 0 && child.info.episodeNumber <= 0) {
			child.parent = parent;
			parent.children.add(child);
			return;
		}
		// Numbered entries are collected under a group named after their title
		Iterator<VodItem> parentIterator = parent.children.iterator();
		VodItem entryItem = null;
		while (true) {
			if (!parentIterator.hasNext()) {
				break;
			}
			VodItem next = parentIterator.next();
			if (Intrinsics.areEqual(next.info.title, child.info.title)) {
				entryItem = next;
				break;
			}
		}
		VodItem showItem = entryItem;
		if (showItem == null) {
			// A new group takes the position of the first numbered entry with that title, so later
			// entries of the same title join it instead of creating another.
			showItem = new VodItem(parent, NodeKind.Group);
			showItem.setTitle(child.info.title);
			parent.children.add(showItem);
		}
		child.parent = showItem;
		showItem.children.add(child);
	}

	@Override
	public String getTitle() {
		return this.name;
	}

	@Override
	public int getKind() {
		// This is the constructor's type, unrelated to the format code loadItems picks.
		return this.type;
	}

	@Override
	public ArrayList<VodItem> loadItems(MediaLibrary.LoadProgress loadProgress) {
		ArrayList<VodItem> list = new ArrayList<>();
		try {
			VodItem vodItem = new VodItem(null, NodeKind.Group);
			String str = this.title;
			if (str == null) {
				// Without an explicit title the root is named with the localized prefix, a space
				// and name, e.g. prefix + " playlist".
				str = OttApplication.getInstance().getString(R.string.vod_root_title_playlist) + " " + this.name;
			}
			vodItem.info.title = str;
			Integer num = this.typeOverride;
			// detectType returns -1 when the body cannot be fetched; -1 matches no case, so the
			// root stays empty and an empty list is returned.
			int intValue = num != null ? num.intValue() : companion.detectType(this.url);
			switch (intValue) {
				case 1:
					String trimToNull = app.http.JsonUtils.trimToNull(HttpUtils.fetchText(HttpUtils.INSTANCE, this.url, null, false, null, null, false, 62));
					// A null or blank body ends loading early with an empty list.
					if (trimToNull == null) {
						return list;
					}
					parsePlaylist(trimToNull, vodItem, 0);
					break;
				case 2:
					Iterator<VodItem> it = ((ArrayList<VodItem>) (ArrayList) new VodParser(null).parseCatalog(UrlBuilder.Companion.create(UrlBuilder.Companion, this.url, false, null, 6))).iterator();
					while (it.hasNext()) {
						VodItem next = it.next();
						// Each loader's results get the root as parent here so the tree links stay
						// consistent.
						next.parent = vodItem;
						vodItem.children.add(next);
					}
					break;
				case 3:
					TextPlaylistLoader textPlaylistLoader = new TextPlaylistLoader();
					String str2 = this.url;
					textPlaylistLoader.prepare(str2);
					Iterator<VodItem> it2 = textPlaylistLoader.load(str2, null, loadProgress).iterator();
					while (it2.hasNext()) {
						VodItem next2 = it2.next();
						next2.parent = vodItem;
						vodItem.children.add(next2);
					}
					break;
				case 4:
					Iterator<VodItem> it3 = ((ArrayList<VodItem>) (ArrayList) new VodListLoader().load(this.url, null, loadProgress, 0)).iterator();
					while (it3.hasNext()) {
						VodItem next3 = it3.next();
						next3.parent = vodItem;
						vodItem.children.add(next3);
					}
					break;
			}
			if (!vodItem.children.isEmpty()) {
				// When wrapInGroup is false the children are returned as top-level items with
				// parent cleared and the root is dropped; an empty root yields an empty list
				// either way.
				if (this.wrapInGroup) {
					list.add(vodItem);
				} else {
					Iterator<VodItem> it4 = vodItem.children.iterator();
					while (it4.hasNext()) {
						VodItem next4 = it4.next();
						next4.parent = null;
						list.add(next4);
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so the caller receives the list as built so
			// far, empty if the failure came before this final step.
			AnalyticsLog.logThrowable(e);
		}
		return list;
	}

	public final void parsePlaylist(String content, VodItem parent, int depth) {
		// Nested playlists are followed at most 10 levels deep
		if (depth >= 10) {
			return;
		}
		PlaylistParser playlistParser = new PlaylistParser();
		// Tags are cleared only after a named stream line is handled, so a tag set survives blank,
		// unrecognised and nameless stream lines and applies to the next named one.
		EnumMap<PlaylistTag, String> tags = new EnumMap<>(PlaylistTag.class);
		// Created lazily and local to each call, so group-title grouping never spans nested
		// playlists.
		HashMap<String, VodItem> groups = null;
		TitleParser titleParser = new TitleParser();
		for (String line : app.text.Tokens.split(content, '\n')) {
			if (StringsKt.isBlank(line)) {
				continue;
			}
			if (line.charAt(0) == '#') {
				playlistParser.parseLine(line, tags);
				continue;
			}
			boolean isStream = false;
			for (String prefix : M3uParser.streamPrefixes) {
				// Prefix matching is case-sensitive; a line starting with none of the stream
				// prefixes is ignored.
				if (StringsKt.startsWith(line, prefix, false)) {
					isStream = true;
					break;
				}
			}
			if (!isStream) {
				continue;
			}
			PlaylistTag nameTag = PlaylistTag.NAME;
			String entryName = tags.get(nameTag);
			if (entryName == null || StringsKt.isBlank(entryName)) {
				continue;
			}
			// Only an exact "playlist" in either the content-type or the type tag makes the entry
			// a nested playlist instead of a stream.
			boolean isPlaylist = Intrinsics.areEqual("playlist", tags.get(PlaylistTag.CONTENT_TYPE))
					|| Intrinsics.areEqual("playlist", tags.get(PlaylistTag.TYPE));
			VodItem item = new VodItem(parent, isPlaylist ? NodeKind.Group : NodeKind.Show);
			item.setTitle(StringsKt.trim(tags.get(nameTag)).toString());
			titleParser.applyTo(item.info, 0);
			String logo = app.http.JsonUtils.trimToNull(tags.get(PlaylistTag.TVG_LOGO));
			if (logo != null) {
				item.info.posterUrl = logo;
			}
			if (isPlaylist) {
				String nested = HttpUtils.fetchText(HttpUtils.INSTANCE, StringsKt.trim(line).toString(), null, false, null, null, false, 62);
				// A failed fetch becomes "" so recursion produces no children, and the group is
				// added only if it gained children, so empty nested playlists disappear.
				if (nested == null) {
					nested = "";
				}
				parsePlaylist(nested, item, depth + 1);
				if (!item.children.isEmpty()) {
					// Nested playlist groups are added directly, bypassing attachEntry and
					// group-title grouping.
					parent.children.add(item);
				}
			} else {
				item.streamUrl = StringsKt.trim(line).toString();
				String userAgent = tags.get(PlaylistTag.USER_AGENT);
				if (userAgent != null) {
					if (item.extras == null) {
						// The extras map is created only when the first tag is present; with only
						// user-agent and referrer tags it holds "ua" and "ref", and with none
						// extras stays null.
						item.extras = new HashMap<>();
					}
					item.extras.put("ua", userAgent);
				}
				String referrer = tags.get(PlaylistTag.REFERRER);
				if (referrer != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("ref", referrer);
				}
				String manifestType = tags.get(PlaylistTag.MANIFEST_TYPE);
				if (manifestType != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("m-t", manifestType);
				}
				String drmType = tags.get(PlaylistTag.DRM_TYPE);
				if (drmType != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("d-t", drmType);
				}
				String drmUrl = tags.get(PlaylistTag.DRM_URL);
				if (drmUrl != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("d-u", drmUrl);
				}
				String drmKey = tags.get(PlaylistTag.DRM_KEY);
				if (drmKey != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("d-k", drmKey);
				}
				String httpHeaders = tags.get(PlaylistTag.EXT_HTTP);
				if (httpHeaders == null) {
					// EXT_HTTP takes precedence; HTTP_HEADERS is used only when it is absent.
					httpHeaders = tags.get(PlaylistTag.HTTP_HEADERS);
				}
				if (httpHeaders != null) {
					if (item.extras == null) {
						item.extras = new HashMap<>();
					}
					item.extras.put("http-h", httpHeaders);
				}
				// Entries of the top-level playlist are grouped by their group title
				if (depth == 0) {
					PlaylistTag groupTag = PlaylistTag.GROUP_TITLE;
					// Two entries with group title "News" share one "News" group created at the
					// first one, and both still pass through attachEntry so numbered episodes nest
					// below it.
					if (tags.get(groupTag) != null) {
						if (groups == null) {
							groups = new HashMap<>();
						}
						String groupTitle = tags.get(groupTag);
						VodItem group = groups.get(groupTitle);
						if (group == null) {
							group = new VodItem(parent, NodeKind.Group);
							group.setTitle(groupTitle);
							groups.put(groupTitle, group);
							parent.children.add(group);
						}
						attachEntry(group, item);
					} else {
						attachEntry(parent, item);
					}
				} else {
					attachEntry(parent, item);
				}
			}
			tags.clear();
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}

		public final int detectType(String url) {
			StringDecoder.decode(-5947239746525623864L);
			String str2 = StringDecoder.decode(-5947239763705493048L);
			boolean z = false;
			// The normalized str3 is used only for reading the extension; the cache key is the raw
			// url.
			String str3 = StringsKt.contains(url, str2, false) ? url : CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), url);
			String host = url;
			Pair<String, Integer> pair2 = null;
			for (Pair<String, Integer> entry : typeCache) {
				if (Intrinsics.areEqual(entry.getFirst(), host)) {
					pair2 = entry;
					break;
				}
			}
			if (pair2 != null) {
				// A cached answer returns at once without any network request.
				return ((Number) pair2.getSecond()).intValue();
			}
			Uri parse = Uri.parse(str3);
			String lastPathSegment = parse.getLastPathSegment();
			if (lastPathSegment != null) {
				if (lastPathSegment.length() == 0) {
					z = true;
				}
				if (!z) {
					// Lowercasing makes "LIST.M3U" match the ".m3u" check.
					lastPathSegment = lastPathSegment.toLowerCase(Locale.getDefault());
				}
			} else {
				lastPathSegment = "";
			}
			int i = 2;
			// Extension matches return here before the cache is written, so only body-sniffed
			// results are cached.
			if (StringsKt.endsWith(lastPathSegment, ".otv", false)) {
				return 2;
			}
			if (StringsKt.endsWith(lastPathSegment, ".xml", false)) {
				return 3;
			}
			if (StringsKt.endsWith(lastPathSegment, ".m3u", false)) {
				return 1;
			}
			if (StringsKt.endsWith(lastPathSegment, ".m3u8", false)) {
				return 1;
			}
			String trimToNull = app.http.JsonUtils.trimToNull(HttpUtils.fetchText(HttpUtils.INSTANCE, url, null, false, null, 1000, false, 46));
			if (trimToNull == null) {
				// An unfetchable or blank body returns -1 without caching, so a later call tries
				// the network again.
				return -1;
			}
			// A body starting with "[" keeps code 2, "<?" gives 3, "{" gives 4, and anything else,
			// such as "#EXTM3U ...", gives 1.
			if (!StringsKt.startsWith(trimToNull, "[", false)) {
				if (StringsKt.startsWith(trimToNull, "<?", false)) {
					i = 3;
				} else if (StringsKt.startsWith(trimToNull, "{", false)) {
					i = 4;
				} else {
					StringsKt.contains(trimToNull, "#EXTINF", false);
					i = 1;
				}
			}
			// addIfAbsent skips a pair equal to one already stored.
			PlaylistProvider.typeCache.addIfAbsent(new Pair<>(host, Integer.valueOf(i)));
			return i;
		}
	}
}
