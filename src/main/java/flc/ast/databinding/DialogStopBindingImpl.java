/*
 * Connects the stop dialog layout's views to the generated binding class. A static table maps six
 * view ids to slots in a seven-slot array that mapBindings fills from the root. The private
 * constructor then passes those slots to the base class in its parameter order. Nothing is
 * data-bound, so the methods only manage a dirty flag. invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cszy.ersssi.akfadff.R;

public class DialogStopBindingImpl extends DialogStopBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indexes cast in the private constructor. Slot 0 is
        // taken by the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStopClose, 1);
        sViewsWithIds.put(R.id.tvStopMusic, 2);
        sViewsWithIds.put(R.id.tvStopSound, 3);
        sViewsWithIds.put(R.id.tvStopVibration, 4);
        sViewsWithIds.put(R.id.ivStopAgain, 5);
        sViewsWithIds.put(R.id.ivStopFinish, 6);
    }

    /**
     * All bits set at first, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogStopBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogStopBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false. Slots go to the base
        // as again 5, close 1, finish 6, music 2, sound 3 and vibration 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up from it, then forces an initial pass
        // through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent hasPendingBindings or executeBindings sees a
            // consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id as set without keeping the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state until something calls invalidateAll again.
            mDirtyFlags = 0;
        }
    }
}
