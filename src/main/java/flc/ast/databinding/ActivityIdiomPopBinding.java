/*
 * Abstract typed holder for the idiom-pop layout. It keeps final references to two frame
 * containers, the IdiomXxView board, the word RecyclerView, three icon buttons and three labels.
 * The views arrive already found. The constructor passes component, root and local field count to
 * ViewDataBinding and then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.IdiomXxView;

public abstract class ActivityIdiomPopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final FrameLayout event5Container;

    @NonNull
    public final IdiomXxView idiomPopView;

    @NonNull
    public final ImageView ivIdiomPopMusic;

    @NonNull
    public final ImageView ivIdiomPopPrompt;

    @NonNull
    public final ImageView ivIdiomPopStop;

    @NonNull
    public final RecyclerView rvIdiomPopWord;

    @NonNull
    public final TextView tvIdiomPopCount;

    @NonNull
    public final TextView tvIdiomPopLevel;

    @NonNull
    public final TextView tvIdiomPopTime;

    /**
     * The ten views are matched to fields only by position. Same-typed neighbours, such as the two
     * FrameLayouts or the three TextViews, would swap without any error if an argument moved.
     */
    protected ActivityIdiomPopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout event1Container
            , FrameLayout event5Container
            , IdiomXxView idiomPopView
            , ImageView ivIdiomPopMusic
            , ImageView ivIdiomPopPrompt
            , ImageView ivIdiomPopStop
            , RecyclerView rvIdiomPopWord
            , TextView tvIdiomPopCount
            , TextView tvIdiomPopLevel
            , TextView tvIdiomPopTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.idiomPopView = idiomPopView;
        this.ivIdiomPopMusic = ivIdiomPopMusic;
        this.ivIdiomPopPrompt = ivIdiomPopPrompt;
        this.ivIdiomPopStop = ivIdiomPopStop;
        this.rvIdiomPopWord = rvIdiomPopWord;
        this.tvIdiomPopCount = tvIdiomPopCount;
        this.tvIdiomPopLevel = tvIdiomPopLevel;
        this.tvIdiomPopTime = tvIdiomPopTime;
    }
}
