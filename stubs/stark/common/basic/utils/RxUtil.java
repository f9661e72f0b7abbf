// Stand-in for the maker's base library: runs work off the main thread and hands its result, null
// allowed, to the callback on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

public final class RxUtil {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static <T> void get(IRetCallback<T> callback, Callable<T> work) {
        Handler main = new Handler(Looper.getMainLooper());
        sExecutor.execute(() -> {
            try {
                T result = work.call();
                main.post(() -> callback.onResult(result));
            } catch (Exception e) {
                main.post(() -> {
                    throw new IllegalStateException(e);
                });
            }
        });
    }
}
