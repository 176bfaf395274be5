package app.content;

import app.playback.MediaCategory;

import java.util.Locale;

/**
 * The known channel categories: each entry stands for one MediaCategory and is found from a group
 * title that names it (case-insensitive).
 */
public final class CategoryRegistry {
    public static final Companion Companion = new Companion();

    public static final CategoryRegistry ADULT = new CategoryRegistry(MediaCategory.Adult);

    private static final CategoryRegistry[] ENTRIES = {
            new CategoryRegistry(MediaCategory.Movies), new CategoryRegistry(MediaCategory.Children),
            new CategoryRegistry(MediaCategory.Music), ADULT, new CategoryRegistry(MediaCategory.Information),
            new CategoryRegistry(MediaCategory.Sports), new CategoryRegistry(MediaCategory.Foreign),
            new CategoryRegistry(MediaCategory.News), new CategoryRegistry(MediaCategory.Games),
            new CategoryRegistry(MediaCategory.Radio)};

    public final MediaCategory type;

    private CategoryRegistry(MediaCategory type) {
        this.type = type;
    }

    public String label() {
        return type.name();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The entry whose name the title holds, or null. */
        public CategoryRegistry find(String title) {
            if (title == null) return null;
            String lower = title.toLowerCase(Locale.ROOT);
            for (CategoryRegistry entry : ENTRIES) {
                if (lower.contains(entry.label().toLowerCase(Locale.ROOT))) return entry;
            }
            return null;
        }

        /** Like find, with the Generic entry for a title that names no category. */
        public CategoryRegistry forName(String title) {
            CategoryRegistry entry = find(title);
            return entry != null ? entry : new CategoryRegistry(MediaCategory.Generic);
        }

        /** The entry of the type. */
        public CategoryRegistry find(MediaCategory type) {
            for (CategoryRegistry entry : ENTRIES) {
                if (entry.type == type) return entry;
            }
            return new CategoryRegistry(type);
        }
    }
}
