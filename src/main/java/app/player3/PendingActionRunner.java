/*
 * Runs once posted and decides between showing a fragment and showing an error state. With
 * restartRequested set, at least one account from getAccounts(true) must have a player with
 * extras; then the condition, if present, must return true. Failing either check calls
 * showErrorState with true for the account check and false for the condition check. Passing both
 * dismisses the progress dialog, if any, and shows the fragment. The dialog is read from the
 * ObjectRef at run time, so one assigned after construction is still seen.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.fragment.app.m_2;

import app.playback.ProviderRepository;
import app.ui2.DelayedProgressDialog;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;


public final class PendingActionRunner implements Runnable {

    public final HomeFragment host;
    public final m_2 fragmentManager;
    public final Function0<Boolean> condition;
    public final ObjectRef<DelayedProgressDialog> callbackHolder;
    public final boolean restartRequested;

    public PendingActionRunner(boolean restartRequested, HomeFragment host,
            m_2 fragmentManager, Function0<Boolean> condition,
            ObjectRef<DelayedProgressDialog> callbackHolder) {
        this.restartRequested = restartRequested;
        this.host = host;
        this.fragmentManager = fragmentManager;
        this.condition = condition;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        boolean restart = this.restartRequested;
        HomeFragment host = this.host;
        m_2 manager = this.fragmentManager;
        Function0<Boolean> function = this.condition;
        ObjectRef object = this.callbackHolder;
        if (restart) {
            List accounts = ProviderRepository.INSTANCE.getAccounts(true);
            Iterable iterable = accounts;
            boolean hasExtras = false;
            // The instanceof test lets an empty collection skip the loop; a non-Collection
            // iterable is always iterated.
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    // Stops at the first account whose player has extras; an empty list leaves
                    // hasExtras false, which leads to the error state.
                    if (((ProviderRepository.Account) iterator.next()).getPlayer().hasExtras()) {
                        hasExtras = true;
                        break;
                    }
                }
            }
            if (!hasExtras) {
                // The dialog is handed to showErrorState rather than dismissed here.
                host.showErrorState(manager, true, function,
                        (DelayedProgressDialog) object.element);
                return;
            }
        }
        Function0<Boolean> function2 = this.condition;
        // A null condition counts as passed.
        if (function2 != null) {
            if (!function2.invoke().booleanValue()) {
                host.showErrorState(manager, false, function, (DelayedProgressDialog) object.element);
                return;
            }
        }
        // The dialog is dismissed only on this success path, before the fragment is shown.
        DelayedProgressDialog delayedProgressDialog = this.callbackHolder.element;
        if (delayedProgressDialog != null) {
            delayedProgressDialog.dismiss();
        }
        host.showFragment(manager);
    }
}
