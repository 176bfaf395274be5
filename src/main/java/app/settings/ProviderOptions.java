/*
 * Describes one node of an option menu: most properties are functions of a ProviderContext, so
 * their results depend on the context they are called with, and child nodes come from a fixed list
 * or from childrenProvider. launch wraps an activity in a new ProviderContext, records the
 * selected node on it, and hands this node to ActionMenu.processNext. The masked constructor fills
 * defaults for flagged arguments, and every static helper ends in launch with no selection.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.util.List;
import java.util.Map;

import app.store.ExportGroup;

public class ProviderOptions {
    /**
     * ApplyValueAction stores chosen text here through set.
     */
    public final ExportGroup colorScheme;
    public final Function1<ProviderContext, Map<String, String>> attributes;

    public final List<ProviderOptions> children;
    public final boolean checkable;
    public final boolean enabled;
    public final Function1<ProviderContext, CharSequence> summary;
    public final Function1<ProviderContext, Object> value;
    /**
     * Defaults to AlwaysTrueFilter.ACCEPT_ALL when bit 0x800 of the mask is set, which includes
     * the no-argument constructor.
     */
    public final Function1<ProviderContext, Boolean> visible;

    public final Function1<ProviderContext, Unit> onSelect;
    public final Function1<ProviderContext, Unit> onLongClick;
    public final Function1<ProviderContext, Integer> iconRes;

    public final Function1<ProviderContext, List<String>> tags;
    public final Function1<ProviderContext, CharSequence> subtitle;
    /**
     * ApplyValueAction calls this with its host after storing the value, when it is non-null.
     */
    public final Function1<ProviderContext, Unit> onClick;

    public final Function1<ProviderContext, List<String>> keywords;
    public final Function1<ProviderContext, String> title;

    public final boolean closeOnClick;
    public final Function1<ProviderContext, List<ProviderOptions>> childrenProvider;

    public final Preferences icon;
    public final boolean multiline;
    public final boolean primary;
    /**
     * The only flag whose masked default is true rather than false.
     */
    public final boolean dismissOnClick;

    /**
     * Stores every argument as given with no null checks, so any function field may be null and
     * readers must test it before calling.
     */
    public ProviderOptions(final boolean enabled,
                           final Function1<? super ProviderContext, String> title,
                           final Function1<? super ProviderContext, ? extends CharSequence> subtitle,
                           final Function1<? super ProviderContext, ? extends CharSequence> summary,
                           final Function1<? super ProviderContext, ? extends Object> value,
                           final Function1<? super ProviderContext, Integer> iconRes,
                           final Preferences icon,
                           final ExportGroup colorScheme,
                           final Function1<? super ProviderContext, ? extends Map<String, String>> attributes,
                           final Function1<? super ProviderContext, ? extends List<String>> tags,
                           final Function1<? super ProviderContext, ? extends List<String>> keywords,
                           final Function1<? super ProviderContext, Boolean> visible,
                           final List<? extends ProviderOptions> children,
                           final Function1<? super ProviderContext, Unit> onClick,
                           final Function1<? super ProviderContext, Unit> onLongClick,
                           final boolean checkable,
                           final Function1<? super ProviderContext, Unit> onSelect,
                           final Function1<? super ProviderContext, ? extends List<? extends ProviderOptions>> childrenProvider,
                           final boolean closeOnClick,
                           final boolean multiline,
                           final boolean primary,
                           final boolean dismissOnClick) {
        this.enabled = enabled;
        // The casts only narrow wildcard types so fields read as plain Function1 and List values;
        // they are unchecked and do not test what the functions return.
        this.title = (Function1<ProviderContext, String>) title;
        this.subtitle = (Function1<ProviderContext, CharSequence>) subtitle;
        this.summary = (Function1<ProviderContext, CharSequence>) summary;
        this.value = (Function1<ProviderContext, Object>) value;
        this.iconRes = (Function1<ProviderContext, Integer>) iconRes;
        this.icon = icon;
        this.colorScheme = colorScheme;
        this.attributes = (Function1<ProviderContext, Map<String, String>>) (Function1) attributes;
        this.tags = (Function1<ProviderContext, List<String>>) (Function1) tags;
        this.keywords = (Function1<ProviderContext, List<String>>) (Function1) keywords;
        this.visible = (Function1<ProviderContext, Boolean>) visible;
        // The caller's list reference is kept, not copied, so later changes to that list show
        // through this node.
        this.children = (List<ProviderOptions>) children;
        this.onClick = (Function1<ProviderContext, Unit>) onClick;
        this.onLongClick = (Function1<ProviderContext, Unit>) onLongClick;
        this.checkable = checkable;
        this.onSelect = (Function1<ProviderContext, Unit>) onSelect;
        this.childrenProvider = (Function1<ProviderContext, List<ProviderOptions>>) (Function1) childrenProvider;
        this.closeOnClick = closeOnClick;
        this.multiline = multiline;
        this.primary = primary;
        this.dismissOnClick = dismissOnClick;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ProviderOptions(
            final boolean enabled,
            final Function1 title,
            final Function1 subtitle,
            final Function1 summary,
            final Function1 value,
            final Function1 iconRes,
            final Preferences icon,
            final ExportGroup colorScheme,
            final Function1 attributes,
            final Function1 tags,
            final Function1 keywords,
            final Function1 visible,
            final List children,
            final Function1 onClick,
            final Function1 onLongClick,
            final boolean checkable,
            final Function1 onSelect,
            final Function1 childrenProvider,
            final boolean closeOnClick,
            final boolean multiline,
            final boolean primary,
            final boolean dismissOnClick,
            final int mask) {
        // Bits follow parameter order, 1 for enabled up to 0x200000 for dismissOnClick; for
        // example mask 0x2002 sets title and onClick to null and keeps the rest as passed.
        this(
                (1 & mask) != 0 ? false : enabled,
                (2 & mask) != 0 ? null : title,
                (4 & mask) != 0 ? null : subtitle,
                (8 & mask) != 0 ? null : summary,
                (0x10 & mask) != 0 ? null : value,
                (0x20 & mask) != 0 ? null : iconRes,
                (0x40 & mask) != 0 ? null : icon,
                (0x80 & mask) != 0 ? null : colorScheme,
                (0x100 & mask) != 0 ? null : attributes,
                (0x200 & mask) != 0 ? null : tags,
                (0x400 & mask) != 0 ? null : keywords,
                (0x800 & mask) != 0 ? AlwaysTrueFilter.ACCEPT_ALL : visible,
                (4096 & mask) != 0 ? null : children,
                (0x2000 & mask) != 0 ? null : onClick,
                (0x4000 & mask) != 0 ? null : onLongClick,
                (0x8000 & mask) != 0 ? false : checkable,
                (0x10000 & mask) != 0 ? null : onSelect,
                (0x20000 & mask) != 0 ? null : childrenProvider,
                (0x40000 & mask) != 0 ? false : closeOnClick,
                (0x80000 & mask) != 0 ? false : multiline,
                (0x100000 & mask) != 0 ? false : primary,
                (mask & 0x200000) != 0 ? true : dismissOnClick
        );
    }

    public ProviderOptions() {
        // 4194303 is 0x3FFFFF, all 22 mask bits set, so every field takes its default: enabled
        // false, visible ACCEPT_ALL, dismissOnClick true, and the rest null or false.
        this(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194303);
    }

    /**
     * Calls launch with a null selection; providerOptions, mask and unused are not read.
     */
    public static void launchDefault(ProviderOptions options, Activity activity, ProviderOptions providerOptions, int mask, Object unused) {
        options.launch(activity, null);
    }

    /**
     * Like the other static helpers below, this only delegates to launchDefault.
     */
    public static void launch$default(ProviderOptions options, Activity activity, ProviderOptions providerOptions, int mask, Object unused) {
        launchDefault(options, activity, providerOptions, mask, unused);
    }

    public static void show(ProviderOptions options, Activity activity, ProviderOptions providerOptions, int mask, Object unused) {
        launchDefault(options, activity, providerOptions, mask, unused);
    }

    public static void show$default(ProviderOptions options, Activity activity, ProviderOptions providerOptions, int mask, Object unused) {
        launchDefault(options, activity, providerOptions, mask, unused);
    }

    public static void open(ProviderOptions options, Activity activity, ProviderOptions providerOptions, int mask, Object unused) {
        launchDefault(options, activity, providerOptions, mask, unused);
    }

    /**
     * Same as launch, under another name.
     */
    public final void open(Activity activity, ProviderOptions providerOptions) {
        launch(activity, providerOptions);
    }

    public final void launch(Activity activity, ProviderOptions providerOptions) {
        // A fresh context is made on each call, so nothing set on it carries over from an earlier
        // launch.
        ProviderContext context = new ProviderContext(activity);
        // Set before processNext so the selection is already on the context when the flow starts;
        // it is null when reached through the static helpers.
        context.selectedProvider = providerOptions;
        // Passes this node and then null after the context, in the places where ApplyValueAction
        // passes its base and the option.
        ActionMenu.INSTANCE.processNext(context, this, null);
    }
}
