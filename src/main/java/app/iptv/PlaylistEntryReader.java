package app.iptv;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.JsonReader;

import app.content.Category;
import app.content.Channel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The per-key reader of RemoteStreamSource's channel answer (ChannelParser): it was to add a
 * Channel to channels, in its group from categories, for each entry. The keys of that answer are
 * nowhere in the given code (the class is missing and its neighbours' keys are hidden), so they
 * are not known: every value is skipped, the reader stays aligned, and no channel is added.
 */
public final class PlaylistEntryReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<Channel> channels;
    public final RemoteStreamSource source;
    public final HashMap<String, Category> categories;

    public PlaylistEntryReader(JsonReader reader, ArrayList<Channel> channels, RemoteStreamSource source, HashMap<String, Category> categories) {
        super(1);
        this.reader = reader;
        this.channels = channels;
        this.source = source;
        this.categories = categories;
    }

    @Override
    public Object invoke(Object key) {
        try {
            this.reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
