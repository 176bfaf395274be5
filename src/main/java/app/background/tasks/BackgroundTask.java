package app.background.tasks;

import java.util.ArrayList;

import app.backup.BackupStorage;
import app.backup.ListCollector;
import app.backup.StringSetDecoder;
import app.backup.StringSetHolder;
import kotlin.jvm.internal.Ref;

/**
 * MediaLibrary's first background step: restores what setItemHidden (SaveListAction under
 * "f_vodhid") and loadPreferences (SaveStringSetAction under "f_vodfav") saved, the hidden keys and
 * the favorite titles. The library passes kind 1, the only one it has.
 */
public final class BackgroundTask implements Runnable {
    public final MediaLibrary library;
    public final int kind;

    public BackgroundTask(MediaLibrary library, int kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<String> hidden = new ArrayList<>();
        BackupStorage.loadEncoded(BackupStorage.instance, BackupStorage.DefaultKey.INSTANCE.key, new ListCollector(hidden));
        library.hiddenKeys.addAll(hidden);
        Ref.ObjectRef<StringSetHolder> favorites = new Ref.ObjectRef<>();
        BackupStorage.loadGzip(BackupStorage.instance, "f_vodfav", new StringSetDecoder(favorites));
        if (favorites.element != null) {
            library.favoriteKeys = favorites.element.values;
        }
    }
}
