/*
 * Runs a timed, shuffled multiple-choice quiz read from the tb_acakkata table, and shows a banner
 * ad first when the ad settings allow it. onCreate loads and shuffles every row, shows the first
 * question and starts a 20-minute countdown. showNextQuestion always shows
 * questions[questionIndex] and then moves the index on by one. The countdown, kept in
 * countDownTimer and millisLeft, is cancelled in onPause and rebuilt from the time left in
 * onResume. When time runs out, showResultDialog stops the timer and plays feedback, and its retry
 * button resets the counters and the index and starts over on the same question order.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evsania.psikotesoffline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.listeners.BannerAdLoader;

import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import database.QuizDatabase;

import model.Question;

import quiz.listeners.AnswerClickListener;
import quiz.listeners.DismissDialogListener;
import quiz.listeners.ExitDialogListener;

public class AcakkataActivity extends AppCompatActivity {

    public TextView questionText;
    public RadioButton optionA, optionB, optionC, optionD, optionE;
    public RadioGroup optionGroup;
    public List<Question> questions;
    public Question currentQuestion;

    public static final int INITIAL_INDEX = 0;
    public int questionIndex = 0;
    public int totalQuestions = 20;
    public int timeLimitMinutes = 20;
    /**
     * Set only in showResultDialog, from correctCount, to pick which feedback sound plays; the
     * dialog itself shows score instead.
     */
    public int scorePercent = 0;
    /**
     * score holds the last percentage passed through setScore; correctCount and wrongCount are
     * plain tallies that the retry button resets to zero.
     */
    public int score, correctCount = 0, wrongCount = 0;

    public TextView timerText, scoreText, correctText, wrongText, totalCountText, infoText;
    public CountDownTimer countDownTimer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;

    public QuizDatabase dbHelper;

    public AppCompatActivity activity;
    public AdsSettings adConfig;
    public AppSettings prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acakkata);

        // Keeps the screen awake while this activity is shown, so it does not sleep during the
        // countdown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dbHelper = new QuizDatabase(this);
        prefs = new AppSettings(this);

        adConfig = new AdsSettings(this);

        activity = this;

        //LOAD ADS

        if (adConfig.getStatusAds().equals("on")){

            RelativeLayout lay = findViewById(R.id.layAds);

            // Chooses the banner loader from the main network name. Most calls pass the backup
            // network name plus the main and backup banner ids. A name that matches no case loads
            // no banner.
            switch (adConfig.getSelectMainAds()) {
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds(),
                            adConfig.getHighPayingKeyword1(),
                            adConfig.getHighPayingKeyword2(),
                            adConfig.getHighPayingKeyword3(),
                            adConfig.getHighPayingKeyword4(),
                            adConfig.getHighPayingKeyword5()
                    );
                    break;

                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;

                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;

                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;

                // This loader takes only the backup network name and the backup banner id.
                case "STARTAPP": {
                    String backupAds = adConfig.getSelectBackupAds();
                    adConfig.getMainBannerAds();
                    BannerAdLoader.loadStartAppBanner(
                            AcakkataActivity.this,
                            lay,
                            backupAds,
                            adConfig.getBackupBannerAds()
                    );
                    break;
                }

                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;


                case "UNITY":
                    BannerAdLoader.loadUnityBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;

                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
                    break;

                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(
                            AcakkataActivity.this,
                            lay,
                            adConfig.getSelectBackupAds(),
                            adConfig.getMainBannerAds(),
                            adConfig.getBackupBannerAds()
                    );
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

        correctText = findViewById(R.id.jml_benar);
        wrongText = findViewById(R.id.jml_salah);
        scoreText = findViewById(R.id.jml_score);
        totalCountText = findViewById(R.id.jml_soal);
        infoText = findViewById(R.id.txt_info);


        // Reads every row of tb_acakkata into Question objects by column position, columns 1 to 8,
        // so the table's column order must match these assignments.
        ArrayList<Question> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tb_acakkata", null);
        cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                Question item = new Question();
                cursor.getInt(0);
                item.question = cursor.getString(1);
                item.optionA = cursor.getString(2);
                item.optionB = cursor.getString(3);
                item.optionC = cursor.getString(4);
                item.optionD = cursor.getString(5);
                item.optionE = cursor.getString(6);
                item.answer = cursor.getString(7);
                item.explanation = cursor.getString(8);
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // questions and list are the same object, so the shuffle on the next line also reorders
        // questions.
        questions = list;
        Collections.shuffle(list);

        // questionIndex is 0 here; showNextQuestion displays this question and leaves the index at
        // 1.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();


        findViewById(R.id.btn_next).setOnClickListener(new AnswerClickListener(this));

        // The counters start at zero, and with totalQuestions at 20 the remaining label reads "19
        // Soal lagi".
        setCorrectCount(0);
        setWrongCount(0);
        setRemainingCount(1);

        // Twenty minutes becomes 1,200,000 ms for the countdown.
        startTimer(TimeUnit.MINUTES.toMillis(timeLimitMinutes));

        infoText.setText(R.string.info_acakkata);

    }//end onCreate

    /**
     * Displays the question at questionIndex with letter-prefixed options, then advances the
     * index, so questionIndex always points at the next question not yet shown.
     */
    public final void showNextQuestion() {

        // Clears the last pick so a checked option does not carry over to the new question.
        optionGroup.clearCheck();

        Question item = questions.get(questionIndex);

        if (item != null) {
            questionText.setText(item.question);

            optionA.setText("A. " + item.optionA);
            optionB.setText("B. " + item.optionB);
            optionC.setText("C. " + item.optionC);
            optionD.setText("D. " + item.optionD);
            optionE.setText("E. " + item.optionE);


            // C, D and E are hidden when their text is empty, while A and B are always shown, so a
            // question can have two to five options.
            if (item.optionC.isEmpty()) {
                optionC.setVisibility(View.GONE);
            } else {
                optionC.setVisibility(View.VISIBLE);

            }

            if (item.optionD.isEmpty()) {
                optionD.setVisibility(View.GONE);
            } else {
                optionD.setVisibility(View.VISIBLE);

            }

            if (item.optionE.isEmpty()) {
                optionE.setVisibility(View.GONE);
            } else {
                optionE.setVisibility(View.VISIBLE);

            }


        } //end if
        // This runs even when the item is null, so the index still moves past that slot.
        this.questionIndex += 1;
    }//end func

    /**
     * Maps the checked radio button's id to its letter, "A" to "E", for comparison with a
     * Question's answer string.
     */
    public final String getSelectedAnswer() {
        String selectedAnswer;
        RadioGroup radio_g = findViewById(R.id.radioGroup1);
        RadioButton answer = findViewById(radio_g.getCheckedRadioButtonId());
        switch (answer.getId()) {
            case R.id.radio1:
                selectedAnswer = "A";
                break;
            case R.id.radio2:
                selectedAnswer = "B";
                break;
            case R.id.radio3:
                selectedAnswer = "C";
                break;
            case R.id.radio4:
                selectedAnswer = "D";
                break;
            case R.id.radio5:
                selectedAnswer = "E";
                break;

            // Any checked id other than the five option buttons gives an empty string.
            default:
                selectedAnswer = "";
        }
        return selectedAnswer;
    }

    /**
     * Vibrates for 100 ms only when both the app preference and QuizSettings allow vibration.
     */
    public void playTimeWarning() {
        if (prefs.getVibrateEnabled()) {
            if (QuizSettings.isVibrateEnabled(activity)) {
                Feedback.vibrate(activity, 100);
            }
        }
    }

    public final void startTimer(long time) {
        // Counts down the given milliseconds and ticks once a second. For example, 20 minutes is
        // 1,200,000 ms.
        millisLeft = time;
        countDownTimer = new CountDownTimer(time, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Splits the time left into minutes and seconds within the hour. For example,
                // 754,000 ms gives 12 minutes and 754 − 720 = 34 seconds, so the label shows
                // "12:34".
                String hms = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                String timeRemained = String.valueOf(millisUntilFinished / 1000);

                // Covers the last whole seconds, 10 down to 0. Each tick in this range turns the
                // label red, flashes it once and calls playTimeWarning, so the device can vibrate
                // on every second.
                if ((millisUntilFinished / 1000) < 11) {
                    timerText.setText((millisUntilFinished / 1000) + " Detik Lagi");
                    timerText.setTextColor(getResources().getColor(R.color.red_700));
                    Animation mAnimation = new AlphaAnimation(0, 1);
                    mAnimation.setDuration(20);
                    mAnimation.setStartOffset(20);
                    mAnimation.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(mAnimation);
                    playTimeWarning();
                } else {
                    timerText.setText(hms);
                    timerText.setTextColor(getResources().getColor(R.color.black));

                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    timerText.startAnimation(anim);
                }

                // Compares the whole seconds as text to give two extra warnings, at 30 and at 20
                // seconds left.
                if (timeRemained.equals("30")) {
                    playTimeWarning();
                }
                if (timeRemained.equals("20")) {
                    playTimeWarning();
                }

            }

            // Shows "Waktu Habis" with a flash that never stops, vibrates for one second when
            // allowed, then opens the result dialog.
            public void onFinish() {
                timerText.setText("Waktu Habis");
                timerText.setTextColor(getResources().getColor(R.color.red_700));

                Animation mAnimation = new AlphaAnimation(0, 1);
                mAnimation.setDuration(20);
                mAnimation.setStartOffset(20);
                mAnimation.setRepeatMode(Animation.REVERSE);
                mAnimation.setRepeatCount(Animation.INFINITE);
                timerText.startAnimation(mAnimation);

                if (QuizSettings.isVibrateEnabled(activity)) {
                    Feedback.vibrate(activity, 1000);
                }

                showResultDialog();
            }
        }.start();
    }

    public final void setCorrectCount(int correct) {
        correctText.setText("Benar : " + correct);
    }

    public final void setWrongCount(int wrong) {
        wrongText.setText("Salah : " + wrong);
    }

    /**
     * totalQuestions is fixed at 20 and does not follow the loaded row count. For example, count =
     * 1 shows "19 Soal lagi".
     */
    public final void setRemainingCount(int count) {
        // For example, count 1 gives 20 − 1 = 19.
        totalCountText.setText((totalQuestions - count) + " Soal lagi");
    }

    /**
     * Integer percentage of correct answers over the loaded question count, truncated. For
     * example, 7 of 20 gives 700 / 20 = 35. The value is stored in score, which the result dialog
     * displays.
     */
    public final void setScore(int correct) {
        int percent = correct * 100 / questions.size();
        scoreText.setText("Score : " + percent);
        this.score = percent;

    }

    /**
     * Stops the countdown, plays a sound matched to the result, vibrates, and opens a result
     * dialog that offers a retry or an exit.
     */
    public final void showResultDialog() {

        // Setting the field to null stops onResume from restarting the countdown once the result
        // is up.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;

        if (prefs.getSoundEnabled()) {

             // For example, 13 correct of 20 gives 1300 / 20 = 65, which falls in the 60-to-99
             // band and plays the good-score sound.
             scorePercent = correctCount * 100 / questions.size();
            // Bands: under 30, 30 to 59, 60 to 99, and exactly 100. Each band plays only when
            // QuizSettings also allows sound.
            if (scorePercent < 30) {
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playBadScoreSound(activity);
                }
            }
            if (scorePercent >= 30 && scorePercent < 60) {
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playBadSound(activity);
                }
            }
            if (scorePercent >= 60 && scorePercent < 100) {
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playGoodScoreSound(activity);
                }
            }
            if (scorePercent == 100) {
                if (QuizSettings.isSoundEnabled(activity)) {
                    Feedback.playPerfectSound(activity);
                }
            }

        }

        // This vibration checks only QuizSettings, not the app's vibrate preference.
        if (QuizSettings.isVibrateEnabled(activity)) {
            Feedback.vibrate(activity, 1000);
        }

        final Dialog quizDialog = new Dialog(AcakkataActivity.this);
        quizDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // tidak ada judul
        quizDialog.setContentView(R.layout.dialog_quiz); //layoutnya
        quizDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparan
        quizDialog.setCancelable(true);

        TextView skor = quizDialog.findViewById(R.id.txt_skor);
        // Shows score, the value last set through setScore, not scorePercent.
        skor.setText("" + score + "");
        TextView judul = quizDialog.findViewById(R.id.txt_title);
        judul.setText("Tes Verbal Acak Kata");

        // Retry restarts on the same shuffled order, because the list is not shuffled again.
        quizDialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                score = 0;
                correctCount = 0;
                wrongCount = 0;
                // Builds a new countdown with the full 20 minutes; the old one was cancelled when
                // the dialog opened.
                startTimer(TimeUnit.MINUTES.toMillis(timeLimitMinutes));
                // Resetting to 0 before showNextQuestion shows the first question again and leaves
                // the index at 1, as in onCreate.
                questionIndex = INITIAL_INDEX;
                currentQuestion = questions.get(0);
                showNextQuestion();

                setRemainingCount(1);
                setScore(0);
                setCorrectCount(0);
                setWrongCount(0);
                quizDialog.dismiss();

            }
        });
        quizDialog.findViewById(R.id.btn_keluar).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                quizDialog.dismiss();
                finish();

            }
        });


        // This later call overrides the earlier setCancelable(true), so only the two buttons close
        // the dialog.
        quizDialog.setCancelable(false);
        quizDialog.show();





    }

    @Override
    public void onBackPressed() {
        // Gives the short vibration, when allowed, before asking for confirmation to leave.
        playTimeWarning();

        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(
                AcakkataActivity.this,
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);

        dialogBuilder.setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(this))
                .setNegativeButton(
                        "Batal",
                        DismissDialogListener.instance)
                .show();
    }

    @Override
    public void onPause() {
        // The field keeps the cancelled timer, so onResume goes on with the time left.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onPause();
    }


    @Override
    public void onResume() {
        // start() on an existing CountDownTimer would begin again from its full duration, so a
        // new countdown goes on with the time left. Cancelling first keeps a single one running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // After onCreate, the first resume also passes through here, restarting with the full
            // time that startTimer stored in millisLeft.
            startTimer(millisLeft);
        }
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Cancelling here keeps onFinish from opening the result dialog after the activity is
        // gone.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }

}//end class
