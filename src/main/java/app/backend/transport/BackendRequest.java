/*
 * An immutable value holding a batch of events plus an extras byte array for a backend. Equality
 * and hashing cover both fields and compare the array by content rather than by identity, so two
 * requests built from equal event collections and equal bytes match.
 */
package app.backend.transport;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

final public class BackendRequest extends AbstractBackendRequest {

   public final Iterable<EventInternal> events;

   final public byte[] extras;

   public BackendRequest(Iterable events, byte[] extras) {
      this.events = events;
      this.extras = extras;
   }

   @Override
   public Iterable<EventInternal> events() {

      return this.events;
   }

   @Override
   public byte[] extras() {
      return this.extras;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result = other instanceof AbstractBackendRequest;
         boolean fallback = false;
         if (!result) {
            return false;
         } else {
            AbstractBackendRequest request = (AbstractBackendRequest)other;
            result = fallback;
            // Events are compared first; when they differ, the result stays false and the extras
            // array is never examined.
            if (this.events.equals(request.events())) {
               byte[] otherExtras;
               // A peer of this same class exposes the raw field directly; any other subclass is
               // read through its extras() accessor.
               if (request instanceof BackendRequest) {
                  otherExtras = ((BackendRequest)request).extras;
               } else {
                  otherExtras = request.extras();
               }

               if (Arrays.equals(this.extras, otherExtras)) {
                  result = true;
               } else {
                  result = false;
               }
            }

            return result;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the events hash with the 1000003 multiplier, then XORs in the content hash of
      // extras, keeping it consistent with the content-based equals.
      return Arrays.hashCode(this.extras) ^ (this.events.hashCode() ^ 1000003) * 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackendRequest{events=");
      builder.append(this.events);
      builder.append(", extras=");
      builder.append(Arrays.toString(this.extras));
      builder.append("}");
      return builder.toString();
   }


   // Always fails; instances are built with the two-argument constructor.
   public BackendRequest() {
      throw null;
   }
}
