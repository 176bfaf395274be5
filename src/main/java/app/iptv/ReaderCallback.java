/*
 * Serves as the reader callback that getEntries hands to HttpUtils.streamTo. It wraps the incoming
 * reader in a buffer if needed, turns it into a single-pass line sequence and passes each line to
 * a ChannelProcessor built from the caller's shared parser, attribute map, line list, title
 * collector and movie and series roots. The reader is closed on both the normal and the error
 * path.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import app.dlna.VodItem;
import app.template.PlaylistParser;
import app.template.PlaylistParser.PlaylistTag;
import app.template.TitleParser;
import app.http.JsonUtils;
import fileio.LineSequence;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;

public final class ReaderCallback extends Lambda implements Function1 {
    public final PlaylistParser parser;
    public final EnumMap<PlaylistTag, String> attributes;
    public final PlaylistProvider provider;
    public final VodItem movieRoot;
    public final VodItem seriesRoot;
    public final ArrayList<String> lines;
    public final TitleParser collector;


    public ReaderCallback(PlaylistParser parser, EnumMap<PlaylistTag, String> attributes,
                          PlaylistProvider provider, VodItem movieRoot, VodItem seriesRoot,
                          ArrayList<String> lines, TitleParser collector) {
        super(1);
        this.parser = parser;
        this.attributes = attributes;
        this.provider = provider;
        this.movieRoot = movieRoot;
        this.seriesRoot = seriesRoot;
        this.lines = lines;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object reader) {
        // A new processor is made per call, but it shares the caller's objects, so its results
        // land in the caller's roots.
        ChannelProcessor processor = new ChannelProcessor(
                this.parser, this.attributes, this.provider,
                this.movieRoot, this.seriesRoot, this.lines, this.collector
        );

        Reader source = (Reader) reader;
        BufferedReader buffered = source instanceof BufferedReader
                ? (BufferedReader) source
                : new BufferedReader(source, 8192);

        try {
            Sequence ls = new LineSequence(buffered);
            // ConstrainedOnceSequence permits only one iteration over the underlying reader.
            Sequence seq = ls instanceof ConstrainedOnceSequence ? ls : new ConstrainedOnceSequence(ls);

            for (Iterator iterator = seq.iterator(); iterator.hasNext(); ) {
                Object line = iterator.next();
                processor.invoke((String) line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the reader is closed with the original error attached, and that error
                // is rethrown.
                kotlin.io.CloseableKt.closeFinally(buffered, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(buffered, null);

        return Unit.INSTANCE;
    }
}
