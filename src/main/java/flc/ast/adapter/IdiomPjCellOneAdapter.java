/*
 * setPj loads a puzzle's cells and picks the first blank. clearSelection puts every placed
 * candidate back and picks again. convert draws each cell from its own state and from getSelCell,
 * which reads selectPos.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import cszy.ersssi.akfadff.R;

import java.util.List;

/**
 * The Idiom Solitaire grid, 9 columns. A blank shows the character it was filled with; selectPos is
 * the picked cell, -1 for none.
 */
public class IdiomPjCellOneAdapter extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {
    public int selectPos = -1;

    public IdiomPjCellOneAdapter() {
        super(R.layout.item_idiom_pj_cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IdiomPjCell cell) {
        TextView view = holder.getView(R.id.tvIdiomPjCell);
        IdiomPjCell selWordCell = cell.getSelWordCell();
        // A cell counts as a blank while it waits for a character or while it holds one, so a
        // filled blank keeps its activated look.
        boolean blank = selWordCell != null || cell.isWait2FillWord();
        view.setVisibility(cell.isEmptyCell() ? View.INVISIBLE : View.VISIBLE);
        // Text is chosen in this order: the placed candidate's character, then empty for an
        // unfilled blank, then the cell's own fixed character.
        view.setText(selWordCell != null ? selWordCell.getWord() : blank ? "" : cell.getWord());
        view.setActivated(blank);
        // Compared by reference with the item at selectPos.
        view.setSelected(cell == getSelCell());
    }

    public IdiomPjCell getSelCell() {
        return selectPos >= 0 ? getItem(selectPos) : null;
    }

    /**
     * Takes every filled character back to the candidates and picks the first blank.
     */
    public void clearSelection() {
        for (IdiomPjCell cell : getData()) {
            if (cell.getSelWordCell() != null) {
                cell.getSelWordCell().setSelected(false);
                cell.setSelWordCell(null);
            }
        }
        // This runs after every candidate is unmarked. When no cell still waits for a character,
        // nothing is picked and getSelCell returns null.
        selectPos = firstBlank(getData());
        notifyDataSetChanged();
    }

    public void setPj(IdiomPj pj) {
        // selectPos is set before setNewInstance, so the first binding pass already highlights the
        // chosen blank.
        selectPos = firstBlank(pj.getCellList());
        setNewInstance(pj.getCellList());
    }

    private static int firstBlank(List<IdiomPjCell> cells) {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).isWait2FillWord()) {
                return i;
            }
        }
        return -1;
    }
}
