/*
 * Glide decoders for animated WebP images. The two nested ResourceDecoders check the image header
 * with the shared parsers and array pool, then turn a ByteBuffer or InputStream into an
 * ImageDecoder source. Both call the static decode, which needs the platform ImageDecoder to
 * return an AnimatedImageDrawable. That drawable is wrapped in AnimatedWebpResource, which stops
 * the animation on recycle and estimates its own memory size.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.util.ByteBufferUtil;

public final class WebpDecoder
{
    /**
     * Header parsers that the nested decoders use to decide whether a source is animated WebP.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Used only by the stream decoder, to borrow buffers while it reads the header.
     */
    public final ArrayPool arrayPool;

    public WebpDecoder(ArrayList parsers, ArrayPool arrayPool)
    {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Shared decode step for both source kinds. It fails instead of returning a non-animated
     * result.
     */
    public static AnimatedWebpResource decode(android.graphics.ImageDecoder.Source source, int width, int height, Options options)
            throws IOException
    {
        // Glide's header listener applies the requested width, height and decode options while the
        // platform decodes.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if ((drawable instanceof AnimatedImageDrawable))
            return new AnimatedWebpResource((AnimatedImageDrawable)drawable);
        // A still image or another drawable type ends the decode with an IOException that names
        // the drawable received.
        throw new IOException((new StringBuilder()).append("Received unexpected drawable type for animated webp, failing: ")
                .append(drawable).toString());
    }

    public static final class ByteBufferWebpDecoder
            implements ResourceDecoder
    {
        public final WebpDecoder decoder;

        @Override
        public final boolean handles(Object source, Options options)
                throws IOException
        {
            ByteBuffer bytebuffer = (ByteBuffer)source;
            // Claims the buffer only when the parsers report ANIMATED_WEBP. Other WebP and image
            // formats are left to other decoders.
            return ImageHeaderParserUtils.getType(decoder.parsers, bytebuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object source, int width, int height, Options options)
                throws IOException
        {
            source = (ByteBuffer)source;
            source = ImageDecoder.createSource(((ByteBuffer) (source)));
            return WebpDecoder.decode(((android.graphics.ImageDecoder.Source) (source)), width, height, options);
        }

        public ByteBufferWebpDecoder(WebpDecoder webpdecoder)
        {
            decoder = webpdecoder;
        }
    }

    public static final class StreamWebpDecoder
            implements ResourceDecoder
    {
        public final WebpDecoder decoder;

        @Override
        public final boolean handles(Object source, Options options)
                throws IOException
        {
            InputStream inputstream = (InputStream)source;
            WebpDecoder webpDecoder = decoder;
            List<ImageHeaderParser> list = webpDecoder.parsers;
            // Reading the header from a stream uses buffers from the array pool instead of
            // allocating new ones.
            return ImageHeaderParserUtils.getType(list, inputstream, webpDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;

        }

        @Override
        public final Resource decode(Object source, int width, int height, Options options)
                throws IOException
        {
            source = (InputStream)source;
            // Reads the whole stream into a ByteBuffer before building the source, so the full
            // encoded image is held in memory during decode.
            source = ImageDecoder.createSource(ByteBufferUtil.fromStream(((java.io.InputStream) (source))));
            return WebpDecoder.decode(((android.graphics.ImageDecoder.Source) (source)), width, height, options);
        }

        public StreamWebpDecoder(WebpDecoder webpdecoder)
        {
            decoder = webpdecoder;
        }
    }

    public static final class AnimatedWebpResource
            implements Resource
    {
        public final AnimatedImageDrawable drawable;

        /**
         * Stops the animation and drops its callbacks so a recycled drawable no longer animates or
         * calls back into a view.
         */
        @Override
        public final void recycle()
        {
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public final Class<Drawable> getResourceClass()
        {
            // Reports the base Drawable class, not the concrete AnimatedImageDrawable.
            return Drawable.class;
        }

        @Override
        public final Object get()
        {
            // Returns the wrapped instance itself, so every caller shares one animation state.
            return drawable;
        }

        @Override
        public final int getSize()
        {
            AnimatedImageDrawable animatedimagedrawable = drawable;
            int width = animatedimagedrawable.getIntrinsicWidth();
            // The config is fixed at ARGB_8888, so the switch below always reaches the default
            // branch and picks 4 bytes per pixel.
            android.graphics.Bitmap.Config config = android.graphics.Bitmap.Config.ARGB_8888;
            int bytesPerPixel;
            switch (config)
            {
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // The width times height times 4 bytes is doubled. For example, a 100x100 image gives
            // 100*100*2*4 = 80000.
            return width * animatedimagedrawable.getIntrinsicHeight() * 2 * bytesPerPixel;
        }

        public AnimatedWebpResource(AnimatedImageDrawable animatedimagedrawable)
        {
            drawable = animatedimagedrawable;
        }
    }

}
