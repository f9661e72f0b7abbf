// Stand-in for the maker's idiom library: loads one Idiom Solitaire puzzle by its id from 1, null past the last.
package com.stark.idiom.lib.model.db;

import com.stark.idiom.lib.model.bean.IdiomPj;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class IdiomPjLoader implements Callable<IdiomPj> {
    private final int id;

    public IdiomPjLoader(int id) {
        this.id = id;
    }

    @Override
    public IdiomPj call() throws IOException {
        List<IdiomPj> all = IdiomPjPageLoader.loadAll();
        return id >= 1 && id <= all.size() ? all.get(id - 1) : null;
    }
}
