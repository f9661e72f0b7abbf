package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.ersssi.akfadff.R;

/**
 * The Idiom Pop word slots, one an idiom, empty until it is found.
 */
public class IdiomPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IdiomPopAdapter() {
        super(R.layout.item_idiom_pop_word);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String word) {
        holder.<TextView>getView(R.id.tvIdiomPopWord).setText(word);
    }
}
