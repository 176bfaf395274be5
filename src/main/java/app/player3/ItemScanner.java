package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;
import app.playback.BaseSource;

import java.util.Iterator;

public final class ItemScanner extends Lambda<Object> implements Function0<Object> {
    public static final ItemScanner INSTANCE = new ItemScanner();

    public ItemScanner() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        Iterator it = ProviderRepository.INSTANCE.getAccounts(true).iterator();
        while (it.hasNext()) {
            ProviderRepository.Account account = (ProviderRepository.Account) it.next();
            Function1 fn = BaseSource.filter;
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
        return Unit.INSTANCE;
    }
}
