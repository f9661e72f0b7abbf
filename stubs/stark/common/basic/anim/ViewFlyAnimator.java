// Stand-in for the maker's fly animation: copies of the start views fly over the window to the end
// views, then the listener hears of the end. Where a view is missing nothing flies and it ends at once.
package stark.common.basic.anim;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class ViewFlyAnimator {
    public interface IListener {
        void onAnimEnd();
    }

    private final ViewGroup windowRoot;
    private boolean canTouch = true;
    private boolean animRunning;

    public ViewFlyAnimator(Activity activity) {
        windowRoot = (ViewGroup) activity.getWindow().getDecorView();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean isAnimRunning() {
        return animRunning;
    }

    public void start(View startView, View endView, IListener listener) {
        start(Collections.singletonList(startView), Collections.singletonList(endView), 300, null, listener);
    }

    public void start(List<View> startViews, List<View> endViews, long duration, TimeInterpolator interpolator,
                      IListener listener) {
        if (startViews.contains(null) || endViews.contains(null)) {
            listener.onAnimEnd();
            return;
        }
        FrameLayout overlay = new FrameLayout(windowRoot.getContext());
        // While flying, an overlay that takes clicks keeps touches from the screen below.
        overlay.setClickable(!canTouch);
        windowRoot.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int[] from = new int[2];
        int[] to = new int[2];
        for (int i = 0; i < startViews.size(); i++) {
            View view = startViews.get(i);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ImageView copy = new ImageView(windowRoot.getContext());
            copy.setImageBitmap(bitmap);
            view.getLocationInWindow(from);
            endViews.get(i).getLocationInWindow(to);
            copy.setX(from[0]);
            copy.setY(from[1]);
            overlay.addView(copy, view.getWidth(), view.getHeight());
            copy.animate().x(to[0]).y(to[1]).setDuration(duration).setInterpolator(interpolator)
                    .withEndAction(i > 0 ? null : () -> {
                        windowRoot.removeView(overlay);
                        animRunning = false;
                        listener.onAnimEnd();
                    });
        }
        animRunning = true;
    }
}
