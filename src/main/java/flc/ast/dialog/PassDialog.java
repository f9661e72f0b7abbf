/*
 * Shows a level-passed dialog titled with the current level number and four buttons. Every button
 * dismisses the dialog. Finish, confirm and again then call the matching PassListener method,
 * while close only dismisses with no callback. The level number must be set before initView
 * formats the title.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cszy.ersssi.akfadff.R;

import flc.ast.databinding.DialogPassBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PassDialog extends BaseSmartDialog<DialogPassBinding> implements View.OnClickListener {

    /**
     * Level number put into the title by initView. It defaults to 0.
     */
    private int currentIndex;

    public PassDialog(@NonNull Context context) {
        super(context);
    }

    public interface PassListener {
        void onFinish();

        void onAgain();

        void onConfirm();
    }

    private PassListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initView(View view) {
        // Formats the index once into guess_level_title2, so later calls to setCurrentIndex do not
        // update the title.
        mDataBinding.tvPassTitle.setText(getContext().getString(R.string.guess_level_title2, currentIndex));
        mDataBinding.ivPassClose.setOnClickListener(this);
        mDataBinding.ivPassConfirm.setOnClickListener(this);
        mDataBinding.ivPassFinish.setOnClickListener(this);
        mDataBinding.ivPassAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike FailDialog, closing here notifies no one.
            case R.id.ivPassClose:
                dismiss();
                break;
            case R.id.ivPassFinish:
                dismiss();
                // The listener is optional, and each callback is skipped when it is null.
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case R.id.ivPassConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.ivPassAgain:
                dismiss();
                if (listener != null) {
                    listener.onAgain();
                }
                break;
        }
    }

    /**
     * Call this before the dialog's view is built, or the title shows the old value.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }
}
