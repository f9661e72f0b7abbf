package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.finddiff.lib.DiffImgContainer;

public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;

    @NonNull
    public final DiffImgContainer b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout a
            , DiffImgContainer b
            , ImageView c
            , ImageView d
            , ImageView e
            , TextView f
            , TextView g
            , TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
