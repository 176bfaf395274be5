/*
 * Collects the titles of one block into a fresh list with TitleListReader and stores the converted
 * result on the node.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.util.ArrayList;

public final class TitlesBlockReader extends Lambda<Object> implements Function0<Object> {
    public final JsonReader reader;
    public final PlaybackState parser;
    public final VodItem node;
    public final String name;

    public TitlesBlockReader(JsonReader reader, VodItem node, PlaybackState parser, String name) {
        super(0);

        this.reader = reader;
        this.node = node;
        this.parser = parser;
        this.name = name;
    }

    @Override
    public Object invoke() {
        ArrayList<String> titles = new ArrayList<String>();
        JsonUtils.readObject(this.reader, new TitleListReader(this.reader, this.name, titles));

        // Credits are replaced, not merged, each time a block is read; with no titles found,
        // toCredits gets an empty list.
        this.node.info.credits = PlaybackState.toCredits(this.parser, titles);
        return Unit.INSTANCE;
    }
}
