/*
 * Robolectric tests of the app's Glide pieces, run with native graphics so bitmaps really encode
 * and decode. They cover transcoders to JPEG bytes, the header parser helpers that read image type
 * and EXIF orientation, an animated WebP decoder, and a file decoder. Test images start as a 4×4
 * red bitmap encoded to whatever format each test needs. animatedWebp builds a two-frame animated
 * file out of the still lossless encoding.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import androidx.exifinterface.media.ExifInterface;

import app.filemodel.FileDecoder;
import app.image.transcode.BitmapBytesTranscoder;
import app.image.transcode.DrawableBytesTranscoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderParsers;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePiecesTest {
    /**
     * Gives each test its own temporary directory, which is deleted after the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Options options = new Options();
    private final LruArrayPool pool = new LruArrayPool();
    /**
     * Holds the one default parser that most calls use. It is a mutable list, and the WebP decoder
     * receives a copy of it.
     */
    private final List<ImageHeaderParser> parsers = new ArrayList<>(Arrays.asList(new DefaultImageHeaderParser()));

    private static Bitmap bitmap() {
        // The 4×4 size keeps sizes easy to check by hand: one ARGB_8888 frame is 4×4×4 = 64 bytes.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static byte[] encode(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap().compress(format, 100, out);
        return out.toByteArray();
    }

    /** Wraps a still WebP's VP8L chunk as the two frames of an animated WebP (VP8X, ANIM, ANMF). */
    private static byte[] animatedWebp() {
        byte[] still = encode(Bitmap.CompressFormat.WEBP_LOSSLESS);
        // The frame is taken from the VP8L chunk tag to the end of the still file. The bytes are
        // read as ISO-8859-1, which maps each byte to one char, so the index found is a byte
        // offset.
        byte[] frame = Arrays.copyOfRange(still, new String(still, java.nio.charset.StandardCharsets.ISO_8859_1).indexOf("VP8L"), still.length);
        // The capacity adds 12 for the RIFF header, 8 plus 10 for VP8X and 8 plus 6 for ANIM. Each
        // frame then adds 8 plus 16 for its ANMF header, followed by the frame chunk itself.
        ByteBuffer b = ByteBuffer.allocate(12 + 18 + 14 + 2 * (24 + frame.length)).order(ByteOrder.LITTLE_ENDIAN);
        // The buffer is little-endian, as RIFF lengths are. The RIFF length counts everything
        // after its own tag and length field, hence capacity minus 8.
        b.put("RIFF".getBytes()).putInt(b.capacity() - 8).put("WEBP".getBytes());
        b.put("VP8X".getBytes()).putInt(10).put(new byte[]{0x12, 0, 0, 0, 3, 0, 0, 3, 0, 0});
        b.put("ANIM".getBytes()).putInt(6).putInt(0).putShort((short) 0);
        for (int i = 0; i < 2; i++) {
            // Each ANMF length is its 16-byte header plus the embedded frame, and both frames
            // reuse the same frame bytes.
            b.put("ANMF".getBytes()).putInt(16 + frame.length).put(new byte[]{0, 0, 0, 0, 0, 0, 3, 0, 0, 3, 0, 0, 100, 0, 0, 0}).put(frame);
        }
        return b.array();

    }

    @Test
    public void transcodesBitmapsAndDrawablesToJpegBytes() {
        BitmapBytesTranscoder bitmaps = new BitmapBytesTranscoder();
        // JPEG data starts with 0xFF 0xD8, so these two bytes show the bitmap was written as JPEG.
        byte[] bytes = bitmaps.transcode(BitmapResource.obtain(bitmap(), new BitmapPoolAdapter()), options).get();
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // A BitmapDrawable passed through the drawable transcoder must also come out as JPEG
        // bytes.
        DrawableBytesTranscoder drawables = new DrawableBytesTranscoder(new BitmapPoolAdapter(), bitmaps, null);
        Resource drawable = new DrawableResourceDecoder().decode(new BitmapDrawable(null, bitmap()), 4, 4, options);
        assertEquals((byte) 0xD8, ((byte[]) drawables.transcode(drawable, options).get())[1]);

        // A plain ColorDrawable yields null instead of bytes.
        assertEquals(null, drawables.transcode(new GenericDrawableResource(new ColorDrawable(Color.BLUE)), options));
    }

    @Test
    public void readsImageTypesAndOrientation() throws Exception {
        // A PNG encoded from an ARGB_8888 bitmap is reported as PNG_A, the PNG type with alpha.
        assertEquals(ImageType.PNG_A, ImageHeaderParsers.getType(parsers, ByteBuffer.wrap(encode(Bitmap.CompressFormat.PNG))));
        // A parser that reads the whole buffer and knows no type leaves it rewound for the next one.
        ImageHeaderParser readsAll = new ImageHeaderParser() {
            public ImageType getType(java.io.InputStream is) { return ImageType.UNKNOWN; }
            public ImageType getType(ByteBuffer buffer) { buffer.position(buffer.limit()); return ImageType.UNKNOWN; }
            public int getOrientation(java.io.InputStream is, ArrayPool arrayPool) { return -1; }
            public int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) { return -1; }
        };
        assertEquals(ImageType.PNG_A, ImageHeaderParsers.getType(Arrays.asList(readsAll, new DefaultImageHeaderParser()),
                ByteBuffer.wrap(encode(Bitmap.CompressFormat.PNG))));
        // The stream form takes the pool first and the parsers last, the reverse of the buffer
        // form's argument order.
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(pool, new ByteArrayInputStream(encode(Bitmap.CompressFormat.JPEG)), parsers));
        File jpeg = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            out.write(encode(Bitmap.CompressFormat.JPEG));
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // Orientation 6 is written through ExifInterface and saved back into the file. The file's
        // bytes are then read again through the parsers.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        assertEquals(6, ImageHeaderParsers.getOrientation(pool, new ByteArrayInputStream(Files.readAllBytes(jpeg.toPath())), parsers));
    }

    @Test
    public void decodesAnimatedWebpOnly() throws Exception {
        WebpDecoder webp = new WebpDecoder(new ArrayList<>(parsers), pool);
        WebpDecoder.ByteBufferWebpDecoder buffers = new WebpDecoder.ByteBufferWebpDecoder(webp);
        WebpDecoder.StreamWebpDecoder streams = new WebpDecoder.StreamWebpDecoder(webp);
        // A still lossless WebP is refused, while the animated file is accepted both as a buffer
        // and as a stream.
        assertFalse(buffers.handles(ByteBuffer.wrap(encode(Bitmap.CompressFormat.WEBP_LOSSLESS)), options));
        assertTrue(buffers.handles(ByteBuffer.wrap(animatedWebp()), options));
        assertTrue(streams.handles(new ByteArrayInputStream(animatedWebp()), options));
        // Decoding at 4×4 gives an AnimatedImageDrawable. Its reported size is width × height ×
        // frames × 4 bytes, which is 128.
        Resource resource = streams.decode(new ByteArrayInputStream(animatedWebp()), 4, 4, options);
        assertTrue(resource.get() instanceof AnimatedImageDrawable);
        assertEquals(4 * 4 * 2 * 4, resource.getSize());
    }

    @Test
    public void fileDecoderHandsBackTheFile() throws Exception {
        File file = folder.newFile("data.bin");
        // FileDecoder accepts this plain file, and decode returns a resource holding the very same
        // File object.
        assertTrue(new FileDecoder().handles(file, options));
        assertSame(file, new FileDecoder().decode(file, 1, 1, options).get());
    }
}
