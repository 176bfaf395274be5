package app.settings;

import android.app.Activity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.background.tasks.ParentalLock;
import app.store.ExportGroup;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

/**
 * The settings menu. Each page is a {@link BottomSheet} listing the visible entries of one
 * {@link ProviderOptions}. The pages above the one shown stand in {@link ProviderContext#providers},
 * so back returns to them; a page's back button on the first page closes the menu.
 */
public final class ActionMenu {
    public static final ActionMenu INSTANCE = new ActionMenu();

    /** Entries that {@link DefaultSourceListProvider} adds to the first page; set at start. */
    public static Function1 actionProvider;
    /** Entries that {@link ListOrEmptyProvider} adds to the about page; set at start. */
    public static Function1<ProviderContext, List<ProviderOptions>> secondaryActionProvider;
    /** Maps the entries of the first page (the one launched as its own parent); set at start. */
    public static Function1 listMapper;
    /** Makes the entry in the sixth place of the first page, or null for none. */
    public static Object defaultItemFactory = DefaultItemFactory.INSTANCE;

    /**
     * Switches that the start of the app sets for this build.
     */
    public static final class FeatureFlags {
        public static final FeatureFlags INSTANCE = new FeatureFlags();
        public static boolean showDebugItems;
        public static boolean showLabels;
        public static boolean showHeaderIcons;
        public static boolean showSubtitles;
        public static boolean showDividers;
        public static boolean showBadges;
        public static boolean showAdvancedOptions;
        public static boolean studioAvailable;
        public static boolean showIcons;
        public static boolean showHints;
        public static boolean castAvailable;
        /** The media library page and its reload and guide-frequency rows; this build ships them. */
        public static boolean showCompactItems = true;
        /** The user profiles page and its list; this build ships them. */
        public static boolean profilesEnabled = true;
        public static boolean showCounters;
        public static Integer defaultColor;
    }

    /**
     * A provider of the version text; when it gives a title, VersionInfoProvider shows that.
     */
    public static final class LabelHolder {
        public static Function1 titleProvider;
    }

    /**
     * Opens an entry: a page is shown with other selected; a value entry opens the choice of its
     * options or the entry of its text, and other is the page to return to.
     */
    public final void processNext(ProviderContext context, ProviderOptions item, ProviderOptions other) {
        if (item.children != null || item.childrenProvider != null) {
            buildItems(context, item, other);
            return;
        }
        Preferences pref = item.icon;
        ExportGroup group = item.colorScheme;
        Map<String, String> options = item.attributes != null ? item.attributes.invoke(context) : null;
        if (options == null && group != null && group.valueLabels != null) {
            options = group.valueLabels.invoke();
        }
        String title = item.title != null ? item.title.invoke(context) : null;
        ShowPlayerRetryAction back = new ShowPlayerRetryAction(context, other, item);
        if (options != null) {
            String current = pref != null ? pref.value() : group != null ? group.currentValue() : null;
            BottomSheet sheet = new BottomSheet(title, back, false, 4);
            for (Map.Entry<String, String> entry : options.entrySet()) {
                boolean checked = Intrinsics.areEqual(entry.getKey(), current);
                Function0 action = pref != null
                        ? new ApplyChangeAction((AppSettings) pref, entry, item, context, other)
                        : new PostSelectionAction(group, entry, item, context, other);
                BottomSheet.addItem(sheet, entry.getValue(), 0, null, 0, null, checked, false, null, null, null, null,
                        null, checked, null, null, null, null, null, action, 32768);
            }
            sheet.present(context.activity);
        } else if (pref != null) {
            TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
            TextInputDialog.setValue(dialog, pref.value(), null, 2);
            dialog.display(context.activity, back, new SaveServiceCodeAction(item, context, other));
        } else if (group != null) {
            TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
            TextInputDialog.setValue(dialog, group.currentValue(), null, 2);
            dialog.display(context.activity, back, new ApplyValueAction(item, context, other));
        } else {
            buildItems(context, other, item);
        }
    }

    /**
     * Shows the page of menu's entries with selected in focus. A page that stands last among the
     * pages above is taken off them, as the page is gone back to.
     */
    public final void buildItems(ProviderContext context, ProviderOptions menu, ProviderOptions selected) {
        List<ProviderOptions> above = context.providers;
        if (!above.isEmpty() && above.get(above.size() - 1) == menu) {
            above.remove(above.size() - 1);
        }
        List<ProviderOptions> entries = entriesOf(context, menu);
        if (menu == context.selectedProvider && listMapper != null) {
            entries = (List<ProviderOptions>) listMapper.invoke(entries);
        }
        Function0 back = !above.isEmpty()
                ? new ProcessEntryAction(context, above.get(above.size() - 1), menu)
                : context.onDismiss;
        String title = menu.subtitle != null ? toText(menu.subtitle.invoke(context))
                : menu.title != null ? menu.title.invoke(context) : null;
        BottomSheet sheet = new BottomSheet(title, back, false, 4);
        sheet.extraButton = new Pair<>(MaterialDrawableBuilder.IconValue.Z2.ordinal(), new SearchAction(context, menu));
        for (ProviderOptions item : entries) {
            addEntry(sheet, context, menu, item, selected);
        }
        sheet.present(context.activity);
    }

    /** The visible entries of menu; an entry with no title adds the entries it provides in its place. */
    private static List<ProviderOptions> entriesOf(ProviderContext context, ProviderOptions menu) {
        ArrayList<ProviderOptions> list = new ArrayList<>();
        if (menu.children != null) {
            list.addAll(menu.children);
        }
        if (menu.childrenProvider != null) {
            list.addAll(menu.childrenProvider.invoke(context));
        }
        ArrayList<ProviderOptions> entries = new ArrayList<>();
        for (ProviderOptions item : list) {
            if (item.visible != null && !item.visible.invoke(context)) {
                continue;
            }
            if (item.title == null && item.childrenProvider != null) {
                entries.addAll(entriesOf(context, item));
            } else {
                entries.add(item);
            }
        }
        return entries;
    }

    private static void addEntry(BottomSheet sheet, ProviderContext context, ProviderOptions menu, ProviderOptions item, ProviderOptions selected) {
        String title = item.title != null ? item.title.invoke(context) : null;
        if (item.enabled) {
            sheet.addHeader(title);
            return;
        }
        Object value = item.value != null ? item.value.invoke(context) : null;
        MaterialDrawableBuilder.IconValue icon = value instanceof Integer
                ? MaterialDrawableBuilder.IconValue.values()[(Integer) value]
                : (MaterialDrawableBuilder.IconValue) value;
        Integer tint = item.iconRes != null ? item.iconRes.invoke(context) : null;
        Preferences pref = item.icon;
        boolean isList = item.children != null || item.childrenProvider != null;
        Boolean toggle = null;
        Function0 action;
        if (item.onLongClick != null) {
            action = new PlayerStartAction(context, item, menu);
        } else if (isList) {
            action = new AddSourceAction3(context, menu, item);
        } else if (pref != null && pref.isBoolean && item.attributes == null) {
            boolean checked = Preferences.getBoolean(pref, false, 1, null);
            toggle = checked;
            action = new ApplyChangeAction((AppSettings) pref,
                    new AbstractMap.SimpleEntry<>(String.valueOf(!checked), title), item, context, menu);
        } else if (pref != null || item.colorScheme != null) {
            action = new ShowPlayerAction(context, item, menu);
        } else {
            action = new ApplyPresetAction(context, menu, item);
        }
        BottomSheet.addItem(sheet, title, 0, summaryOf(context, item), 0, null, false, item.checkable, null, icon, null, tint,
                toggle, item == selected, null, null, null, null, null, action, 32768);
    }

    /** The text under an entry: its summary, else the label of its stored value. */
    private static String summaryOf(ProviderContext context, ProviderOptions item) {
        if (item.summary != null) {
            return toText(item.summary.invoke(context));
        }
        Preferences pref = item.icon;
        ExportGroup group = item.colorScheme;
        String value;
        if (pref != null) {
            if (pref.hideSummary || pref.isBoolean) {
                return null;
            }
            value = pref.value();
        } else if (group != null) {
            if (group.hideSummary) {
                return null;
            }
            value = group.currentValue();
        } else {
            return null;
        }
        Map<String, String> labels = item.attributes != null ? item.attributes.invoke(context)
                : group != null && group.valueLabels != null ? group.valueLabels.invoke() : null;
        String label = labels != null ? labels.get(value) : null;
        return label != null ? label : value;
    }

    private static String toText(CharSequence text) {
        return text != null ? text.toString() : null;
    }

    /**
     * Asks for words to look for in the titles of menu's entries and all below it.
     */
    public static void openSearch(ActionMenu actionMenu, ProviderContext context, ProviderOptions menu) {
        TextInputDialog dialog = new TextInputDialog(app.player3.OttApplication.getInstance().getString(R.string.btn_search), false, false, 6);
        dialog.display(context.activity, new ApplyPresetAction(context, menu, null), new SearchCategoriesAction(menu, context));
    }

    /**
     * Opens the settings; while the lock page locks the settings, only after the code is given.
     */
    public final void showAccessGate(Activity activity, boolean strict) {
        CategoriesScreenLoader loader = new CategoriesScreenLoader(activity);
        if (AppSettings.getBoolean(AppSettings.accessActivePref, false, 1, null) && ParentalLock.INSTANCE.isLocked()) {
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, strict, loader, 0);
        } else {
            loader.invoke();
        }
    }

    /**
     * The player actions by name, for the entries that bind one to a key, a tap or a gesture.
     */
    public final Map<String, String> getPlayerActions(ProviderContext context) {
        LinkedHashMap<String, String> actions = new LinkedHashMap<>();
        for (ErrorOption action : ErrorOption.values()) {
            if (action.title == null) {
                continue;
            }
            actions.put(action.name(), String.valueOf(action.title.invoke()));
        }
        return actions;
    }

    /**
     * The search button of a page.
     */
    private static final class SearchAction extends Lambda implements Function0 {
        public final ProviderContext context;
        public final ProviderOptions menu;

        SearchAction(ProviderContext context, ProviderOptions menu) {
            super(0);
            this.context = context;
            this.menu = menu;
        }

        @Override
        public Object invoke() {
            openSearch(INSTANCE, this.context, this.menu);
            return Unit.INSTANCE;
        }
    }
}
