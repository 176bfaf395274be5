/*
 * Flips membership of one account id in a set that is shared with the caller, who sees the change
 * directly.
 */
package app.ui2;

import app.playback.ProviderRepository;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the account id to the selection set, or removes it if already present.
 */
public final class ToggleSelectionAction extends Lambda implements Function0 {
    /**
     * The constructor keeps the caller's set itself, so invoking the action mutates that same
     * instance.
     */
    public final HashSet<Integer> selection;
    public final ProviderRepository.Account item;

    public ToggleSelectionAction(HashSet<Integer> selection, ProviderRepository.Account item) {
        super(0);
        this.selection = selection;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Invoking twice restores the starting state, e.g. id 7 absent, then present, then absent
        // again.
        if (selection.contains(item.id)) {
            selection.remove(item.id);
        } else {
            selection.add(item.id);
        }
        return Unit.INSTANCE;
    }
}
