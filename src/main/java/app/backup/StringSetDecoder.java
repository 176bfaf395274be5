/*
 * Decodes a string set written by StringSetWriter and stores it, wrapped in a new holder, in the
 * supplied reference.
 */
package app.backup;

import java.util.HashSet;

import proto.ProtoReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StringSetDecoder extends Lambda<Unit> implements Function1<ProtoReader, Unit> {
    public final Ref.ObjectRef<StringSetHolder> target;

    public StringSetDecoder(Ref.ObjectRef<StringSetHolder> objectRef) {
        super(1);
        this.target = objectRef;
    }

    @Override
    public Unit invoke(ProtoReader protoReader) {
        // Leading byte (written as 1 by StringSetWriter) is read but not checked
        protoReader.readByte();
        // The array header gives the number of strings to read, and it also sets the set's initial
        // capacity.
        int size = protoReader.readArrayHeader();
        HashSet<String> set = new HashSet<>(size);
        int i = 0;
        while (i < size) {
            // Repeated strings collapse, so the set can end up smaller than the header count.
            set.add(protoReader.readString());
            i++;
        }
        Ref.ObjectRef<StringSetHolder> objectRef = this.target;
        // The previous holder in the reference is replaced, not merged with.
        objectRef.element = new StringSetHolder(set);
        return Unit.INSTANCE;
    }
}
