/*
 * Plays Idiom Solitaire through ChooseLevelActivity and IdiomSolitaireActivity, whose board fills
 * in asynchronously, so each test first waits for all 81 cells. Tapping a candidate fills the
 * selected blank and moves the selection to another blank; tapping a filled blank returns its
 * character and selects that blank again. Each hint fills the selected blank with its own
 * character. A correct full board brings the pass dialog and unlocks the next puzzle, and a wrong
 * one brings the fail dialog.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import cszy.ersssi.akfadff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.ChooseLevelActivity;
import flc.ast.activity.IdiomSolitaireActivity;
import flc.ast.adapter.IdiomPjCellOneAdapter;
import flc.ast.adapter.IdiomPjCharTwoAdapter;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;

public class IdiomSolitaireTest extends AppTest {
    /**
     * Set by play and shared by the helpers below.
     */
    private IdiomSolitaireActivity game;
    private IdiomPjCellOneAdapter cells;
    private IdiomPjCharTwoAdapter chars;

    /**
     * The level is static, so it is set before the build; the wait ends once the board adapter
     * holds 81 cells, then a short idle runs pending posts.
     */
    private void play(int level) throws InterruptedException {
        IdiomSolitaireActivity.idiomSolitaireLevel = level;
        game = Robolectric.buildActivity(IdiomSolitaireActivity.class).setup().get();
        RecyclerView cellView = game.findViewById(R.id.rvIdiomSolitaireCell);
        cells = (IdiomPjCellOneAdapter) cellView.getAdapter();
        chars = (IdiomPjCharTwoAdapter) ((RecyclerView) game.findViewById(R.id.rvIdiomSolitaireChar)).getAdapter();
        waitFor(() -> cells.getItemCount() == 81);
        idleFor(100);
    }

    /**
     * Finds the candidate's view through the adapter, then idles 500 ms so work posted after the
     * tap runs.
     */
    private void tapChar(IdiomPjCell cell) {
        chars.getViewByCell(cell).performClick();
        idleFor(500);
    }

    private void hintAll() {
        // selectPos drops below zero once no blank is selected, which ends the loop when the hints
        // have filled the board.
        while (cells.selectPos >= 0) {
            game.findViewById(R.id.ivIdiomSolitairePrompt).performClick();
            idleFor(500);
        }
    }

    @Test
    public void pickerPlaysUnlockedPuzzlesAndToastsLockedOnes() throws InterruptedException {
        ChooseLevelActivity picker = Robolectric.buildActivity(ChooseLevelActivity.class).setup().get();
        ViewPager pager = picker.findViewById(R.id.vpChooseLevel);
        waitFor(() -> pager.getAdapter() != null);
        idleFor(100);
        // Six puzzles on the first page.
        assertEquals(6, firstPage(picker).getCount());
        tapLockedThenOpen(picker, 1, 0, IdiomSolitaireActivity.class);
        assertEquals(1, IdiomSolitaireActivity.idiomSolitaireLevel);
    }

    @Test
    public void fillingBlanksRightPassesAndUnlocksTheNextPuzzle() throws InterruptedException {
        play(1);
        IdiomPjCell first = cells.getSelCell();
        tapChar(chars.getData().get(0));
        assertEquals(chars.getData().get(0), first.getSelWordCell());
        // The selection has moved on to another blank still waiting for a word.
        assertTrue(cells.getSelCell() != first && cells.getSelCell().isWait2FillWord());

        // A filled cell sends its character back and is picked again
        RecyclerView cellView = game.findViewById(R.id.rvIdiomSolitaireCell);
        // Clicks the first blank's row view, found by adapter position.
        cellView.findViewHolderForAdapterPosition(cells.getData().indexOf(first)).itemView.performClick();
        idleFor(500);
        assertNull(first.getSelWordCell());
        assertEquals(first, cells.getSelCell());
        // The returned candidate is visible again.
        assertEquals(View.VISIBLE, chars.getViewByCell(chars.getData().get(0)).getVisibility());

        game.findViewById(R.id.ivIdiomSolitairePrompt).performClick();
        idleFor(500);
        assertEquals("the hint fills the picked blank with its own character", first, first.getSelWordCell());
        hintAll();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassConfirm).performClick();
        // The level change arrives through asynchronous work, so the test waits for it.
        waitFor(() -> IdiomSolitaireActivity.idiomSolitaireLevel == 2);
        assertEquals(game.getString(R.string.guess_level_title, 2), text(game, R.id.tvIdiomSolitaireLevel));
        // The pass level stored by IdiomPjPassUtil becomes 2.
        assertEquals(2, IdiomPjPassUtil.getPassLevel());
    }

    @Test
    public void aWrongFillFailsAndAgainClearsTheFills() throws InterruptedException {
        play(1);
        // The candidates stand in another order than the blanks they fill
        for (IdiomPjCell candidate : chars.getData()) {
            tapChar(candidate);
        }
        // Filling every blank in candidate order gives a wrong board, which fails.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FailDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivFailAgain).performClick();
        for (IdiomPjCell cell : chars.getData()) {
            // Again leaves each candidate waiting to fill and unselected.
            assertTrue(cell.isWait2FillWord() && !cell.isSelected());
        }
    }

    @Test
    public void confirmPastTheLastPuzzleToasts() throws InterruptedException {
        // Puzzle 6 is the last on offer, so confirm has no next round and toasts instead.
        play(6);
        hintAll();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPassConfirm).performClick();
        waitFor(() -> latestToast() != null);
        assertEquals(game.getString(R.string.idiom_no_more_round), latestToast());
    }
}
