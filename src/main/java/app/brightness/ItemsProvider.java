/*
 * Builds the fixed list of launcher entries. LauncherMenu.items runs it lazily, so these MenuItem
 * objects and the ExportGroup slots inside them are created once and then reused by every menu and
 * every rebuild.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingKeys;

import java.util.Arrays;
import java.util.List;

public final class ItemsProvider extends Lambda<List<LauncherMenu.MenuItem>> implements Function0<List<LauncherMenu.MenuItem>> {
    public static final ItemsProvider INSTANCE = new ItemsProvider();
    public ItemsProvider() {
        super(0);
    }
    @Override
    public List<LauncherMenu.MenuItem> invoke() {
        // Array order is the launcher order: search; three playlist slots; three EPG slots; three
        // channel slots; then live, TV guide, archive, VOD, studio, favorites, settings and the
        // placeholder.
        LauncherMenu.MenuItem[] items = new LauncherMenu.MenuItem[18];
        items[0] = new LauncherMenu.SearchItem();
        // Each slot item gets its own SettingKeys ExportGroup. That group holds the slot's stored
        // value, and toggleChannel fills and clears it.
        items[1] = new LauncherMenu.PlaylistItem(SettingKeys.lockOnTimeoutPref);
        items[2] = new LauncherMenu.PlaylistItem(SettingKeys.lockOnWidgetPref);
        items[3] = new LauncherMenu.PlaylistItem(SettingKeys.lockOnNotificationPref);
        items[4] = new LauncherMenu.EpgItem(SettingKeys.lockOnScreenOffPref);
        items[5] = new LauncherMenu.EpgItem(SettingKeys.lockOnAppSwitchPref);
        items[6] = new LauncherMenu.EpgItem(SettingKeys.lockOnBootPref);
        items[7] = new LauncherMenu.ChannelItem(SettingKeys.lockOnShakePref);
        items[8] = new LauncherMenu.ChannelItem(SettingKeys.lockOnVolumePref);
        items[9] = new LauncherMenu.ChannelItem(SettingKeys.lockOnPowerPref);
        items[10] = new LauncherMenu.LiveItem();
        items[11] = new LauncherMenu.TvGuideItem();
        items[12] = new LauncherMenu.ArchiveItem();
        items[13] = new LauncherMenu.VodItem();
        items[14] = new LauncherMenu.StudioModeItem();
        items[15] = new LauncherMenu.FavoritesItem();
        items[16] = new LauncherMenu.SettingsItem();
        items[17] = new LauncherMenu.PlaceholderItem();
        // Arrays.asList returns a fixed-size list backed by the array, so entries cannot be added
        // to or removed from it.
        return Arrays.asList(items);
    }
}
