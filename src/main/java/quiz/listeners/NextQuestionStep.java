/*
 * One class serves all seven quiz screens. Each constructor overload fixes a type code from 0 to 6
 * and keeps the screen as a plain Object. run switches on that code to cast the screen back and
 * drive its fields and methods. Every branch first resets the answer widgets, then compares the
 * screen's index with its question limit to load the next question or end the quiz. run only reads
 * the index and never advances it.
 */
package quiz.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.evsania.psikotesoffline.R;
import com.evsania.psikotesoffline.activities.AcakkataActivity;
import com.evsania.psikotesoffline.activities.AnalogiActivity;
import com.evsania.psikotesoffline.activities.AntonimActivity;
import com.evsania.psikotesoffline.activities.BlindActivity;
import com.evsania.psikotesoffline.activities.IqActivity;
import com.evsania.psikotesoffline.activities.KosakataActivity;
import com.evsania.psikotesoffline.activities.SinonimActivity;

import quiz.listeners.BlindFinishDialogListener;
import quiz.listeners.BlindResetListener;

/**
 * The step posted one second after an answer is graded: clears the marks, then shows the next
 * question (and grades against it from now on) or, after the last one, the screen's result.
 * Type codes follow AnswerClickListener's.
 */
public final class NextQuestionStep implements Runnable {
    /**
     * Set only by the constructors together with activity, so it always matches activity's class
     * and the cast in run cannot fail.
     */
    public final int type;
    /**
     * Kept as Object so one field can hold seven unrelated activity classes; run casts it
     * according to type.
     */
    public final Object activity;

    public NextQuestionStep(AcakkataActivity activity) {
        this.type = 0;
        this.activity = activity;
    }

    public NextQuestionStep(AnalogiActivity activity) {
        this.type = 1;
        this.activity = activity;
    }

    public NextQuestionStep(AntonimActivity activity) {
        this.type = 2;
        this.activity = activity;
    }

    public NextQuestionStep(BlindActivity activity) {
        this.type = 3;
        this.activity = activity;
    }

    public NextQuestionStep(IqActivity activity) {
        this.type = 4;
        this.activity = activity;
    }

    public NextQuestionStep(KosakataActivity activity) {
        this.type = 5;
        this.activity = activity;
    }

    public NextQuestionStep(SinonimActivity activity) {
        this.type = 6;
        this.activity = activity;
    }

    @Override
    public void run() {
        // 0 Acakkata, 1 Analogi, 2 Antonim, 3 Blind, 4 Iq, 5 Kosakata; 6 falls to default, which
        // is Sinonim.
        switch (type) {
            case 0: {
                AcakkataActivity screen = (AcakkataActivity) activity;
                // Colour 0 is fully transparent, which removes any highlight grading put on an
                // option.
                screen.optionA.setBackgroundColor(0);
                screen.optionB.setBackgroundColor(0);
                screen.optionC.setBackgroundColor(0);
                screen.optionD.setBackgroundColor(0);
                screen.optionE.setBackgroundColor(0);
                // With totalQuestions 10, index 9 loads questions.get(9), the tenth question, and
                // index 10 shows the result. totalQuestions must not exceed questions.size(), or
                // get throws.
                if (screen.questionIndex < screen.totalQuestions) {
                    screen.currentQuestion = screen.questions.get(screen.questionIndex);
                    screen.showNextQuestion();
                    screen.setRemainingCount(screen.questionIndex);
                } else {
                    screen.showResultDialog();
                }
                return;
            }
            case 1: {
                AnalogiActivity screen = (AnalogiActivity) activity;
                screen.optionA.setBackgroundColor(0);
                screen.optionB.setBackgroundColor(0);
                screen.optionC.setBackgroundColor(0);
                screen.optionD.setBackgroundColor(0);
                screen.optionE.setBackgroundColor(0);
                // Same flow as case 0, but this screen's methods are named showQuestion,
                // showRemaining and showResult.
                if (screen.questionIndex < screen.totalQuestions) {
                    screen.currentQuestion = screen.questions.get(screen.questionIndex);
                    screen.showQuestion();
                    screen.showRemaining(screen.questionIndex);
                } else {
                    screen.showResult();
                }
                return;
            }
            case 2: {
                AntonimActivity screen = (AntonimActivity) activity;
                screen.optionA.setBackgroundColor(0);
                screen.optionB.setBackgroundColor(0);
                screen.optionC.setBackgroundColor(0);
                screen.optionD.setBackgroundColor(0);
                screen.optionE.setBackgroundColor(0);
                if (screen.questionIndex < screen.totalQuestions) {
                    screen.currentQuestion = screen.questions.get(screen.questionIndex);
                    screen.loadNextQuestion();
                    screen.setRemainingCount(screen.questionIndex);
                } else {
                    screen.showResultDialog();
                }
                return;
            }
            case 3: {
                BlindActivity screen = (BlindActivity) activity;
                // This screen has a text input instead of option buttons, so emptying it is its
                // only reset.
                screen.textInput.setText("");
                // The limit is the list's own size, so there is no separate count that could run
                // past the end of the list.
                if (screen.questionIndex < screen.questions.size()) {
                    screen.currentQuestion = screen.questions.get(screen.questionIndex);
                    // Unlike the other branches, no remaining count is updated here.
                    screen.showQuestionImage();
                } else {
                    // The blind test has no result method of its own; its finish-dialog listeners
                    // are used here.
                    Dialog dialog = new Dialog(screen);
                    // Must come before setContentView, because Android rejects window feature
                    // requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_quiz);
                    // A transparent window background drops the default dialog frame, so only the
                    // dialog_quiz layout's own drawing shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + screen.score);
                    ((TextView) dialog.findViewById(R.id.txt_title)).setText("Tes Buta Warna");
                    dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new BlindResetListener(screen, dialog));
                    dialog.findViewById(R.id.btn_keluar).setOnClickListener(new BlindFinishDialogListener(screen, dialog));
                    // Not cancelable, so Back and outside taps cannot close it; the user must
                    // press one of the two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            }
            case 4: {
                IqActivity screen = (IqActivity) activity;
                // tb_iq has no option E, so only four options are reset, and this screen counts
                // with currentIndex.
                screen.optionA.setBackgroundColor(0);
                screen.optionB.setBackgroundColor(0);
                screen.optionC.setBackgroundColor(0);
                screen.optionD.setBackgroundColor(0);
                if (screen.currentIndex < screen.totalQuestions) {
                    screen.currentQuestion = screen.questions.get(screen.currentIndex);
                    screen.showNextQuestion();
                    screen.setRemainingCount(screen.currentIndex);
                } else {
                    screen.showResultDialog();
                }
                return;
            }
            case 5: {
                KosakataActivity screen = (KosakataActivity) activity;
                // This screen's options are radio buttons, cleared the same way.
                screen.radioOption1.setBackgroundColor(0);
                screen.radioOption2.setBackgroundColor(0);
                screen.radioOption3.setBackgroundColor(0);
                screen.radioOption4.setBackgroundColor(0);
                screen.radioOption5.setBackgroundColor(0);
                if (screen.questionIndex < screen.totalQuestions) {
                    screen.currentQuestion = screen.questions.get(screen.questionIndex);
                    screen.showQuestion();
                    screen.setRemainingCount(screen.questionIndex);
                } else {
                    screen.showResultDialog();
                }
                return;
            }
            default: {
                // Reached only for type 6, since no constructor sets any other value. This
                // screen's limit and list are maxQuestions and questionList.
                SinonimActivity screen = (SinonimActivity) activity;
                screen.optionA.setBackgroundColor(0);
                screen.optionB.setBackgroundColor(0);
                screen.optionC.setBackgroundColor(0);
                screen.optionD.setBackgroundColor(0);
                screen.optionE.setBackgroundColor(0);
                if (screen.questionIndex < screen.maxQuestions) {
                    screen.currentQuestion = screen.questionList.get(screen.questionIndex);
                    screen.loadQuestion();
                    screen.updateRemainingCount(screen.questionIndex);
                } else {
                    screen.showResultDialog();
                }
            }
        }
    }
}
