package app.tree;

import kotlin.text.StringsKt;
import app.content.NodeKind;
import app.dlna.VodItem;

/**
 * Merges the nodes of a fresh load into the library tree (MediaLibrary.loadSource with VOD_MERGE
 * on): a group whose title a group under the same parent already has joins that group, any other
 * node is attached as it is.
 */
public final class TreeMerger {

    /** Only groups are merged by title. */
    public final boolean isMergeable(VodItem node) {
        return node.type == NodeKind.Group;
    }

    /** The group under parent with the node's title, ignoring case; null when there is none. */
    public final VodItem findMatch(VodItem node, VodItem parent) {
        for (VodItem child : parent.children) {
            if (child != node && isMergeable(child) && StringsKt.equals(child.info.title, node.info.title, true)) {
                return child;
            }
        }
        return null;
    }

    public final void attach(VodItem node, VodItem parent) {
        parent.children.add(node);
        node.parent = parent;
    }

    /** Moves the node's children into match, merging their groups the same way. */
    public final void merge(VodItem node, VodItem match) {
        for (VodItem child : node.children) {
            VodItem childMatch = isMergeable(child) ? findMatch(child, match) : null;
            if (childMatch == null) {
                attach(child, match);
            } else {
                merge(child, childMatch);
            }
        }
    }
}
