// Stand-in for the maker's idiom library: one cell of an Idiom Solitaire grid. A blank's answer is its own
// character; the same cell objects serve as the candidates to fill the blanks with.
package com.stark.idiom.lib.model.bean;

public class IdiomPjCell {
    private final String word;
    private final boolean blank;
    private IdiomPjCell selWordCell;
    private boolean selected;

    /** word is null for a cell outside every idiom. */
    public IdiomPjCell(String word, boolean blank) {
        this.word = word;
        this.blank = blank;
    }

    public String getWord() {
        return word;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /** For a candidate: it stands in a blank. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEmptyCell() {
        return word == null;
    }

    public boolean isWait2FillWord() {
        return blank && selWordCell == null;
    }

    public boolean isAnswerRight() {
        return !blank || selWordCell != null && word.equals(selWordCell.word);
    }
}
