/*
 * Concrete binding for the level-picker layout. mapBindings walks the inflated root once and fills
 * a five-slot array. Slot 0 holds the root LinearLayout, and slots 1 to 4 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot and passes the views in the
 * parent's parameter order.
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
import androidx.viewpager.widget.ViewPager;

import cszy.ersssi.akfadff.R;

public class ActivityChooseLevelBindingImpl extends ActivityChooseLevelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its slot in the bindings array. The 5 passed to
        // mapBindings leaves room for these four slots plus the root.
        sViewsWithIds.put(R.id.ivChooseLevelBack, 1);
        sViewsWithIds.put(R.id.tvChooseLevelPage, 2);
        sViewsWithIds.put(R.id.vpChooseLevel, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityChooseLevelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityChooseLevelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
