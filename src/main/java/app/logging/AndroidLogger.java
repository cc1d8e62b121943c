/*
 * Sends Koin log messages to Android's Log under the "[Koin]" tag, dropping any message ranked
 * below the logger's configured level.
 */
package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class AndroidLogger extends Logger {
    @Override
    public final void log(Level level, String msg) {

        Intrinsics.checkNotNullParameter(msg, "msg");
        // Enum compareTo compares ordinals, so a message passes when its level's ordinal is at
        // least the configured one.
        if (getLevel().compareTo(level) <= 0) {
            int ordinal = level.ordinal();
            String tag = "[Koin]";
            // Ordinal 0 logs as debug, 1 as info, and every other ordinal as error.
            if (ordinal == 0) {
                Log.d(tag, msg);
            } else if (ordinal != 1) {
                Log.e(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public AndroidLogger(Level level) {
        super(level);
    }
}
