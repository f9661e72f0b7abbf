// Stand-in for the utility library's SharedPreferences holder (its served build has no member of this name):
// one instance a preferences file, the default one from b().
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class b0 {
    private static final Map<String, b0> sInstances = new HashMap<>();

    public final SharedPreferences a;

    private b0(String name) {
        a = ActivityThread.currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static b0 b() {
        return c("spUtils");
    }

    public static synchronized b0 c(String name) {
        return sInstances.computeIfAbsent(name, b0::new);
    }
}
