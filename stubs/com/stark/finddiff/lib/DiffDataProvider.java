// Stand-in for the maker's find-differences library: the levels from assets/diff/levels.txt, one a line:
// the two images, then each difference as left,top,right,bottom. A level's id is its position.
package com.stark.finddiff.lib;

import android.app.ActivityThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DiffDataProvider {
    private static List<DiffImage> sImages;

    public static synchronized List<DiffImage> getDiffImages() {
        if (sImages != null) {
            return sImages;
        }
        List<DiffImage> images = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ActivityThread.currentApplication().getAssets().open("diff/levels.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 3) {
                    continue;
                }
                List<DiffRect> rects = new ArrayList<>();
                for (int i = 2; i < parts.length; i++) {
                    String[] n = parts[i].split(",");
                    rects.add(new DiffRect(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]),
                            Integer.parseInt(n[3])));
                }
                images.add(new DiffImage(images.size(), parts[0], parts[1], rects));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sImages = images;
        return sImages;
    }
}
