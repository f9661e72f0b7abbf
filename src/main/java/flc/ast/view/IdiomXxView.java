/*
 * Lays out character cells in a square grid sized to the largest column and row, and turns taps
 * into an ordered selection. Each tap either drops a cell from selectedViews or adds it and calls
 * checkSelection. That check keeps the selection only while it is a run of consecutive numbers
 * starting at a number of the form 4k+1. At four cells it detaches their clicks, reports them to
 * the listener and shrinks then removes each view. onMeasure sets cellSize, and onLayout places
 * each child by that size and its tag's x and y.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.idiom.lib.xx.IdiomXxCharCell;

import cszy.ersssi.akfadff.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Idiom Pop grid: one cell view per IdiomXxCharCell at its x, y, with the cell as its tag. A tap
 * toggles a cell; four cells picked in the order of their numbers, from an idiom's head, are an idiom:
 * they go and the listener hears of them.
 */
public class IdiomXxView extends ViewGroup {

    public interface Listener {
        /**
         * @param cellViews the idiom's cells in order, still on the grid while they go
         */
        void onIdiomFound(List<View> cellViews, String word);
    }

    /**
     * Views in tap order; checkSelection compares the view at index i with the head's number plus
     * i, so the order matters.
     */
    public final List<View> selectedViews = new ArrayList<>();
    private Listener listener;
    /**
     * Both start at 1 even with no cells, so onMeasure never divides by zero.
     */
    private int columns = 1;
    private int rows = 1;
    /**
     * Side of one square cell in pixels, written by onMeasure and read by onLayout.
     */
    private int cellSize;

    public IdiomXxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<IdiomXxCharCell> cellList) {
        // Old views and any selection go first, and the grid size is recomputed from scratch
        // below.
        removeAllViews();
        selectedViews.clear();
        columns = 1;
        rows = 1;
        for (IdiomXxCharCell cell : cellList) {
            // The extent is one past the largest coordinate seen: cells with x from 0 to 3 give 4
            // columns.
            columns = Math.max(columns, cell.x + 1);
            rows = Math.max(rows, cell.y + 1);
            TextView cellView = new TextView(getContext());
            cellView.setGravity(Gravity.CENTER);
            cellView.setTextSize(24);
            cellView.setBackgroundResource(R.drawable.bg_idiom_cell);
            cellView.setText(cell.word);
            // The tag carries the cell's number, word and position, read back by checkSelection
            // and onLayout.
            cellView.setTag(cell);
            cellView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap unpicks without a fresh check; the next added cell re-checks
                    // the whole list.
                    if (selectedViews.remove(v)) {
                        setCellSelected(v, false);
                    } else {
                        selectedViews.add(v);
                        setCellSelected(v, true);
                        // Taps always animate the removal of a found idiom.
                        checkSelection(true);
                    }
                }
            });
            addView(cellView);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shrink time in ms when anim is set; idling at least this long lets the end actions remove
     * the views.
     */
    public long getCellAnimDuration() {
        return 400;
    }

    public void setCellSelected(View cellView, boolean selected) {
        cellView.setSelected(selected);
    }

    /**
     * Clears a selection that can no longer make an idiom; a whole idiom goes, with an animation when
     * anim is set.
     */
    public void checkSelection(boolean anim) {
        if (selectedViews.isEmpty()) {
            return;
        }
        // Example: head 5 passes since 5 % 4 == 1, and picks 5, 6, 7 pass because each equals 5
        // plus its index; 5, 6, 8 fails at index 2, and a first pick of 2 fails at once.
        int head = ((IdiomXxCharCell) selectedViews.get(0).getTag()).number;
        boolean right = head % 4 == 1;
        for (int i = 1; right && i < selectedViews.size(); i++) {
            right = ((IdiomXxCharCell) selectedViews.get(i).getTag()).number == head + i;
        }
        if (!right) {
            for (View view : selectedViews) {
                setCellSelected(view, false);
            }
            selectedViews.clear();
            return;
        }
        // A correct but short run stays picked and waits for more taps.
        if (selectedViews.size() < 4) {
            return;
        }
        // Copied before clearing, so the listener and the animations keep the four views while
        // selectedViews is free for new taps.
        List<View> idiomViews = new ArrayList<>(selectedViews);
        selectedViews.clear();
        StringBuilder word = new StringBuilder();
        for (View view : idiomViews) {
            word.append(((IdiomXxCharCell) view.getTag()).word);
            // A tap during the shrink can no longer pick a departing cell.
            view.setOnClickListener(null);
        }
        if (listener != null) {
            // The listener runs before any animation starts, so the views are still children of
            // the grid.
            listener.onIdiomFound(idiomViews, word.toString());
        }
        for (View view : idiomViews) {
            // Even with anim false the duration is 0, but removal still happens in the end action,
            // not during this call.
            view.animate().scaleX(0f).scaleY(0f).setDuration(anim ? getCellAnimDuration() : 0)
                    .withEndAction(() -> removeView(view));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The cell side is the width split among columns, capped by the height when that is
        // bounded: 1080 px over 4 columns gives 270, and 800 px over 4 rows caps it at 200.
        cellSize = width / columns;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            cellSize = Math.min(cellSize, MeasureSpec.getSize(heightMeasureSpec) / rows);
        }
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is forced to the same exact square.
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The full width is kept; the height is rows times the cell side, resolved against the
        // parent's spec.
        setMeasuredDimension(width, resolveSize(cellSize * rows, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centres the grid horizontally: 1080 px with 4 cells of 200 leaves (1080 - 800) / 2 = 140
        // on the left. Rows start at the top with no vertical offset.
        int left = (r - l - cellSize * columns) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
            // Placement comes from the tag's coordinates, so the child order does not matter.
            child.layout(left + cell.x * cellSize, cell.y * cellSize, left + (cell.x + 1) * cellSize,
                    (cell.y + 1) * cellSize);
        }
    }
}
