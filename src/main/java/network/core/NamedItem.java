/*
 * Interface for an item with a name, a string value and an active flag.
 */
package network.core;

public interface NamedItem {
    String getName();

    String getValue();

    boolean isActive();
}
