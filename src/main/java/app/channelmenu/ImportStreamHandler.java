/*
 * Handles the Intent returned from a file picker. It opens the picked content URI through the
 * importer's activity, copies the stream into the importer's file, and then opens the provider
 * editor with no source name. It is a one-argument Kotlin function so that PlaylistImporter can
 * store it as a result callback. Checked exceptions are rethrown unchecked because
 * Function1.invoke declares none.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;

import app.brightness.BaseActivity;
import app.strings.StringDecoder;
import app.http.JsonUtils;

public final class ImportStreamHandler extends Lambda implements Function1 {

    public final PlaylistImporter importer;

    public ImportStreamHandler(PlaylistImporter playlistImporter) {
        super(1);
        this.importer = playlistImporter;
    }

    @Override
    public Object invoke(Object p1) {
        try {
            Intent intent = (Intent) p1;
            StringDecoder.decode(-5947192407396087352L);
            // The importer's activity must be a BaseActivity or this cast throws.
            ContentResolver contentResolver = ((BaseActivity) this.importer.activity).getContentResolver();
            Uri data = intent.getData();
            // A missing data URI falls back to Uri.EMPTY rather than passing null to
            // openInputStream.
            InputStream stream = contentResolver.openInputStream(data == null ? Uri.EMPTY : data);
            // When the resolver returns no stream, nothing is copied but the editor still opens.
            if (stream != null) {
                try {
                    PlaylistImporter.copyStreamToFile(this.importer, stream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(stream, null);
            }
            // A null source name makes openEditor build the account name from a decoded prefix and
            // the current timestamp.
            PlaylistImporter.openEditor(this.importer, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
