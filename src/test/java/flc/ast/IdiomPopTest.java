/*
 * Plays Idiom Pop by picking grid cells by number through real clicks and letting the removal
 * animations finish. Level 1 holds four idioms numbered 1-4, 5-8, 9-12 and 13-16 on 16 cells. Each
 * found idiom fills the next adapter slot and removes its cells, and an emptied grid shows the
 * pass dialog and stores the next level under key_pop_level. Other tests cover the picker's lock,
 * the time-up fail, replaying the last level and how the grid trims a bad selection.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import cszy.ersssi.akfadff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.IdiomPopActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.view.IdiomXxView;

public class IdiomPopTest extends AppTest {

    /**
     * Searches by number, not child index, because found idioms are removed and the indices shift;
     * gives null once the cell is gone.
     */
    private static View cell(IdiomXxView grid, int number) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((IdiomXxCharCell) grid.getChildAt(i).getTag()).number == number) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static void pick(IdiomXxView grid, int... numbers) {
        for (int number : numbers) {
            cell(grid, number).performClick();
        }
        // One second outlasts the 400 ms shrink, so found cells are removed before the next pick.
        idleFor(1000);
    }

    @Test
    public void pickerPlaysUnlockedLevelsAndToastsLockedOnes() {
        SelectLevelActivity.selectLevelType = 1;
        SelectLevelActivity picker = Robolectric.buildActivity(SelectLevelActivity.class).setup().get();
        assertEquals(IdiomXxProvider.getLevelCount(), firstPage(picker).getCount());
        // On a fresh store, position 0 is open and position 1 locked.
        tapLockedThenOpen(picker, 1, 0, IdiomPopActivity.class);
        // Picker position 0 maps to level 1.
        assertEquals(1, IdiomPopActivity.idiomPopLevel);
    }

    @Test
    public void foundIdiomsFillTheSlotsAndAClearedGridPasses() {
        IdiomPopActivity.idiomPopLevel = 1;
        IdiomPopActivity game = Robolectric.buildActivity(IdiomPopActivity.class).setup().get();
        IdiomXxView grid = game.findViewById(R.id.idiomPopView);
        assertEquals(16, grid.getChildCount());
        // One slot for each of the four idioms.
        assertEquals(4, game.mIdiomPopAdapter.getData().size());
        assertEquals("01:30", text(game, R.id.tvIdiomPopTime));

        pick(grid, 1, 2, 3, 4);
        assertEquals("一帆风顺", game.mIdiomPopAdapter.getData().get(0));
        // 16 cells minus the four found.
        assertEquals(12, grid.getChildCount());

        // The hint picks an idiom's head, then the cell after it
        game.findViewById(R.id.ivIdiomPopPrompt).performClick();
        game.findViewById(R.id.ivIdiomPopPrompt).performClick();
        // Each hint tap adds one cell in idiom order, so picking 7 and 8 next completes the idiom.
        assertEquals(cell(grid, 5), grid.selectedViews.get(0));
        assertEquals(cell(grid, 6), grid.selectedViews.get(1));
        pick(grid, 7, 8);
        pick(grid, 9, 10, 11, 12);
        pick(grid, 13, 14, 15, 16);
        assertEquals("四季平安", game.mIdiomPopAdapter.getData().get(3));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassDialog);
        // Passing level 1 stores 2 in the default store.
        assertEquals(2, SPUtils.getInstance().getInt("key_pop_level", 1));

        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassConfirm).performClick();
        assertEquals(game.getString(R.string.guess_level_title, 2), text(game, R.id.tvIdiomPopLevel));
        // Confirm loads level 2 with a full grid of 16.
        assertEquals(16, grid.getChildCount());
    }

    @Test
    public void againAfterPassingTheLastLevelReplaysIt() {
        // Levels here count from 1, so the level count itself is the last level.
        int last = IdiomXxProvider.getLevelCount();
        IdiomPopActivity.idiomPopLevel = last;
        IdiomPopActivity game = Robolectric.buildActivity(IdiomPopActivity.class).setup().get();
        IdiomXxView grid = game.findViewById(R.id.idiomPopView);
        pick(grid, 1, 2, 3, 4);
        pick(grid, 5, 6, 7, 8);
        pick(grid, 9, 10, 11, 12);
        pick(grid, 13, 14, 15, 16);
        // Again replays the same level rather than advancing.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassAgain).performClick();
        assertEquals(game.getString(R.string.guess_level_title, last), text(game, R.id.tvIdiomPopLevel));
        assertEquals(16, grid.getChildCount());
    }

    @Test
    public void timeUpFailsAndAgainReplaysTheLevel() {
        IdiomPopActivity.idiomPopLevel = 1;
        IdiomPopActivity game = Robolectric.buildActivity(IdiomPopActivity.class).setup().get();
        IdiomXxView grid = game.findViewById(R.id.idiomPopView);
        pick(grid, 1, 2, 3, 4);
        // Ninety seconds of idle runs the clock out with cells left.
        idleFor(90_000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FailDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.ivFailAgain).performClick();
        // Again rebuilds the whole grid, bringing back the idiom already found, and resets the
        // clock.
        assertEquals(16, grid.getChildCount());
        assertEquals("01:30", text(game, R.id.tvIdiomPopTime));
    }

    @Test
    public void selectionKeepsOnlyWhatCanStillMakeAnIdiom() {
        IdiomPopActivity.idiomPopLevel = 1;
        IdiomXxView grid = Robolectric.buildActivity(IdiomPopActivity.class).setup().get().findViewById(R.id.idiomPopView);
        // 2 is not of the form 4k+1, so checkSelection clears it.
        pick(grid, 2);
        assertTrue("a pick that is no head is cleared", grid.selectedViews.isEmpty());
        // Cell 5 is picked, then unpicked by the second tap.
        pick(grid, 5, 5);
        assertFalse("a second tap unpicks", cell(grid, 5).isSelected());
        // 9 and 10 form a valid run; 12 at index 2 needs to be 11, so all three are cleared.
        pick(grid, 9, 10, 12);
        assertTrue("a pick out of order clears all", grid.selectedViews.isEmpty());
        assertFalse(cell(grid, 9).isSelected());
        // Nothing was removed by the bad picks.
        assertEquals(16, grid.getChildCount());
    }
}
