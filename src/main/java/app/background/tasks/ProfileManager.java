/*
 * Holds the profile list and the active profile in static state and persists the list under
 * ExportKey.PROFILES. It also builds the bottom sheets for listing, adding and editing profiles.
 * Storing and switching take effect only when FeatureFlags.profilesEnabled was true at class load.
 * The list starts empty until loadProfiles fills it. Switching sets AppCache.userId, clears
 * AppCache.memoryCache and TimedCache entries, and schedules the follow-up callback through
 * RequestScheduler.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.playback.ProviderRepository.Account;
import app.settings.ActionMenu.FeatureFlags;
import app.http.RequestScheduler;
import app.model.PlaylistEntry;
import app.player3.OttApplication;
import app.player3.AppState.TimedCache;
import app.store.AppCache;
import app.store.ProfileSection;
import app.store.SettingsSnapshot;
import app.store.ExportKey;
import app.ui2.BottomSheet;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

public final class ProfileManager {
    /**
     * Icon for isFirst profiles, which never consult iconMap.
     */
    public static final IconValue defaultProfileIcon;

    /**
     * Returned by iconFor when the icon name is null or not a key of iconMap.
     */
    public static final IconValue fallbackIcon;
    public static final Lazy<Map<String, IconValue>> iconMap;
    public static final ProfileManager INSTANCE;

    /**
     * Captured once in the static block; when false, nothing is saved and setActiveProfile does
     * nothing.
     */
    public static final boolean syncEnabled;
    /**
     * Every change swaps in a new list instead of editing in place, so iterators over the old
     * copy-on-write list stay unaffected.
     */
    public static CopyOnWriteArrayList<PlaylistEntry> profiles;
    public static PlaylistEntry activeProfile;

    /**
     * A bit value of 2 in i replaces function0 with null; ActivateProfileAction passes 4, so its
     * refresh callback is kept.
     */
    public static void setActiveProfile$default(ProfileManager profileManager, PlaylistEntry playlistEntry, Function0 function0, Function0 function02, int i) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        if (syncEnabled) {
            Iterator<PlaylistEntry> it = profiles.iterator();
            while (it.hasNext()) {
                PlaylistEntry next = it.next();
                // Selection matches by position rather than identity, so the argument need not be
                // the stored object.
                next.selected = next.position == playlistEntry.position;
            }
            ExportKey.PROFILES.save(new SettingsSnapshot(0, null, null, new ProfileSection(CollectionsKt.toList(profiles)), 7));
            activeProfile = playlistEntry;
            // An isFirst profile maps to a null user id; any other uses its position as text, e.g.
            // position 42 gives "42".
            AppCache.userId = playlistEntry.isFirst ? null : String.valueOf(playlistEntry.position);
            AppCache.memoryCache.evictAll();
            TimedCache.Store.entries.clear();
            // The callback is wrapped in PostActionTask and scheduled with zero delay instead of
            // being run inline.
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new PostActionTask(function0), 1);
        }
    }

    public final boolean hasMultipleProfiles() {
        return profiles.size() > 1;
    }

    /**
     * E.g. a non-isFirst profile with icon "cat" gets the value paired with "cat" in
     * IconMapFactory, while "xyz" or null gets fallbackIcon.
     */
    public final IconValue iconFor(PlaylistEntry playlistEntry) {
        if (playlistEntry.isFirst) {
            return defaultProfileIcon;
        }
        IconValue icon = (IconValue) ((Map) iconMap.getValue()).get(playlistEntry.icon);
        if (icon == null) {
            return fallbackIcon;
        }
        return icon;
    }

    /**
     * With sync off, the list becomes just the current activeProfile. With sync on, the active
     * profile is the first selected entry, else the first entry, else a new default entry.
     */
    public final void loadProfiles() {
        PlaylistEntry playlistEntry;
        List<PlaylistEntry> list;
        if (!syncEnabled) {
            list = Collections.singletonList(activeProfile);
            profiles = new CopyOnWriteArrayList<>(list);
        } else {
            SettingsSnapshot settingsSnapshotLoad = ExportKey.PROFILES.load();
            ProfileSection section;
            if (settingsSnapshotLoad == null || (section = (ProfileSection) settingsSnapshotLoad.section) == null) {
                // A missing snapshot or section yields one isFirst entry at position 0.
                list = Collections.singletonList(new PlaylistEntry(0, "default", true, null, null, 24));
                section = new ProfileSection(list);
            }
            // A saved empty list stays empty; the default entry created below becomes active
            // without being added to the list.
            profiles = new CopyOnWriteArrayList<>(section.entries);
            Iterator<PlaylistEntry> it = profiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    playlistEntry = null;
                    break;
                } else {
                    PlaylistEntry next = it.next();
                    if (next.selected) {
                        playlistEntry = next;
                        break;
                    }
                }
            }
            PlaylistEntry active = playlistEntry;
            if (active == null) {
                active = CollectionsKt.firstOrNull(profiles);
                if (active == null) {
                    active = new PlaylistEntry(0, "default", true, null, null, 24);
                }
            }
            // This uses the same user id rule as setActiveProfile, but neither clears TimedCache
            // nor saves.
            AppCache.userId = active.isFirst ? null : String.valueOf(active.position);
            AppCache.memoryCache.evictAll();
            activeProfile = active;
        }
    }

    // Replaces any profile with the same position by the given one, appended at the end.
    public final void removeProfile(PlaylistEntry playlistEntry) {
        // isFirst profiles are never stored through here, and nothing happens with sync off.
        if (syncEnabled && !playlistEntry.isFirst) {
            List<PlaylistEntry> others = new ArrayList<>();
            for (PlaylistEntry entry : profiles) {
                if (entry.position != playlistEntry.position) {
                    others.add(entry);
                }
            }
            // E.g. positions [0, 5, 9] with an entry at position 5 become [0, 9, 5].
            List<PlaylistEntry> updated = CollectionsKt.plus(others, playlistEntry);
            profiles = new CopyOnWriteArrayList<>(updated);
            ExportKey.PROFILES.save(new SettingsSnapshot(0, null, null, new ProfileSection(CollectionsKt.toList(profiles)), 7));
        }
    }

    /**
     * The activate row appears only when the profile is unselected. Rename, image and PIN rows
     * appear only for non-isFirst profiles, and delete only for an unselected non-isFirst one.
     * RefreshProfilesAction is the sheet's callback and reopens the list.
     */
    public final void showProfileOptions(Activity activity, PlaylistEntry playlistEntry, Function0<Unit> function0) {
        final BottomSheet bottomSheet = new BottomSheet(playlistEntry.title, new RefreshProfilesAction(activity, function0), false, 4);
        if (!playlistEntry.selected) {
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.btn_provider_activate), 0, null, 0, null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, null, null, new ActivateProfileAction(playlistEntry, activity), 260094);
        }
        if (!playlistEntry.isFirst) {
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.ch_manage_rename), 0, null, 0, null, false, true, null, IconValue.v1, null, null, null, false, null, null, null, null, null, new RenameProfileAction(playlistEntry, activity, function0), 261822);
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.change_image), 0, null, 0, null, false, true, null, INSTANCE.iconFor(playlistEntry), null, null, null, false, null, null, null, null, null, new ChangeImageAction(activity, playlistEntry, function0), 261822);
            BottomSheet.addItem(bottomSheet, "PIN", 0, playlistEntry.description, 0, null, false, true, 40, null, null, null, null, false, null, null, null, null, null, new EditPinAction(playlistEntry, activity, function0), 261946);
        }
        if (!playlistEntry.isFirst && !playlistEntry.selected) {
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.btn_provider_delete), 0, null, 0, null, false, true, null, IconValue.s2, null, null, null, false, null, null, null, null, null, new DeleteProfileAction(activity, playlistEntry, function0), 261822);
        }
        // The sheet can be empty, as for a selected isFirst profile; when present returns false,
        // the profile list is shown instead.
        if (!bottomSheet.present(activity)) {
            showProfileList(activity, function0);
        }
    }

    public final void showProfileList(Activity activity, Function0<Unit> function0) {
        BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.user_profiles), function0, false, 4);
        // Sorts a snapshot copy case-insensitively by title, so the stored order is untouched.
        Iterator<PlaylistEntry> it = CollectionsKt.sortedWith(CollectionsKt.toList(profiles), new ProfileNameComparator()).iterator();
        while (it.hasNext()) {
            PlaylistEntry next = it.next();
            // Choosing a row goes through SelectProfileAction, which prompts for the PIN first
            // when the profile has one.
            BottomSheet.addItem(bottomSheet, next.title, 0, null, 0, null, next.selected, true, null, INSTANCE.iconFor(next), null, null, null, false, null, null, null, null, null, new SelectProfileAction(next, activity, function0), 261790);
        }
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.add_new_item), 0, null, 0, null, false, true, null, IconValue.F2, null, null, null, false, null, null, null, null, null, new AddProfileAction(activity, function0), 261822);
        bottomSheet.present(activity);
    }

    /**
     * An account whose prf value is missing, or names no known profile position, always matches.
     * One naming a known position matches only while that profile is active. E.g. with profiles at
     * 0 and 7 and 0 active, "7" fails and "3" passes.
     */
    public final boolean matchesProfile(Account account) {
        String profileId = JsonUtils.nullIfEmpty(account.attributes.get("prf"));
        if (profileId == null) {
            return true;
        }
        CopyOnWriteArrayList<PlaylistEntry> copyOnWriteArrayList = profiles;
        if (!(copyOnWriteArrayList instanceof Collection) || !copyOnWriteArrayList.isEmpty()) {
            Iterator<PlaylistEntry> it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(String.valueOf(it.next().position), profileId)) {
                    // Accounts tied to a known profile only match while that profile is active.
                    return Intrinsics.areEqual(profileId, String.valueOf(activeProfile.position));
                }
            }
        }
        return true;
    }

    static {
        // syncEnabled is read once here, so later changes to FeatureFlags.profilesEnabled do not
        // affect this class.
        INSTANCE = new ProfileManager();
        profiles = new CopyOnWriteArrayList<>();
        activeProfile = new PlaylistEntry(0, "default", true, null, null, 24);
        syncEnabled = FeatureFlags.profilesEnabled;
        defaultProfileIcon = IconValue.e;
        fallbackIcon = IconValue.T2;
        iconMap = LazyKt.lazy(IconMapFactory.INSTANCE);
    }
}
