package app.quiz.feedback;

import android.media.MediaPlayer;

public final class BadSoundCompletionListener implements MediaPlayer.OnCompletionListener {
   /**
    * Stateless shared instance, so one listener serves any number of players.
    */
   public static final BadSoundCompletionListener instance = new BadSoundCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer it) {
      // Once released, the player cannot be started or reused.
      it.reset();
      it.release();
   }
}
