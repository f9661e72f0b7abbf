/*
 * Data-binding holder for the pause dialog's layout: the ViewDataBinding base keeps the root view,
 * and six final fields expose its three image buttons and three text toggles, so callers reach
 * them without looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStopAgain;

    @NonNull
    public final ImageView ivStopClose;

    @NonNull
    public final ImageView ivStopFinish;

    @NonNull
    public final TextView tvStopMusic;

    @NonNull
    public final TextView tvStopSound;

    @NonNull
    public final TextView tvStopVibration;

    /**
     * The constructor is protected and the class abstract, so only a subclass can build it,
     * handing over views already found in the inflated root; each field is set once here and never
     * changes.
     */
    protected DialogStopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivStopAgain
            , ImageView ivStopClose
            , ImageView ivStopFinish
            , TextView tvStopMusic
            , TextView tvStopSound
            , TextView tvStopVibration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStopAgain = ivStopAgain;
        this.ivStopClose = ivStopClose;
        this.ivStopFinish = ivStopFinish;
        this.tvStopMusic = tvStopMusic;
        this.tvStopSound = tvStopSound;
        this.tvStopVibration = tvStopVibration;
    }
}
