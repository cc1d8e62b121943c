/*
 * An immutable backend reply that pairs a nonzero status code with how long to wait before the
 * next request. Equality compares both fields against any AbstractBackendResponse through its
 * accessors. toString prints the status through BackendStatus.name.
 */
package app.backend.transport;

final public class BackendResponse extends AbstractBackendResponse {

   public final long nextRequestWaitMillis;

   final public int status;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // A status of 0 is rejected with a NullPointerException, so every constructed instance
      // carries a nonzero status.
      if (status != 0) {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
      } else {
         throw new NullPointerException("Null status");
      }
   }

   @Override
   public long nextRequestWaitMillis() {
      return this.nextRequestWaitMillis;
   }

   @Override
   public int status() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      boolean fallback = false;
      if (other == this) {
         return true;
      } else {
         boolean result = other instanceof AbstractBackendResponse;
         if (!result) {
            return false;
         } else {
            AbstractBackendResponse response = (AbstractBackendResponse)other;
            int ownStatus = this.status;
            int otherStatus = response.status();
            result = fallback;
            if (ownStatus == otherStatus) {
               result = fallback;
               if (this.nextRequestWaitMillis == response.nextRequestWaitMillis()) {
                  result = true;
               }
            }

            return result;
         }
      }
   }

   @Override
   public int hashCode() {
      int status = this.status;
      // Folds the 64-bit wait into 32 bits by XORing its high half onto it, then XORs that with
      // the status mixed by the 1000003 multiplier. For example, a wait of 1000 contributes just
      // 1000, since its high half is zero.
      return (int)(((long)(status ^ 1000003) * 1000003 ^ this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackendResponse{status=");
      builder.append(BackendStatus.name(this.status));
      builder.append(", nextRequestWaitMillis=");
      builder.append(this.nextRequestWaitMillis);
      builder.append("}");
      return builder.toString();
   }
}
