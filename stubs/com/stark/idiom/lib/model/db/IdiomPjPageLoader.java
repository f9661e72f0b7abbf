// Stand-in for the maker's idiom library: loads a page of Idiom Solitaire puzzles from assets/idiom_pj.txt.
// A line holds chained idioms and, after ';', the places in the chain that are blank. The idioms run
// across and down in turn from the grid's second row and column, each from the last character of the one
// before.
package com.stark.idiom.lib.model.db;

import android.app.ActivityThread;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class IdiomPjPageLoader implements Callable<List<IdiomPj>> {
    private static final int SIZE = 9;
    private static List<String> sLines;
    private final int pageSize;
    private final int page;

    public IdiomPjPageLoader(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomPj> call() throws IOException {
        List<IdiomPj> all = loadAll();
        int from = Math.min(all.size(), page * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Fresh puzzles each time, as a play fills their cells; the file itself is read once. */
    static List<IdiomPj> loadAll() throws IOException {
        synchronized (IdiomPjPageLoader.class) {
            if (sLines == null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        ActivityThread.currentApplication().getAssets().open("idiom_pj.txt"), StandardCharsets.UTF_8))) {
                    sLines = reader.lines().map(String::trim).filter(line -> line.contains(";"))
                            .collect(Collectors.toList());
                }
            }
        }
        List<IdiomPj> list = new ArrayList<>();
        for (String line : sLines) {
            list.add(parse(list.size() + 1, line));
        }
        return list;
    }

    private static IdiomPj parse(int id, String line) {
        String[] idioms = line.split(";")[0].split(",");
        List<String> blanks = Arrays.asList(line.split(";")[1].split(","));
        List<IdiomPjCell> cells = new ArrayList<>();
        for (int i = 0; i < SIZE * SIZE; i++) {
            cells.add(new IdiomPjCell(null, false));
        }
        List<IdiomPjCell> words = new ArrayList<>();
        int row = 1;
        int col = 1;
        int place = 0;
        for (int k = 0; k < idioms.length; k++) {
            for (int j = k == 0 ? 0 : 1; j < 4; j++) {
                if (j > 0 && k % 2 == 0) {
                    col++;
                } else if (j > 0) {
                    row++;
                }
                boolean blank = blanks.contains(String.valueOf(place++));
                IdiomPjCell cell = new IdiomPjCell(String.valueOf(idioms[k].charAt(j)), blank);
                cells.set(row * SIZE + col, cell);
                if (blank) {
                    words.add(cell);
                }
            }
        }
        Collections.shuffle(words, new Random(id));
        return new IdiomPj(id, cells, words);
    }
}
