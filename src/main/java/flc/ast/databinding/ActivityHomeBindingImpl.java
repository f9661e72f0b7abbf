/*
 * Concrete binding for the home layout. mapBindings fills a four-slot array from the inflated
 * root: slot 0 holds the root LinearLayout, and slots 1 to 3 hold the three buttons. The private
 * constructor passes the buttons to the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszy.ersssi.akfadff.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomePop, 1);
        sViewsWithIds.put(R.id.tvHomeDiff, 2);
        sViewsWithIds.put(R.id.tvHomeSolitaire, 3);
    }

    public ActivityHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // tvHomeDiff comes first, from slot 2, because the parent takes Diff, Pop, Solitaire.
        // sViewsWithIds numbers them Pop 1, Diff 2, Solitaire 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
