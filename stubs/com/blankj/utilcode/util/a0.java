// Stand-in for the utility library's preference writer (its served build has no member of this name).
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public final class a0 {
    public static void a(SharedPreferences sp, String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
