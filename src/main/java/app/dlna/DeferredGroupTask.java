/*
 * Defers building one group entry: when invoked, it creates a DeferredGroup node under the group,
 * fills it from the next JSON object in the reader, and then appends it to the group's children.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.content.NodeKind;

import app.http.JsonUtils;




public final class DeferredGroupTask extends Lambda implements Function0 {
    public final String name;

    public final JsonReader reader;

    public final VodItem group;

    public DeferredGroupTask(VodItem group, JsonReader reader, String name) {
        super(0);
        this.group = group;
        this.reader = reader;
        this.name = name;
    }

    @Override
    public Object invoke() {
        VodItem node = new VodItem(group, NodeKind.DeferredGroup);
        JsonUtils.readObject(reader, new EntryFieldReader(node, reader, name));
        // The node is added only after readObject returns, so children never see a node whose
        // fields are still unread.
        group.children.add(node);
        return Unit.INSTANCE;
    }
}
