/*
 * A Glide ResourceDecoder that turns an already-decoded Drawable into a GenericDrawableResource
 * without any further decoding.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;


public final class DrawableResourceDecoder
        implements ResourceDecoder
{
    public DrawableResourceDecoder()
    {
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options)
    {
        source = (Drawable)source;
        // A null source yields a null resource instead of an exception.
        if (source != null)
            return new GenericDrawableResource(((Drawable) (source)));
        else
            return null;
    }

    @Override
    public final boolean handles(Object source, Options options)
    {
        source = (Drawable)source;
        // Accepts every source, but a source that isn't a Drawable makes the cast above throw
        // ClassCastException.
        return true;
    }
}
