/*
 * Abstract typed holder for the home layout, with final references to its three game buttons, each
 * set once in the constructor. Arguments are matched by position, so they must come in the order
 * tvHomeDiff, tvHomePop, tvHomeSolitaire.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeDiff;

    @NonNull
    public final TextView tvHomePop;

    @NonNull
    public final TextView tvHomeSolitaire;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvHomeDiff
            , TextView tvHomePop
            , TextView tvHomeSolitaire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeDiff = tvHomeDiff;
        this.tvHomePop = tvHomePop;
        this.tvHomeSolitaire = tvHomeSolitaire;
    }
}
