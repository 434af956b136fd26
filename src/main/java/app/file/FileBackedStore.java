/*
 * Subclass of FileStorage that passes the given file unchanged to its constructor.
 */
package app.file;

import storage.FileStorage;

import java.io.File;

public class FileBackedStore extends FileStorage {

    public FileBackedStore(File file) {
        super(file);
    }
}
