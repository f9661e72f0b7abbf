/*
 * Turns a layout resource id into the binding class generated for that layout, so data binding can
 * wrap an inflated root in its typed binding. Each of the eight known layouts gets a new binding
 * built from the given component and root view. Any other id yields null.
 */
package androidx.databinding;

import android.view.View;

import cszy.ersssi.akfadff.R;

import flc.ast.databinding.ActivityChooseLevelBindingImpl;
import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIdiomPopBindingImpl;
import flc.ast.databinding.ActivityIdiomSolitaireBindingImpl;
import flc.ast.databinding.DialogFailBindingImpl;
import flc.ast.databinding.DialogPassBindingImpl;
import flc.ast.databinding.DialogStopBindingImpl;

/**
 * The app's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only the layout id is checked, not the view. The caller must pass the root inflated from
        // that same layout, or the binding constructor's casts of its child views can throw
        // ClassCastException.
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_choose_level:
                return new ActivityChooseLevelBindingImpl(bindingComponent, view);
            case R.layout.activity_game:
                return new ActivityGameBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_pop:
                return new ActivityIdiomPopBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_solitaire:
                return new ActivityIdiomSolitaireBindingImpl(bindingComponent, view);
            case R.layout.dialog_fail:
                return new DialogFailBindingImpl(bindingComponent, view);
            case R.layout.dialog_pass:
                return new DialogPassBindingImpl(bindingComponent, view);
            case R.layout.dialog_stop:
                return new DialogStopBindingImpl(bindingComponent, view);
            default:
                // Null tells the caller that this mapper has no binding for the id.
                return null;
        }
    }
}
