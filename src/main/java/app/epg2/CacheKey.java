/*
 * Holds the query fields for a program cache lookup and decides when two lookups count as the
 * same. Equality first compares genre ids and both flags, then titles. Different titles still
 * match when both start with their decoded prefixes and agree on the text after a decoded
 * delimiter. The type field plays no part in equality. hashCode uses only genreIds, which equal
 * keys always share, so hashing agrees with equals.
 */
package app.epg2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;


import app.strings.StringDecoder;

import java.util.List;

public final class CacheKey {
    public final List<Integer> genreIds;
    public final boolean includeExtra;
    public final boolean includeSub;
    public final String title;
    public final int type;

    /**
     * Bits of i pick defaults: 2 nulls the title, 4 nulls the list, and 8 and 16 clear the two
     * flags. Type is always taken, so i = 6 keeps only type and the two flags.
     */
    public CacheKey(int type, String title, List<Integer> list, boolean z, boolean z2, int i) {
        String str = (i & 2) != 0 ? null : title;
        list = (i & 4) != 0 ? null : list;
        z = (i & 8) != 0 ? false : z;
        z2 = (i & 16) != 0 ? false : z2;
        this.type = type;
        this.title = str;
        this.genreIds = list;
        this.includeExtra = z;
        this.includeSub = z2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean prefixed = false;
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!Intrinsics.areEqual(this.genreIds, cacheKey.genreIds) || this.includeExtra != cacheKey.includeExtra || this.includeSub != cacheKey.includeSub) {
            return false;
        }
        String title = this.title;
        String title2 = cacheKey.title;
        if (Intrinsics.areEqual(title, title2)) {
            return true;
        }
        title = this.title;
        if (title != null && StringsKt.startsWith(title, StringDecoder.decode(-5947174402893182520L), false)) {
            prefixed = true;
        }
        if (!prefixed || title2 == null || !StringsKt.startsWith(title2, StringDecoder.decode(-5947174424368019000L), false)) {
            return false;
        }
        // substringAfter falls back to the whole title when the delimiter is absent, so a title
        // without it is compared in full.
        if (!Intrinsics.areEqual(StringsKt.substringAfter(this.title, StringDecoder.decode(-5947174445842855480L), this.title), StringsKt.substringAfter(title2, StringDecoder.decode(-5947174463022724664L), title2))) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.genreIds;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(StringDecoder.decode(-5947174377123378744L)).append(this.type).append('/').append(this.title).append('}').toString();
    }
}
