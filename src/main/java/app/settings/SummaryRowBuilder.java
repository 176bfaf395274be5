/*
 * Produces a row description: a summary line taken from the item's own summary provider, its
 * Preferences icon value or its ExportGroup value, followed by a bullet list of the children's
 * titles. Each call recomputes everything from the item, context and children captured by the
 * constructor; the argument given to invoke is cast but not read. The result is a
 * SpannableStringBuilder, so the spans produced by ChannelManager.buildSpannedList are kept.
 */
package app.settings;

import kotlin.collections.MapsKt;
import android.text.SpannableStringBuilder;
import app.actions.ChannelManager;
import app.store.ExportGroup;
import app.text.ResourceNames;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Builds an item's summary text followed by the titles of its sub-items as a bullet list.
 */
public final class SummaryRowBuilder extends Lambda implements Function1 {
    /**
     * Item whose summary, icon, attributes and colorScheme decide the summary line.
     */
    public final ProviderOptions item;
    /**
     * Context passed to every provider call and whose activity supplies the theme colours.
     */
    public final ProviderContext context;
    /**
     * Sub-items whose titles make up the bullet list, in list order.
     */
    public final List<ProviderOptions> children;

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        String summaryText;
        Function1<ProviderContext, CharSequence> summaryProvider = this.item.summary;
        // The provider is called here only to test for null and called again below, so it runs
        // twice per invocation when present.
        CharSequence summary = summaryProvider != null ? summaryProvider.invoke(this.context) : null;
        if (summary != null) {
            CharSequence current = this.item.summary.invoke(this.context);
            summaryText = current != null ? current.toString() : null;
            if (summaryText == null) {
                summaryText = "";
            }
        } else {
            Preferences icon = this.item.icon;
            String value;
            String label;
            // Order of precedence: a Preferences icon with hideSummary yields an empty summary;
            // otherwise attributes map the icon's text to a label; otherwise the text is
            // translated as a resource id.
            if (icon != null && icon.hideSummary) {
                summaryText = "";
            } else if (icon != null && this.item.attributes != null) {
                value = Preferences.getText$default(icon, false, 1, null);
                // With no map entry the raw value is shown, or an empty string if it is null; for
                // example value 2 with attributes mapping 2 to High shows High, while value 3
                // shows 3.
                summaryText = this.item.attributes.invoke(this.context).get(value);
                if (summaryText == null) {
                    summaryText = value != null ? value : "";
                }
            } else if (icon != null) {
                summaryText = ResourceNames.translateResourceId(Preferences.getText$default(icon, false, 1, null));
                if (summaryText == null) {
                    summaryText = "";
                }
            } else {
                // Reached only without an icon; the ExportGroup rules mirror the icon ones, but
                // its own valueLabels map wins over the item attributes.
                ExportGroup colorScheme = this.item.colorScheme;
                if (colorScheme != null && colorScheme.hideSummary) {
                    summaryText = "";
                } else if (colorScheme != null && (colorScheme.useValueLabels || this.item.attributes != null)) {
                    value = colorScheme.currentValue();
                    Function0<Map<String, String>> labelsProvider = this.item.colorScheme.valueLabels;
                    // If useValueLabels is set but neither valueLabels nor attributes gives a map,
                    // the empty map makes every lookup fall back to the raw value.
                    Map labels = labelsProvider != null ? labelsProvider.invoke() : null;
                    if (labels == null) {
                        labels = this.item.attributes != null ? this.item.attributes.invoke(this.context) : MapsKt.emptyMap();
                    }

                    label = (String) labels.get(value);
                    if (label != null) {
                        summaryText = label;
                    } else {
                        summaryText = value != null ? value : "";
                    }
                } else {
                    // A missing colorScheme also ends here with an empty summary.
                    summaryText = colorScheme != null ? ResourceNames.translateResourceId(colorScheme.currentValue()) : null;
                    if (summaryText == null) {
                        summaryText = "";
                    }
                }
            }
        }

        // A newline separates a non-empty summary from the list; an empty summary adds nothing, so
        // the list starts the text.
        SpannableStringBuilder summaryBlock = new SpannableStringBuilder(summaryText.length() == 0 ? "" : summaryText + "\n");
        ChannelManager helper = ChannelManager.instance;
        List<ProviderOptions> items = this.children;
        ProviderContext itemContext = this.context;
        ArrayList<String> titles = new ArrayList<>();

        // Children with no title provider, or whose provider returns null, are left out of the
        // list.
        for (ProviderOptions sub : items) {
            Function1<ProviderContext, String> titleProvider = sub.title;
            String title;
            if (titleProvider != null) {
                title = titleProvider.invoke(itemContext);
            } else {
                title = null;
            }

            if (title != null) {
                titles.add(title);
            }
        }

        // Titles are marked with » and coloured from the activity's fg_normal and bg_dark theme
        // attributes; the other arguments are passed as given.
        CharSequence bulletList = ChannelManager.buildSpannedList(helper, titles, "»",
                ChannelManager.instance.getThemeColor(this.context.activity, R.attr.fg_normal),
                ChannelManager.instance.getThemeColor(this.context.activity, R.attr.bg_dark),
                null, 0.8, 0.8, null, 144);
        return summaryBlock.append(bulletList);
    }

    public SummaryRowBuilder(ProviderOptions item, ProviderContext context, List<? extends ProviderOptions> children) {
        super(1);
        this.item = item;
        this.context = context;
        // Only the reference is stored, so changes made to the caller's list show up on the next
        // invocation.
        this.children = (List<ProviderOptions>) children;
    }
}
