// Stand-in for the maker's find-differences library: its sound player, short tones here.
package com.stark.finddiff.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class DiffSoundManager {
    private static DiffSoundManager sInstance;
    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager();
        }
        return sInstance;
    }

    public void playRight() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 150);
    }

    public void playSuccess() {
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_CONFIRM, 400);
    }

    public void playWrong() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 150);
    }
}
