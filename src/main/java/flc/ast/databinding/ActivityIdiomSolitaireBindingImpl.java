/*
 * Concrete binding for the idiom-solitaire layout. mapBindings walks the inflated root into a
 * nine-slot array: slot 0 holds the root LinearLayout, and slots 1 to 8 hold the ids in
 * sViewsWithIds. The private constructor casts those slots to the parent's view types.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cszy.ersssi.akfadff.R;

public class ActivityIdiomSolitaireBindingImpl extends ActivityIdiomSolitaireBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIdiomSolitaireLevel, 1);
        sViewsWithIds.put(R.id.tvIdiomSolitaireCountDown, 2);
        sViewsWithIds.put(R.id.rvIdiomSolitaireCell, 3);
        sViewsWithIds.put(R.id.rvIdiomSolitaireChar, 4);
        sViewsWithIds.put(R.id.ivIdiomSolitaireMusic, 5);
        sViewsWithIds.put(R.id.ivIdiomSolitairePrompt, 6);
        sViewsWithIds.put(R.id.ivIdiomSolitaireStop, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    public ActivityIdiomSolitaireBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 9 is eight ids plus the root. Adding an id to the map means raising this count and
        // changing the parent constructor's argument list at the same time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityIdiomSolitaireBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order is the parent's: container from slot 8 first, then slots 5 to 7 for music,
        // prompt and stop, then cell from 3, char from 4, countdown from 2 and level from 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
