/*
 * Deletes a profile entry and then reopens the profile list. The deletion happens only when
 * profile sync is on and the entry is not flagged isFirst. In that case the active profile is
 * first moved off the entry, the entry is removed, and the remaining profiles are saved. Values
 * cached under the entry's position are then cleared for the header export keys and for every
 * enabled export group. In all other cases nothing changes before the list is shown.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import app.model.PlaylistEntry;
import app.store.AppCache;
import app.store.ExportGroup;
import app.store.ExportKey;
import app.store.HeaderKeyGetter;
import app.store.ProfileSection;
import app.store.SettingsSnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class CleanupAction extends Lambda implements Function0 {
    public final PlaylistEntry $item;
    public final Activity $activity;
    public final Function0 $onDone;

    @Override
    public Object invoke() {
        PlaylistEntry item = $item;
        if (ProfileManager.syncEnabled && !item.isFirst) {
            // If the deleted entry is active, the first entry flagged isFirst becomes active, and
            // with none a new "default" entry with isFirst true is created. This happens before
            // removal, so the active profile does not point at the removed entry.
            if (Intrinsics.areEqual(ProfileManager.activeProfile, item)) {
                PlaylistEntry fallback = null;
                Iterator<PlaylistEntry> profileIterator = ProfileManager.profiles.iterator();
                while (profileIterator.hasNext()) {
                    PlaylistEntry entry = profileIterator.next();
                    if (entry.isFirst) {
                        fallback = entry;
                        break;
                    }
                }

                ProfileManager.activeProfile = fallback == null
                        ? new PlaylistEntry(0, "default", true, null, null, 24)
                        : fallback;
            }

            ProfileManager.profiles.remove(item);
            // The snapshot carries a copied list of the remaining profiles, taken after the
            // removal above.
            ExportKey.PROFILES.save(new SettingsSnapshot(0, null, null, new ProfileSection(CollectionsKt.toList(ProfileManager.profiles)), 7));

            // The position as a decimal string is the cache key for per-profile values; for
            // example, position 3 gives "3".
            String position = String.valueOf(item.position);
            // Only ExportKey values accepted by HeaderKeyGetter have their entry for this position
            // removed.
            Iterator keyIterator = SequencesKt.filter(ArraysKt.asSequence(ExportKey.values()), HeaderKeyGetter.INSTANCE).iterator();
            while (keyIterator.hasNext()) {
                ExportKey key = (ExportKey) keyIterator.next();
                AppCache.INSTANCE.removeEntry(key, position);
            }

            ArrayList<ExportGroup> enabledGroups = new ArrayList<>();
            for (Object candidate : CollectionsKt.toList(ExportGroup.ENTRIES.values())) {
                if (((ExportGroup) candidate).enabled) {
                    enabledGroups.add((ExportGroup) candidate);
                }
            }

            for (ExportGroup group : enabledGroups) {
                // Each enabled export group gets a null value written for the deleted entry's
                // position.
                AppCache.INSTANCE.putProfileValue(group, null, position);
            }
        }

        // Runs on both paths, so the list is shown even when sync is off or the entry is isFirst
        // and nothing was deleted.
        ProfileManager.INSTANCE.showProfileList($activity, $onDone);
        return Unit.INSTANCE;
    }

    public CleanupAction(PlaylistEntry item, Activity activity, Function0 onDone)
    {
        super(0);
        this.$item = item;
        this.$activity = activity;
        this.$onDone = onDone;
    }
}
