package app.player3;

import androidx.lifecycle.o_2;

import app.epg2.LoadContext;

/**
 * The guide load that runs now, if any: ProgramLoader.obtainHolder publishes it here and clears it
 * when the load ends, so that only one runs at a time.
 */
public final class LoadState {
    public static final o_2<LoadContext> activeJob = new o_2<>();

    private LoadState() {
    }
}
