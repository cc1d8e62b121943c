/*
 * A Glide resource wrapping a non-null Drawable. Callers get a fresh copy when the drawable can
 * produce one. Initialization pre-draws the bitmap behind bitmap and GIF drawables.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable
{
    public final T drawable;

    public DrawableResource(T drawable)
    {
        // A null drawable fails here at construction instead of later inside get or initialize.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        // A constant state lets each get return a new drawable, so bounds or alpha set by one
        // caller don't leak into another. Drawables without one are handed out shared.
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void initialize()
    {
        Bitmap bitmap;
        T drawable = this.drawable;
        // Only bitmap drawables and GIFs, which use their first frame, have a bitmap to prepare.
        // Every other drawable type returns without doing anything.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            if (!(drawable instanceof GifDrawable)) {
                return;
            }
            bitmap = ((GifDrawable)drawable).getFirstFrame();

        }

        // Asks the system to ready the bitmap for drawing ahead of its first display.
        bitmap.prepareToDraw();
    }
}
