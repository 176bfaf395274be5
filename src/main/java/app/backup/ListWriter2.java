/*
 * Writes a list in the layout that ListDecoder reads: the codec's type byte, then nil for a null
 * or empty list, or an array header followed by each element written through an ElementWriter.
 */
package app.backup;

import java.util.List;

import app.http.SettingsWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListWriter2 extends Lambda<Unit> implements Function1<SettingsWriter, Unit> {
    public final FileCache.Descriptor<Object> codec;
    public final List<Object> items;

    public ListWriter2(FileCache.Descriptor<Object> codec, List<Object> list) {
        super(1);
        this.codec = codec;
        this.items = list;
    }

    @Override
    public Unit invoke(SettingsWriter settingsWriter) {
        // The type byte comes first, so the reader can pass it back as the tag to each element's
        // reader.
        byte b = this.codec.type;
        settingsWriter.writer.writeByte(b);
        List<Object> list = this.items;
        // One ElementWriter is built per call and reused for every element.
        ElementWriter elementWriter = new ElementWriter(this.codec, settingsWriter);
        if (list == null || list.isEmpty()) {
            // Nil marker (0xc0) for a missing or empty list
            settingsWriter.writer.writeNil();
        } else {
            // The header count is the list size, and exactly that many elements follow, matching
            // the reader's loop.
            settingsWriter.writer.writeArrayHeader(list.size());
            for (Object e : list) {
                elementWriter.invoke(e);
            }
        }
        return Unit.INSTANCE;
    }
}
