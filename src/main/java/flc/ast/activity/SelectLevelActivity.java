/*
 * Builds a paged level picker for one of two games, chosen by the static selectLevelType. initData
 * fills the list of level ids and reads the player's saved current level for that game.
 * initViewPager then turns them into ViewPager pages of level grids. Tapping an unlocked level
 * stores it in the matching game activity's static field, starts that activity and closes the
 * picker.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffImage;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyViewPagerAdapter;
import flc.ast.adapter.LevelGridAdapter;
import flc.ast.databinding.ActivityChooseLevelBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectLevelActivity extends BaseAc<ActivityChooseLevelBinding> {
    /**
     * Must be set before starting: 1 picks the idiom levels and 2 picks the difference-finding
     * levels. Any other value builds no pages.
     */
    public static int selectLevelType;

    private int totalPage;
    private List<Integer> mIndexList;
    /**
     * Highest unlocked level; any level above it only shows a toast when tapped.
     */
    private int currentLevel;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_level;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mIndexList = new ArrayList<>();
        mDataBinding.ivChooseLevelBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The idiom game lists ids 1 to the provider's level count and reads "key_pop_level"; the
        // difference game lists each DiffImage id and reads "key_cur_level" from the "diffLevel"
        // store. Both default to level 1, so the first level is always open.
        switch (selectLevelType) {
            case 1:
                totalPage = 250;
                currentLevel = SPUtils.getInstance().getInt("key_pop_level", 1);
                int popLevelCount = IdiomXxProvider.getLevelCount();
                for (int i = 1; i <= popLevelCount; i++) {
                    mIndexList.add(i);
                }
                break;
            case 2:
                totalPage = 5;
                currentLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", 1);
                List<DiffImage> diffImageList = DiffDataProvider.getDiffImages();
                for (DiffImage diffImage : diffImageList) {
                    mIndexList.add(diffImage.id);
                }
                break;
            default:
                break;
        }
        initViewPager();
    }

    private void initViewPager() {
        mDataBinding.tvChooseLevelPage.setText(totalPage + "");
        ArrayList<View> mPageList = new ArrayList<>();
        // Each page gets its own GridView and LevelGridAdapter over the same full id list, told
        // which page index it shows.
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) View.inflate(mContext, R.layout.item_gridview, null);
            LevelGridAdapter gridAdapter = new LevelGridAdapter(mContext, mIndexList, i, 20, currentLevel);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only Integer items count as levels; any other item is ignored.
                    Object item = gridView.getItemAtPosition(position);
                    if (item instanceof Integer) {
                        Integer level = (Integer) item;
                        if (level > currentLevel) {
                            ToastUtils.showShort(R.string.select_level_tips);
                        } else {
                            // The chosen level goes through a static field of the target activity,
                            // which must be set before startActivity; the picker then finishes in
                            // either case.
                            switch (selectLevelType) {
                                case 1:
                                    IdiomPopActivity.idiomPopLevel = level;
                                    startActivity(IdiomPopActivity.class);
                                    break;
                                case 2:
                                    GameActivity.currentLevels = level;
                                    startActivity(GameActivity.class);
                                    break;
                                default:
                                    break;
                            }
                            finish();
                        }
                    }
                }
            });
            mPageList.add(gridView);
        }
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(mPageList);
        mDataBinding.vpChooseLevel.setAdapter(viewPagerAdapter);
        mDataBinding.vpChooseLevel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based page counter; for example, the first of 5 pages reads "1/5".
                mDataBinding.tvChooseLevelPage.setText((position + 1) + "/" + totalPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivChooseLevelBack) {
            finish();
        }
    }
}
