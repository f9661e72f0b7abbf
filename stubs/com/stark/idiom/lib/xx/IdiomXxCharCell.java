// Stand-in for the maker's idiom library: one character cell of an Idiom Pop level.
package com.stark.idiom.lib.xx;

public class IdiomXxCharCell {
    /** 4k+1..4k+4: the k-th idiom of the level, in the order of its characters. */
    public int number;
    public int x;
    public int y;
    public String word;
}
