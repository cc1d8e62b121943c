/*
 * Loads a drawable resource, trying AppCompat's themed loader first and falling back to
 * ResourcesCompat. When a theme is given, it is applied through a ContextThemeWrapper. The shared
 * enabled flag stops the AppCompat path for good once its classes prove missing. When a theme
 * clash hits a drawable from a package other than packageContext's, the unthemed ContextCompat
 * loader is used instead.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemedDrawableLoader
{
    /**
     * Volatile so that a switch-off made on one thread is seen by every caller. Nothing sets it
     * back to true.
     */
    public static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context packageContext, Context context,
                                        int resId,
                                        Resources.Theme theme)
    {
        try {
            if (enabled) {
                return AppCompatResources.getDrawable(theme != null ?
                        new ContextThemeWrapper(context, theme) :
                        context, resId);
            }
        } catch (NoClassDefFoundError e) {
            // the themed loader is missing, so it is not tried again
            enabled = false;
        } catch (IllegalStateException e) {
            // a drawable of another package is loaded without the theme
            if (!context.getPackageName().equals(packageContext.getPackageName())) {
                return ContextCompat.getDrawable(context, resId);
            } else {
                // The same-package case rethrows, so it never reaches the fallback below.
                throw e;
            }
        } catch (Resources.NotFoundException e) {
            // fall through to the plain resources lookup
        }

        // The fallback still applies a theme, using the context's own theme when the caller gave
        // none.
        if (theme == null) {
            theme = context.getTheme();
        }

        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);

    }
}
