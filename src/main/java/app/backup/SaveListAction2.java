/*
 * A deferred save: when invoked, it stores the captured list in the FileCache singleton by running
 * a ListWriter2 with the captured codec.
 */
package app.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveListAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final FileCache.Descriptor<Object> codec;
    public final List<Object> items;

    public SaveListAction2(FileCache.Descriptor<Object> codec, List<Object> list) {
        super(0);
        this.codec = codec;
        this.items = list;
    }

    @Override
    public Unit invoke() {
        FileCache fileCache = FileCache.INSTANCE;
        FileCache.Descriptor<Object> descriptor = this.codec;
        // The codec's name is the storage key, and the same descriptor decides both the key and
        // the element encoding.
        fileCache.write(descriptor.name, new ListWriter2(descriptor, this.items));
        return Unit.INSTANCE;
    }
}
