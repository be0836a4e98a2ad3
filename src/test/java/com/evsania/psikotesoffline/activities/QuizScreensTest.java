/*
 * Plays each quiz screen under Robolectric and checks marks, counters, scores, result dialogs, the
 * review list, banner choice, the countdown, retry and the back prompt. The six radio-button
 * screens share `play`, which answers through `answer` and reads the right letter from the
 * activity's current question. BlindActivity is driven through its text input instead. After each
 * answer the screen marks it and moves on only after a delay, so the tests advance the main
 * looper's clock with `idle`. The newest dialog recorded by ShadowDialog signals that a result or
 * prompt has appeared; some tests reset it or check isShowing so that an earlier dialog is not
 * mistaken for the new one.
 */
package com.evsania.psikotesoffline.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evsania.psikotesoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.review.ReviewAdapter;
import model.Question;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * Opaque ARGB background colours the screens use to mark right (green) and wrong (red)
     * options.
     */
    private static final int GREEN = 0xFF66BB6A, RED = 0xFFEF5350;

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static RadioButton radio(Activity a, String letter) {
        int[] ids = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5};
        // Maps a letter to a button: 'C' - 'A' = 2 gives radio3. Only A to E are valid; any other
        // letter indexes outside the array.
        return a.findViewById(ids[letter.charAt(0) - 'A']);
    }

    private static int color(View v) {
        Drawable d = v.getBackground();
        // Returns 0 for a view with no mark, meaning no background or a drawable that is not a
        // plain colour.
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }

    private static void answer(Activity a, String letter) {
        radio(a, letter).performClick();
        a.findViewById(R.id.btn_next).performClick();
    }

    private static void idle(long seconds) {
        // Advances the looper clock and runs every task that comes due, such as the one-second
        // move to the next question or the end of the countdown.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * One attempt on a radio screen: next with nothing chosen, one right and one wrong answer
     * with their marks and counts, then right answers until the result dialog, which it returns
     * after 20 answers with the count at "0 Soal lagi".
     */
    private static Dialog play(Activity a, Function<Activity, Question> current, String firstScore) {
        // Next with nothing selected only shows the toast and leaves both counts at 0.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("Pilih jawaban dahulu...", ShadowToast.getTextOfLatestToast());
        assertEquals("Benar : 0", text(a, R.id.jml_benar));
        assertEquals("Salah : 0", text(a, R.id.jml_salah));

        Question first = current.apply(a);
        answer(a, first.answer);
        assertEquals("Benar : 1", text(a, R.id.jml_benar));
        // firstScore is the score for one right answer: "10" on the IQ screen, "5" on the others.
        assertEquals("Score : " + firstScore, text(a, R.id.jml_score));
        assertEquals(GREEN, color(radio(a, first.answer)));
        // After one second the mark is cleared and the next question is loaded.
        idle(1);
        assertEquals(0, color(radio(a, first.answer)));
        Question second = current.apply(a);
        assertNotSame(first, second);
        assertTrue(text(a, R.id.question).endsWith(second.question));
        // The counter shows the questions after the current one: 20 questions with the second
        // showing gives 18.
        assertEquals("18 Soal lagi", text(a, R.id.jml_soal));

        // Chooses a wrong letter: A, or B when A is the right answer.
        String wrong = second.answer.equals("A") ? "B" : "A";
        answer(a, wrong);
        assertEquals("Salah : 1", text(a, R.id.jml_salah));
        assertEquals("Benar : 1", text(a, R.id.jml_benar));
        assertEquals(RED, color(radio(a, wrong)));
        // A wrong answer marks both options: the chosen one red and the right one green.
        assertEquals(GREEN, color(radio(a, second.answer)));
        idle(1);
        assertNotSame(second, current.apply(a));

        int answered = 2;
        // Answers right and waits one second until a dialog exists. Together with the two answers
        // above, the count reaching 20 shows the result appears after the twentieth answer, with
        // 19 right and 1 wrong.
        while (ShadowDialog.getLatestDialog() == null) {
            answer(a, current.apply(a).answer);
            idle(1);
            answered++;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(20, answered);
        assertEquals("0 Soal lagi", text(a, R.id.jml_soal));
        return dialog;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void iqTwentyQuestionsToItsBand() {
        IqActivity a = open(IqActivity.class);
        // IQ adds 10 per right answer, so 19 right gives 190, which falls in the top band.
        Dialog result = play(a, x -> ((IqActivity) x).currentQuestion, "10");
        assertEquals("190", text(result, R.id.txt_skor));
        assertEquals("Genius IQ 140>=", text(result, R.id.txt_title));
        result.findViewById(R.id.btn_keluar).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a review item with options A to D and an empty E; `answer` and `chosen` decide which
     * options are marked.
     */
    private static Question reviewed(String answer, String chosen) {
        Question q = new Question();
        q.question = "1, 2, 4, ?";
        q.optionA = "5";
        q.optionB = "6";
        q.optionC = "8";
        q.optionD = "9";
        q.optionE = "";
        q.explanation = "";
        q.answer = answer;
        q.chosenAnswer = chosen;
        return q;
    }

    @Test
    public void iqReviewMarksTheChosenAndTheRightAnswerAfresh() {
        IqActivity a = open(IqActivity.class);
        a.answerList.add(reviewed("C", "A"));
        a.answerList.add(reviewed("B", "B"));
        // The holder is created and bound directly rather than through layout, so the same holder
        // can be bound again the way recycling would.
        RecyclerView.ViewHolder holder = a.adapter.createViewHolder(a.recyclerView, a.adapter.getItemViewType(0));
        ReviewAdapter.ReviewViewHolder card = (ReviewAdapter.ReviewViewHolder) holder;
        a.adapter.bindViewHolder(holder, 0);
        assertEquals("Jawaban Kamu : A", card.yourAnswerText.getText().toString());
        assertEquals(RED, color(card.optionALayout));
        assertEquals(GREEN, color(card.optionCLayout));
        // A wrong choice (A against C) shows the chosen option red, the right one green, a red
        // card and the incorrect image.
        assertEquals(RED, card.correctnessCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(View.VISIBLE, card.incorrectImage.getVisibility());

        // The recycled holder shows the next question's marks only
        a.adapter.bindViewHolder(holder, 1);
        // Both values are 0, so binding clears the earlier item's marks before applying the new
        // ones.
        assertEquals(0, color(card.optionALayout));
        assertEquals(0, color(card.optionCLayout));
        assertEquals(GREEN, color(card.optionBLayout));
        assertEquals(GREEN, card.correctnessCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(View.VISIBLE, card.correctImage.getVisibility());
        assertEquals(View.GONE, card.incorrectImage.getVisibility());
    }

    // Twenty questions each: 19 right gives 95 %.
    @Test
    public void analogi() {
        Dialog result = play(open(AnalogiActivity.class), x -> ((AnalogiActivity) x).currentQuestion, "5");
        assertEquals("95", text(result, R.id.txt_skor));
        assertEquals("Tes Verbal Analogi", text(result, R.id.txt_title));
    }

    @Test
    public void antonim() {
        Dialog result = play(open(AntonimActivity.class), x -> ((AntonimActivity) x).currentQuestion, "5");
        assertEquals("95", text(result, R.id.txt_skor));
        assertEquals("Tes Verbal Antonim", text(result, R.id.txt_title));
    }

    @Test
    public void sinonim() {
        Dialog result = play(open(SinonimActivity.class), x -> ((SinonimActivity) x).currentQuestion, "5");
        assertEquals("95", text(result, R.id.txt_skor));
        assertEquals("Tes Verbal Sinonim", text(result, R.id.txt_title));
    }

    @Test
    public void kosakata() {
        Dialog result = play(open(KosakataActivity.class), x -> ((KosakataActivity) x).currentQuestion, "5");
        assertEquals("95", text(result, R.id.txt_skor));
        assertEquals("Tes Verbal Kosa Kata", text(result, R.id.txt_title));
    }

    @Test
    public void acakkata() {
        Dialog result = play(open(AcakkataActivity.class), x -> ((AcakkataActivity) x).currentQuestion, "5");
        assertEquals("95", text(result, R.id.txt_skor));
        assertEquals("Tes Verbal Acak Kata", text(result, R.id.txt_title));
    }

    @Test
    public void blindTypedAnswersToFinishDialog() throws InterruptedException {
        BlindActivity a = open(BlindActivity.class);
        // Glide decodes the plate on its own threads, then sets it on the main looper.
        for (int i = 0; i < 100 && a.imageView.getDrawable() == null; i++) {
            // Decoding runs off the main looper, so real time must pass: up to 100 sleeps of 50
            // ms, with each idle delivering a finished image.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(a.imageView.getDrawable());
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("jawab dahulu...", ShadowToast.getTextOfLatestToast());
        // An empty input only shows the toast and counts nothing.
        assertEquals(0, a.correctCount + a.wrongCount);

        a.textInput.setText(a.currentQuestion.answer);
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(1, a.correctCount);
        // Each right plate adds 10 to the score.
        assertEquals(10, a.score);
        idle(1);
        // One second later the input is emptied and the next plate comes from the list in index
        // order.
        assertEquals("", a.textInput.getText().toString());
        assertSame(a.questions.get(1), a.currentQuestion);

        a.textInput.setText("x");
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(1, a.wrongCount);
        assertEquals(10, a.score);
        idle(1);
        assertSame(a.questions.get(2), a.currentQuestion);

        // The dialog appears only after answers that total 40 at 10 per right one: four right and
        // one wrong, so five plates in all.
        while (ShadowDialog.getLatestDialog() == null) {
            a.textInput.setText(a.currentQuestion.answer);
            a.findViewById(R.id.btn_next).performClick();
            idle(1);
        }
        Dialog finish = ShadowDialog.getLatestDialog();
        assertEquals("Tes Buta Warna", text(finish, R.id.txt_title));
        assertEquals("40", text(finish, R.id.txt_skor));
        finish.findViewById(R.id.btn_keluar).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void bannerOfTheMainNetworkOrOfTheBackupWhenTheMainUnitIsEmpty() {
        // With main_ads_banner absent, the main network's banner is added; once it is stored as an
        // empty string, the backup network's banner is added instead.
        SharedPreferences ads = RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0);
        ads.edit().putString("select_main_ads", "ADMOB").putString("select_backup_ads", "FACEBOOK")
                .putString("backup_ads_banner", "backup-unit").commit();
        RelativeLayout layAds = open(AnalogiActivity.class).findViewById(R.id.layAds);
        // Idling runs any posted work before the banner container's children are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, layAds.getChildCount());
        assertTrue(layAds.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        ads.edit().putString("main_ads_banner", "").commit();
        layAds = open(IqActivity.class).findViewById(R.id.layAds);
        ShadowLooper.idleMainLooper();
        assertEquals(1, layAds.getChildCount());
        assertTrue(layAds.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void iqBandsByScore() {
        IqActivity a = open(IqActivity.class);
        // Each row holds a score to set, the expected title and the expected description resource;
        // null skips the description check.
        Object[][] bands = {
                {2, "Idiot IQ (0-29)", R.string.evsania_29},
                {4, "Imbecile IQ (30-40)", R.string.evsania_30_40},
                {6, "Moron/Debil IQ (50-69)", R.string.evsania_50_69},
                {7, "IQ Dull/ Bordeline (70-79)", R.string.evsania_70_79},
                {8, "Below Avarage IQ 80-89", R.string.evsania_80_89},
                {10, "Average IQ 90-109", null},
                {11, "Above Average IQ 110-119", R.string.evsania_110_119},
                {12, "Superior IQ 120-129", R.string.evsania_120_129},
                {13, "Very Superior IQ 130-139", R.string.evsania_130_139},
                {14, "Genius IQ 140>=", R.string.evsania_140},
        };
        for (Object[] band : bands) {
            a.setScore((Integer) band[0]);
            a.showResultDialog();
            Dialog d = ShadowDialog.getLatestDialog();
            // The dialog shows the set score followed by a zero, so 7 shows as "70".
            assertEquals(band[0] + "0", text(d, R.id.txt_skor));
            assertEquals(band[1], text(d, R.id.txt_title));
            if (band[2] != null) {
                assertEquals(a.getString((Integer) band[2]), text(d, R.id.txt_deskripsi));
            }
            // Dismissed so the dialogs from different rows do not stack up.
            d.dismiss();
        }
    }

    @Test
    public void timeRunningOutOpensTheResultOnlyWhileTheScreenIsOpen() {
        IqActivity iq = open(IqActivity.class);
        // Twenty minutes of looper time ends the IQ countdown, and with no answers the result
        // shows 0.
        idle(20 * 60);
        assertEquals("Waktu Habis", text(iq, R.id.waktu_ujian));
        assertEquals("0", text(ShadowDialog.getLatestDialog(), R.id.txt_skor));

        // Cleared so the null checks below see only dialogs from the destroyed screens.
        ShadowDialog.reset();
        for (Class<? extends Activity> type : new Class[] {AnalogiActivity.class, AntonimActivity.class,
                SinonimActivity.class}) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type).setup();
            // The screen is destroyed before its time runs out, and 21 minutes later still no
            // result dialog appears.
            c.pause().stop().destroy();
            idle(21 * 60);
            assertNull(type.getSimpleName(), ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void countdownHoldsWhilePausedAndEndsWithTheTimeLeft() {
        for (Class<? extends Activity> type : new Class[] {IqActivity.class, AnalogiActivity.class,
                AntonimActivity.class, SinonimActivity.class, KosakataActivity.class, AcakkataActivity.class}) {
            // Reset for each type so one screen's result dialog does not pass for the next
            // screen's.
            ShadowDialog.reset();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type).setup();
            idle(10 * 60);
            c.pause();
            // Ten running minutes plus fifteen paused ones would exceed twenty, yet no dialog
            // appears, so the clock holds while the screen is paused.
            idle(15 * 60);
            assertNull(type.getSimpleName(), ShadowDialog.getLatestDialog());
            c.resume();
            // Ten more minutes and one second bring running time just past twenty minutes, so the
            // time is up.
            idle(10 * 60 + 1);
            assertEquals(type.getSimpleName(), "Waktu Habis", text(c.get(), R.id.waktu_ujian));
            assertTrue(type.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /**
     * Answers the first question, lets the time run out to get the result dialog, then retries.
     * The first question object comes back with 19 left, and a right answer to it counts as the
     * only one right, so the counts start over.
     */
    private static <T extends Activity> void retryGradesTheFirstQuestion(Class<T> type,
            Function<T, Question> first, Function<T, Question> current) {
        T a = open(type);
        answer(a, first.apply(a).answer);
        idle(1);
        idle(20 * 60);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cobalagi).performClick();
        assertSame(type.getSimpleName(), first.apply(a), current.apply(a));
        assertEquals(type.getSimpleName(), "19 Soal lagi", text(a, R.id.jml_soal));
        answer(a, first.apply(a).answer);
        assertEquals(type.getSimpleName(), "Benar : 1", text(a, R.id.jml_benar));
    }

    @Test
    public void retryStartsOverAndGradesTheFirstQuestion() {
        retryGradesTheFirstQuestion(IqActivity.class, a -> a.questions.get(0), a -> a.currentQuestion);
        retryGradesTheFirstQuestion(AnalogiActivity.class, a -> a.questions.get(0), a -> a.currentQuestion);
        retryGradesTheFirstQuestion(AntonimActivity.class, a -> a.questions.get(0), a -> a.currentQuestion);
        retryGradesTheFirstQuestion(SinonimActivity.class, a -> a.questionList.get(0), a -> a.currentQuestion);
        retryGradesTheFirstQuestion(KosakataActivity.class, a -> a.questions.get(0), a -> a.currentQuestion);
        retryGradesTheFirstQuestion(AcakkataActivity.class, a -> a.questions.get(0), a -> a.currentQuestion);

        BlindActivity b = open(BlindActivity.class);
        // Dialogs from the six screens above stay recorded within this test, so the loop waits
        // until a showing dialog exists, answering every plate wrong.
        while (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            b.textInput.setText("x");
            b.findViewById(R.id.btn_next).performClick();
            idle(1);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cobalagi).performClick();
        assertSame(b.questions.get(0), b.currentQuestion);
        b.textInput.setText(b.questions.get(0).answer);
        b.findViewById(R.id.btn_next).performClick();
        assertEquals(1, b.correctCount);
    }

    @Test
    public void backAsksBeforeLeaving() {
        for (Class<? extends Activity> type : new Class[] {IqActivity.class, AnalogiActivity.class,
                AntonimActivity.class, SinonimActivity.class, KosakataActivity.class, AcakkataActivity.class,
                BlindActivity.class}) {
            Activity a = open(type);
            // Back asks first. The negative button only closes the prompt; a second back and the
            // positive button finish the screen. Each click takes effect after the looper idles.
            a.onBackPressed();
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(type.getSimpleName(), "Yakin Keluar?", text(d, R.id.alertTitle));
            d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(!d.isShowing() && !a.isFinishing());
            a.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(type.getSimpleName(), a.isFinishing());
        }
    }
}
