/*
 * Serializable breadcrumb trail kept as an ordered list of typed crumbs, built by the nested
 * builder from a channel, an optional category and an optional episode. The builder writes a
 * category crumb (type 1) first, then the channel (type 2) and, when present, the episode (type
 * 3); findBreadValue reads the category back, and createFrom rebuilds a trail for a new channel
 * while keeping the favorites category when the old trail was under it.
 */
package app.brightness;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.settings.CategoryNames;


import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import app.background.tasks.TaskScheduler;



import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Episode;



public final class Bread implements Serializable {
    /**
     * Shared builder instance used to create trails.
     */
    public static final BreadBuilder FACTORY = new BreadBuilder(null);
    public final LinkedList<Crumb> crumbs = new LinkedList<>();

    /** Returns the object of the first category crumb when it is a category. */
    public final Category findBreadValue() {
        Iterator<Crumb> iterator = this.crumbs.iterator();
        Crumb crumb = null;
        while (iterator.hasNext()) {
            Crumb next = iterator.next();
            if (next.type == 1) {
                crumb = next;
                break;
            }
        }
        Object obj = crumb == null ? null : crumb.obj;
        // A type 1 crumb holding null or a non-Category object also yields null.
        if (obj instanceof Category) {
            return (Category) obj;
        }
        return null;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Bread{").append(this.crumbs).append('}').toString();
    }

    public static final class Crumb implements Serializable {
        public final int type;
        public final Object obj;

        public Crumb(int type, Object obj) {
            this.type = type;
            this.obj = obj;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Crumb)) {
                return false;
            }
            Crumb crumb = (Crumb) other;
            return this.type == crumb.type && Intrinsics.areEqual(this.obj, crumb.obj);
        }

        @Override
        public int hashCode() {
            // Combines type and object with the usual 31 multiplier, consistent with equals; for
            // type 2 with a null object the hash is 62.
            int i = Integer.hashCode(this.type) * 31;
            Object obj = this.obj;
            return i + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder().append("Crumb(type=").append(CategoryNames.typeNameOrNull(this.type)).append(", obj=").append(this.obj)
                    .append(')').toString();
        }
    }

    public static final class BreadBuilder {
        public BreadBuilder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Kotlin default-argument bridge: when bit 2 of the mask is set, the channel's category
         * replaces the given one, and the episode is always dropped. With mask 4, as createFrom
         * passes, (4 & 2) is 0 and the given category is kept.
         */
        public static Bread buildDefault$default(BreadBuilder breadBuilder, Channel channel, Category category, Episode episode, int i) {
            return breadBuilder.build(channel, (i & 2) != 0 ? channel.category : category, null);
        }

        public final Bread build(Channel channel, Category category, Episode episode) {
            Bread bread = new Bread();
            // A null category falls back to the channel's, so every trail starts with a type 1
            // crumb, even when that crumb's object is null.
            if (category != null) {
                bread.crumbs.add(new Crumb(1, category));
            } else {
                bread.crumbs.add(new Crumb(1, channel.category));
            }
            bread.crumbs.add(new Crumb(2, channel));
            if (episode != null) {
                bread.crumbs.add(new Crumb(3, episode));
            }
            return bread;
        }

        public final Bread createFrom(Bread bread, Channel channel) {
            Category category;
            Collection crumbs = bread == null ? null : bread.crumbs;
            // A null trail is treated as empty, which leaves the channel's own category.
            if (crumbs == null) {
                crumbs = EmptyList.INSTANCE;
            }
            // Only for a channel the meta store flags is the old trail checked for the favorites
            // category; other channels always use their own category.
            if (TaskScheduler.metaStore.isAnyFlagged(channel)) {
                // Keep the favorites category when the previous trail came from it.
                boolean z1 = false;
                if (!crumbs.isEmpty()) {
                    Iterator iterator = crumbs.iterator();
                    while (iterator.hasNext()) {
                        Crumb crumb = (Crumb) iterator.next();
                        if (crumb.type == 1 && Intrinsics.areEqual(crumb.obj, ChannelMenu.favoriteCategory.getValue())) {
                            z1 = true;
                            break;
                        }
                    }
                }
                if (z1) {
                    category = ChannelMenu.favoriteCategory.getValue();
                } else {
                    category = channel.category;
                }
            } else {
                category = channel.category;
            }
            return buildDefault$default(this, channel, category, null, 4);
        }
    }
}
