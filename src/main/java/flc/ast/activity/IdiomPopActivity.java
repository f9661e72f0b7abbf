/*
 * Runs one timed idiom-finding level. The grid view is loaded with the current level's cells, the
 * word area gets one empty slot for every four cells, and a 90-second countdown drives
 * onUpdateTime and onEnd. When the grid reports a found idiom, its cells fly to the first empty
 * slot and the word is written there. After a short delay an empty grid counts as a pass, which
 * advances and saves the level and opens the pass dialog. Running out of time opens the fail
 * dialog. The stop, music and hint buttons pause the timer, toggle background music through a
 * service, or select cells automatically.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomPopAdapter;
import flc.ast.databinding.ActivityIdiomPopBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;
import flc.ast.view.IdiomXxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomPopActivity extends BaseAc<ActivityIdiomPopBinding> implements CountDownTimer.IListener {

    /**
     * Static, so every instance shares it. initView reads it, so the value it holds at launch
     * decides which level loads. startAnimation advances it after a pass.
     */
    public static int idiomPopLevel;
    /**
     * 汉字列表
     */
    public IdiomPopAdapter mIdiomPopAdapter;
    /**
     * Number of word slots for the level. It is set only in next and initView, and shown in the
     * count label.
     */
    public int currentCount;
    private final SPUtils mSpUtils = SPUtils.getInstance();
    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in seconds. initView sets it to 90, and restartCountDownTime applies it
     * again for each new level.
     */
    private int duration;
    public SoundManager mSoundManager;
    /**
     * Mirrors the "hasMusic" preference, which defaults to false. It drives the selected state of
     * the music icon.
     */
    private boolean hasMusic;

    /**
     * Reloads the grid and slots for idiomPopLevel. Unlike initView it reuses the existing
     * adapter, layout manager and grid listener, and it restarts the timer from the full duration.
     */
    private void next() {
        mDataBinding.tvIdiomPopLevel.setText(getString(R.string.guess_level_title, idiomPopLevel));
        //生成格子数据
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(idiomPopLevel);
        // Empty or missing data shows a toast and returns before the timer is restarted.
        if (cellList == null || cellList.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            return;
        }

        //1 格子区生成
        mDataBinding.idiomPopView.setData(cellList);

        //2 生成汉字区数据
        List<String> words = new ArrayList<>();
        // Integer division: 12 cells give 3 slots, and 14 cells also give 3, because cells beyond
        // a multiple of four add no slot.
        int count = cellList.size() / 4;//每四个格子对应汉字区的一个位置
        for (int i = 0; i < count; i++) {
            words.add("");
        }
        mIdiomPopAdapter.setNewInstance(words);

        currentCount = mIdiomPopAdapter.getData().size();
        mDataBinding.tvIdiomPopCount.setText("" + currentCount);
        restartCountDownTime();
    }

    /**
     * setOriTime runs before restart so each level starts again from duration rather than from the
     * time left on the previous level. Nothing happens before initView has created the timer.
     */
    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    /**
     * Opened from onEnd when time runs out. The level was not advanced, so Again removes the
     * grid's child views and replays the same level through next.
     */
    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                mDataBinding.idiomPopView.removeAllViews();
                next();
            }
        });
        failDialog.setCurrentIndex(idiomPopLevel);
        failDialog.show();
    }

    /**
     * Opened only once the grid is empty. By then idiomPopLevel already holds the next level, so
     * Confirm just calls next.
     */
    private void showPassDialog() {
        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                // The level was already advanced when the pass was detected, so stepping it back
                // replays the level just cleared; level 1 here means the last level was cleared.
                idiomPopLevel = idiomPopLevel > 1 ? idiomPopLevel - 1 : IdiomXxProvider.getLevelCount();
                mDataBinding.idiomPopView.removeAllViews();
                next();
            }

            @Override
            public void onConfirm() {
                next();
            }
        });
        passDialog.setCurrentIndex(idiomPopLevel);
        passDialog.show();
        // Stops the timer after the dialog is shown; the pass path in startAnimation has already
        // called stopCountDownTime before this.
        stopCountDownTime();
    }

    /**
     * onClick stops the timer before this opens. Close resumes it with startCountDownTime, which
     * does not reapply duration. Again reloads through next, which restarts from the full 90
     * seconds. Both re-read the stored music flag and refresh the icon to match it.
     */
    private void showStopDialog() {
        StopDialog stopDialog = new StopDialog(mContext);
        stopDialog.setListener(new StopDialog.StopListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivIdiomPopMusic.setSelected(hasMusic);
                mDataBinding.idiomPopView.removeAllViews();
                next();
            }

            @Override
            public void onClose() {
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivIdiomPopMusic.setSelected(hasMusic);
                startCountDownTime();
            }
        });
        stopDialog.show();
    }

    /**
     * 格子飞向汉字区的动画，结束后填入汉字并校验是否过关
     */
    public final void startAnimation(List<View> startViewList, List<View> endViewList, String triggerCheckWord) {
        // Null lists or lists of different sizes end here without animating or filling a slot.
        if (startViewList == null || endViewList == null || startViewList.size() != endViewList.size()) {
            return;
        }
        ViewFlyAnimator viewFlyAnimator = new ViewFlyAnimator(this);
        viewFlyAnimator.setCanTouch(false);
        viewFlyAnimator.start(startViewList, endViewList, mDataBinding.idiomPopView.getCellAnimDuration()//与格子区的动画时长一致
                , null, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        //给汉字区对应位置的数据赋值
                        List<String> wordDataList = mIdiomPopAdapter.getData();
                        // With no slots at all, the fill is skipped, but the pass check below
                        // still runs.
                        int validCount = wordDataList.size();
                        if (validCount != 0) {
                            // Finds the first empty slot, the same slot onIdiomFound aimed at with
                            // indexOf(""). For example, data ["A", "", ""] gives i = 1.
                            int i = 0;
                            for (; i < validCount; i++) {
                                if (TextUtils.isEmpty(wordDataList.get(i))) {
                                    break;
                                }
                            }
                            wordDataList.set(i, triggerCheckWord);//由于是引用数据，所以直接修改引用的数据
                            // Refreshes only the slot that was written, not the whole list.
                            mIdiomPopAdapter.notifyItemChanged(i);
                        }

                        // The check runs 100 ms after the flight ends. The level counts as passed
                        // only when the grid has no child views left.
                        mDataBinding.idiomPopView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //校验当前关卡是否结束
                                boolean isEnd = mDataBinding.idiomPopView.getChildCount() == 0;
                                if (isEnd) {
                                    //关卡+1（判断是否结束）
                                    idiomPopLevel += 1;
                                    int levelCount = IdiomXxProvider.getLevelCount();
                                    // Wraps after the last level: with a level count of 3,
                                    // clearing level 3 gives 4, which is above 3, so it becomes 1.
                                    idiomPopLevel = idiomPopLevel > levelCount ? 1 : idiomPopLevel;
                                    //保存当前解锁的关卡
                                    int level = mSpUtils.getInt("key_pop_level", 1);
                                    if (level < idiomPopLevel) {
                                        mSpUtils.put("key_pop_level", idiomPopLevel);
                                    }
                                    //界面刷新
                                    stopCountDownTime();
                                    showPassDialog();
                                }
                            }
                        }, 100);
                    }
                });
    }

    @Override
    public void onUpdateTime(int seconds) {
        // The timer reports whole seconds; they are converted to milliseconds for formatting, so
        // 75 seconds becomes 75000.
        mDataBinding.tvIdiomPopTime.setText(TimeUtil.getMmss(seconds * 1000));
    }

    @Override
    public void onEnd() {
        // Time expiry only opens the fail dialog; the timer is not restarted here, and the
        // dialog's choice decides what follows.
        showFailDialog();
    }

    /**
     * Calls start without setOriTime, unlike restartCountDownTime, so duration is not reapplied.
     */
    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes when the screen becomes visible and stops in onStop, so the countdown is paused
        // while the activity is in the background.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pop;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        // Must be set before the timer is built, since both the constructor and later restarts use
        // it.
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
        hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
        mDataBinding.ivIdiomPopMusic.setSelected(hasMusic);
        mSoundManager = SoundManager.getInstance();
        // The title is set before the cells load, so it shows even when loading fails.
        mDataBinding.tvIdiomPopLevel.setText(getString(R.string.guess_level_title, idiomPopLevel));

        mDataBinding.ivIdiomPopStop.setOnClickListener(this);
        mDataBinding.ivIdiomPopPrompt.setOnClickListener(this);
        mDataBinding.ivIdiomPopMusic.setOnClickListener(this);

        //生成格子数据
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(idiomPopLevel);
        // Returning here skips the grid listener, the layout manager and the adapter setup below.
        if (cellList == null || cellList.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            return;
        }

        //1 格子区生成
        mDataBinding.idiomPopView.setData(cellList);
        // Every cell of the found idiom becomes one start view. nCopies builds an end list of the
        // same size, all pointing at the one slot view, so the size check in startAnimation
        // passes.
        mDataBinding.idiomPopView.setListener(new IdiomXxView.Listener() {
            @Override
            public void onIdiomFound(List<View> cellViews, String word) {
                // Every cell of the idiom flies to the first empty word slot
                View slotView = mDataBinding.rvIdiomPopWord.getLayoutManager()
                        .findViewByPosition(mIdiomPopAdapter.getData().indexOf(""));
                startAnimation(cellViews, Collections.nCopies(cellViews.size(), slotView), word);
            }
        });
        //2 生成汉字区数据
        mDataBinding.rvIdiomPopWord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIdiomPopAdapter = new IdiomPopAdapter();
        List<String> words = new ArrayList<>();
        int count = cellList.size() / 4;//每四个格子对应汉字区的一个位置
        for (int i = 0; i < count; i++) {
            words.add("");
        }
        mIdiomPopAdapter.setNewInstance(words);
        mDataBinding.rvIdiomPopWord.setAdapter(mIdiomPopAdapter);

        currentCount = mIdiomPopAdapter.getData().size();
        mDataBinding.tvIdiomPopCount.setText("" + currentCount);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each listener registered in initView is dispatched here by view id.
        switch (v.getId()) {
            case R.id.ivIdiomPopStop:
                // The timer stops before the stop dialog opens, so time does not run while it is
                // shown.
                stopCountDownTime();
                showStopDialog();
                break;
            case R.id.ivIdiomPopMusic:
                // The flipped value is saved first. The service is then sent a play or pause
                // action chosen from the new value.
                hasMusic = !hasMusic;
                SPUtils.getInstance().put("hasMusic", hasMusic);
                mDataBinding.ivIdiomPopMusic.setSelected(hasMusic);
                Intent intent = new Intent(this, BgmService.class);
                intent.setAction(hasMusic ? "com.jack..action.ACTION_MUSIC_PLAY" : "com.jack..action.ACTION_MUSIC_PAUSE");
                startService(intent);
                break;
            case R.id.ivIdiomPopPrompt:
                //提示：自动选中一个成语的前两个字
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        // Sound and vibration each depend on their own preference, and both
                        // default to false.
                        if (SPUtils.getInstance().getBoolean("hasSound", false)) {
                            mSoundManager.playClick();
                        }
                        if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
                            VibrateUtils.vibrate(200L);
                        }
                        IdiomXxView idiomPopView = mDataBinding.idiomPopView;
                        View triggerView = null;
                        // The hint acts only when fewer than two cells are selected; with two or
                        // more selected, nothing happens.
                        if (idiomPopView.selectedViews.size() < 2) {
                            //引导：没有选中时找成语的头，否则自动选中编号紧随其后的格子
                            if (idiomPopView.selectedViews.size() == 0) {
                                for (int i = 0; i < idiomPopView.getChildCount(); i++) {
                                    View child = idiomPopView.getChildAt(i);
                                    IdiomXxCharCell childData = (IdiomXxCharCell) child.getTag();
                                    // number % 4 == 1 marks the first character of an idiom. For
                                    // example, number 5 gives 5 % 4 = 1, while 6 gives 2.
                                    if (childData.number % 4 == 1) {//是首列的
                                        //判断是否是水平方向的头
                                        int jumpCount = 0;
                                        for (int j = 0; j < idiomPopView.getChildCount(); j++) {
                                            if (idiomPopView.getChildAt(j) == child) {
                                                continue;
                                            }
                                            IdiomXxCharCell tagCell = (IdiomXxCharCell) idiomPopView.getChildAt(j).getTag();
                                            if (tagCell.y == childData.y && Math.abs(tagCell.number - childData.number) <= 3) {
                                                jumpCount++;
                                            }
                                        }
                                        if (jumpCount == 3) {//是水平方向的头
                                            triggerView = child;
                                            break;
                                        }
                                        //判断是否是竖直方向的头
                                        jumpCount = 0;
                                        // Same count as above, but on the same x, to accept the
                                        // cell as the head of a vertical idiom.
                                        for (int j = 0; j < idiomPopView.getChildCount(); j++) {
                                            if (idiomPopView.getChildAt(j) == child) {
                                                continue;
                                            }
                                            IdiomXxCharCell tagCell = (IdiomXxCharCell) idiomPopView.getChildAt(j).getTag();
                                            if (tagCell.x == childData.x && Math.abs(tagCell.number - childData.number) <= 3) {
                                                jumpCount++;
                                            }
                                        }
                                        if (jumpCount == 3) {//是垂直方向的头
                                            triggerView = child;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                //已经选了一个字了，选择编号紧随其后的格子
                                int lastNumber = ((IdiomXxCharCell) idiomPopView.selectedViews.get(idiomPopView.selectedViews.size() - 1).getTag()).number;
                                for (int i = 0; i < idiomPopView.getChildCount(); i++) {
                                    View child = idiomPopView.getChildAt(i);
                                    IdiomXxCharCell childData = (IdiomXxCharCell) child.getTag();
                                    if (childData.number == lastNumber + 1) {
                                        triggerView = child;
                                        break;
                                    }
                                }
                            }

                            // When no head or next cell is found, triggerView stays null and the
                            // hint does nothing.
                            if (triggerView != null) {
                                //已经提前选中的就不再自动选中了
                                if (!idiomPopView.selectedViews.contains(triggerView)) {
                                    //添加自动选中
                                    idiomPopView.selectedViews.add(triggerView);
                                    idiomPopView.setCellSelected(triggerView, true);
                                    // After the cell is added and marked as selected, the grid
                                    // view is asked to check the selection with true.
                                    idiomPopView.checkSelection(true);
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

}
