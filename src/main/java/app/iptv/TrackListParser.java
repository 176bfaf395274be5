/*
 * A function applied to a Reader that wraps it in a JsonReader and lets TrackListReader fill the
 * shared list from the fields of the top-level object.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.http.JsonUtils;

/**
 * Parses a track list from a reader into the given list.
 */
public final class TrackListParser extends Lambda implements Function1 {

    public final ArrayList<IptvChannelProvider.ChannelInfo> tracks;

    public TrackListParser(ArrayList<IptvChannelProvider.ChannelInfo> tracks) {
        super(1);
        this.tracks = tracks;
    }


    @Override
    public Object invoke(Object o) {
        Reader reader = (Reader) o;
        JsonReader jsonReader = JsonUtils.newReader(reader);
        ArrayList<IptvChannelProvider.ChannelInfo> tracks = this.tracks;
        Throwable failure = null;
        try {
            JsonUtils.readObject(jsonReader, new TrackListReader(jsonReader, tracks));
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // The JsonReader is closed even on failure, and a close error is attached to any
            // exception already thrown.
            kotlin.io.CloseableKt.closeFinally(jsonReader, failure);
        }
        return Unit.INSTANCE;
    }

}
