package app.dlna;

import app.background.tasks.MediaLibrary;

import java.util.ArrayList;

/**
 * A source of the media library: MediaLibrary.loadSource loads its items and tags each node with
 * the source's kind (getKind) and index (getIndex), so that a reload can find and replace them.
 */
public abstract class VodSource {

    /** The index of this source among those of its kind. */
    public int getIndex() {
        return 0;
    }

    /** The title shown while loading. */
    public abstract String getTitle();

    /** The kind of source. */
    public abstract int getKind();

    /** Loads the source's top-level items. */
    public abstract ArrayList<VodItem> loadItems(MediaLibrary.LoadProgress progress);
}
