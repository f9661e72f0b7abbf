/*
 * Concrete binding for the idiom-pop layout. mapBindings walks the inflated root once into an
 * eleven-slot array: slot 0 holds the root LinearLayout, and slots 1 to 10 hold the ids listed in
 * sViewsWithIds. The private constructor casts each slot and passes it to ActivityIdiomPopBinding.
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

import flc.ast.view.IdiomXxView;

public class ActivityIdiomPopBindingImpl extends ActivityIdiomPopBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvIdiomPopLevel, 2);
        sViewsWithIds.put(R.id.tvIdiomPopTime, 3);
        sViewsWithIds.put(R.id.tvIdiomPopCount, 4);
        sViewsWithIds.put(R.id.rvIdiomPopWord, 5);
        sViewsWithIds.put(R.id.idiomPopView, 6);
        sViewsWithIds.put(R.id.ivIdiomPopMusic, 7);
        sViewsWithIds.put(R.id.ivIdiomPopPrompt, 8);
        sViewsWithIds.put(R.id.ivIdiomPopStop, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public ActivityIdiomPopBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 11 is the slot count: ten registered ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityIdiomPopBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, event5Container from slot 10
        // is second, right after event1Container from slot 1, and tvIdiomPopLevel from slot 2 is
        // ninth.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[10]
                , (IdiomXxView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll requests a full binding pass for the new instance.
        invalidateAll();
    }
}
