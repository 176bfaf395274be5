/*
 * Two-argument ordering function for VodItem pairs that returns its result boxed as an Integer.
 * Ranks 1 and 2 lead, and every other rank maps to Integer.MAX_VALUE and ties. The captured
 * fragment's sortOrder string then picks a key, and a case-insensitive title, year, episode number
 * and subtitle settle whatever remains.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.NaturalOrderComparator;
import app.dlna.VodItem;
import kotlin.text.StringsKt;

/**
 * Compares VOD items by priority rank first, then by the fragment's sort order. Title, year,
 * episode and label break any remaining ties.
 */
public final class ChannelComparator extends Lambda implements Function2 {
    public final VodFragment $sortMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VodItem it = (VodItem) obj;
        VodItem other = (VodItem) obj2;
        // Priorities 1 and 2 sort first, anything else last
        int priority = it.rank;
        int otherRank = Integer.MAX_VALUE;
        // Example: ranks 2 and 5 give itRank 2 and otherRank MAX_VALUE, so the first item sorts
        // ahead. Ranks 0 and 7 both become MAX_VALUE and fall through to the sort order.
        int itRank = priority != 1 ? priority != 2 ? Integer.MAX_VALUE : 2 : 1;
        int otherPriority = other.rank;
        if (otherPriority != 1) {
            if (otherPriority == 2) {
                otherRank = 2;
            }
        } else {
            otherRank = 1;
        }
        int iCompare = Intrinsics.compare(itRank, otherRank);
        if (iCompare == 0) {
            int i = 0;
            // A null sortOrder, or one outside the four keys, leaves i at 0, so the later
            // fallbacks decide.
            String str = this.$sortMode.sortOrder;
            if (str != null) {
                switch (str) {
                    case "abc":
                        i = NaturalOrderComparator.INSTANCE.compare(it.info.title, other.info.title);
                        break;
                    case "cba":
                        i = NaturalOrderComparator.INSTANCE.compare(other.info.title, it.info.title);
                        break;
                    case "upl":
                        // The arguments are swapped, so larger hashCache values come first.
                        i = Intrinsics.compare(other.info.hashCache, it.info.hashCache);
                        break;
                    case "prov":
                        // Rank 0 goes after any non-zero rank, and two non-zero ranks compare
                        // ascending; for example, rank 3 comes before rank 4.
                        if (it.rank == 0 && other.rank == 0) {
                            i = 0;
                        } else if (it.rank == 0) {
                            i = 1;
                        } else if (other.rank != 0) {
                            i = Intrinsics.compare(it.rank, other.rank);
                        } else {
                            i = -1;
                        }
                        break;
                    default:
                        i = 0;
                        break;
                }
            }
            iCompare = i;
        }
        if (iCompare == 0) {
            // Case-insensitive title comparison is the first fallback for every sort order.
            iCompare = StringsKt.compareTo(it.info.title, other.info.title, true);
        }
        if (iCompare == 0) {
            // Plain subtraction, which holds while year and episode values stay far from int
            // limits.
            iCompare = it.info.year - other.info.year;
        }
        if (iCompare == 0) {
            iCompare = it.info.episodeNumber - other.info.episodeNumber;
        }
        // Null subtitles count as empty strings, so an item with no subtitle sorts before one with
        // any subtitle.
        if (iCompare == 0) {
            String str2 = it.info.subtitle;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = other.info.subtitle;
            if (str3 == null) {
                str3 = "";
            }
            iCompare = str2.compareToIgnoreCase(str3);
        }
        return Integer.valueOf(iCompare);
    }

    public ChannelComparator(VodFragment vodFragment) {
        super(2);
        this.$sortMode = vodFragment;
    }
}
