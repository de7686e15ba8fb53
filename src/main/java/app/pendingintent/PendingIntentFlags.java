package app.pendingintent;

import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_IMMUTABLE on API 23 and above, no flag otherwise
    public static final int IMMUTABLE_FLAG;

    static {
        // Evaluated once at class load, since the device SDK level never changes.
        IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
    }
}
