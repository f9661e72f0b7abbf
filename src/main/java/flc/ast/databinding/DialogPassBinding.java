/*
 * Abstract typed holder for the pass dialog layout. It keeps final references to four image
 * buttons (again, close, confirm, finish) and a StkTextView title. Each is set once, after
 * ViewDataBinding receives component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogPassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPassAgain;

    @NonNull
    public final ImageView ivPassClose;

    @NonNull
    public final ImageView ivPassConfirm;

    @NonNull
    public final ImageView ivPassFinish;

    @NonNull
    public final StkTextView tvPassTitle;

    /**
     * The four ImageViews share a type and are told apart only by argument position.
     */
    protected DialogPassBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPassAgain
            , ImageView ivPassClose
            , ImageView ivPassConfirm
            , ImageView ivPassFinish
            , StkTextView tvPassTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPassAgain = ivPassAgain;
        this.ivPassClose = ivPassClose;
        this.ivPassConfirm = ivPassConfirm;
        this.ivPassFinish = ivPassFinish;
        this.tvPassTitle = tvPassTitle;
    }
}
