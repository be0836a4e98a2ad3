/*
 * Runs a timed multiple-choice antonym quiz screen. onCreate reads every row of tb_antonim into
 * Question objects, shuffles them, shows the first and starts a countdown of timeLimitMinutes. The
 * next button goes to an AnswerClickListener built on this activity, and the public fields and
 * helpers such as getSelectedAnswer, loadNextQuestion and the set*Count methods are open to such
 * code. After each loadNextQuestion call, questionIndex points one past the question on screen.
 * When the countdown ends, showResultDialog stops the timer and offers either a restart from the
 * first question or leaving the screen, while onPause, onResume and onDestroy keep at most one
 * timer running.
 */
package com.evsania.psikotesoffline.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import common.DialogUtil;

import ads.listeners.BannerAdLoader;

import com.evsania.psikotesoffline.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import database.QuizDatabase;

import model.Question;

import quiz.listeners.AnswerClickListener;
import quiz.listeners.DismissDialogListener;
import quiz.listeners.ExitDialogListener;

import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AntonimActivity extends AppCompatActivity {
    public QuizDatabase databaseHelper;
    public AppSettings appSettings;
    /**
     * Same object as this, set in onCreate and used as the Context for QuizSettings and Feedback
     * calls, including from inside the timer and dialog classes.
     */
    public AppCompatActivity hostActivity;
    public AdsSettings adsSettings;
    public TextView questionText, timerText, correctText, wrongText, scoreText, remainingText, infoText;
    public RadioButton optionA, optionB, optionC, optionD, optionE;
    public RadioGroup optionGroup;
    public List<Question> questions;
    /**
     * Index of the next question loadNextQuestion will show, so it runs one ahead of the question
     * on screen; it is 0 only before the first load.
     */
    public int questionIndex = 0;
    /**
     * Fixed count used only by setRemainingCount for the "Soal lagi" label; it is not derived from
     * how many rows were loaded.
     */
    public int totalQuestions = 20;
    /**
     * Null after showResultDialog or onDestroy, which makes onPause and onResume skip the timer
     * entirely.
     */
    public CountDownTimer countDownTimer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;
    /**
     * Length of both the first countdown and the one started on retry.
     */
    public int timeLimitMinutes = 20;
    public Question currentQuestion;
    /**
     * score holds the percentage last passed through setScore, not a raw count; percentCorrect is
     * only computed when the app sound flag is on.
     */
    public int percentCorrect = 0, correctCount = 0, wrongCount = 0, score = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antonim);
        // Keeps the display awake for the whole timed test.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        databaseHelper = new QuizDatabase(this);
        appSettings = new AppSettings(this);
        hostActivity = this;
        adsSettings = new AdsSettings(this);
        // The main network string picks one banner loader; any value not listed, or a status other
        // than "on", loads no banner here. STARTAPP is the only case given no main banner id, only
        // the backup one.
        if (adsSettings.getStatusAds().equals("on")) {
            RelativeLayout bannerContainer = findViewById(R.id.layAds);
            String mainBanner = adsSettings.getSelectMainAds();
            switch (mainBanner) {
                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "STARTAPP":
                    BannerAdLoader.loadStartAppBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getBackupBannerAds());
                    break;
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds(),
                            adsSettings.getHighPayingKeyword1(),
                            adsSettings.getHighPayingKeyword2(),
                            adsSettings.getHighPayingKeyword3(),
                            adsSettings.getHighPayingKeyword4(),
                            adsSettings.getHighPayingKeyword5());
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "UNITY":
                    BannerAdLoader.loadUnityBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(AntonimActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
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
        remainingText = findViewById(R.id.jml_soal);
        infoText = findViewById(R.id.txt_info);
        ArrayList<Question> list = new ArrayList<>();
        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        // Columns are read by position: 1 is the question text, 2 to 6 are options A to E, 7 is
        // the answer and 8 is the explanation.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM tb_antonim", null);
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
                list.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // questions refers to the same list, so the shuffle on the next line also reorders
        // questions, and each run gets a new order.
        questions = list;
        Collections.shuffle(list);
        // The table must hold at least one row, as get(0) on an empty list throws.
        // loadNextQuestion then shows this same question and moves questionIndex to 1.
        currentQuestion = questions.get(questionIndex);
        loadNextQuestion();

        findViewById(R.id.btn_next).setOnClickListener(new AnswerClickListener(this));
        // These setters only write the labels; correctCount and wrongCount keep their own values,
        // which start at 0.
        setCorrectCount(0);
        setWrongCount(0);
        setRemainingCount(1);
        startCountdown(TimeUnit.MINUTES.toMillis(timeLimitMinutes));
        infoText.setText(R.string.info_antonim);
    }

    public final void startCountdown(long millis) {
        // Counts down the given milliseconds, for example 1,200,000 for 20 minutes, with one tick
        // per second.
        millisLeft = millis;
        // A CountDownTimer created on the main thread runs its callbacks there, so they can touch
        // the views directly.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // At zero the label blinks without end: a 20 ms fade that reverses forever after a
                // 20 ms offset.
                timerText.setText("Waktu Habis");
                timerText.setTextColor(getResources().getColor(R.color.red_700));
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(20);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                timerText.startAnimation(anim);
                if (QuizSettings.isVibrateEnabled(hostActivity)) {
                    Feedback.vibrate(hostActivity, 1000L);
                }
                // The result dialog also cancels and clears the timer field, so a later onResume
                // starts nothing.
                showResultDialog();
            }
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Minutes and seconds are each taken modulo an hour and a minute; e.g. 754,000 ms
                // gives 12 minutes and 754 - 720 = 34 seconds, shown as "12:34". Whole hours are
                // dropped from the text.
                String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // Integer division rounds down, so 10,999 ms counts as 10 seconds.
                long seconds = (millisUntilFinished / 1000L);
                // In the last ten seconds the time shows as red text that fades in once per tick.
                // Each tick also calls vibrateTick, which vibrates when both vibrate settings
                // are on.
                if (seconds < 11) {
                    timerText.setText(seconds + " Detik Lagi");
                    timerText.setTextColor(getResources().getColor(R.color.red_700));
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(20);
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(anim);
                    vibrateTick();
                }else{
                    // Setting black and starting a fresh animation each tick also clears the red
                    // colour and endless blink that an earlier onFinish left on the label, once a
                    // retry begins.
                    timerText.setText(time);
                    timerText.setTextColor(getResources().getColor(R.color.black));
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    timerText.startAnimation(anim);
                }
                // Two more single pulses mark 30 and 20 seconds left, on whichever tick rounds
                // down to exactly that number.
                if(seconds == 30){
                    vibrateTick();
                }
                if(seconds == 20){
                    vibrateTick();
                }
            }
        }.start();
    }

    public final void loadNextQuestion() {
        // Clearing the check first keeps a choice from the previous question from carrying over.
        optionGroup.clearCheck();
        // questionIndex must be below questions.size(); get throws past the end.
        Question question = questions.get(questionIndex);
        if (question != null) {
            questionText.setText("Antonim : " + question.question);
            optionA.setText("A. " + question.optionA);
            optionB.setText("B. " + question.optionB);
            optionC.setText("C. " + question.optionC);
            optionD.setText("D. " + question.optionD);
            optionE.setText("E. " + question.optionE);

            // An empty option string hides its button, so a question may offer only A and B, or A
            // to D; A and B are never hidden here.
            if (question.optionC.isEmpty()) {
                optionC.setVisibility(android.view.View.GONE);
            } else {
                optionC.setVisibility(android.view.View.VISIBLE);
            }
            if (question.optionD.isEmpty()) {
                optionD.setVisibility(android.view.View.GONE);
            } else {
                optionD.setVisibility(android.view.View.VISIBLE);
            }
            if (question.optionE.isEmpty()) {
                optionE.setVisibility(android.view.View.GONE);
            } else {
                optionE.setVisibility(android.view.View.VISIBLE);
            }

        }
        // Runs even when the entry is null, so such an entry is skipped over rather than retried.
        questionIndex++;
    }

    public final void showResultDialog() {
        // Nulling the field after cancelling keeps onPause and onResume from restarting the
        // countdown while the dialog is open.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;

        // A sound plays only when both the appSettings sound flag and the QuizSettings sound
        // setting are on.
        if (appSettings.getSoundEnabled()) {
            // Integer percentage of correct answers over all loaded questions, rounded down; e.g.
            // 13 of 20 gives 65, which picks the good-score sound. The four bands below, under 30,
            // 30 to 59, 60 to 99 and exactly 100, never overlap, so at most one sound plays.
            percentCorrect = ((correctCount * 100) / questions.size());

            if((percentCorrect < 30) && QuizSettings.isSoundEnabled(hostActivity)){
                Feedback.playBadScoreSound(hostActivity);
            }

            if((percentCorrect >= 30) && (percentCorrect < 60) && QuizSettings.isSoundEnabled(hostActivity)){
                Feedback.playBadSound(hostActivity);
            }

            if((percentCorrect >= 60) && (percentCorrect < 100) && QuizSettings.isSoundEnabled(hostActivity)){
                Feedback.playGoodScoreSound(hostActivity);
            }

            if((percentCorrect == 100) && QuizSettings.isSoundEnabled(hostActivity)){
                Feedback.playPerfectSound(hostActivity);
            }

        }
        // Unlike vibrateTick, this long pulse checks only the QuizSettings vibrate setting.
        if(QuizSettings.isVibrateEnabled(hostActivity)) {
            Feedback.vibrate(hostActivity, 1000L);
        }
        final Dialog dialog = new Dialog(AntonimActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quiz);

        TextView scoreView = (TextView) DialogUtil.setUpAndFindView(0, dialog.getWindow(), dialog, true, R.id.txt_skor);
        // Shows the percentage held in score, which only changes through setScore.
        scoreView.setText("" + score);
        TextView title = dialog.findViewById(R.id.txt_title);
        title.setText("Tes Verbal Antonim");

        View start = dialog.findViewById(R.id.btn_cobalagi);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                score = correctCount = wrongCount = 0;

                // startCountdown puts a new timer in the nulled field, so onPause and onResume
                // manage it again.
                startCountdown(TimeUnit.MINUTES.toMillis(timeLimitMinutes));
                // The question order from onCreate is kept; the retry starts again from the first
                // entry of the same shuffled list.
                questionIndex = 0;
                currentQuestion = questions.get(0);
                loadNextQuestion();
                // 1 counts the question on screen, "19 Soal lagi" with the default.
                setRemainingCount(1);
                setScore(0);
                setCorrectCount(0);
                setWrongCount(0);

                dialog.dismiss();
            }
        });

        View dismiss = dialog.findViewById(R.id.btn_keluar);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Leaving here goes straight to finish, without the exit confirmation that
                // onBackPressed shows.
                finish();
            }
        });
        // Back and taps outside cannot close it, so one of the two buttons must be used.
        dialog.setCancelable(false);
        dialog.show();
    }

    public final String getSelectedAnswer() {
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
        switch (radioButton.getId()) {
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
            // Any other id returns an empty string, which matches none of the letters A to E.
            default:
                return "";
        }
    }

    public final void setCorrectCount(int count) {
        // Only the label is written; the count field is not updated here.
        correctText.setText("Benar : " + count);
    }

    public final void setWrongCount(int count) {
        wrongText.setText("Salah : " + count);
    }

    public final void setRemainingCount(int count) {
        // Shows totalQuestions minus the argument; e.g. 5 gives "15 Soal lagi" with the default of
        // 20, and a value above the total shows a negative number.
        count = totalQuestions - count;
        remainingText.setText(count + " Soal lagi");
    }

    public final void setScore(int value) {
        // Turns a raw count into a rounded-down percentage of the loaded questions before storing
        // it, e.g. 7 of 20 becomes 35.
        value = ((value * 100) / questions.size());
        scoreText.setText("Score : " + value);
        score = value;
    }

    /**
     * Only vibrates for 100 ms, and only when both the appSettings vibrate flag and QuizSettings'
     * vibrate setting are on.
     */
    public void vibrateTick() {
        if (appSettings.getVibrateEnabled()) {
           if(QuizSettings.isVibrateEnabled(hostActivity)) {
               Feedback.vibrate(hostActivity, 100L);
           }
        }
    }

    @Override
    public void onBackPressed() {
        // The short pulse follows the same two-setting rule as the countdown ticks.
        vibrateTick();
        // Exit confirmation dialog
        new MaterialAlertDialogBuilder(AntonimActivity.this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(AntonimActivity.this))
                .setNegativeButton("Batal", DismissDialogListener.instance)
                .show();
    }

    @Override
    public void onPause() {
        // Stops ticks while the screen is not in the foreground. The field keeps the timer, so
        // onResume goes on with the time left.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        // start() would begin again from the full duration, so a new countdown goes on with the
        // time left. Cancelling first keeps a single one running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            startCountdown(millisLeft);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks and onFinish from touching views or opening the dialog after
        // the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }
}
