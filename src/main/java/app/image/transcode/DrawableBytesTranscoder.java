/*
 * Converts a Drawable resource by its runtime type. For a BitmapDrawable, its bitmap is wrapped in
 * a BitmapResource tied to the held BitmapPool and handed to the bitmap transcoder. A GifDrawable
 * resource goes unchanged to the gif transcoder. The three fields are untyped and cast at each
 * use, so transcode needs a BitmapPool and two Glide ResourceTranscoders in them, while e needs
 * instances of wx0, kd0 and h90; a wrong type throws ClassCastException.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.kd0;
import com.google.android.gms.internal.ads.lm1;
import com.google.android.gms.internal.ads.re0;
import com.google.android.gms.internal.ads.wx0;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder, re0 {

    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableBytesTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.bitmapTranscoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.bitmapPool), options);

        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.gifTranscoder).transcode(toTranscode, options);
        }
        // Drawables of any other type produce null rather than a resource.
        return null;
    }

    // When used as an ad callback, the three fields hold the ad objects instead of transcoder parts
    @Override
    public final void e(boolean value) {
        // The boolean argument is not read. The a value of source.a is passed to I4 on target.s()
        // only when both are non-null, and listener.e() runs whichever way that check goes.
        wx0 source = (wx0) this.bitmapPool;
        kd0 target = (kd0) this.bitmapTranscoder;
        h90 listener = (h90) this.gifTranscoder;
        lm1 config = source.a;
        if (config.a != null && target.s() != null) {
            target.s().I4(config.a);
        }
        listener.e();
    }
}
