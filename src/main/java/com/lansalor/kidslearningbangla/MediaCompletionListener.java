package com.lansalor.kidslearningbangla;

import android.media.MediaPlayer;

import com.lansalor.kidslearningbangla.banjonborno.BanjonbornoDetails;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalDetails;

// Custom listener class for playback completion on the details pages
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Must be a BanjonbornoDetails when option is 1 and a CapitalDetails otherwise. A mismatch
     * throws ClassCastException when playback ends, not when the listener is built.
     */
    public final int option;
    public final Object activity;

    public MediaCompletionListener(Object activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Option 1 resets the consonant details icon; every other value resets the English letter
        // details icon.
        switch (this.option) {
            case 1:
                BanjonbornoDetails.playbackCompleted((BanjonbornoDetails) this.activity, mediaPlayer);
                return;
            default:
                CapitalDetails.onPlaybackCompleted((CapitalDetails) this.activity, mediaPlayer);
                return;
        }
    }
}
