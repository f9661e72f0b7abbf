/*
 * Plays Find the Differences through SelectLevelActivity and GameActivity by tapping the centres
 * of the stored difference rectangles. It checks that the picker opens levels up to key_cur_level.
 * A difference counts once, on either image, while misses and the hint change nothing. Passing
 * stores the next level and wraps to the first after the last.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffRect;

import cszy.ersssi.akfadff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.GameActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.dialog.PassDialog;
import flc.ast.manager.DiffLevelManager;

public class FindDiffTest extends AppTest {

    /** Taps image pixel x, y of the 300x200 placeholder shown in view. */
    private static void tapImage(View view, float x, float y) {
        // Scales image pixels to view pixels: in a 600x400 view, image point (150, 20) lands at
        // (300, 40).
        tap(view, x * view.getWidth() / 300, y * view.getHeight() / 200);
    }

    private static void tapDiff(View view, int level, int diff) {
        // The rectangle is in image pixels; its centre is tapped.
        DiffRect rect = DiffDataProvider.getDiffImages().get(level).diffPoints.get(diff);
        tapImage(view, (rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f);
    }

    @Test
    public void pickerOpensLevelsUpToTheStoredOne() {
        // A stored progress of 2 opens levels 0 to 2, and type 2 selects this game.
        SPUtils.getInstance("diffLevel").put("key_cur_level", 2);
        SelectLevelActivity.selectLevelType = 2;
        SelectLevelActivity picker = Robolectric.buildActivity(SelectLevelActivity.class).setup().get();
        assertEquals(DiffDataProvider.getDiffImages().size(), firstPage(picker).getCount());
        // Activated marks a locked cell, as tapLockedThenOpen asserts for level 3, so the stored
        // level itself is open.
        assertFalse(firstPage(picker).getChildAt(2).isActivated());
        tapLockedThenOpen(picker, 3, 2, GameActivity.class);
        assertEquals(2, GameActivity.currentLevels);
    }

    @Test
    public void findingEveryDifferencePassesToTheNextLevel() {
        GameActivity.currentLevels = 0;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        View top = ((ViewGroup) game.findViewById(R.id.diffImgContainer)).getChildAt(0);
        View bottom = ((ViewGroup) game.findViewById(R.id.diffImgContainer)).getChildAt(1);
        // Level 0 starts with two differences left and a 90 second clock.
        assertEquals("2", text(game, R.id.tvGameCount));
        assertEquals("01:30", text(game, R.id.tvGameTime));

        // A find on the bottom image counts.
        tapDiff(bottom, 0, 0);
        assertEquals("1", text(game, R.id.tvGameCount));
        tapDiff(top, 0, 0);
        tapImage(top, 150, 20);
        assertEquals("a found one and a miss count nothing", "1", text(game, R.id.tvGameCount));
        game.findViewById(R.id.ivGamePrompt).performClick();
        assertEquals("the hint finds nothing itself", "1", text(game, R.id.tvGameCount));
        // The second difference finishes level 0 and shows the pass dialog.
        tapDiff(top, 0, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassConfirm).performClick();
        // Confirm moves to level 1, which has three differences, and stores 1 as the level
        // reached.
        assertEquals(game.getString(R.string.guess_level_title, 1), text(game, R.id.tvGameLevel));
        assertEquals("3", text(game, R.id.tvGameCount));
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level", 0));
    }

    @Test
    public void passingTheLastLevelWrapsToTheFirst() {
        // Both the stored progress and the starting level are set to the last index, so passing it
        // has no higher level to open.
        int last = DiffDataProvider.getDiffImages().size() - 1;
        DiffLevelManager.getInstance().curLevel = last;
        GameActivity.currentLevels = last;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        View top = ((ViewGroup) game.findViewById(R.id.diffImgContainer)).getChildAt(0);
        for (int i = 0; i < DiffDataProvider.getDiffImages().get(last).diffPoints.size(); i++) {
            tapDiff(top, last, i);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassConfirm).performClick();
        // Confirm after the last level wraps back to level 0.
        assertEquals(game.getString(R.string.guess_level_title, 0), text(game, R.id.tvGameLevel));
        // Letting the 90 second clock run out brings up the fail dialog; again restarts level 0
        // with its two differences.
        idleFor(90_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivFailAgain).performClick();
        assertEquals("2", text(game, R.id.tvGameCount));
    }
}
