/*
 * The concrete DrawableResource for any Drawable type, with a rough byte size for Glide's cache.
 */
package app.image;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable>
{
    public GenericDrawableResource(Drawable resource)
    {
        super(resource);
    }

    @Override
    public final Class<Drawable> getResourceClass()
    {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize()
    {
        Drawable drawable = this.drawable;
        // Assumes 4 bytes per pixel. For example, 100x50 gives 20000. A drawable without an
        // intrinsic size reports -1, so -1x50 gives -200, which is clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle()
    {
    }
}
