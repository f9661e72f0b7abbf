/*
 * Runs a timed spot-the-difference round. The level chosen through the static currentLevels is
 * drawn in diffImgContainer, which reports found differences and wrong taps and shows hints on
 * request, while a 90 second CountDownTimer reports each tick and its end back here. updateContent
 * is where a level is applied: it sets the image, resets the remaining-difference count and
 * labels, and restarts the timer. Finding the last difference stops the timer and opens the pass
 * dialog, whose confirm goes to nextLevel. Running out of time opens the fail dialog, and the stop
 * button pauses the timer behind a stop dialog. Sound and vibration follow the stored hasSound and
 * hasVibration flags, both off by default.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffImage;
import com.stark.finddiff.lib.DiffImgContainer;
import com.stark.finddiff.lib.DiffRect;
import com.stark.finddiff.lib.DiffSoundManager;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGameBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.manager.DiffLevelManager;
import flc.ast.service.BgmService;

import java.util.List;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class GameActivity extends BaseAc<ActivityGameBinding> implements DiffImgContainer.IListener, CountDownTimer.IListener {
    /**
     * Level index set from outside before this screen starts; it is both the lookup index for
     * DiffLevelManager.getImage and the number shown in the title.
     */
    public static int currentLevels;

    /**
     * Differences still to find in the current image; updateContent resets it from diffPoints and
     * onFindOneDiff lowers it.
     */
    private int currentCount;

    /**
     * Seconds given to each level; restartCountDownTime puts this value back into the timer for
     * every new or retried level.
     */
    private int duration;

    private CountDownTimer mCountDownTimer;

    private DiffSoundManager mSoundManager;

    private boolean hasMusic;

    private void loadCurrentLevel() {
        DiffImage image = DiffLevelManager.getInstance().getImage(currentLevels);
        updateContent(image);
    }

    private void nextLevel() {
        DiffImage image = null;
        currentLevels++;

        // Progress is kept under key_cur_level in the diffLevel preferences and read here with -1
        // when nothing is stored.
        int diff = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
        // Moving past the stored level advances the manager's progress, while a level below it is
        // just replayed: with 5 stored and currentLevels raised from 1 to 2, image 2 loads and
        // progress is unchanged.
        if (currentLevels >= diff) {
            // Advance the stored level; wrap back to the first level when there is none left
            DiffLevelManager manager = DiffLevelManager.getInstance();
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            // Advances only while curLevel is below the last index; at the last image this test
            // fails, image stays null and the block below wraps progress and the level number to
            // 0.
            if (diffImages != null && diffImages.size() != 0 && manager.curLevel < diffImages.size() - 1) {
                manager.curLevel++;
                manager.levelSp.put("key_cur_level", manager.curLevel);
                image = diffImages.get(manager.curLevel);
            }
            if (image == null) {
                manager.curLevel = 0;
                currentLevels = 0;
                manager.levelSp.put("key_cur_level", 0);
                List<DiffImage> firstImages = DiffDataProvider.getDiffImages();
                if (firstImages != null && firstImages.size() != 0 && manager.curLevel < firstImages.size()) {
                    image = firstImages.get(manager.curLevel);
                }
            }
        } else {
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            if (diffImages != null && diffImages.size() != 0 && currentLevels < diffImages.size()) {
                image = diffImages.get(currentLevels);
            }
        }

        // image is still null when the provider list is empty, or in the replay branch when
        // currentLevels is past its end.
        if (image == null) {
            ToastUtils.showShort(R.string.complete_all_level_tips);
        }
        updateContent(image);
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets the timer to the full duration before restarting, so a new or retried level
            // never inherits time left over from the previous round.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    private void retryAgain() {
        // Reloads the same level; updateContent also resets the difference count and the timer.
        updateContent(DiffLevelManager.getInstance().getImage(currentLevels));
    }

    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                retryAgain();
            }
        });
        failDialog.show();
    }

    private void showStopDialog() {
        StopDialog stopDialog = new StopDialog(mContext);
        stopDialog.setListener(new StopDialog.StopListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                // Re-reads the stored hasMusic flag so the music icon matches the stored setting
                // once the dialog closes.
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivGameMusic.setSelected(hasMusic);
                retryAgain();
            }

            @Override
            public void onClose() {
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivGameMusic.setSelected(hasMusic);
                // Resumes with start rather than restartCountDownTime, so the time is not set back
                // to duration here.
                startCountDownTime();
            }
        });
        stopDialog.show();
    }

    private void showSuccessDialog() {
        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                currentCount--;
                retryAgain();
            }

            @Override
            public void onConfirm() {
                nextLevel();
            }
        });
        passDialog.setCurrentIndex(currentLevels);
        passDialog.show();
    }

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

    private void updateContent(DiffImage image) {
        mDataBinding.diffImgContainer.setDiffImage(image);
        // The count comes from the image's diffPoints: an image with 5 points shows 5 and needs
        // five onFindOneDiff calls to finish.
        currentCount = image.diffPoints.size();
        mDataBinding.tvGameCount.setText("" + currentCount);
        mDataBinding.tvGameLevel.setText(getString(R.string.guess_level_title, currentLevels));
        restartCountDownTime();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.gameContainer);
        hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
        mDataBinding.ivGameMusic.setSelected(hasMusic);

        // Duration is in seconds; onUpdateTime multiplies each tick by 1000 for display.
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
        mSoundManager = DiffSoundManager.getInstance();
        mDataBinding.ivGamePrompt.setOnClickListener(this);
        mDataBinding.ivGameMusic.setOnClickListener(this);
        mDataBinding.ivGameStop.setOnClickListener(this);
        mDataBinding.diffImgContainer.setListener(this);
    }

    @Override
    public void initData() {
        loadCurrentLevel();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGameMusic:
                // The toggle is stored and sent to BgmService as a play or pause action, so the
                // background music follows it.
                hasMusic = !hasMusic;
                SPUtils.getInstance().put("hasMusic", hasMusic);
                mDataBinding.ivGameMusic.setSelected(hasMusic);
                Intent intent = new Intent(this, BgmService.class);
                intent.setAction(hasMusic ? "com.jack..action.ACTION_MUSIC_PLAY" : "com.jack..action.ACTION_MUSIC_PAUSE");
                startService(intent);
                break;
            case R.id.ivGameStop:
                stopCountDownTime();
                showStopDialog();
                break;
            default:
                // The prompt button is not matched here, so its click goes to super.onClick; the
                // hint itself is handled in onClickCallback.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGamePrompt:
                if (SPUtils.getInstance().getBoolean("hasSound", false)) {
                    mSoundManager.playRight();
                }

                if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
                    VibrateUtils.vibrate(200L);
                }

                mDataBinding.diffImgContainer.prompt();
                break;
        }
    }

    /**
     * Called by the timer when the time runs out.
     */
    @Override
    public void onEnd() {
        // fail
        showFailDialog();
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean finishAll) {
        if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
            VibrateUtils.vibrate(200L);
        }
        currentCount--;
        mDataBinding.tvGameCount.setText("" + currentCount);
        if (finishAll) {
            if (SPUtils.getInstance().getBoolean("hasSound", false)) {
                mSoundManager.playSuccess();
            }
            // Stopping the timer here keeps the round's time from running while the pass dialog is
            // open.
            stopCountDownTime();
            showSuccessDialog();
        } else if (SPUtils.getInstance().getBoolean("hasSound", false)) {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer pauses in onStop and resumes here, so time does not run while the screen is
        // hidden.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    /**
     * Called for a tap that is not on a difference; it gives feedback only and changes neither the
     * count nor the time.
     */
    @Override
    public void onTouchSame() {
        if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
            VibrateUtils.vibrate(200L);
        }

        if (SPUtils.getInstance().getBoolean("hasSound", false)) {
            mSoundManager.playWrong();
        }
    }

    @Override
    public void onUpdateTime(int time) {
        // time is in seconds: 90 becomes 90000 ms for TimeUtil.getMmss.
        mDataBinding.tvGameTime.setText(TimeUtil.getMmss(time * 1000));
    }
}
