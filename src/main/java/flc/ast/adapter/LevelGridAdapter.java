/*
 * Pages through a shared list without copying it. mStart and mCount select a window of at most
 * pageSize items, and getItem offsets into the full list. getView reuses the recycled TextView
 * when one is given, shows the level number, and uses the activated state to mark a level as
 * locked.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.stark.idiom.lib.model.bean.IdiomPj;

import cszy.ersssi.akfadff.R;

import java.util.List;

/**
 * One page of a level picker: levels as IdiomPj or Integer; a level past the unlocked one shows locked.
 */
public class LevelGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<?> mList;
    private final int mStart;
    private final int mCount;
    private final int mUnlockedLevel;

    public LevelGridAdapter(Context context, List<?> list, int page, int pageSize, int unlockedLevel) {
        mContext = context;
        mList = list;
        mStart = page * pageSize;
        // Clamps the window at the end of the list. With 23 items, page 2 and pageSize 10, mStart
        // is 20 and the count is min(10, 3) = 3. Page 3 gives 23 - 30 = -7, which becomes 0.
        mCount = Math.max(0, Math.min(pageSize, list.size() - mStart));
        mUnlockedLevel = unlockedLevel;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(mStart + position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_level, parent, false);
        Object item = getItem(position);
        int level = item instanceof IdiomPj ? ((IdiomPj) item).getId() : (Integer) item;
        view.setText(String.valueOf(level));
        // With unlockedLevel 4, level 5 is activated and level 4 is not.
        view.setActivated(level > mUnlockedLevel);
        return view;
    }
}
