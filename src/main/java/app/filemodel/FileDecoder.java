/*
 * Glide decoder that wraps a File source, unchanged, in a FileResource. The requested width,
 * height and options play no part, and handles accepts every source.
 */
package app.filemodel;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }

    // Every file source is accepted.
    @Override
    public final boolean handles(Object source, Options options) {

        File file = (File) source;
        return true;
    }
}
