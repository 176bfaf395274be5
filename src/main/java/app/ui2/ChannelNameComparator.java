package app.ui2;

import java.util.Comparator;

import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;

/**
 * Raw comparator, so a mixed list of channels, episodes and VOD items can be sorted by shown name.
 * Any other object counts as a null name, and app.http.JsonUtils.compareStrings decides how nulls compare.
 */
public final class ChannelNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String firstName;
        if (o1 instanceof Channel) {
            firstName = ((Channel)o1).name;
        } else if (o1 instanceof Episode) {
            firstName = ((Episode)o1).getLabel();
        } else if (o1 instanceof VodItem) {
            firstName = ((VodItem)o1).info.getDescription();
        } else {
            firstName = null;
        }

        String secondName;
        if (o2 instanceof Channel) {
            secondName = ((Channel)o2).name;
        } else if (o2 instanceof Episode) {
            secondName = ((Episode)o2).getLabel();
        } else if (o2 instanceof VodItem) {
            secondName = ((VodItem)o2).info.getDescription();
        } else {
            secondName = null;
        }

        return kotlin.comparisons.ComparisonsKt.compareValues(firstName, secondName);
    }
}
