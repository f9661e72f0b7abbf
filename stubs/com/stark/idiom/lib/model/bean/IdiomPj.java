// Stand-in for the maker's idiom library: one Idiom Solitaire puzzle, a 9x9 grid and its candidates.
package com.stark.idiom.lib.model.bean;

import java.util.List;

public class IdiomPj {
    private final int id;
    private final List<IdiomPjCell> cellList;
    private final List<IdiomPjCell> wordList;

    public IdiomPj(int id, List<IdiomPjCell> cellList, List<IdiomPjCell> wordList) {
        this.id = id;
        this.cellList = cellList;
        this.wordList = wordList;
    }

    public int getId() {
        return id;
    }

    public List<IdiomPjCell> getCellList() {
        return cellList;
    }

    public List<IdiomPjCell> getWordList() {
        return wordList;
    }
}
