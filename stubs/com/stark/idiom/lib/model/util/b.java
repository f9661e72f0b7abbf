// Stand-in for the maker's idiom library: the Idiom Solitaire progress, kept in its own preferences.
package com.stark.idiom.lib.model.util;

import com.blankj.utilcode.util.b0;

public class b {
    public static final b0 a = b0.c("idiomPj");

    /** The highest level unlocked, 1 at first. */
    public static int a() {
        return a.a.getInt("key_idiom_pj_pass", 1);
    }
}
