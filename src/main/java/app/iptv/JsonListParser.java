/*
 * Parses a JSON response from a Reader into the given list of category entries. The reader is
 * wrapped in a JsonReader, and SeriesListReader handles each key of the top-level object. The
 * JsonReader is closed on every path.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.strings.StringDecoder;

public final class JsonListParser extends Lambda implements Function1 {
    public final ArrayList<IptvChannelProvider.CategoryEntry> list;

    public JsonListParser(ArrayList<IptvChannelProvider.CategoryEntry> list) {
        super(1);
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-5947154487129830968L);
        JsonReader jsonReaderCreateReader = JsonUtils.newReader(reader);
        ArrayList<IptvChannelProvider.CategoryEntry> arrayList = this.list;
        try {
            try {
                JsonUtils.readObject(jsonReaderCreateReader, new SeriesListReader(jsonReaderCreateReader, arrayList));
            } catch (IllegalStateException e) {
                String readerState = jsonReaderCreateReader.toString();
                RequestScheduler.INSTANCE.reportError(e, readerState);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(jsonReaderCreateReader, e);
            }
        }
        // On the normal path the reader is closed with no error to attach.
        kotlin.io.CloseableKt.closeFinally(jsonReaderCreateReader, null);
        return Unit.INSTANCE;
    }
}
