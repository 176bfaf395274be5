package app.settings;

import app.store.ExportGroup;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A settings-menu entry as the settings pages build it: a {@link ProviderOptions} whose typed
 * value is an {@link ExportGroup} and whose option map is called mapProvider. The arguments are
 * those of ProviderOptions, in its order, with the same default mask.
 */
public class SettingItem extends ProviderOptions {
    public final Function1<ProviderContext, Map<String, String>> mapProvider;

    public SettingItem(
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
        super(enabled, title, subtitle, summary, value, iconRes, icon, colorScheme, attributes, tags, keywords, visible,
                children, onClick, onLongClick, checkable, onSelect, childrenProvider, closeOnClick, multiline,
                primary, dismissOnClick, mask);
        this.mapProvider = this.attributes;
    }
}
