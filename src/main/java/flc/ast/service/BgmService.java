/*
 * Plays one looped track on demand. Each start command is routed by its intent action. The
 * MediaPlayer is built lazily on the first play and reused after that, and it is released only
 * when the service is destroyed.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import cszy.ersssi.akfadff.R;

/**
 * Background music, looped from res/raw. Started with the play action it plays, with the pause action it
 * pauses; it keeps running either way.
 */
public class BgmService extends Service {
    private static final String ACTION_MUSIC_PLAY = "com.jack..action.ACTION_MUSIC_PLAY";
    private static final String ACTION_MUSIC_PAUSE = "com.jack..action.ACTION_MUSIC_PAUSE";

    private MediaPlayer mPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither constant, so that command does
        // nothing.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MUSIC_PLAY.equals(action)) {
            // Created only once, so a play after a pause resumes the same player from where it
            // stopped.
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(this, R.raw.bgm);
                mPlayer.setLooping(true);
            }
            mPlayer.start();
        } else if (ACTION_MUSIC_PAUSE.equals(action) && mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        // If the process is killed, the system does not recreate the service to repeat the last
        // command.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}
