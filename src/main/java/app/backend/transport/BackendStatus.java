package app.backend.transport;

/** A backend response status kept as its number (1 and up): its name. */
public final class BackendStatus {

   public static String name(int status) {
      return status == 1 ? "OK" : status == 2 ? "TRANSIENT_ERROR" : status == 3 ? "FATAL_ERROR" : status == 4 ? "INVALID_PAYLOAD" : "null";
   }
}
