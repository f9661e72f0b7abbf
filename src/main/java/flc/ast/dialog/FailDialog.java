/*
 * Shows a level-failed dialog whose title carries the current level number. Its buttons dismiss
 * the dialog and report the choice to an optional listener: close and finish both call onFinish,
 * and again calls onAgain. setCurrentIndex has to be called before initView runs, because the
 * title is formatted once, there.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cszy.ersssi.akfadff.R;

import flc.ast.databinding.DialogFailBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FailDialog extends BaseSmartDialog<DialogFailBinding> implements View.OnClickListener {

    /**
     * Level number shown in the title. It stays 0 if setCurrentIndex is never called.
     */
    private int currentIndex;

    public FailDialog(@NonNull Context context) {
        super(context);
    }

    public interface FailListener {
        void onFinish();

        void onAgain();
    }

    private FailListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initView(View view) {
        // The index is the only format argument to guess_level_title2, so a later setCurrentIndex
        // does not change text already shown.
        mDataBinding.tvFailTitle.setText(getContext().getString(R.string.guess_level_title2, currentIndex));
        mDataBinding.ivFailClose.setOnClickListener(this);
        mDataBinding.ivFailAgain.setOnClickListener(this);
        mDataBinding.ivFailFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close shares the finish branch, so the listener cannot tell the two buttons apart.
            case R.id.ivFailClose:
            case R.id.ivFailFinish:
                // The dialog is dismissed before the callback runs. A missing listener just means
                // the dialog closes.
                dismiss();
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case R.id.ivFailAgain:
                dismiss();
                if (listener != null) {
                    listener.onAgain();
                }
                break;
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setListener(FailListener listener) {
        this.listener = listener;
    }
}
