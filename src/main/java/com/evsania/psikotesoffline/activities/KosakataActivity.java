/*
 * Runs a timed vocabulary multiple-choice quiz. onCreate may load a banner ad, reads every row of
 * tb_kosakata into Question objects, shuffles them, shows the first one and starts a 20-minute
 * countdown. The next button is wired to an AnswerClickListener that receives this activity, and
 * the public fields and setters hold the counters shown on screen. When the countdown finishes,
 * the result dialog cancels the timer, plays feedback by score band and offers a restart over the
 * same order or an exit. onPause and onResume cancel the timer and rebuild it from millisLeft, so
 * time does not run while the screen is hidden.
 */
package com.evsania.psikotesoffline.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import ads.listeners.BannerAdLoader;

import com.evsania.psikotesoffline.R;

import database.QuizDatabase;
import model.Question;

import quiz.listeners.AnswerClickListener;
import quiz.listeners.ExitDialogListener;
import quiz.listeners.DismissDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class KosakataActivity extends AppCompatActivity{
    /**
     * Holds this activity so the timer's anonymous class and the result dialog can pass it to
     * QuizSettings and Feedback.
     */
    public AppCompatActivity context;
    /**
     * The restart button uses this zero to reset the score and the correct and wrong counts alike.
     */
    public static final int DEFAULT_SCORE = 0;
    public CountDownTimer timer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;
    public RadioGroup answerGroup;
    public List<Question> questions;
    public Question currentQuestion;
    /**
     * Index of the next question to show, not of the one on screen: showQuestion reads it and then
     * increments it, so after the first question it is 1.
     */
    public int questionIndex = 0;
    public TextView timerText, correctText, questionText, remainingText, wrongText, scoreText, infoText;
    public RadioButton radioOption1, radioOption2, radioOption3, radioOption4, radioOption5;
    /**
     * Percent of correct answers, set only in showResultDialog and only when sound is on in
     * AppSettings.
     */
    public int scorePercent = 0;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * After setScore this holds a percentage, not a raw count, and the result dialog shows it as
     * it is.
     */
    public int score = 0;
    public AdsSettings adsSettings;
    public AppSettings prefs;

    /**
     * Only feeds the remaining-count label; it is not tied to questions.size(), which is the
     * divisor for the score percentages.
     */
    public int totalQuestions = 20;
    /**
     * Length of each countdown; startTimer receives 20 minutes as 1,200,000 ms.
     */
    public int timeLimitMinutes = 20;
    public QuizDatabase dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kosakata);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dbHelper = new QuizDatabase(this);
        prefs = new AppSettings(this);
        context = this;
        adsSettings = new AdsSettings(this);
        // Ads load only when the status string is exactly "on"; the main network name picks the
        // loader, and the backup network and unit ids are passed along.
        if (adsSettings.getStatusAds().equals("on")) {
            RelativeLayout lay = this.findViewById(R.id.layAds);
            String MainAds = adsSettings.getSelectMainAds();
            // A switch on a null String would throw anyway, so a null name fails here with an
            // explicit NullPointerException; a name that matches no case loads no banner.
            Objects.requireNonNull(MainAds);
            switch (MainAds) {
                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds(), adsSettings.getHighPayingKeyword1(), adsSettings.getHighPayingKeyword2(), adsSettings.getHighPayingKeyword3(), adsSettings.getHighPayingKeyword4(), adsSettings.getHighPayingKeyword5());
                    break;
                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "UNITY":
                    BannerAdLoader.loadUnityBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(this, lay, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "STARTAPP":
                    String selectBackupAds = adsSettings.getSelectBackupAds();
                    adsSettings.getMainBannerAds();
                    BannerAdLoader.loadStartAppBanner(this, lay, selectBackupAds, adsSettings.getBackupBannerAds());
                    break;
            }
        }

        answerGroup = findViewById(R.id.radioGroup1);
        questionText = findViewById(R.id.question);
        radioOption1 = findViewById(R.id.radio1);
        radioOption2 = findViewById(R.id.radio2);
        radioOption3 = findViewById(R.id.radio3);
        radioOption4 = findViewById(R.id.radio4);
        radioOption5 = findViewById(R.id.radio5);
        timerText = findViewById(R.id.waktu_ujian);
        correctText = findViewById(R.id.jml_benar);
        wrongText = findViewById(R.id.jml_salah);
        scoreText = findViewById(R.id.jml_score);
        remainingText = findViewById(R.id.jml_soal);
        infoText = findViewById(R.id.txt_info);

        // Each row maps to a Question by column position: 1 is the text, 2 to 6 are options A to
        // E, 7 is the answer and 8 the explanation; column 0 is read but not stored.
        ArrayList<Question> questionList = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tb_kosakata", null);
        cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                cursor.getInt(0);
                question.question = cursor.getString(1);
                question.optionA = cursor.getString(2);
                question.optionB = cursor.getString(3);
                question.optionC = cursor.getString(4);
                question.optionD = cursor.getString(5);
                question.optionE = cursor.getString(6);
                question.answer = cursor.getString(7);
                question.explanation = cursor.getString(8);
                questionList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // questions and questionList are the same list, so the shuffle on the next line also
        // reorders questions.
        questions = questionList;
        Collections.shuffle(questionList);
        // Needs at least one row: with an empty table, get(0) throws IndexOutOfBoundsException.
        currentQuestion = questions.get(questionIndex);
        showQuestion();
        findViewById(R.id.btn_next).setOnClickListener(new AnswerClickListener(this));

        setCorrectCount(0);
        setWrongCount(0);
        // A solved count of 1 counts the question just shown, so the label starts at "19 Soal
        // lagi".
        setRemainingCount(1);
        // startTimer stores the running timer in the field that onPause, onResume and onDestroy
        // act on.
        startTimer(TimeUnit.MINUTES.toMillis(timeLimitMinutes));
        infoText.setText(R.string.info_kosakata);
    }

    public final void setCorrectCount(int correctCount) {
        correctText.setText("Benar : " + correctCount);
    }

    public final void setWrongCount(int wrongCount) {
        wrongText.setText("Salah : " + wrongCount);
    }

    public final void setRemainingCount(int solvedCount) {
        // For example, 20 - 5 gives "15 Soal lagi"; a solved count above 20 shows a negative
        // number.
        int remainingCount = totalQuestions - solvedCount;
        remainingText.setText(remainingCount + " Soal lagi");
    }

    public final void setScore(int score) {
        // Integer division truncates: 7 of 20 gives 35, and 1 of 3 gives 33.
        int score_percent = (score * 100) / questions.size();
        scoreText.setText("Score : " + score_percent);
        this.score = score_percent;
    }

    // Method to show the next question
    public final void showQuestion() {
        // Clears the previous pick so the checked button reflects only a choice made for this
        // question.
        answerGroup.clearCheck();
        // Precondition for each call: questionIndex is below questions.size(), or get throws.
        Question question = questions.get(questionIndex);
        if (question != null) {
            questionText.setText(question.question);
            radioOption1.setText("A. " + question.optionA);
            radioOption2.setText("B. " + question.optionB);
            radioOption3.setText("C. " + question.optionC);
            radioOption4.setText("D. " + question.optionD);
            radioOption5.setText("E. " + question.optionE);
            // Hide radio button if the option text is empty
            if (question.optionC.isEmpty()) {
                radioOption3.setVisibility(View.GONE);
            } else {
                radioOption3.setVisibility(View.VISIBLE);
            }
            if (question.optionD.isEmpty()) {
                radioOption4.setVisibility(View.GONE);
            } else {
                radioOption4.setVisibility(View.VISIBLE);
            }
            if (question.optionE.isEmpty()) {
                radioOption5.setVisibility(View.GONE);
            } else {
                radioOption5.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the display, leaving questionIndex one past the question on screen.
        questionIndex++;
    }

    public final String getSelectedAnswer() {
        // Assumes a checked button: with none checked the group reports -1, no view has that id,
        // and getId cannot be read.
        RadioButton selectedRadioButton = findViewById(((RadioGroup) findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        switch (selectedRadioButton.getId()) {
            case R.id.radio1:
                return "A";
            case R.id.radio2:
                return "B";
            case R.id.radio3:
                return "C";
            case R.id.radio4:
                return "D";
            case R.id.radio5:
                return "E";
            default:
                return "";
        }
    }

    public final void showResultDialog() {
        // Cancelling and clearing the field stops further ticks and keeps onResume from starting a
        // new countdown while the dialog is up.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        // Sound needs both the AppSettings flag and QuizSettings; the bands are below 30, 30 to
        // 59, 60 to 99 and exactly 100. For example, 11 of 20 correct gives 55, which plays the
        // bad sound.
        if (prefs.getSoundEnabled()) {
            int totalQuestions = questions.size();
            scorePercent = correctCount * 100 / totalQuestions;
            if (scorePercent < 30) {
                if (QuizSettings.isSoundEnabled(context)) {
                    Feedback.playBadScoreSound(context);
                }
            }
            if (scorePercent >= 30 && scorePercent < 60) {
                if (QuizSettings.isSoundEnabled(context)) {
                    Feedback.playBadSound(context);
                }
            }
            if (scorePercent >= 60 && scorePercent < 100) {
                if (QuizSettings.isSoundEnabled(context)) {
                    Feedback.playGoodScoreSound(context);
                }
            }
            if (scorePercent == 100) {
                if (QuizSettings.isSoundEnabled(context)) {
                    Feedback.playPerfectSound(context);
                }
            }
        }
        // Vibration here needs only QuizSettings, unlike vibrateTick, which also checks
        // AppSettings.
        if (QuizSettings.isVibrateEnabled(context)) {
            Feedback.vibrate(context, 1000L);
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quiz);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        TextView scoreTextView = dialog.findViewById(R.id.txt_skor);
        // Shows the percentage last set by setScore, turned into text.
        scoreTextView.setText(score + "" +  "");
        TextView titleTextView = dialog.findViewById(R.id.txt_title);
        titleTextView.setText("Tes Verbal Kosa Kata");

        dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A restart keeps the same shuffled order, and the new timer gets the full limit
                // because the old one was cancelled and cleared above.
                score = DEFAULT_SCORE;
                correctCount = DEFAULT_SCORE;
                wrongCount = DEFAULT_SCORE;
                startTimer(TimeUnit.MINUTES.toMillis(timeLimitMinutes));
                // Showing question 0 leaves questionIndex at 1, the same as after onCreate.
                questionIndex = 0;
                currentQuestion = questions.get(0);
                showQuestion();
                // A solved count of 1 counts the question on screen: "19 Soal lagi".
                setRemainingCount(1);
                setScore(DEFAULT_SCORE);
                setCorrectCount(DEFAULT_SCORE);
                setWrongCount(DEFAULT_SCORE);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_keluar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        // Overrides the earlier setCancelable(true), so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void startTimer(long timerTime) {
        // Set before any tick so that onResume has a value to restart from even if no tick has
        // happened yet.
        millisLeft = timerTime;
        timer = new CountDownTimer(timerTime, 1000) {
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Minutes are taken modulo an hour and seconds modulo a minute: 754,000 ms is 12
                // minutes and 754 - 720 = 34 seconds, so "12:34".
                String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                // Truncated, so 10,999 ms counts as 10 seconds.
                long secondsRemaining = millisUntilFinished / 1000;
                String sisaWaktu = String.valueOf(secondsRemaining);
                // From 10 seconds down, each tick shows the seconds in red, blinks for 20 ms after
                // a 20 ms offset, and gives a short vibration.
                if (secondsRemaining < 11) {
                    timerText.setText(secondsRemaining + " Detik Lagi");
                    timerText.setTextColor(getResources().getColor(R.color.red_700));
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(20);
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(anim);
                    vibrateTick();
                } else {
                    timerText.setText(time);
                    timerText.setTextColor(getResources().getColor(R.color.black));
                    timerText.startAnimation((new AlphaAnimation(0.0f, 1.0f)));
                }
                // The string comparison is the same as testing secondsRemaining for 30 or 20,
                // which gives single pulses before the last ten seconds.
                if (sisaWaktu.equals("30")) {
                    vibrateTick();
                }
                if (sisaWaktu.equals("20")) {
                    vibrateTick();
                }
            }

            // The infinite blink keeps "Waktu Habis" flashing behind the result dialog.
            public void onFinish() {
                timerText.setText("Waktu Habis");
                timerText.setTextColor(getResources().getColor(R.color.red_700));
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(20);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                timerText.startAnimation(anim);
                if (QuizSettings.isVibrateEnabled(context)) {
                    Feedback.vibrate(context, 1000L);
                }
                showResultDialog();
            }
        }.start();
    }

    public void vibrateTick() {
        // Pulses for 100 ms only when both AppSettings and QuizSettings allow vibration.
        if (prefs.getVibrateEnabled()) {
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 100L);
            }
        }
    }

    @Override
    public void onBackPressed() {
        vibrateTick();
        // super is not called, so back alone never closes the screen; leaving depends on the
        // Keluar listener, and Batal uses a shared dismiss listener.
        new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(this))
                .setNegativeButton("Batal", DismissDialogListener.instance)
                .show();
    }

    @Override
    public void onDestroy() {
        // Stops callbacks that would otherwise touch views or open the dialog after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancelling stops ticks and onFinish while the activity is not visible. The field keeps
        // the timer, so onResume goes on with the time left.
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // On first launch onResume runs after onCreate with the timer set, so the countdown that
        // onCreate started is replaced by one running from millisLeft; after the result dialog the
        // field is null and nothing restarts.
        if (timer != null) {
            // start() would begin again from the full duration, so a new countdown goes on with
            // the time left. Cancelling first keeps a single one running.
            timer.cancel();
            startTimer(millisLeft);
        }
        super.onResume();
    }

}
