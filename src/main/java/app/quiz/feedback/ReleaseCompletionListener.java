/*
 * One shared, stateless listener that resets and then releases each MediaPlayer when its playback
 * completes.
 */
package app.quiz.feedback;

import android.media.MediaPlayer;

public final class ReleaseCompletionListener implements MediaPlayer.OnCompletionListener {
   public static final ReleaseCompletionListener instance = new ReleaseCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      mediaPlayer.reset();
      mediaPlayer.release();
   }
}
