/*
 * Finds a ResourceTranscoder for a conversion from a data class to a target class by scanning
 * registered entries in insertion order, and lists the target classes such lookups can reach. When
 * the data class already is the target class or a subclass of it, no entry is needed: the identity
 * UnitTranscoder is returned, or only the target class is listed. Both lookups are synchronized on
 * the registry.
 */
package app.image.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {

    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * Raw list that must hold only TranscoderEntry items; any other element makes both lookups
     * throw ClassCastException.
     */
    public final ArrayList transcoders = new ArrayList();

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass, Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) (ResourceTranscoder) UnitTranscoder.get();

        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) it.next();
            // An entry matches when it accepts a supertype of dataClass and produces a subtype of
            // transcodeClass. For example, a Drawable-to-byte[] entry serves a
            // BitmapDrawable-to-byte[] request, and the first matching entry wins.
            if (entry.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.transcodedClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class dataClass, Class transcodedClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (transcodedClass.isAssignableFrom(dataClass)) {
            arrayList.add(transcodedClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                // Duplicates are skipped, so two entries producing the same class list it once.
                if (entry.dataClass.isAssignableFrom(dataClass) && transcodedClass.isAssignableFrom(entry.transcodedClass) && !arrayList.contains(entry.transcodedClass)) {
                    arrayList.add(entry.transcodedClass);
                }
            }
        }
        return arrayList;
    }
}
