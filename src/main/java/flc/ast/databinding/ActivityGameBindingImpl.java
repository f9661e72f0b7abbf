/*
 * Concrete binding for the game layout. mapBindings scans the inflated root into a nine-slot
 * array: slot 0 holds the root LinearLayout, and slots 1 to 8 hold the ids registered in
 * sViewsWithIds. The private constructor casts those slots and passes them to ActivityGameBinding.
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

import com.stark.finddiff.lib.DiffImgContainer;

import cszy.ersssi.akfadff.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGameLevel, 1);
        sViewsWithIds.put(R.id.tvGameTime, 2);
        sViewsWithIds.put(R.id.tvGameCount, 3);
        sViewsWithIds.put(R.id.diffImgContainer, 4);
        sViewsWithIds.put(R.id.ivGameMusic, 5);
        sViewsWithIds.put(R.id.ivGamePrompt, 6);
        sViewsWithIds.put(R.id.ivGameStop, 7);
        sViewsWithIds.put(R.id.gameContainer, 8);
    }

    public ActivityGameBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityGameBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // tvGameLevel sits in slot 1 but is the seventh view argument, after tvGameCount from slot
        // 3.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (DiffImgContainer) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag tags the root with this binding, so a later lookup on the same view returns
        // this instance instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }
}
