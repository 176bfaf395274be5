/*
 * Reads a playlist from a content Uri or, when uri is null, from a local File, and copies the
 * stream into the importer through PlaylistImporter.copyStreamToFile. It then opens the importer's
 * editor under the stored name. Any Throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;


import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class ImportStreamTask extends Lambda implements Function0 {

    public final Uri uri;

    public final PlaylistImporter importer;

    public final File file;

    public final String name;


    public ImportStreamTask(Uri uri, PlaylistImporter importPlaylistSchedule, File file, String str) {
        super(0);
        this.uri = uri;
        this.importer = importPlaylistSchedule;
        this.file = file;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        try {
            InputStream stream;
            // uri takes priority, and file is used only when uri is null.
            if (this.uri != null) {
                stream = this.importer.activity.getContentResolver().openInputStream(this.uri);
            } else {
                stream = new FileInputStream(this.file);
            }
            // openInputStream can return null; then nothing is copied but openEditor still runs.
            if (stream != null) {
                PlaylistImporter importPlaylistSchedule = this.importer;
                try {
                    PlaylistImporter.copyStreamToFile(importPlaylistSchedule, stream);
                } catch (Throwable error) {
                    try {
                        // Rethrowing inside this try lets the finally close the stream before the
                        // error reaches the outer catch.
                        throw error;
                    } finally {
                        // app.http.JsonUtils.closeFinally gets the stream with the error on failure and with null on
                        // success, exactly once in each path.
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(stream, null);
            }
            PlaylistImporter.openEditor(this.importer, this.name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // This also catches a FileNotFoundException from the FileInputStream constructor, so
            // the editor is not opened when the source cannot be read.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
