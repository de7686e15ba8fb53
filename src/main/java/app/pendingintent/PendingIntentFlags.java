package app.pendingintent;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_IMMUTABLE on API 23 and above, no flag otherwise
    public static final int IMMUTABLE_FLAG;

    static {
        // Evaluated once at class load, since the device SDK level never changes.
        IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}
