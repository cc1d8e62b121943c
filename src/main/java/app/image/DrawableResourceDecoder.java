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
    public final Resource decode(Object obj, int i, int j, Options options)
    {
        obj = (Drawable)obj;
        // A null drawable yields a null resource, not an exception.
        if (obj != null)
            return new GenericDrawableResource(((Drawable) (obj)));
        else
            return null;
    }

    @Override
    public final boolean handles(Object obj, Options options)
    {
        obj = (Drawable)obj;
        // Accepts every Drawable. The cast above throws for any other object.
        return true;
    }
}
