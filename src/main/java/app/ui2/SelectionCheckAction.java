/*
 * Sets a bottom sheet item's toggle to whether the account's id is in the selected set, as that
 * set stands when the function runs. For example, with selected {3, 5}, account 5 is checked and
 * account 4 is not.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

import app.playback.ProviderRepository;

public final class SelectionCheckAction extends Lambda implements Function1 {
    public final HashSet<Integer> selected;
    public final ProviderRepository.Account account;

    @Override
    public Object invoke(Object o) {
        ((BottomSheet.Item) o).setToggle(selected.contains(account.id));
        return Unit.INSTANCE;
    }

    public SelectionCheckAction(HashSet<Integer> selected, ProviderRepository.Account account) {
        super(1);
        this.selected = selected;
        this.account = account;
    }
}
