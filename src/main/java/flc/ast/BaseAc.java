/*
 * Subclasses supply a layout id and two setup hooks. onCreate(Bundle) stores the activity as
 * mContext and the binding as mDataBinding, and sets both before either hook runs. The two
 * getStartEvent helpers pass this activity and a container to the EventStatProxy singleton.
 * startActivity(Class) wraps a target class in an explicit intent.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and initData().
 * Clicks and list item clicks are handed on to the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends Activity implements View.OnClickListener,
        OnItemClickListener {

    protected Context mContext;
    protected T mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initView() can use mDataBinding only because this assignment comes first. Calling the
        // hooks above this line would give them a null binding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * @return the layout of the screen
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        // Subclasses override onClickCallback, not onClick. A view only reaches here after a
        // subclass registers this activity as its listener.
        onClickCallback(v);
    }

    /**
     * Does nothing by default, so a screen without clickable views needs no override.
     */
    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /**
     * Starts the given activity with a plain explicit intent that carries no extras.
     */
    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
