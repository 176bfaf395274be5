/*
 * Changes a category's media type in two places. The category's stored metadata entry is edited
 * with a SetStatusAction built from the new type, and the in-memory Category.type is set to the
 * same value. The optional callback runs last, so it sees both updates.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.playback.MediaCategory;

public final class AssignAndRunAction extends Lambda<Unit> implements Function0<Unit> {

    public final Category category;

    public final MediaCategory mediaCategory;

    public final Function0<Unit> onDone;

    public AssignAndRunAction(Category category, MediaCategory mediaCategory, Function0<Unit> onDone) {
        super(0);
        this.category = category;
        this.mediaCategory = mediaCategory;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        TaskScheduler.metaStore.getEntry(this.category).edit(new SetStatusAction(this.mediaCategory));
        this.category.type = this.mediaCategory;
        Function0<Unit> onDone = this.onDone;
        // onDone may be null; then the action ends after the two updates.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
