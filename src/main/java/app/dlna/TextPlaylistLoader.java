package app.dlna;

import app.background.tasks.MediaLibrary;
import app.epg3.Epg;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader of ".xml" VOD playlists (PlaylistProvider type 3; also the "playlist" of RemoteSource
 * and the deferred groups that MediaLibrary opens): prepare, then load the top level from a URL or
 * the children of an item. The tree holds neither this class nor the XML format it reads (its
 * element and attribute names are nowhere in the given code), so it is not known: prepare does
 * nothing and both loads give an empty list, which every caller already handles as "nothing
 * there". The companion's attach, which DeferredGroupLoader hands each JSON menu item's info and
 * name text to, likewise has no known effect and changes nothing.
 */
public final class TextPlaylistLoader {
    public static final Companion companion = new Companion();

    public final void prepare(String url) {
    }

    /** The entries of the playlist at url, under parent. */
    public final List<VodItem> load(String url, VodItem parent, MediaLibrary.LoadProgress progress) {
        return new ArrayList<>();
    }

    /** The children of item, read from url or, when that is null, from the item's playlistUrl. */
    public final List<VodItem> load(VodItem item, MediaLibrary.LoadProgress progress, String url) {
        return new ArrayList<>();
    }

    public static final class Companion {
        public final void attach(Epg epg, String name, Object unused, boolean russian) {
        }
    }
}
