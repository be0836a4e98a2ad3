/*
 * Runs a timed synonym test. onCreate reads every row of tb_sinonim into Question objects,
 * shuffles them, shows the first one and starts a 20-minute countdown. loadQuestion fills the
 * question and its five choices and then advances questionIndex. The next button is handed to
 * AnswerClickListener, which gets the activity itself and so can reach its public fields, counters
 * and update methods. The timer keeps millisLeft current so the lifecycle methods can cancel it
 * and restart it with the time left. When time runs out, showResultDialog plays feedback and
 * offers either a retry, which resets the counters and replays the same shuffled order, or an
 * exit.
 */
package com.evsania.psikotesoffline.activities;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evsania.psikotesoffline.R;

import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import ads.listeners.BannerAdLoader;

import database.QuizDatabase;

import model.Question;

import quiz.listeners.AnswerClickListener;
import quiz.listeners.ExitDialogListener;
import quiz.listeners.DismissDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SinonimActivity extends AppCompatActivity {
    public TextView questionText, questionCountText, correctCountText, wrongCountText, scoreText, timerText, infoText;
    public RadioButton optionA, optionB, optionC, optionD, optionE;
    public RadioGroup optionGroup;
    /**
     * Whole-number share of correct answers, set only in showResultDialog and only when the
     * app-level sound setting is on.
     */
    public int percentage = 0;
    /**
     * Index of the next entry loadQuestion will show, so it runs one ahead of the question on
     * screen.
     */
    public int questionIndex = 0;
    public AppCompatActivity activity;
    public List<Question> questionList;
    public Question currentQuestion;
    public int correctCount = 0;
    public int score = 0;
    public int wrongCount = 0;
    /**
     * Only updateRemainingCount reads this; the score and the percentage divide by
     * questionList.size() instead.
     */
    public int maxQuestions = 20;
    /**
     * Read both on the first start in onCreate and on retry, so both attempts get the same length.
     */
    public int timerMinutes = 20;
    /**
     * Null after showResultDialog or onDestroy, which is what keeps onResume from restarting it.
     */
    public CountDownTimer timer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;
    public QuizDatabase dbHelper;
    public AdsSettings adsConfig;
    public AppSettings appSettings;

    /**
     * Maps the checked radio button to the letter of its choice, radio1 to "A" through radio5 to
     * "E", and any other id to "". The lookup runs findViewById on the checked id, so a choice
     * must be made before this is called.
     */
    public final String getSelectedAnswer() {
        // Logika untuk mendapatkan jawaban yang dipilih pengguna
        int selectedOptionId = optionGroup.getCheckedRadioButtonId();
        RadioButton selectedOption = findViewById(selectedOptionId);

        switch (selectedOption.getId()) {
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
                return ""; // Handle error case
        }
    }

    /**
     * Buzzes for 100 ms only when both the AppSettings flag and the QuizSettings preference allow
     * vibration; turning either one off silences it.
     */
    public void vibrateTick() {
        if (appSettings.getVibrateEnabled()) {
            if (QuizSettings.isVibrateEnabled(activity)) {
                Feedback.vibrate(activity, 100);
            }
        }
    }


    /**
     * Fills the views from the entry at questionIndex and then advances it, so afterwards
     * questionIndex equals the number of questions shown; calling it past the end of questionList
     * throws. The local currentQuestion hides the field, which onCreate, retry and the next-question step set.
     */
    public final void loadQuestion() {
        // Clears the previous pick so no answer carries over to the new question.
        optionGroup.clearCheck();

        Question currentQuestion = questionList.get(questionIndex);
        if (currentQuestion != null) {
            questionText.setText("Sinonim : " + currentQuestion.question);
            optionA.setText("A. " + currentQuestion.optionA);
            optionB.setText("B. " + currentQuestion.optionB);
            optionC.setText("C. " + currentQuestion.optionC);
            optionD.setText("D. " + currentQuestion.optionD);
            optionE.setText("E. " + currentQuestion.optionE);

            // An empty choice C, D or E is hidden, so a question can show two to five options;
            // this method never hides A or B.
            if (currentQuestion.optionC.isEmpty()) {
                optionC.setVisibility(View.GONE);
            } else {
                optionC.setVisibility(View.VISIBLE);
            }

            if (currentQuestion.optionD.isEmpty()) {
                optionD.setVisibility(View.GONE);
            } else {
                optionD.setVisibility(View.VISIBLE);
            }

            if (currentQuestion.optionE.isEmpty()) {
                optionE.setVisibility(View.GONE);
            } else {
                optionE.setVisibility(View.VISIBLE);
            }
        }

        // Advances even for a null entry, which then leaves the previous text on screen.
        questionIndex++;
    }

    /**
     * Counts down from the given milliseconds, ticking about once a second; 20 minutes is
     * 1,200,000 ms.
     */
    public final void startTimer(long millisInFuture) {
        millisLeft = millisInFuture;
        long interval = 1000; // Interval 1 detik

        timer = new CountDownTimer(millisInFuture, interval) {
            @SuppressLint({"DefaultLocale", "TimerResource"})
            public void onTick(long millisUntilFinished) {
                // Stored on every tick, so after a pause the countdown goes on from the last tick
                // and gives back the part of a second since then.
                millisLeft = millisUntilFinished;
                // Format waktu sisa ke dalam format MM:SS
                String timeLeftFormatted = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // Integer division rounds down, so 10,900 ms counts as 10 seconds.
                long secondsLeft = millisUntilFinished / 1000;
                String.valueOf(secondsLeft);
                // Update TextView dengan sisa waktu
                if (secondsLeft < 11){
                    timerText.setText(secondsLeft + " Detik Lagi");
                    int textColor = getResources().getColor(R.color.red_700);
                    timerText.setTextColor(textColor);

                    // Animasi berkedip
                    AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
                    blinkAnimation.setDuration(20);
                    blinkAnimation.setStartOffset(20);
                    // With no repeat count set the animation plays once, so the blinking comes
                    // from starting it again on each tick.
                    blinkAnimation.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(blinkAnimation);

                    vibrateTick();
                } else {
                    timerText.setText(timeLeftFormatted);
                    int textColor = getResources().getColor(R.color.black);
                    timerText.setTextColor(textColor);

                    AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);

                    timerText.startAnimation(fadeIn);

                }


                // Single vibrations mark 30 and 20 seconds left, ahead of the per-tick ones from
                // 10 down.
                if (secondsLeft == 30){
                    vibrateTick();
                }
                if (secondsLeft == 20){
                    vibrateTick();
                }


            }

            @SuppressLint("TimerResource")
            public void onFinish() {
                // Waktu selesai, lakukan tindakan yang sesuai
                // Misalnya, tampilkan pesan bahwa waktu habis
                timerText.setText("Waktu Habis");
                int textColor = getResources().getColor(R.color.red_700);
                timerText.setTextColor(textColor);

                AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
                blinkAnimation.setDuration(20);
                blinkAnimation.setStartOffset(20);
                blinkAnimation.setRepeatMode(Animation.REVERSE);
                // Unlike the per-tick blink, this one repeats without end, so "Waktu Habis" keeps
                // flashing.
                blinkAnimation.setRepeatCount(Animation.INFINITE);
                timerText.startAnimation(blinkAnimation);

                // Only the QuizSettings preference gates this longer 1000 ms buzz; the AppSettings
                // flag that vibrateTick also checks plays no part here.
                if (QuizSettings.isVibrateEnabled(activity)) {
                    Feedback.vibrate(activity, 1000);
                }

                // Ends the attempt on timeout; showResultDialog also cancels this timer and sets
                // it to null.
                showResultDialog();
            }
        };

        timer.start();
    }

    public final void updateCorrectCount(int count) {
        correctCountText.setText("Benar : " + count);
    }

    public final void updateRemainingCount(int remainingQuestions) {
        // Shows maxQuestions minus the argument, so onCreate and retry pass 1 and get "19 Soal
        // lagi" with the default of 20.
        remainingQuestions = maxQuestions - remainingQuestions;
        questionCountText.setText(remainingQuestions + " Soal lagi");
    }

    public final void updateScore(int score) {
        // Turns a count into a percentage of questionList.size() with integer division: 7 of 20
        // gives 700 / 20 = 35. The result is also kept in the score field, which the result dialog
        // shows.
        score = score * 100 / questionList.size();
        scoreText.setText("Score : " + score);
        this.score = score;
    }

    public final void updateWrongCount(int count) {
        wrongCountText.setText("Salah : " + count);
    }


    @Override
    public void onPause() {
        // The field keeps the cancelled timer, so onResume goes on with the time left.
        if (timer != null) {
            timer.cancel();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so it only asks for confirmation; leaving is left to
        // ExitDialogListener on the positive button.
        vibrateTick();
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this,
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
        builder.setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(SinonimActivity.this)).setNegativeButton("Batal", DismissDialogListener.instance)
                .show();
    }

    @SuppressLint("TimerResource")
    @Override
    public void onResume() {
        // On the first resume after onCreate this restarts the countdown that was just started,
        // from the full duration that startTimer put in millisLeft.
        if (timer != null) {
            // start() would begin again from the full duration, so a new countdown goes on with
            // the time left. Cancelling first keeps a single one running.
            timer.cancel();
            startTimer(millisLeft);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any further onTick or onFinish calls, so no callback updates views or
        // opens the result dialog after destruction.
        if (timer != null) {
            timer.cancel();
        }
        timer = null; // Setel objek CountDownTimer menjadi null
        super.onDestroy();
    }


    public final void showResultDialog() {
        // Setting the timer to null after cancelling keeps onResume from restarting it while the
        // dialog is up.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        // The percentage is computed only inside this AppSettings check, and each band also needs
        // the QuizSettings sound preference. For example, 13 correct of 20 is 1300 / 20 = 65,
        // which is in the 60 to 99 band and plays the good-score sound; 59.9 rounds down to 59 and
        // plays the bad sound.
        if (appSettings.getSoundEnabled()) {
            int totalQuestions = questionList.size();
            percentage = ((correctCount * 100) / totalQuestions);

            if (percentage < 30){
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playBadScoreSound(activity);
                }
            }
            if (percentage >= 30 && percentage < 60){
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playBadSound(activity);
                }
            }
            if (percentage >= 60 && percentage < 100){
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playGoodScoreSound(activity);
                }
            }
            if (percentage == 100){
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playPerfectSound(activity);
                }
            }
        }

        if (QuizSettings.isVibrateEnabled(activity)) {
            Feedback.vibrate(activity, 1000);
        }

        Dialog dialog =new Dialog(SinonimActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quiz);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        TextView scoreView = dialog.findViewById(R.id.txt_skor);
        // Shows the score field as last set by updateScore, not the percentage computed above.
        scoreView.setText("" + score);
        TextView title = dialog.findViewById(R.id.txt_title);
        title.setText("Tes Verbal Sinonim");
        dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry keeps the same shuffled list, so the questions come back in the same
                // order, and the timer restarts at the full timerMinutes.
                score = 0;
                correctCount = 0;
                wrongCount = 0;
                startTimer(TimeUnit.MINUTES.toMillis(timerMinutes));
                // Resetting the index before loadQuestion makes it show entry 0 and leave the
                // index at 1.
                questionIndex = 0;
                currentQuestion = questionList.get(0);
                loadQuestion();
                updateRemainingCount(1);
                updateScore(0);
                updateCorrectCount(0);
                updateWrongCount(0);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_keluar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // finish() ends the activity, and onDestroy then finds no timer to cancel because
                // it was set to null above.
                finish();
            }
        });
        // This overrides the earlier setCancelable(true), so back presses and outside touches no
        // longer close the dialog and only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinonim);
        // Keeps the display on for the whole test, so the screen does not time out during the
        // countdown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dbHelper = new QuizDatabase(this);
        appSettings = new AppSettings(this);
        activity = this;
        adsConfig = new AdsSettings(this);

        // Banners load only when the status is exactly "on". The main network name picks a loader,
        // a name with no matching case loads none, and each loader also gets the backup network
        // and IDs.
        if (adsConfig.getStatusAds().equals("on")) {
            RelativeLayout layAds = findViewById(R.id.layAds);
            switch (adsConfig.getSelectMainAds()) {
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds(),
                            adsConfig.getHighPayingKeyword1(), adsConfig.getHighPayingKeyword2(),
                            adsConfig.getHighPayingKeyword3(), adsConfig.getHighPayingKeyword4(),
                            adsConfig.getHighPayingKeyword5());
                    break;

                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                case "UNITY":
                    BannerAdLoader.loadUnityBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                // This branch passes the backup settings but no main banner ID; the result of
                // getMainBannerAds is discarded.
                case "STARTAPP": {
                    String selectBackupAds = adsConfig.getSelectBackupAds();
                    adsConfig.getMainBannerAds();
                    BannerAdLoader.loadStartAppBanner(this, layAds, selectBackupAds, adsConfig.getBackupBannerAds());
                    break;
                }

                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;

                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(this, layAds, adsConfig.getSelectBackupAds(),
                            adsConfig.getMainBannerAds(), adsConfig.getBackupBannerAds());
                    break;
            }
        }

        optionGroup = findViewById(R.id.radioGroup1);
        questionText = findViewById(R.id.question);

        optionA = findViewById(R.id.radio1);
        optionB = findViewById(R.id.radio2);
        optionC = findViewById(R.id.radio3);
        optionD = findViewById(R.id.radio4);
        optionE = findViewById(R.id.radio5);

        timerText = findViewById(R.id.waktu_ujian);
        correctCountText = findViewById(R.id.jml_benar);
        wrongCountText = findViewById(R.id.jml_salah);
        scoreText = findViewById(R.id.jml_score);
        questionCountText = findViewById(R.id.jml_soal);
        infoText = findViewById(R.id.txt_info);

        ArrayList<Question> questions = new ArrayList<>();
        // Columns are read by position: 0 is skipped, 1 is the question, 2 to 6 are choices A to
        // E, 7 is the answer and 8 is the explanation.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tb_sinonim", null);
        cursor.getCount();
        // moveToFirst returns false for an empty result, so no Question is built.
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
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        questionList = questions;
        // Shuffled once per launch, so every retry in this activity keeps this order.
        Collections.shuffle(questionList);
        // The table must have at least one row, since get(0) on an empty list throws.
        currentQuestion = questionList.get(questionIndex);

        // Shows the first question and leaves questionIndex at 1.
        loadQuestion();

        findViewById(R.id.btn_next).setOnClickListener(
                new AnswerClickListener(SinonimActivity.this)
        );

        updateCorrectCount(0);
        updateWrongCount(0);
        updateRemainingCount(1);

        startTimer(TimeUnit.MINUTES.toMillis(timerMinutes));

        infoText.setText(R.string.info_sinonim);

    }
}
