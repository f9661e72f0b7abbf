// Stand-in for the maker's base library: counts whole seconds down on the main thread, reporting each
// second and the end.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts remain down once a second on the main looper, reporting each value then onEnd; start
 * needs a listener, and restart reloads oriTime.
 */
public class CountDownTimer {
    public interface IListener {
        void onUpdateTime(int seconds);

        void onEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remain--;
            listener.onUpdateTime(remain);
            if (remain > 0) {
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                listener.onEnd();
            }
        }
    };
    private int oriTime;
    private int remain;
    private boolean running;
    private IListener listener;

    public CountDownTimer(int seconds) {
        oriTime = remain = seconds;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setOriTime(int seconds) {
        oriTime = seconds;
    }

    public void start() {
        if (running || remain <= 0) {
            return;
        }
        running = true;
        listener.onUpdateTime(remain);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void restart() {
        stop();
        remain = oriTime;
        start();
    }
}
