package s;

/** Equality and hash of a status kept as its number (1 and up). */
public final class g_2 {

   public static boolean a(int status, int other) {
      return status == other;
   }

   public static int b(int status) {
      return status;
   }
}
