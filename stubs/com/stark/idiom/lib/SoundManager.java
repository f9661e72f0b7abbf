// Stand-in for the maker's idiom library: its sound player, a short tone here.
package com.stark.idiom.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class SoundManager {
    private static SoundManager sInstance;
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
    }
}
