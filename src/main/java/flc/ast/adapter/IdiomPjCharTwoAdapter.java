/*
 * Feeds a puzzle's word list to the candidate row. A hidden candidate uses INVISIBLE, so it keeps
 * its space and the others do not shift. getViewByCell finds the on-screen view of a given
 * candidate.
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

/**
 * The Idiom Solitaire candidates; one that stands in a blank is hidden.
 */
public class IdiomPjCharTwoAdapter extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {

    public IdiomPjCharTwoAdapter() {
        super(R.layout.item_idiom_pj_char);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IdiomPjCell cell) {
        TextView view = holder.getView(R.id.tvIdiomPjChar);
        view.setText(cell.getWord());
        view.setVisibility(cell.isSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    public void setPj(IdiomPj pj) {
        setNewInstance(pj.getWordList());
    }

    public View getViewByCell(IdiomPjCell cell) {
        int position = getData().indexOf(cell);
        // Finds the row by list index. Returns null when the cell is not in the list;
        // findViewByPosition also gives null when that row is not laid out.
        return position < 0 ? null : getRecyclerView().getLayoutManager().findViewByPosition(position);
    }
}
