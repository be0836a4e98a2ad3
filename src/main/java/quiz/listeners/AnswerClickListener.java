/*
 * Handles the submit tap on seven quiz screens. Each screen passes itself to its own constructor,
 * which records a numeric type code, and onClick later uses that code to cast the shared reference
 * back. On a tap, onClick checks that a choice or typed answer exists and compares it with the
 * current question's answer. It then bumps the right or wrong counter and plays sound and
 * vibration only when both the screen's settings object and QuizSettings allow it. Except on
 * BlindActivity, it also colors the option views, then posts a NextQuestionStep for the same
 * screen one second later. With nothing chosen it shows a toast and calls
 * Feedback.vibrateIfEnabled instead; all counters live on the screen, not in the listener.
 */
package quiz.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import common.ViewColors;

import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import com.evsania.psikotesoffline.R;
import com.evsania.psikotesoffline.activities.AcakkataActivity;
import com.evsania.psikotesoffline.activities.AnalogiActivity;
import com.evsania.psikotesoffline.activities.AntonimActivity;
import com.evsania.psikotesoffline.activities.BlindActivity;
import com.evsania.psikotesoffline.activities.IqActivity;
import com.evsania.psikotesoffline.activities.KosakataActivity;
import com.evsania.psikotesoffline.activities.SinonimActivity;

/**
 * One instance serves one screen for its whole life. Both fields are final, so pointing the
 * listener at another screen means building a new listener.
 */
public final class AnswerClickListener implements View.OnClickListener {
    /**
     * Held as Object so one field can carry any of the seven screen types. Each case in onClick
     * casts it back according to activityType, so the two fields must stay paired exactly as the
     * constructors set them.
     */
    public final Object activity;
    /**
     * Type code 0 to 6 in constructor order: 0 AcakkataActivity, 1 AnalogiActivity, 2
     * AntonimActivity, 3 BlindActivity, 4 IqActivity, 5 KosakataActivity, 6 SinonimActivity. A new
     * screen needs its own constructor, code and case placed before default, because default
     * always casts to SinonimActivity.
     */
    public final int activityType;

    /**
     * Java picks the overload from the static type of the argument, so passing a screen as its own
     * class selects the matching code. The code and the reference are always written together here
     * and never change afterward.
     */
    public AnswerClickListener(AcakkataActivity acakkataActivity) {
        this.activityType = 0;
        this.activity = acakkataActivity;
    }

    public AnswerClickListener(AnalogiActivity analogiActivity) {
        this.activityType = 1;
        this.activity = analogiActivity;
    }

    public AnswerClickListener(AntonimActivity antonimActivity) {
        this.activityType = 2;
        this.activity = antonimActivity;
    }

    /**
     * Code 3 routes to the typed-answer case, which reads a text field instead of a radio group
     * and colors no options.
     */
    public AnswerClickListener(BlindActivity blindActivity) {
        this.activityType = 3;
        this.activity = blindActivity;
    }

    public AnswerClickListener(IqActivity iqActivity) {
        this.activityType = 4;
        this.activity = iqActivity;
    }

    public AnswerClickListener(KosakataActivity kosakataActivity) {
        this.activityType = 5;
        this.activity = kosakataActivity;
    }

    /**
     * The default branch in onClick is reached only through this constructor, since every other
     * constructor assigns a code from 0 to 5.
     */
    public AnswerClickListener(SinonimActivity sinonimActivity) {
        this.activityType = 6;
        this.activity = sinonimActivity;
    }

    /**
     * Each tap on the bound button runs once on the UI thread. Every path either grades and
     * schedules exactly one NextQuestionStep, or shows a prompt and schedules nothing; no path
     * does both.
     */
    @Override
    public void onClick(View view) {
        // Cases 0, 2, 4 and 5 return from inside their if and fall to the prompt otherwise. Cases
        // 1 and 3 use if/else with a single return after it. Default has no return and simply ends
        // the method.
        switch (activityType) {
            case 0:
                // RadioGroup.getCheckedRadioButtonId returns -1 when no button in the group is
                // checked, so any other value means a choice exists and grading can go ahead.
                if (((AcakkataActivity) activity).optionGroup.getCheckedRadioButtonId() != -1) {
                    AcakkataActivity quizActivity = (AcakkataActivity) activity;

                    // String.equals makes the match exact and case-sensitive. Because equals is
                    // called on currentQuestion.answer, that field must be non-null whenever a
                    // choice has been made.
                    if (quizActivity.currentQuestion.answer.equals(quizActivity.getSelectedAnswer())) {
                        // The pre-increment updates the field before the call, so the setter sees
                        // the new total. A correctCount of 2 becomes 3, and setCorrectCount(3) is
                        // called.
                        quizActivity.setCorrectCount(++quizActivity.correctCount);
                        // Sound needs both the screen's prefs toggle and QuizSettings for
                        // quizActivity.activity to be true. The && short-circuits, so QuizSettings
                        // is not asked when prefs already says no.
                        if (quizActivity.prefs.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(quizActivity.activity)) {
                            Feedback.playRightSound(quizActivity.activity);
                        }
                        if (quizActivity.prefs.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(quizActivity.activity)) {
                            // Right and wrong answers use the same duration of 100, so vibration
                            // alone does not tell them apart; only the sound call differs.
                            Feedback.vibrate(quizActivity.activity, 100);
                        }
                        // setScore receives the same incremented correctCount just passed to
                        // setCorrectCount, not a separately computed score. The wrong branch never
                        // calls it, so only correct answers reach it.
                        quizActivity.setScore(quizActivity.correctCount);

                        // On a match only the chosen option turns green_400, and it is also the
                        // correct one. The five ifs are independent rather than else-if, but a
                        // single letter can satisfy at most one of them.
                        if (quizActivity.getSelectedAnswer().equals("A")) {
                            quizActivity.optionA.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("B")) {
                            quizActivity.optionB.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("C")) {
                            quizActivity.optionC.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("D")) {
                            quizActivity.optionD.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("E")) {
                            quizActivity.optionE.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                    } else {
                        // The wrong count is pre-incremented the same way as the right count.
                        // setScore is not called here, so this listener leaves the score untouched
                        // on a miss.
                        quizActivity.setWrongCount(++quizActivity.wrongCount);
                        if (quizActivity.prefs.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(quizActivity.activity)) {
                            Feedback.playWrongSound(quizActivity.activity);
                        }
                        if (quizActivity.prefs.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(quizActivity.activity)) {
                            Feedback.vibrate(quizActivity.activity, 100);
                        }

                        // The correct option is marked green first so the user sees which one was
                        // right. In this branch the selection differs from the answer, so the red
                        // pass below paints a different view and neither color overwrites the
                        // other. Example: answer C and selection A give a green optionC and a red
                        // optionA.
                        if (quizActivity.currentQuestion.answer.equals("A")) {
                            quizActivity.optionA.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.currentQuestion.answer.equals("B")) {
                            quizActivity.optionB.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.currentQuestion.answer.equals("C")) {
                            quizActivity.optionC.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.currentQuestion.answer.equals("D")) {
                            quizActivity.optionD.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }
                        if (quizActivity.currentQuestion.answer.equals("E")) {
                            quizActivity.optionE.setBackgroundColor(quizActivity.getResources().getColor(R.color.green_400));
                        }

                        if (quizActivity.getSelectedAnswer().equals("A")) {
                            quizActivity.optionA.setBackgroundColor(quizActivity.getResources().getColor(R.color.red_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("B")) {
                            quizActivity.optionB.setBackgroundColor(quizActivity.getResources().getColor(R.color.red_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("C")) {
                            quizActivity.optionC.setBackgroundColor(quizActivity.getResources().getColor(R.color.red_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("D")) {
                            quizActivity.optionD.setBackgroundColor(quizActivity.getResources().getColor(R.color.red_400));
                        }
                        if (quizActivity.getSelectedAnswer().equals("E")) {
                            quizActivity.optionE.setBackgroundColor(quizActivity.getResources().getColor(R.color.red_400));
                        }
                    }
                    // A no-argument Handler binds to the Looper of the thread that creates it,
                    // which is the UI thread inside onClick. NextQuestionStep therefore runs there
                    // 1000 ms later, and the colors set above stay visible during that second.
                    new Handler().postDelayed(new NextQuestionStep(quizActivity), 1000);
                    return;
                }

                // No choice was made, so only a short toast appears. No counter changes and
                // nothing is scheduled, so the listener does not move the quiz on.
                Toast.makeText(((AcakkataActivity) activity), "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();
                // vibrateIfEnabled gets only a context, so the prefs toggle checked in the grading
                // paths plays no part in this reminder.
                Feedback.vibrateIfEnabled(((AcakkataActivity) activity).activity);
                return;
            case 1:
                // Same flow as case 0. AnalogiActivity names its setters showCorrectCount,
                // showWrongCount and showScore, and keeps its toggles in appSettings.
                if (((AnalogiActivity) activity).optionGroup.getCheckedRadioButtonId() != -1) {
                    AnalogiActivity analogiActivity = (AnalogiActivity) activity;

                    if (analogiActivity.currentQuestion.answer
                            .equals(analogiActivity.getSelectedAnswer())) {

                        // showCorrectCount gets the already-incremented value, the same hand-off
                        // setCorrectCount gets in case 0.
                        analogiActivity.showCorrectCount(++analogiActivity.correctCount);

                        if (analogiActivity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(analogiActivity.activity)) {

                            Feedback.playRightSound(analogiActivity.activity);
                        }

                        if (analogiActivity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(analogiActivity.activity)) {

                            Feedback.vibrate(analogiActivity.activity, 100);
                        }

                        // showScore is fed correctCount after the feedback calls and before the
                        // coloring, in the same order case 0 uses.
                        analogiActivity.showScore(analogiActivity.correctCount);

                        if (analogiActivity.getSelectedAnswer().equals("A")) {
                            analogiActivity.optionA.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("B")) {
                            analogiActivity.optionB.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("C")) {
                            analogiActivity.optionC.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("D")) {
                            analogiActivity.optionD.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("E")) {
                            analogiActivity.optionE.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }

                    } else {
                        analogiActivity.showWrongCount(++analogiActivity.wrongCount);

                        if (analogiActivity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(analogiActivity.activity)) {

                            Feedback.playWrongSound(analogiActivity.activity);
                        }

                        if (analogiActivity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(analogiActivity.activity)) {

                            Feedback.vibrate(analogiActivity.activity, 100);
                        }


                        // Same green-then-red order as case 0. For example, answer E and selection
                        // B give a green optionE and a red optionB.
                        if (analogiActivity.currentQuestion.answer.equals("A")) {
                            analogiActivity.optionA.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.currentQuestion.answer.equals("B")) {
                            analogiActivity.optionB.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.currentQuestion.answer.equals("C")) {
                            analogiActivity.optionC.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.currentQuestion.answer.equals("D")) {
                            analogiActivity.optionD.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }
                        if (analogiActivity.currentQuestion.answer.equals("E")) {
                            analogiActivity.optionE.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.green_400)
                            );
                        }

                        if (analogiActivity.getSelectedAnswer().equals("A")) {
                            analogiActivity.optionA.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.red_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("B")) {
                            analogiActivity.optionB.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.red_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("C")) {
                            analogiActivity.optionC.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.red_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("D")) {
                            analogiActivity.optionD.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.red_400)
                            );
                        }
                        if (analogiActivity.getSelectedAnswer().equals("E")) {
                            analogiActivity.optionE.setBackgroundColor(
                                    analogiActivity.getResources().getColor(R.color.red_400)
                            );
                        }
                    }
                    // The step is scheduled only inside the if, so the prompt branch below never
                    // advances the quiz. The single return after the if/else ends this case for
                    // both paths.
                    new Handler().postDelayed(new NextQuestionStep(analogiActivity), 1000);
                } else {
                    // The toast uses the screen itself as its context, while the reminder
                    // vibration is given the screen's activity field.
                    Toast.makeText(((AnalogiActivity) activity), "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();
                    Feedback.vibrateIfEnabled(((AnalogiActivity) activity).activity);
                }
                return;
            case 2:
                // Same flow again. AntonimActivity keeps its toggles in appSettings and passes
                // hostActivity as the feedback context.
                if (((AntonimActivity) activity).optionGroup.getCheckedRadioButtonId() != -1) {
                    AntonimActivity antonimActivity = (AntonimActivity) activity;

                    if (antonimActivity.currentQuestion.answer
                            .equals(antonimActivity.getSelectedAnswer())) {

                        // The counter handling and its order match case 0. Only the feedback
                        // context, hostActivity, and the settings object, appSettings, differ.
                        antonimActivity.setCorrectCount(++antonimActivity.correctCount);

                        if (antonimActivity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(antonimActivity.hostActivity)) {

                            Feedback.playRightSound(antonimActivity.hostActivity);
                        }

                        if (antonimActivity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(antonimActivity.hostActivity)) {

                            Feedback.vibrate(antonimActivity.hostActivity, 100);
                        }

                        // The score setter again receives the updated correct count and is reached
                        // only on a match.
                        antonimActivity.setScore(antonimActivity.correctCount);
                        if (antonimActivity.getSelectedAnswer().equals("A")) {
                            antonimActivity.optionA.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("B")) {
                            antonimActivity.optionB.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("C")) {
                            antonimActivity.optionC.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("D")) {
                            antonimActivity.optionD.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("E")) {
                            antonimActivity.optionE.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                    } else {
                        antonimActivity.setWrongCount(++antonimActivity.wrongCount);

                        if (antonimActivity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(antonimActivity.hostActivity)) {

                            Feedback.playWrongSound(antonimActivity.hostActivity);
                        }

                        if (antonimActivity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(antonimActivity.hostActivity)) {

                            Feedback.vibrate(antonimActivity.hostActivity, 100);
                        }


                        // An answer letter outside A to E matches none of these ifs, so no option
                        // turns green. Only the red mark for the selection appears, provided the
                        // selection is one of A to E.
                        if (antonimActivity.currentQuestion.answer.equals("A")) {
                            antonimActivity.optionA.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.currentQuestion.answer.equals("B")) {
                            antonimActivity.optionB.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.currentQuestion.answer.equals("C")) {
                            antonimActivity.optionC.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.currentQuestion.answer.equals("D")) {
                            antonimActivity.optionD.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }
                        if (antonimActivity.currentQuestion.answer.equals("E")) {
                            antonimActivity.optionE.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.green_400));
                        }

                        if (antonimActivity.getSelectedAnswer().equals("A")) {
                            antonimActivity.optionA.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.red_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("B")) {
                            antonimActivity.optionB.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.red_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("C")) {
                            antonimActivity.optionC.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.red_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("D")) {
                            antonimActivity.optionD.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.red_400));
                        }
                        if (antonimActivity.getSelectedAnswer().equals("E")) {
                            antonimActivity.optionE.setBackgroundColor(
                                    antonimActivity.getResources().getColor(R.color.red_400));
                        }
                    }
                    // Same one-second delay as the other screens, with the AntonimActivity
                    // instance handed to NextQuestionStep.
                    new Handler().postDelayed(new NextQuestionStep(antonimActivity), 1000);
                    return;
                }
                Toast.makeText(((AntonimActivity) activity), "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();
                // The reminder vibration goes through hostActivity and ignores the appSettings
                // toggle.
                Feedback.vibrateIfEnabled(((AntonimActivity) activity).hostActivity);
                return;
            case 3:
                // Only a completely empty field counts as unanswered. A field holding only spaces
                // passes this test and is graded against the answer.
                if (((BlindActivity) activity).textInput.getText().toString().equals("")) {
                    Toast.makeText(((BlindActivity) activity), "jawab dahulu...", Toast.LENGTH_SHORT).show();
                    Feedback.vibrateIfEnabled(((BlindActivity) activity).hostActivity);
                } else {
                    // The typed text is matched exactly, with no trimming and no case folding: for
                    // an answer "Cat", typing "cat" or "Cat " is graded wrong. On a match,
                    // correctCount is bumped directly without a setter, and score becomes ten
                    // times it, so 4 right answers give 40. A miss bumps wrongCount and leaves
                    // score alone.
                    if (((BlindActivity) activity).currentQuestion.answer.equals(((BlindActivity) activity).textInput.getText().toString())) {
                        ((BlindActivity) activity).correctCount++;
                        // Gating matches the radio screens: both the appSettings toggle and
                        // QuizSettings for hostActivity must allow the sound.
                        if (((BlindActivity) activity).appSettings.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(((BlindActivity) activity).hostActivity)) {
                            Feedback.playRightSound(((BlindActivity) activity).hostActivity);
                        }
                        if (((BlindActivity) activity).appSettings.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(((BlindActivity) activity).hostActivity)) {
                            Feedback.vibrate(((BlindActivity) activity).hostActivity, 100);
                        }
                        ((BlindActivity) activity).score = ((BlindActivity) activity).correctCount * 10;
                    } else {
                        ((BlindActivity) activity).wrongCount++;
                        if (((BlindActivity) activity).appSettings.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(((BlindActivity) activity).hostActivity)) {
                            Feedback.playWrongSound(((BlindActivity) activity).hostActivity);
                        }
                        if (((BlindActivity) activity).appSettings.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(((BlindActivity) activity).hostActivity)) {
                            Feedback.vibrate(((BlindActivity) activity).hostActivity, 100);
                        }
                    }
                    // Both graded paths reach this step. The listener neither clears textInput nor
                    // reads it again after grading.
                    new Handler().postDelayed(new NextQuestionStep(((BlindActivity) activity)), 1000);
                }
                return;
            case 4:
                // IqActivity has four options, A to D. An answer of E matches no color branch
                // below and highlights nothing. Its toggles live in appSettings, and feedback goes
                // to context.
                if (((IqActivity) activity).optionGroup.getCheckedRadioButtonId() != -1) {
                    IqActivity iqActivity = (IqActivity) activity;

                    if (iqActivity.currentQuestion.answer.equals(iqActivity.getSelectedAnswer())) {
                        // The order here matches case 0: counter, sound, vibration, score, then
                        // colors. The difference is that context is used for the feedback calls
                        // and appSettings for the toggles.
                        iqActivity.setCorrectCount(++iqActivity.correctCount);
                        if (iqActivity.appSettings.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(iqActivity.context)) {
                            Feedback.playRightSound(iqActivity.context);
                        }
                        if (iqActivity.appSettings.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(iqActivity.context)) {
                            Feedback.vibrate(iqActivity.context, 100);
                        }
                        // The score setter receives the incremented correct count and is not
                        // called on a miss.
                        iqActivity.setScore(iqActivity.correctCount);

                        if (iqActivity.getSelectedAnswer().equals("A")) {
                            iqActivity.optionA.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("B")) {
                            iqActivity.optionB.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("C")) {
                            iqActivity.optionC.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("D")) {
                            iqActivity.optionD.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                    } else {
                        iqActivity.setWrongCount(++iqActivity.wrongCount);
                        if (iqActivity.appSettings.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(iqActivity.context)) {
                            Feedback.playWrongSound(iqActivity.context);
                        }
                        if (iqActivity.appSettings.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(iqActivity.context)) {
                            Feedback.vibrate(iqActivity.context, 100);
                        }

                        // With four branches, answer D and selection A give a green optionD and a
                        // red optionA, the same scheme as the five-option screens.
                        if (iqActivity.currentQuestion.answer.equals("A")) {
                            iqActivity.optionA.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.currentQuestion.answer.equals("B")) {
                            iqActivity.optionB.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.currentQuestion.answer.equals("C")) {
                            iqActivity.optionC.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }
                        if (iqActivity.currentQuestion.answer.equals("D")) {
                            iqActivity.optionD.setBackgroundColor(iqActivity.getResources().getColor(R.color.green_400));
                        }

                        if (iqActivity.getSelectedAnswer().equals("A")) {
                            iqActivity.optionA.setBackgroundColor(iqActivity.getResources().getColor(R.color.red_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("B")) {
                            iqActivity.optionB.setBackgroundColor(iqActivity.getResources().getColor(R.color.red_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("C")) {
                            iqActivity.optionC.setBackgroundColor(iqActivity.getResources().getColor(R.color.red_400));
                        }
                        if (iqActivity.getSelectedAnswer().equals("D")) {
                            iqActivity.optionD.setBackgroundColor(iqActivity.getResources().getColor(R.color.red_400));
                        }
                    }
                    // The step is scheduled the same way, on the UI thread's Looper, after 1000
                    // ms.
                    new Handler().postDelayed(new NextQuestionStep(iqActivity), 1000);
                    return;
                }
                Toast.makeText(((IqActivity) activity), "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();
                // The reminder vibration skips the appSettings toggle.
                Feedback.vibrateIfEnabled(((IqActivity) activity).context);
                return;
            case 5:
                // This screen checks answerGroup rather than optionGroup and keeps its toggles in
                // prefs, with feedback going to context.
                if (((KosakataActivity) activity).answerGroup.getCheckedRadioButtonId() != -1) {
                    KosakataActivity kosakataActivity = (KosakataActivity) activity;

                    if (kosakataActivity.currentQuestion.answer.equals(kosakataActivity.getSelectedAnswer())) {
                        // The pre-increment and the setter hand-off work as in case 0, so
                        // setCorrectCount sees the new total.
                        kosakataActivity.setCorrectCount(++kosakataActivity.correctCount);
                        if (kosakataActivity.prefs.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(kosakataActivity.context)) {
                            Feedback.playRightSound(kosakataActivity.context);
                        }
                        if (kosakataActivity.prefs.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(kosakataActivity.context)) {
                            Feedback.vibrate(kosakataActivity.context, 100);
                        }
                        kosakataActivity.setScore(kosakataActivity.correctCount);
                        // Letters map to numbered buttons by position: A goes to radioOption1, B
                        // to radioOption2, C to radioOption3, D to radioOption4 and E to
                        // radioOption5.
                        if (kosakataActivity.getSelectedAnswer().equals("A")) {
                            kosakataActivity.radioOption1.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("B")) {
                            kosakataActivity.radioOption2.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("C")) {
                            kosakataActivity.radioOption3.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("D")) {
                            kosakataActivity.radioOption4.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("E")) {
                            kosakataActivity.radioOption5.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                    } else {
                        kosakataActivity.setWrongCount(++kosakataActivity.wrongCount);
                        if (kosakataActivity.prefs.getSoundEnabled() && app.quiz.feedback.QuizSettings.isSoundEnabled(kosakataActivity.context)) {
                            Feedback.playWrongSound(kosakataActivity.context);
                        }
                        if (kosakataActivity.prefs.getVibrateEnabled() && app.quiz.feedback.QuizSettings.isVibrateEnabled(kosakataActivity.context)) {
                            Feedback.vibrate(kosakataActivity.context, 100);
                        }

                        // Using the same mapping, answer D and selection B turn radioOption4 green
                        // and radioOption2 red.
                        if (kosakataActivity.currentQuestion.answer.equals("A")) {
                            kosakataActivity.radioOption1.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.currentQuestion.answer.equals("B")) {
                            kosakataActivity.radioOption2.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.currentQuestion.answer.equals("C")) {
                            kosakataActivity.radioOption3.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.currentQuestion.answer.equals("D")) {
                            kosakataActivity.radioOption4.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }
                        if (kosakataActivity.currentQuestion.answer.equals("E")) {
                            kosakataActivity.radioOption5.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.green_400));
                        }

                        if (kosakataActivity.getSelectedAnswer().equals("A")) {
                            kosakataActivity.radioOption1.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.red_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("B")) {
                            kosakataActivity.radioOption2.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.red_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("C")) {
                            kosakataActivity.radioOption3.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.red_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("D")) {
                            kosakataActivity.radioOption4.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.red_400));
                        }
                        if (kosakataActivity.getSelectedAnswer().equals("E")) {
                            kosakataActivity.radioOption5.setBackgroundColor(kosakataActivity.getResources().getColor(R.color.red_400));
                        }
                    }
                    // One second later NextQuestionStep receives this KosakataActivity, as on the
                    // other screens.
                    new Handler().postDelayed(new NextQuestionStep(kosakataActivity), 1000);
                    return;
                }
                // The prompt leaves every counter unchanged and schedules nothing.
                Toast.makeText(((KosakataActivity) activity), "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();
                Feedback.vibrateIfEnabled(((KosakataActivity) activity).context);
                return;
            default:
                // This local shadows the field. Below, `activity` is already a SinonimActivity, so
                // no cast is needed.
                SinonimActivity activity = (SinonimActivity) this.activity;

                // The same -1 check as the other screens. Toggles live in appSettings, and feedback
                // goes to the activity field.
                if (activity.optionGroup
                        .getCheckedRadioButtonId() != -1) {

                    //code to check correct answer
                    if (activity.currentQuestion.answer
                            .equals(activity.getSelectedAnswer())) {

                        //correct answer

                        //increase correct count
                        activity.updateCorrectCount(++activity.correctCount);

                        //sound feedback
                        if (activity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(activity.activity)) {

                            // Right-answer sound plays only when both toggles allow it; the wrong
                            // branch plays a different sound under the same two checks.
                            Feedback.playRightSound(activity.activity);
                        }

                        //vibration feedback
                        if (activity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(activity.activity)) {

                            //vibrate for 100 milliseconds
                            Feedback.vibrate(activity.activity, 100);
                        }

                        // updateScore takes the incremented correctCount, matching setScore and
                        // showScore on the other screens, and only the correct branch calls it.
                        activity.updateScore(activity.correctCount);

                        //change answer color
                        if (activity.getSelectedAnswer().equals("A")) {
                            // Colors here go through ViewColors.setBackgroundColorRes with the
                            // activity, the color resource and the option view, rather than
                            // setBackgroundColor.
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionA);
                        }
                        if (activity.getSelectedAnswer().equals("B")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionB);
                        }
                        if (activity.getSelectedAnswer().equals("C")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionC);
                        }
                        if (activity.getSelectedAnswer().equals("D")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionD);
                        }
                        if (activity.getSelectedAnswer().equals("E")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionE);
                        }



                    } else {

                        //wrong answer

                        //increase wrong count
                        activity.updateWrongCount(++activity.wrongCount);

                        //sound feedback
                        if (activity.appSettings.getSoundEnabled()
                                && QuizSettings.isSoundEnabled(activity.activity)) {

                            Feedback.playWrongSound(activity.activity);
                        }

                        //vibration feedback
                        if (activity.appSettings.getVibrateEnabled()
                                && QuizSettings.isVibrateEnabled(activity.activity)) {

                            //vibrate for 100 milliseconds
                            Feedback.vibrate(activity.activity, 100);
                        }

                        //change correct answer bg color to green
                        if (activity.currentQuestion.answer.equals("A")) {
                            // In the wrong branch the correct letter is painted green first and
                            // the chosen letter red after it. The two letters differ here, so the
                            // two calls target different option views.
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionA);
                        }
                        if (activity.currentQuestion.answer.equals("B")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionB);
                        }
                        if (activity.currentQuestion.answer.equals("C")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionC);
                        }
                        if (activity.currentQuestion.answer.equals("D")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionD);
                        }
                        if (activity.currentQuestion.answer.equals("E")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.green_400, activity.optionE);
                        }

                        //change option background color to red
                        if (activity.getSelectedAnswer().equals("A")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.red_400, activity.optionA);
                        }
                        if (activity.getSelectedAnswer().equals("B")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.red_400, activity.optionB);
                        }
                        if (activity.getSelectedAnswer().equals("C")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.red_400, activity.optionC);
                        }
                        if (activity.getSelectedAnswer().equals("D")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.red_400, activity.optionD);
                        }
                        if (activity.getSelectedAnswer().equals("E")) {
                            ViewColors.setBackgroundColorRes(activity, R.color.red_400, activity.optionE);
                        }
                    }


                    //wait 1 second before running the next step
                    new Handler().postDelayed(new NextQuestionStep(activity), 1000);
                } else {

                    //no answer selected

                    Toast.makeText(activity, "Pilih jawaban dahulu...", Toast.LENGTH_SHORT).show();

                    // The reminder vibration ignores the appSettings toggle, as on the other
                    // screens.
                    Feedback.vibrateIfEnabled(activity.activity);
                }
        }
    }

}
