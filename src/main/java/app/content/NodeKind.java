/*
 * Lists node kinds, each with an expandable flag. Kinds declared without an argument default to
 * false, which leaves six kinds expandable.
 */
package app.content;

public enum NodeKind {
    Root(true),
    DeferredGroup,
    SymlinkGroup(true),
    Group,
    Show,
    Suggest(true),
    All(true),
    Favorite(true),
    RecentlyAdded(true),
    SearchGroup;

    public final boolean expandable;

    NodeKind() {
        this(false);
    }

    NodeKind(boolean expandable) {
        this.expandable = expandable;
    }
}
