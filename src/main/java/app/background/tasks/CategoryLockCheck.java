package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;

/**
 * True when the category shows no visible channel: ChannelRepository.getCategories hides such a
 * category while a source filter is on or locked categories are hidden. Mask 8 makes getChannels
 * stop at the first visible channel.
 */
public final class CategoryLockCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final ChannelRepository repo;
    public final Category category;
    public final boolean archiveOnly;
    public final boolean raw;

    public CategoryLockCheck(ChannelRepository repo, Category category, boolean archiveOnly, boolean raw) {
        super(0);
        this.repo = repo;
        this.category = category;
        this.archiveOnly = archiveOnly;
        this.raw = raw;
    }

    @Override
    public Boolean invoke() {
        return ChannelRepository.getChannels(repo, category, archiveOnly, raw, false, true, 8).isEmpty();
    }
}
