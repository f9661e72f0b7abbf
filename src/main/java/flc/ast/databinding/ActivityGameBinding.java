/*
 * Abstract typed holder for the game layout. It keeps final references to the DiffImgContainer,
 * three icon buttons (music, prompt, stop), three labels (count, level, time) and a frame
 * container. The subclass finds the views. This class passes component, root and local field count
 * to ViewDataBinding and then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.finddiff.lib.DiffImgContainer;

public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout gameContainer;

    @NonNull
    public final DiffImgContainer diffImgContainer;

    @NonNull
    public final ImageView ivGameMusic;

    @NonNull
    public final ImageView ivGamePrompt;

    @NonNull
    public final ImageView ivGameStop;

    @NonNull
    public final TextView tvGameCount;

    @NonNull
    public final TextView tvGameLevel;

    @NonNull
    public final TextView tvGameTime;

    /**
     * Views are matched to fields by position, not by type. The three ImageViews and three
     * TextViews must be passed in exactly this order, or they land in the wrong fields.
     */
    protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout gameContainer
            , DiffImgContainer diffImgContainer
            , ImageView ivGameMusic
            , ImageView ivGamePrompt
            , ImageView ivGameStop
            , TextView tvGameCount
            , TextView tvGameLevel
            , TextView tvGameTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameContainer = gameContainer;
        this.diffImgContainer = diffImgContainer;
        this.ivGameMusic = ivGameMusic;
        this.ivGamePrompt = ivGamePrompt;
        this.ivGameStop = ivGameStop;
        this.tvGameCount = tvGameCount;
        this.tvGameLevel = tvGameLevel;
        this.tvGameTime = tvGameTime;
    }
}
