/*
 * Playlist source read from a file in the app's files directory, named by the configured url or,
 * when that is unset, by the configured name plus a fixed suffix.
 */
package app.iptv;

import android.net.Uri;

import app.player3.OttApplication;
import app.strings.StringDecoder;

import java.io.File;

public final class LocalSource extends PlaylistProvider {
    public LocalSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        return Uri.fromFile(getFile());
    }

    @Override
    public boolean hasExtras() {
        File fileRef = getFile();
        // Only sizes strictly between 100 and 100,000,000 bytes count, so a 100-byte file gives
        // false.
        return fileRef.exists() && fileRef.length() > 100 && fileRef.length() < 100000000;
    }

    public final File getFile() {
        File filesDir = OttApplication.getInstance().getFilesDir();
        String str = getSettings().url;
        if (str == null) {
            str = getSettings().name + StringDecoder.decode(-5947131101032904248L);
        }
        return new File(filesDir, str);
    }
}
