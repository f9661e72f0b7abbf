/*
 * Concrete binding for the fail dialog. mapBindings fills a five-slot array from the inflated
 * root: slot 0 holds a FrameLayout root, unlike the LinearLayout roots of the activity layouts,
 * and slots 1 to 4 hold the ids in sViewsWithIds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszy.ersssi.akfadff.R;

import stark.common.basic.view.StkTextView;

public class DialogFailBindingImpl extends DialogFailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFailClose, 1);
        sViewsWithIds.put(R.id.tvFailTitle, 2);
        sViewsWithIds.put(R.id.ivFailFinish, 3);
        sViewsWithIds.put(R.id.ivFailAgain, 4);
    }

    public DialogFailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // ivFailAgain comes first from slot 4, then close from 1, finish from 3 and title from 2.
        // This follows the parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (StkTextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
