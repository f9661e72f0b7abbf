package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import cszy.ersssi.akfadff.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.manager.DiffLevelManager;

/** What the tests share: a clean store for each, and ways to wait, read and tap. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void clearStore() {
        // The stores and the level manager outlive a test, so each test starts them afresh.
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("diffLevel").clear(true);
        IdiomPjPassUtil.passSp.clear(true);
        DiffLevelManager.getInstance().curLevel = 0;
    }

    /** Runs the main thread until done holds, while work off the main thread comes back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The utility library shows a toast's text in its own view. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first page of a level picker. */
    static GridView firstPage(Activity picker) {
        return (GridView) ((ViewPager) picker.findViewById(R.id.vpChooseLevel)).getChildAt(0);
    }

    /** A tap on a locked level toasts; a tap on an open one starts the game. */
    static void tapLockedThenOpen(Activity picker, int locked, int open, Class<?> game) {
        GridView page = firstPage(picker);
        assertTrue(page.getChildAt(locked).isActivated());
        page.performItemClick(page.getChildAt(locked), locked, locked);
        assertEquals(picker.getString(R.string.select_level_tips), latestToast());
        page.performItemClick(page.getChildAt(open), open, open);
        assertEquals(game.getName(), nextStarted().getComponent().getClassName());
    }

    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
