/*
 * The game choice is passed on in two ways. The first two buttons open the same
 * SelectLevelActivity and set its static selectLevelType beforehand. The third button opens
 * ChooseLevelActivity directly.
 */
package flc.ast.activity;

import android.view.View;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;

/**
 * The start screen: one button a game, each opening that game's level picker.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomePop.setOnClickListener(this);
        mDataBinding.tvHomeDiff.setOnClickListener(this);
        mDataBinding.tvHomeSolitaire.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomePop:
                // The type is a static field, not an intent extra, so it is written before the
                // start. tvHomePop sets 1 and tvHomeDiff sets 2.
                SelectLevelActivity.selectLevelType = 1;
                startActivity(SelectLevelActivity.class);
                break;
            case R.id.tvHomeDiff:
                SelectLevelActivity.selectLevelType = 2;
                startActivity(SelectLevelActivity.class);
                break;
            case R.id.tvHomeSolitaire:
                startActivity(ChooseLevelActivity.class);
                break;
        }
    }
}
