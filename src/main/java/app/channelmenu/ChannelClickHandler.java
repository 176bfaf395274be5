/*
 * One click listener class serves four unrelated views, chosen by the kind code fixed at
 * construction. Kind 0 opens the channel manager's help menu for a provider-edit fragment's
 * activity. Kind 1 moves a reposition widget's index back one step, and kind 2 opens search
 * settings from a search dialog's activity. Any other value pages a program guide down. The target
 * is cast according to the kind, so a target that does not match its kind throws
 * ClassCastException on click.
 */
package app.channelmenu;

public final class ChannelClickHandler implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChannelClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(android.view.View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProviderEditFragment fragment = (ProviderEditFragment) target;
                int i = ProviderEditFragment.zero;
                app.strings.StringDecoder.decode(-5947212099821139512L);
                app.actions.ChannelManager helper = app.actions.ChannelManager.instance;
                androidx.fragment.app.p_2 hostActivity = fragment.b0();
                app.strings.StringDecoder.decode(-5947212129885910584L);
                helper.showHelpMenu(hostActivity);
                return;
            case 1:
                final app.ui2.RepositionWidget repositionWidget = (app.ui2.RepositionWidget) target;
                int i2 = repositionWidget.index;
                // At index 0 nothing changes, so the index never goes below zero. For example,
                // index 3 becomes 2 and the lists are refreshed to show the new position.
                if (i2 > 0) {
                    int newIndex = i2 - 1;
                    repositionWidget.index = newIndex;
                    repositionWidget.refreshLists();
                    return;
                }
                return;
            case 2:
                final app.ui2.SearchDialog dialog = (app.ui2.SearchDialog) target;
                new app.settings.SearchSettings().open(dialog.activity, null);
                return;
            default:
                ((app.epg.ProgramGuide) target).pageDown();
                return;
        }
    }
}
