/*
 * Glide resource that holds one non-null File and hands it back unchanged. Recycling frees
 * nothing, and getSize reports a fixed 1 whatever the file's length.
 */
package app.filemodel;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {

        // This is the runtime class of the stored object.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
