package storage;

import java.io.File;

/**
 * A store kept in one file.
 */
public class FileStorage {
    public final File file;

    public FileStorage(File file) {
        this.file = file;
    }
}
