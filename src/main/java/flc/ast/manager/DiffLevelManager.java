package flc.ast.manager;

import com.blankj.utilcode.util.SPUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffImage;

/**
 * Find the Differences progress. A level is a position in DiffDataProvider.getDiffImages(); curLevel is
 * the highest one reached, stored under key_cur_level.
 */
public class DiffLevelManager {
    private static DiffLevelManager sInstance;

    public final SPUtils levelSp = SPUtils.getInstance("diffLevel");
    public int curLevel = levelSp.getInt("key_cur_level", 0);

    public static synchronized DiffLevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffLevelManager();
        }
        return sInstance;
    }

    public DiffImage getImage(int level) {
        return DiffDataProvider.getDiffImages().get(level);
    }
}
