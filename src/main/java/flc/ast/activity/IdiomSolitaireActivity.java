/*
 * Runs one timed idiom-filling round: a 9-column grid of puzzle cells and a 5-column pool of
 * characters are both fed from the same IdiomPj, loaded for the static level. The player selects a
 * cell and then picks a character (or asks for a hint), and ViewFlyAnimator flies the character's
 * view into the cell before the fill is recorded. After each fill, selection jumps to the next
 * cell still waiting for a word, and once none are left the whole grid is judged to open the pass
 * or fail dialog. A 90-second CountDownTimer runs while the activity is started, pauses whenever a
 * dialog opens, and opens the fail dialog when it runs out.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.model.db.IdiomPjLoader;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import cszy.ersssi.akfadff.R;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomPjCellOneAdapter;
import flc.ast.adapter.IdiomPjCharTwoAdapter;
import flc.ast.databinding.ActivityIdiomSolitaireBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class IdiomSolitaireActivity extends BaseAc<ActivityIdiomSolitaireBinding> implements CountDownTimer.IListener
{
    /**
     * Static so it can be set before this activity starts; initData loads the puzzle for this
     * level, the title shows it, and onClickNext increments it when a next puzzle exists.
     */
    public static int idiomSolitaireLevel;

    /**
     * Mirrors the persisted "hasMusic" preference and is re-read from it after the stop dialog
     * closes.
     */
    private boolean hasMusic;
    private SoundManager mSoundManager;

    private CountDownTimer mCountDownTimer;
    /**
     * Round length in seconds; restartCountDownTime resets the timer to this value, so each retry
     * or new puzzle gets the full 90 seconds.
     */
    private int duration;

    private IdiomPj mIdiomPj;
    private IdiomPjCellOneAdapter mCellAdapter;
    private IdiomPjCharTwoAdapter mCharAdapter;

    private ViewFlyAnimator mViewFlyAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_solitaire;
    }

    @Override
    public void initData() {
        // The callback hands the loaded puzzle to both adapters, so it relies on the adapters
        // built in initView already existing.
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj idiomPj) {
                mIdiomPj = idiomPj;
                mCellAdapter.setPj(mIdiomPj);
                mCharAdapter.setPj(mIdiomPj);
                mDataBinding.tvIdiomSolitaireLevel.setText(getString(R.string.guess_level_title, idiomSolitaireLevel));
            }
        }, new IdiomPjLoader(idiomSolitaireLevel));

        // The animator is created in a post on the cell list rather than at once, so it is built
        // after that view has been queued for layout; clicks and hints read it and return early
        // while an animation runs.
        mDataBinding.rvIdiomSolitaireCell.post(new Runnable() {
            @Override
            public void run() {
                mViewFlyAnimator = new ViewFlyAnimator(IdiomSolitaireActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        // Music is off unless it was turned on earlier; the flag only sets the icon's selected
        // state here, and no service intent is sent.
        hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
        mDataBinding.ivIdiomSolitaireMusic.setSelected(hasMusic);
        mSoundManager = SoundManager.getInstance();
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
        mDataBinding.ivIdiomSolitaireStop.setOnClickListener(this);
        mDataBinding.ivIdiomSolitairePrompt.setOnClickListener(this);
        mDataBinding.ivIdiomSolitaireMusic.setOnClickListener(this);

        // Both lists route item taps to onItemClickCallback, which tells them apart by adapter
        // type.
        mDataBinding.rvIdiomSolitaireCell.setLayoutManager(new GridLayoutManager(mContext, 9));
        mCellAdapter = new IdiomPjCellOneAdapter();
        mDataBinding.rvIdiomSolitaireCell.setAdapter(mCellAdapter);
        mCellAdapter.setOnItemClickListener(this);

        mDataBinding.rvIdiomSolitaireChar.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCharAdapter = new IdiomPjCharTwoAdapter();
        mDataBinding.rvIdiomSolitaireChar.setAdapter(mCharAdapter);
        mCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivIdiomSolitaireMusic:
                // Flips and saves the flag, then asks BgmService to play or pause through the
                // intent action.
                hasMusic = !hasMusic;
                SPUtils.getInstance().put("hasMusic", hasMusic);
                mDataBinding.ivIdiomSolitaireMusic.setSelected(hasMusic);

                Intent musicIntent = new Intent(this, BgmService.class);
                musicIntent.setAction(hasMusic ? "com.jack..action.ACTION_MUSIC_PLAY"
                        : "com.jack..action.ACTION_MUSIC_PAUSE");
                startService(musicIntent);
                break;
            case R.id.ivIdiomSolitairePrompt:
                // Ignored while a character is still flying, so two animations never overlap.
                if (mViewFlyAnimator.isAnimRunning()) {
                    return;
                }
                // The hint runs only after the stat proxy calls back with OK, not directly on the
                // tap.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        handlePrompt();
                    }
                });
                break;
            case R.id.ivIdiomSolitaireStop:
                showStopDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a selected cell first; it looks up the selected cell's position in the character list
     * and fills the cell through the same path as a manual pick.
     */
    private void handlePrompt() {
        IdiomPjCell selCell = mCellAdapter.getSelCell();
        if (selCell == null) {
            ToastUtils.showShort(R.string.idiom_sel_cell_first);
            return;
        }
        int charOldIndex = mCharAdapter.getData().indexOf(selCell);
        handleSelCharView(mCharAdapter.getViewByCell(selCell), charOldIndex);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both cell taps and character taps are ignored while a fly animation is running.
        if (mViewFlyAnimator.isAnimRunning()) return;
        if (adapter instanceof IdiomPjCellOneAdapter) {
            // Tapping a cell always makes it the selected one, even when it is already filled.
            mCellAdapter.selectPos = position;
            mCellAdapter.notifyDataSetChanged();
            IdiomPjCell clickCell = mCellAdapter.getItem(position);
            IdiomPjCell selWordCell = clickCell.getSelWordCell();
            // If the cell already holds a character, that character flies back to its slot in the
            // pool, and the cell is cleared at once. The pool entry is only marked unselected when
            // the animation ends.
            if (selWordCell != null) {
                View charView = mCharAdapter.getViewByCell(selWordCell);
                mViewFlyAnimator.start(view, charView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        selWordCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });
                clickCell.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }
            // Click sound and a 200 ms vibration each play only if their preference was set; both
            // default to off.
            if (SPUtils.getInstance().getBoolean("hasSound", false)) {
                mSoundManager.playClick();
            }
            if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
                VibrateUtils.vibrate(200);
            }
        } else {
            // A character tap does nothing but show a toast until a cell is selected.
            IdiomPjCell selCell = mCellAdapter.getSelCell();
            if (selCell == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            handleSelCharView(view, position);
        }
    }

    /**
     * Marks the character as used and redraws the pool before the flight starts. The target is the
     * selected cell's current view; it is null when no cell is selected or that row's view holder
     * cannot be found.
     */
    private void handleSelCharView(View charView, int charIndex) {
        View selCellView;
        IdiomPjCell charCell = mCharAdapter.getItem(charIndex);
        charCell.setSelected(true);
        mCharAdapter.notifyDataSetChanged();

        int pos = mCellAdapter.selectPos;
        if (pos >= 0) {
            RecyclerView.ViewHolder vh = mCellAdapter.getRecyclerView().findViewHolderForAdapterPosition(pos);
            if (vh != null) {
                selCellView = vh.itemView;
            } else {
                selCellView = null;
            }
        } else {
            selCellView = null;
        }
        mViewFlyAnimator.start(charView, selCellView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                // Stays -1 when no cell was selected or when no cell waits for a word, and -1 is
                // what triggers judging the grid.
                int cellNextPos = -1;
                IdiomPjCell selCell = mCellAdapter.getSelCell();
                if (selCell != null) {
                    selCell.setSelWordCell(charCell);
                    // Move the selection to the first cell still waiting for a word
                    List<IdiomPjCell> data = mCellAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Scans from the top, so selection moves to the first unfilled cell, not
                        // simply the next one. For example, if cells 2 and 5 are unfilled and cell
                        // 5 was just filled, selection goes back to 2.
                        if (data.get(i).isWait2FillWord()) {
                            cellNextPos = i;
                            break;
                        }
                    }
                    mCellAdapter.selectPos = cellNextPos;
                    mCellAdapter.notifyDataSetChanged();
                }
                if (cellNextPos == -1) {
                    List<IdiomPjCell> cellList = mCellAdapter.getData();
                    boolean allCellOk = true;
                    // Empty cells are skipped and the first wrong answer stops the scan; an empty
                    // cell list leaves allCellOk true, which counts as a pass.
                    if (cellList.size() != 0) {
                        for (IdiomPjCell cell : cellList) {
                            if (cell.isEmptyCell()) continue;
                            if (!cell.isAnswerRight()) {
                                allCellOk = false;
                                break;
                            }
                        }
                    }
                    if (allCellOk) {
                        showPassDialog();
                    } else {
                        showFailDialog();
                    }
                } else {
                    // Feedback plays only for a fill that leaves cells still to do; the final fill
                    // goes straight to a dialog.
                    if (SPUtils.getInstance().getBoolean("hasSound", false)) {
                        mSoundManager.playClick();
                    }
                    if (SPUtils.getInstance().getBoolean("hasVibration", false)) {
                        VibrateUtils.vibrate(200);
                    }
                }
            }
        });
    }

    private void showStopDialog() {
        // Every dialog pauses the timer first; each of its buttons then either finishes, restarts
        // or resumes it.
        stopCountDownTime();
        StopDialog dialog = new StopDialog(mContext);
        dialog.setListener(new StopDialog.StopListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivIdiomSolitaireMusic.setSelected(hasMusic);
                restartCountDownTime();
                mCellAdapter.clearSelection();
                mCharAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClose() {
                hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
                mDataBinding.ivIdiomSolitaireMusic.setSelected(hasMusic);
                startCountDownTime();
            }
        });
        dialog.show();
    }

    private void showFailDialog() {
        stopCountDownTime();
        FailDialog dialog = new FailDialog(mContext);
        dialog.setListener(new FailDialog.FailListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                restartCountDownTime();
                mCellAdapter.clearSelection();
                mCharAdapter.notifyDataSetChanged();
            }
        });
        // Both result dialogs are given the current level number before they are shown.
        dialog.setCurrentIndex(idiomSolitaireLevel);
        dialog.show();
    }

    private void showPassDialog() {
        stopCountDownTime();
        PassDialog dialog = new PassDialog(mContext);
        dialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onAgain() {
                restartCountDownTime();
                mCellAdapter.clearSelection();
                mCharAdapter.notifyDataSetChanged();
            }

            @Override
            public void onConfirm() {
                onClickNext();
            }
        });
        dialog.setCurrentIndex(idiomSolitaireLevel);
        dialog.show();
    }

    /**
     * Loads the puzzle whose id is one past the current one. A null result means there is none, so
     * a toast shows and the level, puzzle and timer stay as they are; the timer stays stopped
     * because the pass dialog stopped it.
     */
    private void onClickNext() {
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj idiomPj) {
                if (idiomPj == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                } else {
                    mIdiomPj = idiomPj;
                    idiomSolitaireLevel++;
                    mDataBinding.tvIdiomSolitaireLevel.setText(getString(R.string.guess_level_title, idiomSolitaireLevel));

                    // Progress is stored only when the saved pass level is not ahead of the new
                    // level. For example, with a saved pass of 3, moving to level 4 stores the new
                    // puzzle's id, while replaying up to level 2 leaves it alone.
                    if (IdiomPjPassUtil.getPassLevel() <= idiomSolitaireLevel) {
                        IdiomPjPassUtil.passSp.put("key_idiom_pj_pass", idiomPj.getId());
                    }
                    mCellAdapter.setPj(mIdiomPj);
                    mCharAdapter.setPj(mIdiomPj);
                    // The cell grid re-runs its layout animation so the new puzzle animates in,
                    // and the timer restarts at full duration.
                    mDataBinding.rvIdiomSolitaireCell.scheduleLayoutAnimation();
                    restartCountDownTime();
                }
            }
        }, new IdiomPjLoader(mIdiomPj.getId() + 1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * All three timer helpers guard against a null timer, since the timer is only created in
     * initView.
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

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer runs only while the activity is started, so leaving the screen pauses the
        // round rather than letting it expire.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onUpdateTime(int remainSec) {
        // Seconds are turned into milliseconds for TimeUtil.getMmss; for example, 90 remaining
        // seconds are passed as 90000.
        mDataBinding.tvIdiomSolitaireCountDown.setText(TimeUtil.getMmss(remainSec * 1000));
    }

    @Override
    public void onEnd() {
        // Running out of time is handled the same as a wrong grid.
        showFailDialog();
    }
}
