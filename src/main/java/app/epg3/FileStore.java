/*
 * Holds a record reader opened over the given file, created once when the store is constructed.
 */
package app.epg3;

public final class FileStore {
    public final l1.RecordReader reader;

    public FileStore(java.io.File file) {
        l1.RecordReader reader = new l1.RecordReader(file);
        this.reader = reader;
    }
}
