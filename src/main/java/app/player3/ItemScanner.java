package app.player3;

import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;
import app.playback.Setting;

import java.util.Iterator;

public final class ItemScanner extends hb.Lambda implements gb.Function0<Object> {
    public static final ItemScanner INSTANCE = new ItemScanner();

    public ItemScanner() {
        super(0);
    }

    @Override // gb.Function0
    public Object invoke() {
        Iterator it = ProviderRepository.INSTANCE.getAccounts(true).iterator();
        while (it.hasNext()) {
            ProviderRepository.Account account = (ProviderRepository.Account) it.next();
            Setting.Companion companion = Setting.Companion;
            gb.Function1 fn = Setting.filter;
            boolean z = false;
            // Schedule only when a filter is set and rejects the account
            if (fn != null && !((Boolean) fn.invoke(account)).booleanValue()) {
                z = true;
            }
            if (z) {
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                scheduler.schedule(2000, ServiceStarter2.INSTANCE);
            }
        }
        return wa.Unit.INSTANCE;
    }
}
