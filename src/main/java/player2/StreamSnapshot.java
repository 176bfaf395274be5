/*
 * Remembers the programme entry last seen on a stream and how often it repeated.
 */
package player2;

import app.epg3.Epg;

public final class StreamSnapshot {
    public int attempts;
    public final Epg item;

    public StreamSnapshot(String string, Epg epg) {
        this.item = epg;
    }

    public StreamSnapshot(String string, Epg epg, int flags) {
        this.item = null;
    }
}
