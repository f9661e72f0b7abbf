/*
 * Abstract typed holder for the fail dialog layout. It keeps final references to its again, close
 * and finish image buttons and a StkTextView title. Each is set once, after ViewDataBinding
 * receives component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFailAgain;

    @NonNull
    public final ImageView ivFailClose;

    @NonNull
    public final ImageView ivFailFinish;

    @NonNull
    public final StkTextView tvFailTitle;

    /**
     * The three ImageViews share a type, so only their argument order decides which field each one
     * lands in.
     */
    protected DialogFailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFailAgain
            , ImageView ivFailClose
            , ImageView ivFailFinish
            , StkTextView tvFailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFailAgain = ivFailAgain;
        this.ivFailClose = ivFailClose;
        this.ivFailFinish = ivFailFinish;
        this.tvFailTitle = tvFailTitle;
    }
}
