/*
 * A mutable holder for a set of strings shared between the set writer and the set decoder.
 */
package app.backup;

import java.util.Set;

public final class StringSetHolder {
    public Set<String> values;

    public StringSetHolder(Set<String> values) {
        this.values = values;
    }
}
