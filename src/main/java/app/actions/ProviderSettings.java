/*
 * Builds the settings sheet for one ProviderRepository.Account and writes edits back into that
 * account's attributes map. The constructor stores the activity and the account and then calls
 * populate at once. populate picks sections from the account type, from whether the source is a
 * file or a portal, from whether its provider is persistent, and from the profile sync state. It
 * then presents the sheet. Sub-pages such as CodecPage, StreamTechPage, MaxConnectionsPage and
 * TimeShiftPage receive this instance, which gives them the activity and the account. Toggle rows
 * save every account to shared preferences on each tap.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.template.UrlFormat;
import app.background.tasks.ProfileManager;
import app.http.JsonUtils;
import app.model.PlaylistEntry;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.CategoryNames;
import app.strings.StringDecoder;
import app.settings.StringUtils;
import app.ui2.BottomSheet;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

public final class ProviderSettings {
    /**
     * populate runs inside the constructor, so creating an instance is enough to show the sheet.
     * The two fields must be assigned before that call because populate reads both of them.
     */
    public ProviderSettings(final Activity activity, final ProviderRepository.Account provider) {
        StringDecoder.decode(-5947232565340304952L);
        StringDecoder.decode(-5947232582520174136L);
        this.activity = activity;
        this.provider = provider;
        populate();
    }

    /**
     * Opens an editor for a key/value map that is stored as JSON in one account attribute. Each
     * existing entry becomes a row titled with its key and subtitled with its value. A last row
     * for adding a new item goes through StartLoadLambda.
     */
    public static final void show(ProviderSettings providerSettings) {
        Objects.requireNonNull(providerSettings);
        BottomSheet bottomSheet = new BottomSheet(StringDecoder.decode(-5947239312733926968L), new ReloadStateAction(providerSettings), false, 4);
        // The one parsed map instance is handed to every RemoveEntryAction and to StartLoadLambda,
        // so all changes made from this sheet act on the same map.
        final Map mutableMap = JsonUtils.parseMap(providerSettings.provider.attributes.get(StringDecoder.decode(-5947239411518174776L)));
        for (Map.Entry next : (Set<Map.Entry>) mutableMap.entrySet()) {
            BottomSheet.addItem(bottomSheet, (CharSequence) next.getKey(), 0, (CharSequence) next.getValue(), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new RemoveEntryAction(mutableMap, providerSettings, next), 261882);
        }
        BottomSheet.addItem(bottomSheet, app.strings.StringResources.get(R.string.add_new_item, -5947239437287978552L), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.l1, null, null, null, false, null, null, null, null, null, new StartLoadLambda(providerSettings, mutableMap), 261886);
        bottomSheet.present(providerSettings.activity);
    }

    /**
     * Adds a row whose subtitle is the display text that map gives for the attribute's current
     * value. Bit 16 of i resets z to false and bit 32 replaces num with null. For example,
     * populate passes i = 64, which has neither bit set, so the z and num it supplies are kept.
     */
    public static void addMappedItem(ProviderSettings providerSettings, BottomSheet bottomSheet, String str, String str2, Map map, boolean z, Integer num, MaterialDrawableBuilder.IconValue materialIcon, int i) {
        if ((i & 16) != 0) {
            z = false;
        }
        final Integer num2 = (i & 32) != 0 ? null : num;
        String str4 = providerSettings.provider.attributes.get(str2);
        // A missing attribute falls back to a fixed default key. If that key, or the stored value,
        // is absent from map, the subtitle is null.
        final String orDefault = str4 == null ? StringDecoder.decode(-5947239308438959672L) : str4;
        // BuildItemsAction receives the label, the full map, the current key, the flag and the
        // attribute key, which is what it needs to build the choice list on demand.
        BottomSheet.addItem(bottomSheet, str, 0, (String) map.get(orDefault), 0, null, false, z, num2, null, null, null, null, false, null, null, null, null, null, new BuildItemsAction(str, map, providerSettings, orDefault, z, str2), 261690);
    }

    /**
     * Adds a row whose subtitle is the raw attribute value, with a ShowDialogAction for editing
     * it. Bits 8, 16 and 32 of i reset z, num and materialIcon. For example, 56 (8+16+32) drops
     * all three; 24 (8+16) keeps only the icon; 40 (8+32) keeps only num; 32 keeps z and num.
     */
    public static void addPreferenceItem(ProviderSettings providerSettings, BottomSheet bottomSheet, String str, String str2, boolean z, Integer num, MaterialDrawableBuilder.IconValue materialIcon, int i) {
        boolean z6 = (i & 8) != 0 ? false : z;
        final Integer num2 = (i & 16) != 0 ? null : num;
        final MaterialDrawableBuilder.IconValue materialIcon2 = (i & 32) != 0 ? null : materialIcon;
        BottomSheet.addItem(bottomSheet, str, 0, providerSettings.provider.attributes.get(str2), 0, null, false, z6, num2, materialIcon2, null, null, null, false, null, null, null, null, null, new ShowDialogAction(str, providerSettings, str2), 261690);
    }

    /**
     * Adds an on/off row bound to attribute str2. When z is false, the toggle is on only when the
     * attribute equals a decoded marker. When z is true, the check is inverted, so an absent
     * attribute reads as on. A tap either removes the attribute or stores a marker and then saves.
     */
    public final void addToggleItem(BottomSheet bottomSheet, final String str, final String str2, boolean z) {
        app.settings.MsgPackUtils.logLongs(-5947239218244646456L, -5947239231129548344L, -5947239256899352120L);
        if (!z) {
            // z8 is only the starting state of the toggle. ToggleSetter below reads the attribute
            // again every time it runs.
            boolean z8 = Intrinsics.areEqual(this.provider.attributes.get(str2), StringDecoder.decode(-5947239291259090488L));
            final class ToggleSetter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheet.Item item = (BottomSheet.Item) obj;
                    StringDecoder.decode(-5947229623287707192L);
                    // Reading the attribute at call time, instead of reusing z8, lets the row show
                    // the value that ToggleAction has just written.
                    item.setToggle(Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-5947229644762543672L)));
                    return Unit.INSTANCE;
                }

                public ToggleSetter() {
                    super(1);
                }
            }
            final class ToggleAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // A matching value is removed and not overwritten, so the attribute switches
                    // between absent and a stored marker.
                    if (Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-5947229653352478264L))) {
                        ProviderSettings.this.provider.attributes.remove(str2);
                    } else {
                        ProviderSettings.this.provider.attributes.put(str2, StringDecoder.decode(-5947229661942412856L));
                    }
                    ProviderRepository providerRepository = ProviderRepository.INSTANCE;
                    SharedPreferences preferences = AppSettings.Companion.getPreferences();
                    // Persistence serializes the whole ProviderRepository.allAccounts list, so
                    // every account is written, not only this one.
                    providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
                    return Unit.INSTANCE;
                }

                public ToggleAction() {
                    super(0);
                }
            }
            // The initial state z8, the ToggleSetter that refreshes the state and the ToggleAction
            // that changes it are all passed to the same row.
            BottomSheet.addItem(bottomSheet, str, 0, null, 0, new ToggleSetter(), false, false, null, null, null, null, z8, false, null, null, null, null, null, new ToggleAction(), 260078);
        }
        else {
            // Inverted variant: the toggle starts on unless the attribute equals the decoded
            // marker.
            boolean z9 = !Intrinsics.areEqual(this.provider.attributes.get(str2), StringDecoder.decode(-5947239299849025080L));
            final class ToggleSetter$1 extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    BottomSheet.Item item = (BottomSheet.Item) obj;
                    StringDecoder.decode(-5947229670532347448L);
                    item.setToggle(!Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-5947229692007183928L)));
                    return Unit.INSTANCE;
                }

                public ToggleSetter$1() {
                    super(1);
                }
            }
            final class ToggleAction$1 extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    if (Intrinsics.areEqual(ProviderSettings.this.provider.attributes.get(str2), StringDecoder.decode(-5947229700597118520L))) {
                        ProviderSettings.this.provider.attributes.remove(str2);
                    } else {
                        ProviderSettings.this.provider.attributes.put(str2, StringDecoder.decode(-5947229709187053112L));
                    }
                    ProviderRepository providerRepository = ProviderRepository.INSTANCE;
                    SharedPreferences preferences = AppSettings.Companion.getPreferences();
                    providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
                    return Unit.INSTANCE;
                }

                public ToggleAction$1() {
                    super(0);
                }
            }

            BottomSheet.addItem(bottomSheet, str, 0, null, 0, new ToggleSetter$1(), false, false, null, null, null, null, z9, false, null, null, null, null, null, new ToggleAction$1(), 260078);
        }
    }

    /**
     * Adds sections in a fixed order: name status lines, rows from the player, codec, stream
     * technology, expiry, reload interval, profile access, modules, archive, stalker fields,
     * network, headers, flagged toggle, lists and EPG. Each addItem call appends to the sheet, so
     * this order of calls is the order of the rows. The sheet is presented last.
     */
    public final void populate() {
        OttApplication ottApplication = OttApplication.NONE;
        final BottomSheet bottomSheet = new BottomSheet(app.strings.StringResources.get(R.string.btn_provider_attrs, -5947232595405076024L), null, false, 6);
        BottomSheet.addStatus(bottomSheet, this.provider.name, null, 2);
        // The provider title is shown as a second status line only when it differs from the
        // account name, ignoring case. For example, "MyTV" and "mytv" give a single line.
        if (!StringsKt.equals(this.provider.name, this.provider.getProvider().getTitle(), true)) {
            BottomSheet.addStatus(bottomSheet, this.provider.getProvider().getTitle(), null, 2);
        }
        bottomSheet.separator = StringDecoder.decode(-5947232750023898680L);
        // The player adds its own rows here, so they appear before the codec row.
        this.provider.getPlayer().prepare(bottomSheet, this);
        String str = this.provider.attributes.get(StringDecoder.decode(-5947232758613833272L));
        if (str == null) {
            str = StringDecoder.decode(-5947232775793702456L);
        }
        Objects.requireNonNull(AppSettings.Companion);
        // An unknown codec key gives a null pair, and the row then passes 0 instead of a resource
        // id for its subtitle.
        final Pair pair = (Pair) AppSettings.codecs.get(str);
        BottomSheet.addItem(bottomSheet, null, R.string.settings_codec, null, pair != null ? ((Number) pair.getSecond()).intValue() : 0, null, false, false, null, MaterialDrawableBuilder.IconValue.j3, null, null, null, false, null, null, null, null, null, new CodecPage(str, this), 261877);
        // The stream technology row is added only for account types "_xc" and "_xc1".
        if (Intrinsics.areEqual(this.provider.type, "_xc") || Intrinsics.areEqual(this.provider.type, "_xc1")) {
            String str2 = this.provider.attributes.get(StringDecoder.decode(-5947232797268538936L));
            if (str2 == null) {
                str2 = StringDecoder.decode(-5947232814448408120L);
            }
            final String str3 = str2;
            // Three key/label options. Only the first label is localized through a string
            // resource.
            final Map mapOfPairs = MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(-5947232835923244600L), app.strings.StringResources.get(R.string.choose_auto, -5947232861693048376L)), new Pair(StringDecoder.decode(-5947233016311871032L), StringDecoder.decode(-5947233033491740216L)), new Pair(StringDecoder.decode(-5947233050671609400L), StringDecoder.decode(-5947233063556511288L))});
            // The subtitle is the label for the stored key. A stored key that is not among the
            // three keys leaves the subtitle null.
            BottomSheet.addItem(bottomSheet, app.strings.StringResources.get(R.string.cfg_stream_tech, -5947233102211216952L), 0, (CharSequence) mapOfPairs.get(str3), 0, null, false, false, 15, null, null, null, null, false, null, null, null, null, null, new StreamTechPage(mapOfPairs, str3, this), 262010);
        }
        // File sources do not get the expiry toggle.
        if (!this.provider.isFile()) {
            this.addToggleItem(bottomSheet, app.strings.StringResources.get(R.string.disable_expire_data, -5947233261125006904L), StringDecoder.decode(-5947233415743829560L), false);
        }
        // The reload interval row requires a non-file source whose provider is not persistent.
        if (!this.provider.isFile() && !this.provider.getProvider().isPersistent()) {
            String reloadData = OttApplication.getInstance().getString(R.string.reload_data);
            StringDecoder.decode(-5947233441513633336L);
            String separator1 = StringDecoder.decode(-5947233596132455992L);
            String settingsProvider = OttApplication.getInstance().getString(R.string.settings_provider);
            StringDecoder.decode(-5947233613312325176L);
            String separator2 = StringDecoder.decode(-5947233767931147832L);
            String allChannels = OttApplication.getInstance().getString(R.string.category_all_channels);
            StringDecoder.decode(-5947233789405984312L);
            // The label joins three localized strings with decoded separators and ends with a
            // closing parenthesis.
            final String label = reloadData + separator1 + settingsProvider + separator2 + allChannels + ")";
            final String key = StringDecoder.decode(-5947233944024806968L);
            Map mapOf;
            // Portal accounts get one extra option at the front. All other accounts start from an
            // empty map.
            if (this.provider.isPortal()) {
                String neverKey = StringDecoder.decode(-5947233969794610744L);
                String never = OttApplication.getInstance().getString(R.string.never);
                StringDecoder.decode(-5947233986974479928L);
                mapOf = Collections.singletonMap(neverKey, never);
            }
            else {
                mapOf = MapsKt.emptyMap();
            }
            String autoKey = StringDecoder.decode(-5947234141593302584L);
            String autoDetected = OttApplication.getInstance().getString(R.string.auto_detected);
            StringDecoder.decode(-5947234150183237176L);
            // MapsKt.plus keeps insertion order, so the options read: the portal-only entry, then
            // auto, then minutes, then hours.
            Map withAuto = MapsKt.plus(mapOf, Collections.singletonMap(autoKey, autoDetected));
            Iterable<Integer> minutes = Arrays.asList(new Integer[]{10, 20, 30, 45, 60, 90});
            int minutesSize = CollectionsKt.collectionSizeOrDefault(minutes, 10);
            ArrayList minuteItems = new ArrayList<>(minutesSize);
            for (Number number : minutes) {
                int value = number.intValue();
                String valueKey = String.valueOf(value);
                // Each minute option is keyed by its minute count. For example, 45 gives key "45"
                // and a label built from the builder for 45 and ' ', followed by the localized
                // minutes word.
                StringBuilder builder = CategoryNames.newBuilder(value, ' ');
                String minutesText = OttApplication.getInstance().getString(R.string.minutes);
                StringDecoder.decode(-5947234309097027128L);
                app.pairs.PairLists.add(valueKey, builder.append(minutesText).toString(), minuteItems);
            }
            Map withMinutes = MapsKt.plus(withAuto, minuteItems);
            Iterable<Integer> hours = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 18, 20});
            int hoursSize = CollectionsKt.collectionSizeOrDefault(hours, 10);
            ArrayList hourItems = new ArrayList<>(hoursSize);
            for (Number number : hours) {
                int value = number.intValue();
                // Hour options are keyed in minutes, so every key shares one unit. For example, 2
                // gives "120" and 20 gives "1200".
                String valueKey = String.valueOf(value * 60);
                StringBuilder builder = CategoryNames.newBuilder(value, ' ');
                String hoursText = OttApplication.getInstance().getString(R.string.hours);
                StringDecoder.decode(-5947234468010817080L);
                app.pairs.PairLists.add(valueKey, builder.append(hoursText).toString(), hourItems);
            }
            // i = 64 leaves bits 16 and 32 clear, so the flag true and the number 61 are both
            // kept.
            addMappedItem(this, bottomSheet, label, key, MapsKt.plus(withMinutes, hourItems), true, 61, null, 64);
        }
        final ProfileManager instance = ProfileManager.INSTANCE;
        // The profile access row needs sync to be enabled and more than one profile to exist.
        if (ProfileManager.syncEnabled && instance.hasMultipleProfiles()) {
            String accessLabel = app.strings.StringResources.get(R.string.ch_man_allow_access, -5947234626924607032L);
            String accessKey = StringDecoder.decode(-5947234781543429688L);
            String allProfilesKey = StringDecoder.decode(-5947234798723298872L);
            String userProfiles = OttApplication.getInstance().getString(R.string.user_profiles);
            StringDecoder.decode(-5947234807313233464L);
            // The first option covers all profiles. Each profile after it is keyed by its position
            // as a string and labeled with its title.
            Map profileMap = Collections.singletonMap(allProfilesKey, userProfiles + StringDecoder.decode(-5947234961932056120L));
            Iterable profiles = ProfileManager.profiles;
            int profilesSize = CollectionsKt.collectionSizeOrDefault(profiles, 10);
            ArrayList profileItems = new ArrayList<>(profilesSize);
            for (PlaylistEntry playlistEntry : (Iterable<PlaylistEntry>) profiles) {
                app.pairs.PairLists.add(String.valueOf(playlistEntry.position), playlistEntry.title, profileItems);
            }
            addMappedItem(this, bottomSheet, accessLabel, accessKey, MapsKt.plus(profileMap, profileItems), true, 83, null, 64);
        }
        // Accounts whose provider is not persistent get a modules header and module toggles. These
        // use z = true, so an absent attribute shows as enabled.
        if (!this.provider.getProvider().isPersistent()) {
            String modulesHeader = app.strings.StringResources.get(R.string.enabled_modules, -5947234979111925304L);
            ArrayList<BottomSheet.Item> modulesItems = bottomSheet.items;
            // A section header is a bare Item with only header set, added straight to
            // bottomSheet.items. It therefore lands exactly between the rows added before and
            // after it.
            BottomSheet.Item modulesItem = new BottomSheet.Item();
            modulesItem.header = modulesHeader;
            modulesItems.add(modulesItem);
            String menuLive = OttApplication.getInstance().getString(R.string.menu_live);
            StringDecoder.decode(-5947235138025715256L);
            this.addToggleItem(bottomSheet, menuLive, StringDecoder.decode(-5947235292644537912L), true);
            // The media library toggle is skipped for file and portal sources.
            if (!this.provider.isFile() && !this.provider.isPortal()) {
                this.addToggleItem(bottomSheet, app.strings.StringResources.get(R.string.settings_media_library, -5947235322709308984L), StringDecoder.decode(-5947235477328131640L), true);
            }
        }
        // The archive section appears for portal or file sources.
        if (this.provider.isPortal() || this.provider.isFile()) {
            String archiveHeader = app.strings.StringResources.get(R.string.menu_archive, -5947235507392902712L);
            ArrayList<BottomSheet.Item> archiveItems = bottomSheet.items;
            BottomSheet.Item archiveItem = new BottomSheet.Item();
            archiveItem.header = archiveHeader;
            archiveItems.add(archiveItem);
            // Choice of "auto", "no" or a number from 1 to 7
            final class ArchiveOptions extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheet archiveSheet = new BottomSheet(StringDecoder.decode(-5947231594677696056L), new ReloadStateAction(ProviderSettings.this), false, 4);
                    // Each option's integer, from -1 to 7, is passed unchanged to
                    // SaveArchiveDaysAction, so -1 and 0 are stored as numbers and not as their
                    // labels.
                    for (Iterator iterator = Arrays.asList(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6, 7}).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        int value = number.intValue();
                        String optionLabel;
                        if (value != -1) {
                            if (value != 0) {
                                optionLabel = String.valueOf(value);
                            } else {
                                optionLabel = app.strings.StringResources.get(R.string.no, -5947231813721028152L);
                            }
                        } else {
                            optionLabel = app.strings.StringResources.get(R.string.auto_detected, -5947231654807238200L);
                        }
                        BottomSheet.addItem(archiveSheet, optionLabel, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SaveArchiveDaysAction(value, ProviderSettings.this), 262142);
                    }
                    archiveSheet.present(ProviderSettings.this.activity);
                    return Unit.INSTANCE;
                }

                public ArchiveOptions() {
                    super(0);
                }
            }
            // The subtitle shows the raw attribute value and not the localized option label.
            BottomSheet.addItem(bottomSheet, StringDecoder.decode(-5947235662011725368L), 0, this.provider.attributes.get(StringDecoder.decode(-5947235717846300216L)), 0, null, false, false, 66, null, null, null, null, false, null, null, null, null, null, new ArchiveOptions(), 262010);
            // Choice of "auto" followed by the keys of all archive modes
            final class ProviderAttributes extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BottomSheet optionSheet = new BottomSheet(StringDecoder.decode(-5947232161613379128L), new RefreshStateAction(ProviderSettings.this), false, 4);
                    String autoLabel = OttApplication.getInstance().getString(R.string.auto_detected);
                    StringDecoder.decode(-5947232221742921272L);
                    // The localized auto label leads and is itself passed as the option to save.
                    // After it comes one key per UrlFormat value.
                    List autoList = Collections.singletonList(autoLabel);
                    Objects.requireNonNull(UrlFormat.lookup);
                    UrlFormat[] modes = UrlFormat.values();
                    ArrayList modeKeys = new ArrayList<>(modes.length);
                    for (UrlFormat mode : modes) {
                        modeKeys.add(mode.getPrimaryAlias());
                    }
                    // The UrlFormat aliases are listed in reverse declaration order.
                    List modeKeyList = CollectionsKt.reversed(CollectionsKt.toList(modeKeys));
                    // toMutableSet keeps insertion order and drops repeats, so an alias equal to
                    // the auto label or to an earlier alias appears only once.
                    Set options = CollectionsKt.toMutableSet(autoList);
                    CollectionsKt.addAll(options, modeKeyList);
                    for (String option : (Set<String>) options) {
                        BottomSheet.addItem(optionSheet, option, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SaveArchiveOptionAction(option, ProviderSettings.this), 262142);
                    }
                    optionSheet.present(ProviderSettings.this.activity);
                    return Unit.INSTANCE;
                }

                public ProviderAttributes() {
                    super(0);
                }
            }
            BottomSheet.addItem(bottomSheet, StringDecoder.decode(-5947235735026169400L), 0, this.provider.attributes.get(StringDecoder.decode(-5947235790860744248L)), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.I2, null, null, null, false, null, null, null, null, null, new ProviderAttributes(), 261882);
        }
        // Stalker fields are added only for account types "_stalker" and "_stalkermac".
        if (Intrinsics.areEqual(this.provider.type, "_stalker") || Intrinsics.areEqual(this.provider.type, "_stalkermac")) {
            String stalkerHeader = StringDecoder.decode(-5947235808040613432L);
            ArrayList<BottomSheet.Item> stalkerItems = bottomSheet.items;
            BottomSheet.Item stalkerItem = new BottomSheet.Item();
            stalkerItem.header = stalkerHeader;
            stalkerItems.add(stalkerItem);
            // i = 56 clears z, num and icon, so each of these rows is plain text with an edit
            // dialog.
            addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947235838105384504L), StringDecoder.decode(-5947235898234926648L), false, null, null, 56);
            addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947235924004730424L), StringDecoder.decode(-5947236022788978232L), false, null, null, 56);
            addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947236035673880120L), StringDecoder.decode(-5947236100098389560L), false, null, null, 56);
            this.addToggleItem(bottomSheet, app.strings.StringResources.get(R.string.disable_vod_genres, -5947236134458127928L), StringDecoder.decode(-5947236289076950584L), false);
            addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947236323436688952L), StringDecoder.decode(-5947236400746100280L), false, null, null, 56);
        }
        String networkHeader = app.strings.StringResources.get(R.string.cfg_network, -5947236426515904056L);
        ArrayList<BottomSheet.Item> networkItems = bottomSheet.items;
        BottomSheet.Item networkItem = new BottomSheet.Item();
        networkItem.header = networkHeader;
        networkItems.add(networkItem);
        // i = 24 clears z and num but keeps the given icon.
        addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947236581134726712L), StringDecoder.decode(-5947236649854203448L), false, null, MaterialDrawableBuilder.IconValue.d3, 24);
        addPreferenceItem(this, bottomSheet, StringDecoder.decode(-5947236662739105336L), StringDecoder.decode(-5947236718573680184L), false, null, MaterialDrawableBuilder.IconValue.g, 24);
        String str6 = this.provider.attributes.get(StringDecoder.decode(-5947236735753549368L));
        // With no stored value, the row shows the player's base value, and that same text is what
        // MaxConnectionsPage marks as selected.
        if (str6 == null) {
            str6 = String.valueOf(this.provider.getPlayer().getBaseValue());
        }
        StringDecoder.decode(-5947236752933418552L);
        BottomSheet.addItem(bottomSheet, null, R.string.max_connections, str6, 0, null, false, false, 60, null, null, null, null, false, null, null, null, null, null, new MaxConnectionsPage(str6, this), 262009);
        final String headersTitle = StringDecoder.decode(-5947236971976750648L);
        Map map = JsonUtils.parseMap(this.provider.attributes.get(StringDecoder.decode(-5947237070760998456L)));
        int size = map.size();
        final ArrayList collection = new ArrayList<>(size);
        for (Map.Entry next2 : (Set<Map.Entry>) map.entrySet()) {
            // Each header entry is rendered as "key=value".
            collection.add((String) next2.getKey() + "=" + (String) next2.getValue());
        }
        final class EditMapAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ProviderSettings.show(ProviderSettings.this);
                return Unit.INSTANCE;
            }

            public EditMapAction() {
                super(0);
            }
        }
        // With limit -1, joinToString never truncates, so the "..." suffix is not used.
        // nullIfBlank turns an empty join into a null subtitle, for example when the map has no
        // entries.
        BottomSheet.addItem(bottomSheet, headersTitle, 0, JsonUtils.nullIfBlank(CollectionsKt.joinToString(collection, StringDecoder.decode(-5947237092235834936L), "", "", -1, "...", null)), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.Z1, null, null, null, false, null, null, null, null, null, new EditMapAction(), 261882);
        // This toggle appears only when AppSettings.flag is set, read with false as its default.
        if (AppSettings.getBoolean(AppSettings.flag, false, 1, null)) {
            this.addToggleItem(bottomSheet, StringDecoder.decode(-5947237100825769528L), StringDecoder.decode(-5947237195315050040L), false);
        }
        if (!this.provider.getProvider().isPersistent()) {
            String listsHeader = app.strings.StringResources.get(R.string.cfg_section_lists, -5947237225379821112L);
            ArrayList<BottomSheet.Item> listsItems = bottomSheet.items;
            BottomSheet.Item listsItem = new BottomSheet.Item();
            listsItem.header = listsHeader;
            listsItems.add(listsItem);
            String noCategories = OttApplication.getInstance().getString(R.string.cfg_no_categories);
            StringDecoder.decode(-5947237384293611064L);
            this.addToggleItem(bottomSheet, noCategories, StringDecoder.decode(-5947237538912433720L), false);
            String orderAbc = OttApplication.getInstance().getString(R.string.replace_provider_order_abc);
            StringDecoder.decode(-5947237568977204792L);
            this.addToggleItem(bottomSheet, orderAbc, StringDecoder.decode(-5947237723596027448L), false);
        }
        if (!this.provider.getProvider().isPersistent()) {
            String epgHeader = app.strings.StringResources.get(R.string.settings_epg, -5947237745070863928L);
            ArrayList<BottomSheet.Item> epgItems = bottomSheet.items;
            BottomSheet.Item epgItem = new BottomSheet.Item();
            epgItem.header = epgHeader;
            epgItems.add(epgItem);
            // A missing or unparsable offset is shown as 0, and TimeShiftPage receives that same
            // value to mark its selected row.
            final int parseIntOrDefault = JsonUtils.parseInt(this.provider.attributes.get(StringDecoder.decode(-5947237899689686584L)), 0);
            BottomSheet.addItem(bottomSheet, app.strings.StringResources.get(R.string.cfg_time_shift_from_utc, -5947237921164523064L), 0, String.valueOf(parseIntOrDefault), 0, null, false, false, 66, null, null, null, null, false, null, null, null, null, null, new TimeShiftPage(parseIntOrDefault, this), 262010);
            this.addToggleItem(bottomSheet, app.strings.StringResources.get(R.string.disable_provider_epg, -5947238080078313016L), StringDecoder.decode(-5947238234697135672L), false);
            String epgLabel = OttApplication.getInstance().getString(R.string.btn_provider_attr_epg);
            StringDecoder.decode(-5947238260466939448L);
            // i = 40 clears z and the icon but keeps 3. The next four EPG rows use i = 32, which
            // keeps z = true and the numbers 4 to 7.
            addPreferenceItem(this, bottomSheet, epgLabel + StringDecoder.decode(-5947238415085762104L), StringDecoder.decode(-5947238427970663992L), false, 3, null, 40);
            String epgLabel2 = OttApplication.getInstance().getString(R.string.btn_provider_attr_epg);
            StringDecoder.decode(-5947238449445500472L);
            addPreferenceItem(this, bottomSheet, epgLabel2 + StringDecoder.decode(-5947238604064323128L), StringDecoder.decode(-5947238616949225016L), true, 4, null, 32);
            String epgLabel3 = OttApplication.getInstance().getString(R.string.btn_provider_attr_epg);
            StringDecoder.decode(-5947238642719028792L);
            addPreferenceItem(this, bottomSheet, epgLabel3 + StringDecoder.decode(-5947238797337851448L), StringDecoder.decode(-5947238810222753336L), true, 5, null, 32);
            String epgLabel4 = OttApplication.getInstance().getString(R.string.btn_provider_attr_epg);
            StringDecoder.decode(-5947238835992557112L);
            addPreferenceItem(this, bottomSheet, epgLabel4 + StringDecoder.decode(-5947238990611379768L), StringDecoder.decode(-5947239003496281656L), true, 6, null, 32);
            String epgLabel5 = OttApplication.getInstance().getString(R.string.btn_provider_attr_epg);
            StringDecoder.decode(-5947239029266085432L);
            addPreferenceItem(this, bottomSheet, epgLabel5 + StringDecoder.decode(-5947239183884908088L), StringDecoder.decode(-5947239196769809976L), true, 7, null, 32);
        }
        // Presenting comes after every section has been added, so no row is missing when the sheet
        // appears.
        bottomSheet.present(this.activity);
    }
    /**
     * Both fields are set in the constructor before populate runs. The sub-pages read activity
     * from here to present their own sheets.
     */
    public final Activity activity;
    public final ProviderRepository.Account provider;
}
