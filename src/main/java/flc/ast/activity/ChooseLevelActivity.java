/*
 * Shows a paged grid of idiom solitaire levels and lets the player open any level up to the one
 * already passed. initData starts getData, which fetches pages of 20 levels into mIndexList. Each
 * request is issued from the previous one's callback, so pages are appended in order. Once
 * totalPage pages are in, initViewPager builds one GridView per page and hands them to a
 * ViewPager. Choosing an unlocked level stores its id in a static field of IdiomSolitaireActivity,
 * starts that activity and closes this one.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.db.IdiomPjPageLoader;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LevelGridAdapter;
import flc.ast.adapter.MyViewPagerAdapter;
import flc.ast.databinding.ActivityChooseLevelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class ChooseLevelActivity extends BaseAc<ActivityChooseLevelBinding> {

    /**
     * Every level fetched so far, in page order; each page's grid reads its own slice of this
     * shared list.
     */
    private List<IdiomPj> mIndexList;
    /**
     * Index of the next page to request, which is also the number of pages loaded so far.
     */
    private int currentPos;
    private int totalPage;

    // Loads one page of levels at a time until all pages are fetched
    private void getData() {
        RxUtil.get(new IRetCallback<List<IdiomPj>>() {
            @Override
            public void onResult(List<IdiomPj> pjList) {
                mIndexList.addAll(pjList);

                // With totalPage 25 and 20 levels per page, the 25th callback raises currentPos to
                // 25 and ends the chain with up to 500 levels loaded.
                currentPos++;
                if (currentPos >= totalPage) {
                    initViewPager();
                } else {
                    getData();
                }
            }
        }, new IdiomPjPageLoader(20, currentPos));
    }

    private void initViewPager() {
        mDataBinding.tvChooseLevelPage.setText("" + totalPage);
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) View.inflate(mContext, R.layout.item_gridview, null);
            // Each adapter gets the full list plus its page index i and page size 20, so page 2
            // covers list positions 40 to 59.
            gridView.setAdapter(new LevelGridAdapter(mContext, mIndexList, i, 20, IdiomPjPassUtil.getPassLevel()));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object itemAtPosition = gridView.getItemAtPosition(position);
                    if (itemAtPosition instanceof IdiomPj) {
                        IdiomPj pj = (IdiomPj) itemAtPosition;
                        // Ids above the stored pass level are locked; with pass level 7, tapping
                        // level 8 only shows a tip.
                        if (pj.getId() > IdiomPjPassUtil.getPassLevel()) {
                            ToastUtils.showShort(R.string.select_level_tips);
                            return;
                        }

                        // The chosen level reaches IdiomSolitaireActivity through its static
                        // field, which is set before that activity is started.
                        IdiomSolitaireActivity.idiomSolitaireLevel = pj.getId();
                        startActivity(IdiomSolitaireActivity.class);
                        finish();
                    }
                }
            });
            viewList.add(gridView);
        }

        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(viewList);
        mDataBinding.vpChooseLevel.setAdapter(viewPagerAdapter);
        mDataBinding.vpChooseLevel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero based, so the first page shows 1/25.
                mDataBinding.tvChooseLevelPage.setText(position + 1 + "/" + totalPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mIndexList = new ArrayList<>();
        // getData relies on these starting values: it requests page currentPos, stops at totalPage
        // and appends to mIndexList.
        currentPos = 0;
        totalPage = 25;
        mDataBinding.ivChooseLevelBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivChooseLevelBack:
                finish();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_level;
    }
}
