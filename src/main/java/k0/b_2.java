package k0;

/** The name of a backend response status kept as its number. */
public final class b_2 {

   public static String b(int status) {
      return status == 1 ? "OK" : status == 2 ? "TRANSIENT_ERROR" : status == 3 ? "FATAL_ERROR" : status == 4 ? "INVALID_PAYLOAD" : "null";
   }
}
