// Stand-in for the utility library's toast helper (its served build has no member of this name).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtils {
    public static void b(int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
