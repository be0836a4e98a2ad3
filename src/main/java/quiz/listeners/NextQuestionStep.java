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
    public final int type;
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
        switch (type) {
            case 0: {
                AcakkataActivity a = (AcakkataActivity) activity;
                a.optionA.setBackgroundColor(0);
                a.optionB.setBackgroundColor(0);
                a.optionC.setBackgroundColor(0);
                a.optionD.setBackgroundColor(0);
                a.optionE.setBackgroundColor(0);
                if (a.questionIndex < a.totalQuestions) {
                    a.currentQuestion = a.questions.get(a.questionIndex);
                    a.showNextQuestion();
                    a.setRemainingCount(a.questionIndex);
                } else {
                    a.showResultDialog();
                }
                return;
            }
            case 1: {
                AnalogiActivity a = (AnalogiActivity) activity;
                a.optionA.setBackgroundColor(0);
                a.optionB.setBackgroundColor(0);
                a.optionC.setBackgroundColor(0);
                a.optionD.setBackgroundColor(0);
                a.optionE.setBackgroundColor(0);
                if (a.questionIndex < a.totalQuestions) {
                    a.currentQuestion = a.questions.get(a.questionIndex);
                    a.showQuestion();
                    a.showRemaining(a.questionIndex);
                } else {
                    a.showResult();
                }
                return;
            }
            case 2: {
                AntonimActivity a = (AntonimActivity) activity;
                a.optionA.setBackgroundColor(0);
                a.optionB.setBackgroundColor(0);
                a.optionC.setBackgroundColor(0);
                a.optionD.setBackgroundColor(0);
                a.optionE.setBackgroundColor(0);
                if (a.questionIndex < a.totalQuestions) {
                    a.currentQuestion = a.questions.get(a.questionIndex);
                    a.loadNextQuestion();
                    a.setRemainingCount(a.questionIndex);
                } else {
                    a.showResultDialog();
                }
                return;
            }
            case 3: {
                BlindActivity a = (BlindActivity) activity;
                a.textInput.setText("");
                if (a.questionIndex < a.questions.size()) {
                    a.currentQuestion = a.questions.get(a.questionIndex);
                    a.showQuestionImage();
                } else {
                    // The blind test has no result method of its own; its finish-dialog listeners
                    // are used here.
                    Dialog dialog = new Dialog(a);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_quiz);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + a.score);
                    ((TextView) dialog.findViewById(R.id.txt_title)).setText("Tes Buta Warna");
                    dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new BlindResetListener(a, dialog));
                    dialog.findViewById(R.id.btn_keluar).setOnClickListener(new BlindFinishDialogListener(a, dialog));
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            }
            case 4: {
                IqActivity a = (IqActivity) activity;
                a.optionA.setBackgroundColor(0);
                a.optionB.setBackgroundColor(0);
                a.optionC.setBackgroundColor(0);
                a.optionD.setBackgroundColor(0);
                if (a.currentIndex < a.totalQuestions) {
                    a.currentQuestion = a.questions.get(a.currentIndex);
                    a.showNextQuestion();
                    a.setRemainingCount(a.currentIndex);
                } else {
                    a.showResultDialog();
                }
                return;
            }
            case 5: {
                KosakataActivity a = (KosakataActivity) activity;
                a.radioOption1.setBackgroundColor(0);
                a.radioOption2.setBackgroundColor(0);
                a.radioOption3.setBackgroundColor(0);
                a.radioOption4.setBackgroundColor(0);
                a.radioOption5.setBackgroundColor(0);
                if (a.questionIndex < a.totalQuestions) {
                    a.currentQuestion = a.questions.get(a.questionIndex);
                    a.showQuestion();
                    a.setRemainingCount(a.questionIndex);
                } else {
                    a.showResultDialog();
                }
                return;
            }
            default: {
                SinonimActivity a = (SinonimActivity) activity;
                a.optionA.setBackgroundColor(0);
                a.optionB.setBackgroundColor(0);
                a.optionC.setBackgroundColor(0);
                a.optionD.setBackgroundColor(0);
                a.optionE.setBackgroundColor(0);
                if (a.questionIndex < a.maxQuestions) {
                    a.currentQuestion = a.questionList.get(a.questionIndex);
                    a.loadQuestion();
                    a.updateRemainingCount(a.questionIndex);
                } else {
                    a.showResultDialog();
                }
            }
        }
    }
}
