/*
 * Immutable holder for an item's label, numeric id, type and flag bits, all fixed in the
 * constructor.
 */
package app.settings;

import app.strings.StringDecoder;

public final class ItemSpec {

    public final String label;

    public final int id;

    public final int type;

    public final int flags;

    public ItemSpec(String label, int id, int type, int flags) {
        // return value is not used
        StringDecoder.decode(-5947031560870852152L);
        this.label = label;
        this.id = id;
        this.type = type;
        this.flags = flags;
    }
}
