package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Applies an edited source: if it changes, matching top-level library items are rewritten and all
 * sources saved; the dialog reopens either way.
 */
public final class ChangeSourceAction extends i_2 implements l_2 {
    public final ProviderContext context;
    public final ChannelEntry entry;
    public final ArrayList<ChannelEntry> list;

    public ChangeSourceAction(ProviderContext providerContext, ChannelEntry channelEntry, ArrayList<ChannelEntry> arrayList) {
        super(1);
        this.context = providerContext;
        this.entry = channelEntry;
        this.list = arrayList;
    }

    @Override
    public Object invoke(Object value) {
        String cleanValue = b0.b_2.k0((String) value);
        String newSource = null;
        if (cleanValue != null) {
            // A null cleaned value skips every change, as does one for which this check returns
            // true.
            if (!n1.a_2.b(cleanValue, this.entry.source)) {
                newSource = cleanValue;
            }
            if (newSource != null) {
                final ChannelEntry channelEntry = this.entry;
                ArrayList<ChannelEntry> entries = this.list;
                MediaLibrary library = TaskScheduler.mediaLibrary;
                // The old source is kept before entry.source is overwritten, since the prefix
                // match below needs it.
                String oldSource = channelEntry.source;
                Iterable iterable = library.root.children;
                ArrayList<VodItem> topLevelItems = new ArrayList<>();
                for (Object obj : iterable) {
                    VodItem item = (VodItem) obj;
                    boolean topLevel;
                    // Only root children with index 0 are candidates for rewriting.
                    if (item.index == 0) {
                        topLevel = true;
                    } else {
                        topLevel = false;
                    }

                    if (topLevel) {
                        topLevelItems.add(item);
                    }
                }
                // Items whose address starts with the old source are moved to the new one
                Iterator<VodItem> iterator = topLevelItems.iterator();
                while (iterator.hasNext()) {
                    VodItem item = iterator.next();
                    if (ob.m_2.a0(item.info.url, oldSource, false, 2)) {
                        item.setTitle(ob.h_2.S(item.info.url, oldSource, newSource, false, 4));
                    }
                }
                // The entry is updated before the list is saved, so if it is in the list the
                // stored string carries the new source.
                channelEntry.source = newSource;
                AppSettings.Companion.set(AppSettings.sourcesPref, b0.b_2.k0(xa.l_2.T(entries, ";", null, null, 0, null, null, 62)));
            }
        }
        UserSourcesDialog.showSourcesDialog(context);
        return h_2.a;
    }
}
