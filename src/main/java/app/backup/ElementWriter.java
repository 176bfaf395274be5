/*
 * Wraps one codec and one SettingsWriter as a single-argument function, so a list writer can hand
 * each element to the codec's writer without passing the target writer every time.
 */
package app.backup;

import app.http.SettingsWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementWriter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FileCache.Descriptor<Object> codec;
    public final SettingsWriter writer;

    public ElementWriter(FileCache.Descriptor<Object> codec, SettingsWriter writer) {
        super(1);
        this.codec = codec;
        this.writer = writer;
    }

    @Override
    public Unit invoke(Object obj) {
        this.codec.writer.invoke(this.writer, obj);
        return Unit.INSTANCE;
    }
}
