package app.filemodel;

import java.io.File;

import k2.h_2;
import k2.j_2;

import m2.x_2;

public final class FileModelLoader implements j_2 {

    /**
     * Width, height and options are ignored. The source must be a File, or the cast throws
     * ClassCastException.
     */
    @Override
    public final x_2 b(Object source, int width, int height, h_2 options) {
        File file = (File) source;
        return new FileFetcher(file);
    }

    // Every file source is accepted.
    @Override
    public final boolean a(Object source, h_2 options) {
        File file = (File) source;
        return true;
    }
}
