package lb;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served), under the name the key screen calls:
 * b is the error toast, a the custom toast (icon, tint and text colours), a the toasts' typeface.
 * It shows plain toasts with the message.
 */
public final class a_2 {
    public static Typeface a = Typeface.DEFAULT;

    private a_2() {
    }

    public static Toast b(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast a(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
