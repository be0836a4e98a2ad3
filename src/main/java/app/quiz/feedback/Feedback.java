package app.quiz.feedback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

import com.evsania.psikotesoffline.R;

/**
 * Sound methods here never check the sound setting, so callers decide whether to play. Each call
 * creates its own player, and overlapping calls play at the same time.
 */
public class Feedback {

    /**
     * Looked up once and shared by all calls. The first Context passed supplies the service.
     */
    public static Vibrator vibrator;

    /**
     * Vibrates the device if vibrate settings are enabled.
     *
     * @param activity The activity context to check for the vibrate setting and trigger the vibration.
     */
    public static void vibrateIfEnabled(AppCompatActivity activity) {
        // Reads the QuizSettings vibrate flag, not AppSettings.
        if (QuizSettings.isVibrateEnabled(activity)) {
            vibrate(activity, 100); // Standard vibration duration.
        }
    }

    /**
     * Plays a "right" sound.
     * The sound is released after completion.
     *
     * @param context The context required for media playback.
     */
    public static void playRightSound(Context context) {
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared. The resulting
            // NullPointerException is caught below, so nothing plays.
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.right);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    public static void playBadSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.jelek);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    /**
     * Plays the same resource as playBadSound and differs only in the completion listener.
     */
    public static void playBadScoreSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.jelek);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    public static void playPerfectSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.perfect);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    public static void playGoodScoreSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.nilaibagus);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    /**
     * Plays a "wrong" sound.
     * The sound is released after completion.
     *
     * @param context The context required for media playback.
     */
    public static void playWrongSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.wrong);
            mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance); // Release after completion.
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace(); // Log errors if media playback fails.
        }
    }

    /**
     * Helper method to vibrate the device for a set duration.
     *
     * @param context The context to access the system vibrator service.
     * @param millis The duration of the vibration in milliseconds.
     */
    public static void vibrate(Context context, long millis) {
        // If the service is unavailable the field stays null, and the lookup is retried on the
        // next call.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        if (vibrator != null) {
            // Only an exact 0 is replaced, and every other value is passed through unchanged.
            vibrator.vibrate(millis == 0 ? 50 : millis); // Default to 50ms if no duration is provided.
        }
    }
}
