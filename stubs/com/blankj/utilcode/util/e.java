// Stand-in for the utility library's vibration helper (its served build has no member of this name).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Vibrator;

public final class e {
    public static void a(long millis) {
        ((Vibrator) ActivityThread.currentApplication().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
