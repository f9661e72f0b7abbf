// Stand-in for the maker's idiom library: builds Idiom Pop levels from assets/idiom_pop.txt, four idioms
// a level, each on a line of its own (rows on odd levels, columns on even ones), its characters mixed
// along that line.
package com.stark.idiom.lib.xx;

import android.app.ActivityThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

public class IdiomXxProvider {
    private static List<String> sIdioms;

    private static synchronized List<String> idioms() {
        if (sIdioms == null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ActivityThread.currentApplication().getAssets().open("idiom_pop.txt"), StandardCharsets.UTF_8))) {
                sIdioms = reader.lines().map(String::trim).filter(line -> line.length() == 4)
                        .collect(Collectors.toList());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return sIdioms;
    }

    public static int getLevelCount() {
        return idioms().size() / 4;
    }

    /** The cells of a level from 1, or an empty list past the last. */
    public static List<IdiomXxCharCell> getCellList(int level) {
        List<IdiomXxCharCell> cells = new ArrayList<>();
        if (level < 1 || level > getLevelCount()) {
            return cells;
        }
        Random random = new Random(level);
        for (int k = 0; k < 4; k++) {
            String idiom = idioms().get((level - 1) * 4 + k);
            List<Integer> places = Arrays.asList(0, 1, 2, 3);
            Collections.shuffle(places, random);
            for (int j = 0; j < 4; j++) {
                IdiomXxCharCell cell = new IdiomXxCharCell();
                cell.number = k * 4 + j + 1;
                cell.x = level % 2 == 1 ? places.get(j) : k;
                cell.y = level % 2 == 1 ? k : places.get(j);
                cell.word = String.valueOf(idiom.charAt(j));
                cells.add(cell);
            }
        }
        return cells;
    }
}
