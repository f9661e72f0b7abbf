/*
 * Abstract typed holder for the level-picker layout. It keeps final references to the back button,
 * page label, view pager and container. A subclass supplies the views already found in the
 * inflated tree. This class passes root and component to ViewDataBinding and then stores each view
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityChooseLevelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivChooseLevelBack;

    @NonNull
    public final TextView tvChooseLevelPage;

    @NonNull
    public final ViewPager vpChooseLevel;

    protected ActivityChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , ImageView ivChooseLevelBack
            , TextView tvChooseLevelPage
            , ViewPager vpChooseLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivChooseLevelBack = ivChooseLevelBack;
        this.tvChooseLevelPage = tvChooseLevelPage;
        this.vpChooseLevel = vpChooseLevel;
    }
}
