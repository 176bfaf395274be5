/*
 * Wraps a caller-owned list of files as a one-argument function: each call casts its argument to
 * File, appends it to that list, and returns the boxed result of add.
 */
package app.epg3;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileCollector extends Lambda implements Function1 {
    public final ArrayList<File> files;

    @Override
    public Object invoke(Object value) {
        File p1 = (File) value;
        return files.add(p1);
    }


    public FileCollector(ArrayList<File> files) {
        super(1);
        this.files = files;
    }
}
