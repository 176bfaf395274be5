/*
 * Moves one programme to the front of the recent-programmes list stored under RECENT_PROGRAMS and
 * saves the result, capped at fifty items.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.epg3.Epg;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpdateNotifier extends Lambda implements Function0 {
    public final Epg item;
    public final SyncScheduler syncer;

    @Override // Function0
    public Object invoke() {
        List singletonList = Collections.singletonList(this.item);
        List<Epg> currentItems = this.syncer.currentItems();
        final Epg epg = this.item;
        // keep every stored item except the one being moved to the front
        ArrayList<Epg> others = new ArrayList<>();
        for (Epg other : currentItems) {
            // Two items count as the same programme when title, year, season number and subtitle
            // all match; no other field is compared.
            if (!(Intrinsics.areEqual(other.title, epg.title) && other.year == epg.year && other.seasonNumber == epg.seasonNumber && Intrinsics.areEqual(other.subtitle, epg.subtitle))) {
                others.add(other);
            }
        }
        // With stored [A, B, C] where B matches the item, the result is [item, A, C]; with fifty
        // items stored and no match, the last stored item falls off.
        List list = CollectionsKt.take(CollectionsKt.plus(singletonList, others), 50);
        ExportKey.RECENT_PROGRAMS.save(new SettingsSnapshot(0, null, null, new EpgSection(list), 7));
        return Unit.INSTANCE;
    }

    public UpdateNotifier(Epg epg, SyncScheduler syncScheduler) {
        super(0);
        this.item = epg;
        this.syncer = syncScheduler;
    }
}
