/*
 * Abstract typed holder for the idiom-solitaire layout. It keeps final references to a frame
 * container, three icon buttons, the cell and char RecyclerViews, and the countdown and level
 * labels. The constructor passes component, root and local field count to ViewDataBinding and then
 * stores each view it is given once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIdiomSolitaireBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivIdiomSolitaireMusic;

    @NonNull
    public final ImageView ivIdiomSolitairePrompt;

    @NonNull
    public final ImageView ivIdiomSolitaireStop;

    @NonNull
    public final RecyclerView rvIdiomSolitaireCell;

    @NonNull
    public final RecyclerView rvIdiomSolitaireChar;

    @NonNull
    public final TextView tvIdiomSolitaireCountDown;

    @NonNull
    public final TextView tvIdiomSolitaireLevel;

    /**
     * Views are matched by position. The two RecyclerViews, three ImageViews and two TextViews
     * each share a type, so swapped arguments would still compile and put the wrong view in a
     * field.
     */
    protected ActivityIdiomSolitaireBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , ImageView ivIdiomSolitaireMusic
            , ImageView ivIdiomSolitairePrompt
            , ImageView ivIdiomSolitaireStop
            , RecyclerView rvIdiomSolitaireCell
            , RecyclerView rvIdiomSolitaireChar
            , TextView tvIdiomSolitaireCountDown
            , TextView tvIdiomSolitaireLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivIdiomSolitaireMusic = ivIdiomSolitaireMusic;
        this.ivIdiomSolitairePrompt = ivIdiomSolitairePrompt;
        this.ivIdiomSolitaireStop = ivIdiomSolitaireStop;
        this.rvIdiomSolitaireCell = rvIdiomSolitaireCell;
        this.rvIdiomSolitaireChar = rvIdiomSolitaireChar;
        this.tvIdiomSolitaireCountDown = tvIdiomSolitaireCountDown;
        this.tvIdiomSolitaireLevel = tvIdiomSolitaireLevel;
    }
}
