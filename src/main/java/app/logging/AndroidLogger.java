package app.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class AndroidLogger extends Logger {
    @Override
    public final void log(Level level, String str) {

        Intrinsics.checkNotNullParameter(str, "msg");
        if (getLevel().compareTo(level) <= 0) {
            int ordinal = level.ordinal();
            String str1 = "[Koin]";
            if (ordinal == 0) {
                Log.d(str1, str);
            } else if (ordinal != 1) {
                Log.e(str1, str);
            } else {
                Log.i(str1, str);
            }
        }
    }

    public AndroidLogger(Level level) {
        super(level);
    }
}
