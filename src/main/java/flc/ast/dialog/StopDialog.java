/*
 * Shows a pause dialog with three on/off toggles (music, sound, vibration) and three exit buttons.
 * initView reads each flag from SPUtils preferences, with false when the key is missing, and shows
 * it as the view's selected state and an open/closed label. Each toggle tap flips its field,
 * refreshes the view and writes the new value back, and the dialog stays open. The music toggle
 * also sends BgmService a play or pause action. Close, again and finish dismiss the dialog and
 * call onClose, onAgain or onFinish on an optional listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import cszy.ersssi.akfadff.R;

import flc.ast.databinding.DialogStopBinding;
import flc.ast.service.BgmService;

import stark.common.basic.base.BaseSmartDialog;

public class StopDialog extends BaseSmartDialog<DialogStopBinding> implements View.OnClickListener {

    /**
     * Copies of the stored preference flags. A toggle updates the field, the view and the stored
     * value together, so the three stay in step.
     */
    private boolean hasMusic;
    private boolean hasSound;
    private boolean hasVibration;

    public StopDialog(@NonNull Context context) {
        super(context);
    }

    public interface StopListener {
        void onFinish();

        void onAgain();

        void onClose();
    }

    private StopListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop;
    }

    @Override
    public void initView(View view) {
        // Keys that were never written read as false, so on first use all three toggles show as
        // off.
        hasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
        hasSound = SPUtils.getInstance().getBoolean("hasSound", false);
        hasVibration = SPUtils.getInstance().getBoolean("hasVibration", false);
        // Each toggle shows its state twice: as the selected flag and as the open or close label
        // string.
        mDataBinding.tvStopMusic.setSelected(hasMusic);
        mDataBinding.tvStopMusic.setText(getContext().getString(hasMusic ? R.string.music_open_name : R.string.music_close_name));
        mDataBinding.tvStopSound.setSelected(hasSound);
        mDataBinding.tvStopSound.setText(getContext().getString(hasSound ? R.string.sound_open_name : R.string.sound_close_name));
        mDataBinding.tvStopVibration.setSelected(hasVibration);
        mDataBinding.tvStopVibration.setText(getContext().getString(hasVibration ? R.string.vibration_open_name : R.string.vibration_close_name));

        // Listeners are attached only after the initial state is shown, so setting up the view
        // triggers no toggle handling.
        mDataBinding.ivStopClose.setOnClickListener(this);
        mDataBinding.tvStopMusic.setOnClickListener(this);
        mDataBinding.tvStopSound.setOnClickListener(this);
        mDataBinding.tvStopVibration.setOnClickListener(this);
        mDataBinding.ivStopAgain.setOnClickListener(this);
        mDataBinding.ivStopFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close has its own onClose callback, so the caller can tell it apart from finish and
            // again.
            case R.id.ivStopClose:
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.ivStopFinish:
                dismiss();
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case R.id.ivStopAgain:
                dismiss();
                if (listener != null) {
                    listener.onAgain();
                }
                break;
            case R.id.tvStopMusic:
                // Flip, refresh, then persist. For example, a stored false becomes true, the label
                // switches to music_open_name, and true is saved under hasMusic.
                hasMusic = !hasMusic;
                mDataBinding.tvStopMusic.setSelected(hasMusic);
                mDataBinding.tvStopMusic.setText(getContext().getString(hasMusic ? R.string.music_open_name : R.string.music_close_name));

                SPUtils.getInstance().put("hasMusic", hasMusic);
                // Tell the background music service to follow the new setting
                Intent intent = new Intent(getContext(), BgmService.class);
                // The action follows the new value: the play action when music is now on, the
                // pause action when it is off. startService delivers it to BgmService.
                intent.setAction(hasMusic ? "com.jack..action.ACTION_MUSIC_PLAY" : "com.jack..action.ACTION_MUSIC_PAUSE");
                getContext().startService(intent);
                break;
            case R.id.tvStopSound:
                hasSound = !hasSound;
                mDataBinding.tvStopSound.setSelected(hasSound);
                mDataBinding.tvStopSound.setText(getContext().getString(hasSound ? R.string.sound_open_name : R.string.sound_close_name));

                // Only stored. Unlike music, no service is told about the change.
                SPUtils.getInstance().put("hasSound", hasSound);
                break;
            case R.id.tvStopVibration:
                hasVibration = !hasVibration;
                mDataBinding.tvStopVibration.setSelected(hasVibration);
                mDataBinding.tvStopVibration.setText(getContext().getString(hasVibration ? R.string.vibration_open_name : R.string.vibration_close_name));

                // Saved for later reads of hasVibration. The dialog itself does nothing else with
                // the value.
                SPUtils.getInstance().put("hasVibration", hasVibration);
                break;
        }
    }

    /**
     * May be left unset. Each button callback checks for null and only dismisses.
     */
    public void setListener(StopListener listener) {
        this.listener = listener;
    }

}
