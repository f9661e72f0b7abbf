// Stand-in for the maker's find-differences library: one level, its two images (asset paths) and its
// differences.
package com.stark.finddiff.lib;

import java.util.List;

public class DiffImage {
    public final int id;
    public final String image1;
    public final String image2;
    public final List<DiffRect> diffPoints;

    public DiffImage(int id, String image1, String image2, List<DiffRect> diffPoints) {
        this.id = id;
        this.image1 = image1;
        this.image2 = image2;
        this.diffPoints = diffPoints;
    }
}
