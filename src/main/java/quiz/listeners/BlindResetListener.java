/*
 * Restarts the quiz in place: it clears the score and the correct and wrong counts, goes back to
 * the first question, redraws it through showQuestionImage and closes the dialog, leaving
 * BlindActivity open.
 */
package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.BlindActivity;

public class BlindResetListener implements View.OnClickListener {
    public final BlindActivity activity;
    public final Dialog dialog;

    public BlindResetListener(BlindActivity blindActivity, Dialog finishDialog) {
        this.activity = blindActivity;
        this.dialog = finishDialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.score = 0;
        this.activity.correctCount = 0;
        this.activity.wrongCount = 0;
        this.activity.questionIndex = 0;
        this.activity.currentQuestion = this.activity.questions.get(0);
        this.activity.showQuestionImage();
        // The score is set to 0 again after the redraw, so it ends at 0 whatever showQuestionImage
        // does.
        this.activity.score = 0;
        this.dialog.dismiss();
    }
}
