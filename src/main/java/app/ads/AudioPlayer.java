/*
 * Plays raw sound resources through one MediaPlayer at a time. play creates a fresh player for the
 * given resource, applies a fixed pitch where the platform allows it, seeks to the saved position
 * and starts it. release frees the current player and resets position to 0. The mediaPlayer field
 * holds only the most recently created player, so FlashCardPageListener calls release before play
 * to stop the earlier sound.
 */
package app.ads;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;

public class AudioPlayer {

    public MediaPlayer mediaPlayer = null;
    /**
     * Start offset in milliseconds passed to seekTo. This class only ever resets it to 0, so every
     * play starts from the beginning unless a caller sets it.
     */
    public int position = 0;
    public Context context;

    public AudioPlayer(Context context) {
        this.context = context;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
                position = 0;
            } catch (NullPointerException npe) {
                Log.d("error", npe.toString());
            }
        }
    }

    public void play(int sound) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and the null check
        // below then skips playback without any message.
        mediaPlayer = MediaPlayer.create(context, sound);
        if (mediaPlayer != null) {
            try {
                // PlaybackParams only exists from API 23 (M), so older devices play at the
                // unmodified pitch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams params = new PlaybackParams();
                    params.setPitch(1.18f);
                    mediaPlayer.setPlaybackParams(params);
                }
                mediaPlayer.seekTo(position);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The finished player is released here and position is reset, but the
                        // mediaPlayer field is left pointing at it.
                        mp.release();
                        position = 0;
                    }
                });
            } catch (NullPointerException npe) {
                Log.d("error", npe.toString());
            }
        }
    }
}
