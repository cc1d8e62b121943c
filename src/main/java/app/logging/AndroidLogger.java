package app.logging;

import android.util.Log;

import internal.Intrinsics;

import logger.Level;
import logger.Logger;

public final class AndroidLogger extends Logger {
    @Override
    public final void log(String str, Level level) {

        Intrinsics.checkNotNullParameter(str, "msg");
        if (this.level.compareTo(level) <= 0) {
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
