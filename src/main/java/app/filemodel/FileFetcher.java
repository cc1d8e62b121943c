package app.filemodel;

import androidx.lifecycle.e_2;

import java.io.File;

import m2.x_2;

public final class FileFetcher implements x_2 {

    public final Object file;

    public FileFetcher(File file) {
        e_2.e(file);
        this.file = file;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int c() {
        return 1;
    }

    /**
     * Reports the stored object's runtime class, which can be a subclass of File.
     */
    @Override
    public final Class<File> d() {
        return (Class<File>) file.getClass();
    }

    /**
     * Returns the same File given to the constructor, without reading it.
     */
    @Override
    public final Object get() {
        return file;
    }
}
