/*
 * Reads a list from a SettingsReader in the layout that ListWriter2 produces: a tag byte, then
 * either nil or an array header followed by that many elements. Each element is decoded with the
 * element codec's reader, and those the codec's filter rejects are left out. Kept elements are
 * appended to a list owned by the caller.
 */
package app.backup;

import java.util.ArrayList;

import app.http.SettingsReader;
import org.msgpack.value.ValueType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListDecoder extends Lambda<Unit> implements Function1<SettingsReader, Unit> {
    public final FileCache.Descriptor<Object> elementCodec;
    public final ArrayList<Object> items;

    public ListDecoder(FileCache.Descriptor<Object> codec, ArrayList<Object> list) {
        super(1);
        this.elementCodec = codec;
        this.items = list;
    }

    @Override
    public Unit invoke(SettingsReader settingsReader) {
        // The tag byte is read once and passed to the element reader for every element, so it must
        // come before the array header.
        byte tag = settingsReader.reader.readByte();
        int count;
        // A nil value stands for an empty list
        if (settingsReader.reader.peekType() == ValueType.NIL) {
            settingsReader.reader.readNil();
            count = 0;
        } else {
            count = settingsReader.reader.readArrayHeader();
        }
        Integer size = Integer.valueOf(count);
        // A count of zero or less becomes null, so the loop below is skipped and the list is left
        // untouched.
        if (!(size.intValue() > 0)) {
            size = null;
        }
        if (size != null) {
            int intValue = size.intValue();
            FileCache.Descriptor<Object> descriptor = this.elementCodec;
            ArrayList<Object> list = this.items;
            int i = 0;
            while (true) {
                if (i >= intValue) {
                    break;
                }
                Object element = descriptor.reader.invoke(settingsReader, tag);
                // A filter result of true means the element is discarded. For example, with a
                // header of 3 where the filter rejects the second element, two elements are
                // appended.
                if (!descriptor.filter.invoke(element).booleanValue()) {
                    // Elements are added after whatever the list already held; it is never cleared
                    // here.
                    list.add(element);
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
