package app.store;

/**
 * A stored snapshot of the app's state, kept by {@link AppCache} under its key, for the current
 * profile when it is per profile. The order matters: the backup (ImportEntryJob,
 * JsonValueEncoder) writes the entries of the tenth and eleventh keys as JSON arrays.
 */
public enum ExportKey {
    /** The settings values shown by the settings map provider. */
    SETTINGS("settings", false, true, false),
    /** The profile list (ProfileSection). */
    PROFILES("profiles", false, true, true),
    /** Channel, category and type of the channel last watched. */
    LAST_WATCHED("lastWatched", true, true, true),
    /** An action to run at the next start. */
    PENDING_ACTION("pendingAction", false, true, false),
    /** Watched history (WatchedSection). */
    WATCHED("watched", true, true, true),
    /** Programmes last opened (EpgSection, newest first). */
    RECENT_PROGRAMS("recentPrograms", true, true, true),
    /** Programme reminders that switch to the channel (EpgSection). */
    URGENT("remindersSwitch", true, true, true),
    /** Programme reminders that only notify (EpgSection). */
    NORMAL("remindersNotify", true, true, true),
    /** Channel name to guide icon, filled by the guide load. */
    EPG_ICONS("epgIcons", false, false, false),
    /** Search terms. */
    SEARCH_HISTORY("searchHistory", true, true, true),
    /** Channel id to ChannelMeta JSON; exported as a JSON array, only channels still known. */
    CHANNEL_META("channelMeta", true, false, true),
    /** Category id to CatMeta JSON; exported as a JSON array. */
    CATEGORY_META("categoryMeta", true, false, true),
    /** Studio screen: saved tile sets, slot number to the comma-joined channel numbers. */
    STUDIO_SLOTS("studioSlots", false, true, true);

    public final String key;
    /** Stored apart for each profile (see {@link AppCache#buildKey}). */
    public final boolean perProfile;
    /** Kept in MMKV rather than in a blob file. */
    public final boolean useMmkv;
    /** Written to and read from the backup. */
    public final boolean storageKey;

    ExportKey(String key, boolean perProfile, boolean useMmkv, boolean storageKey) {
        this.key = key;
        this.perProfile = perProfile;
        this.useMmkv = useMmkv;
        this.storageKey = storageKey;
    }

    /** The snapshot stored for the current profile, or null. */
    public final SettingsSnapshot load() {
        return AppCache.INSTANCE.loadEntry(this, null);
    }

    public final void save(SettingsSnapshot snapshot) {
        AppCache.INSTANCE.storeEntry(this, snapshot, null);
    }

    public final void clear() {
        AppCache.INSTANCE.removeEntry(this, null);
    }
}
