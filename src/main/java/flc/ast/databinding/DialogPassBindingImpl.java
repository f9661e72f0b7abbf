/*
 * Connects the pass dialog layout's views to the generated binding class. The static id table
 * tells mapBindings which views to collect into a six-slot array, and the private constructor
 * hands those slots to the base class in its parameter order. The layout has no bound variables or
 * observed fields, so the methods only keep a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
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

public class DialogPassBindingImpl extends DialogPassBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // depend on these numbers. Slot 0 is left for the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPassClose, 1);
        sViewsWithIds.put(R.id.tvPassTitle, 2);
        sViewsWithIds.put(R.id.ivPassFinish, 3);
        sViewsWithIds.put(R.id.ivPassConfirm, 4);
        sViewsWithIds.put(R.id.ivPassAgain, 5);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty until executeBindings first clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public DialogPassBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size is 6: slot 0 for the root and one slot for each of the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPassBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The slots are passed as again 5, close 1, confirm 4, finish 3 and title 2, not in
        // slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (StkTextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found again from the view, then marks it dirty so
        // the first frame runs executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
