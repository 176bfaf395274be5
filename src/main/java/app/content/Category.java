/*
 * Describes a channel group that is compared, hashed and kept equal by its key, with a
 * MediaCategory type and a display name separate from that key. Ordering goes through
 * ChannelSorter, and typeOrder gives fixed ranks that push some types to the front or the back.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.actions.ChannelSorter;
import app.playback.MediaCategory;
import app.settings.MediaDrmFactory;

import compare.Equality;


import java.io.Serializable;
import java.util.List;

public class Category implements Serializable, Comparable<Object> {
	public               MediaCategory           type;
	public               String                  name;
	public final         String                  key; // this is internal key, 'name' not used as key
	public               String                  epgName;
	public               int                     sortIndex;
	/**
	 * Members of the group; transient, so they are left out when the category is serialized.
	 */
	public transient List<? extends Category>   channels;

	public final     boolean isAdult()      { return type == MediaCategory.Adult; }
	@Override public int compareTo(Object c) { return ChannelSorter.instance.compareCategory(this, c); }

	public final boolean isRestricted() {
		return type.isSpecialCategory();
	}

	public Category(MediaCategory type, String key, String name) {
		this.type = type;
		this.name = name;
		// '|' is not kept in keys
		this.key = StringsKt.contains(key, '|', false) ? StringsKt.replace(key, '|', '_', false) : key;
		this.sortIndex = Integer.MAX_VALUE;
	}

	public Category(MediaCategory type, String key, String name, int defaults) {
		// Bit 1 of defaults forces the Generic type: 1 or 3 gives Generic, 2 keeps the type passed
		// in.
		this((defaults & 1) != 0 ? MediaCategory.Generic : type, key, name);
	}

	public int typeOrder() {
		// special category types are ordered by their position in MediaCategory
		switch (type.ordinal()) {
			// Ordinal 15 ranks lowest, then 4, 10 and 16; 14, 13 and 12 rank highest in rising
			// order; all others tie at 0.
			case 4:  return Integer.MIN_VALUE + 1;
			case 10: return Integer.MIN_VALUE + 2;
			case 12: return Integer.MAX_VALUE;
			case 13: return Integer.MAX_VALUE - 1;
			case 14: return Integer.MAX_VALUE - 2;
			case 15: return Integer.MIN_VALUE;
			case 16: return Integer.MIN_VALUE + 3;
			default: return 0;
		}
	}

	@Override public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) return false;
		Category other = (Category) obj;
		return Intrinsics.areEqual(key, other.key);
	}

	@Override public int hashCode() { return key.hashCode(); }

	@Override public String toString() {
		return MediaDrmFactory.appendWithSuffix(new StringBuilder().append("CAT'"), name, '\'');
	}
}
