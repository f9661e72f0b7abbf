// Stand-in for the maker's idiom library: the Idiom Solitaire progress, kept in its own preferences.
package com.stark.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

public class IdiomPjPassUtil {
    public static final SPUtils passSp = SPUtils.getInstance("idiomPj");

    /** The highest level unlocked, 1 at first. */
    public static int getPassLevel() {
        return passSp.getInt("key_idiom_pj_pass", 1);
    }
}
