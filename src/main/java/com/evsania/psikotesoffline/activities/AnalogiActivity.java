/*
 * Runs a timed analogy quiz screen. On creation it reads every row of tb_analogi into Question
 * objects, shuffles them and shows the first one. It also places a banner ad when the ad settings
 * ask for one. A CountDownTimer drives the clock label and the ticking feedback, and at zero it
 * calls showResult. The time left is kept in millisLeft, so onPause can cancel the countdown and
 * onResume can restart it from there. showQuestion displays the question at questionIndex and then
 * advances the index, the next button is handed to AnswerClickListener with this activity, and
 * showResult stops the clock, plays feedback and offers a retry or an exit.
 */
package com.evsania.psikotesoffline.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import ads.listeners.BannerAdLoader;
import database.QuizDatabase;
import quiz.listeners.DismissDialogListener;
import quiz.listeners.AnswerClickListener;
import quiz.listeners.ExitDialogListener;
import model.Question;
import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalogiActivity extends AppCompatActivity {

    /**
     * Index of the next question to display: showQuestion reads this slot and then adds one, so
     * once the first question is shown it holds 1.
     */
    public int questionIndex = 0;
    public static final int START_VALUE = 0;
    /**
     * Only showRemaining reads this, for the count label; it is not tied to how many rows were
     * loaded, which is what score and percentage divide by.
     */
    public int totalQuestions = 20; //ubah ini untuk menambah atau mengurangi jumlah soal
    /**
     * Converted to milliseconds for startTimer both on creation and on retry; 20 gives 1,200,000
     * ms.
     */
    public int durationMinutes = 20; // ubah ini untuk menambah atau mengurangi durasi (20 = 20 menit, 15 = 15 menit dan seterusnya)

    //untuk menyimpan nilai percentage dengan nilai awal 0
    public int percentage = 0;
    /**
     * Reset to START_VALUE by the retry button; the result sound and score both take correctCount
     * out of questions.size().
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Holds the value last set by showScore, which the result dialog shows.
     */
    public int score = 0;


    /**
     * Every row of tb_analogi in shuffled order; its size is the divisor for both percentage and
     * score.
     */
    public List<Question> questions;
    /**
     * Null after showResult or onDestroy; onResume only restarts a countdown while this is
     * non-null.
     */
    public CountDownTimer timer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;

    public TextView questionText;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;
    public RadioButton optionE;
    public RadioGroup optionGroup;
    public TextView timerText, correctText, wrongText, scoreText, remainingText, infoText;
    /**
     * Set to the first question on creation and on retry; showQuestion reads from the list by
     * index and does not update this field.
     */
    public Question currentQuestion;
    /**
     * Set to this in onCreate and used as the context for QuizSettings and Feedback, so those
     * calls rely on onCreate having run.
     */
    public AppCompatActivity activity;


    public final void showResult() {
        // Stopping the clock first keeps it from reaching onFinish and calling showResult a second
        // time, and the null keeps onResume from restarting it.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        if (appSettings.getSoundEnabled()) {
            // Integer percentage, computed only when the app-level sound setting is on: under 30
            // plays the bad-score sound, 30 to 59 the bad sound, 60 to 99 the good-score sound and
            // exactly 100 the perfect sound. For example, 7 of 20 gives 35 and the bad sound.
            percentage = 100 * correctCount / questions.size();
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
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quiz);
        // A ColorDrawable of 0 is fully transparent ARGB, so only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        TextView scoreView = dialog.findViewById(R.id.txt_skor);
        // Shows score as last set by showScore, not the percentage computed above.
        scoreView.setText("" + "" + score);
        TextView judul = dialog.findViewById(R.id.txt_title);
        judul.setText("Tes Verbal Analogi");
        dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the counters and starts a full countdown. showResult already cleared
                // timer, so only this new countdown runs. The question order is not reshuffled.
                score = START_VALUE;
                correctCount = START_VALUE;
                wrongCount = START_VALUE;
                startTimer(TimeUnit.MINUTES.toMillis(durationMinutes));
                //ambil nilai indeks
                questionIndex = START_VALUE;
                currentQuestion = questions.get(0);
                //menampilkan pertanyaan
                showQuestion();
                // Same starting labels as onCreate: the remaining count for question 1, and
                // showScore(0) also sets the score field to 0.
                showRemaining(1);
                showScore(START_VALUE);
                showCorrectCount(START_VALUE);
                showWrongCount(START_VALUE);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_keluar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        // Overrides the setCancelable(true) above, so back or an outside tap does not close the
        // dialog and the user must pick retry or exit.
        dialog.setCancelable(false);
        dialog.show();
    }

    public final String getSelectedAnswer() {
        // Maps the checked radio button to its option letter; an id that matches none of the five
        // options yields an empty string.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        int checkedId = radioGroup.getCheckedRadioButtonId();
        RadioButton checkedButton = (RadioButton) findViewById(checkedId);
        switch (checkedButton.getId()) {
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
        }
        return "";
    }

    public QuizDatabase database;



    /**
     * Only gives a 100 ms vibration, and only when both vibration settings
     * are on.
     */
    public void vibrateTick() {
        if (appSettings.getVibrateEnabled()) {
            if (QuizSettings.isVibrateEnabled(activity)) {
                Feedback.vibrate(activity, 100);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending onFinish from running showResult after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        super.onDestroy();
    }

    public AppSettings appSettings;
    public AdsSettings adsSettings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analogi);
        // Keeps the display on while the test runs, so the screen does not switch off during the
        // countdown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        database = new QuizDatabase(this);
        appSettings = new AppSettings(this);
        activity = this;
        adsSettings = new AdsSettings(this);

        // Banner ads load only when the status equals on; the main network string picks the
        // loader, and a value that matches no case loads nothing.
        if (adsSettings.getStatusAds().equals("on")) {
            RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.layAds);
            switch (adsSettings.getSelectMainAds()) {
                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds(), adsSettings.getHighPayingKeyword1(), adsSettings.getHighPayingKeyword2(), adsSettings.getHighPayingKeyword3(), adsSettings.getHighPayingKeyword4(), adsSettings.getHighPayingKeyword5());
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "STARTAPP":
                    {
                        String selectBackupAds = adsSettings.getSelectBackupAds();
                        adsSettings.getMainBannerAds();
                        BannerAdLoader.loadStartAppBanner(this, bannerView, selectBackupAds, adsSettings.getBackupBannerAds());
                        break;
                    }
                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "UNITY":
                    BannerAdLoader.loadUnityBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(AnalogiActivity.this, bannerView, adsSettings.getSelectBackupAds(), adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
            }
        }


        optionGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        questionText = (TextView) this.findViewById(R.id.question);
        optionA = (RadioButton) findViewById(R.id.radio1);
        optionB = (RadioButton) findViewById(R.id.radio2);
        optionC = (RadioButton) findViewById(R.id.radio3);
        optionD = (RadioButton) findViewById(R.id.radio4);
        optionE = (RadioButton) findViewById(R.id.radio5);
        timerText = (TextView) findViewById(R.id.waktu_ujian);
        correctText = (TextView) findViewById(R.id.jml_benar);
        wrongText = (TextView) findViewById(R.id.jml_salah);
        scoreText = (TextView) findViewById(R.id.jml_score);
        remainingText = (TextView) findViewById(R.id.jml_soal);
        infoText = (TextView) findViewById(R.id.txt_info);

        // baca semua soal dari tabel tb_analogi
        ArrayList<Question> quiz = new ArrayList<>();
        SQLiteDatabase readableDatabase = database.getReadableDatabase();
        // Columns are read by position: 1 is the question, 2 to 6 are options A to E, 7 is the
        // answer and 8 the explanation, so the table's column order must match.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM tb_analogi", null);
        cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                Question row = new Question();
                cursor.getInt(0);
                row.question = cursor.getString(1);
                row.optionA = cursor.getString(2);
                row.optionB = cursor.getString(3);
                row.optionC = cursor.getString(4);
                row.optionD = cursor.getString(5);
                row.optionE = cursor.getString(6);
                row.answer = cursor.getString(7);
                row.explanation = cursor.getString(8);
                quiz.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        questions= quiz;//inisialisasi value
        // Shuffled once per creation, so each opening of the screen gives a new order.
        Collections.shuffle(questions);

        // The table needs at least one row, since the first question is fetched right away;
        // questionIndex is 0 here and becomes 1 after showQuestion.
        currentQuestion = questions.get(questionIndex);
        showQuestion();

        final View btnNext = this.findViewById(R.id.btn_next);
        // Answer handling on the next button is left to AnswerClickListener, which receives this
        // activity.
        btnNext.setOnClickListener(new AnswerClickListener(this));


        showCorrectCount(START_VALUE);
        showWrongCount(START_VALUE);
        showRemaining(1);
        // The full countdown starts only after the first question and the labels are on screen.
        startTimer(TimeUnit.MINUTES.toMillis(durationMinutes));

        //set text info
        infoText.setText(R.string.info_analogi);

    }

    public final void showQuestion(){
        // Clearing first keeps the previous choice from carrying over to the new question.
        optionGroup.clearCheck();
        Question question = questions.get(questionIndex);
        if (question != null) {
            questionText.setText(question.question);
            optionA.setText("A. " + question.optionA);
            optionB.setText("B. " + question.optionB);
            optionC.setText("C. " + question.optionC);
            optionD.setText("D. " + question.optionD);
            optionE.setText("E. " + question.optionE);
            // Options A and B are always shown; C, D and E are hidden when their text is empty, so
            // a question can offer two to five choices.
            if (question.optionC.isEmpty()) {
                optionC.setVisibility(View.GONE);
            } else {
                optionC.setVisibility(View.VISIBLE);
            }
            if (question.optionD.isEmpty()) {
                optionD.setVisibility(View.GONE);
            } else {
                optionD.setVisibility(View.VISIBLE);
            }
            if (question.optionE.isEmpty()) {
                optionE.setVisibility(View.GONE);
            } else {
                optionE.setVisibility(View.VISIBLE);
            }
        }
        // Advanced after display so questionIndex points at the question to show next.
        questionIndex++;
    }

    public final void startTimer(long millis) {
        // Seeds millisLeft with the full value so onResume has a time even before the first tick.
        millisLeft = millis;
        timer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Minutes within the hour and seconds within the minute; for example, 754,000 ms
                // gives 12:34.
                String sDuration = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                //ubah milisecond ke detik
                long seconds = millisUntilFinished / 1000;
                //set condition to 10 seconds
                if (seconds < 11) {
                    // From 10 seconds down the label turns red, blinks once per tick and vibrates
                    // each tick. The division truncates, so 10,400 ms counts as 10. The animation
                    // has no repeat count, so it runs once per tick.
                    timerText.setText(seconds + " Detik Lagi");
                    timerText.setTextColor(getResources().getColor(R.color.red_700));
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(20); //You can manage the blinking time with this parameter
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(anim);

                    vibrateTick();

                } else {
                    // Above 10 seconds the label shows mm:ss in black; the animation has no
                    // duration set, so it ends at once.
                    timerText.setText(sDuration);
                    timerText.setTextColor(getResources().getColor(R.color.black));
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    timerText.startAnimation(anim);
                }

                // Single extra vibrations at the 30 and 20 second marks, before the per-tick
                // vibration that starts at 10.
                if (seconds == 30) {
                    vibrateTick();
                }

                if (seconds == 20) {
                    vibrateTick();
                }
            }

            @Override
            public void onFinish() {
                // The infinite blink keeps running on the label behind the result dialog.
                timerText.setText("Waktu Habis");
                timerText.setTextColor(getResources().getColor(R.color.red_700));
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(20); //You can manage the blinking time with this parameter
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                timerText.startAnimation(anim);

                // When vibration is enabled, this 1000 ms vibration is followed by another one
                // from showResult.
                if (QuizSettings.isVibrateEnabled(activity)) {
                    Feedback.vibrate(activity, 1000);
                }

                showResult();

            }

        }.start();
    }

    public final void showCorrectCount(int correctCount) {
        correctText.setText("Benar : " + correctCount);
    }
    public final void showRemaining(int questionNo) {
        // With questionNo 1 and totalQuestions 20 the label reads 19 Soal lagi.
        int remaining = totalQuestions - questionNo;
        remainingText.setText(remaining + " Soal lagi");
    }

    public final void showScore(int correctCount) {
        // Sets the score field as well as the label, and the parameter shadows the field of the
        // same name. The division is integer, so 13 of 20 gives 65.
        score = (100 * correctCount  / questions.size());
        scoreText.setText("Score : " + score);
    }

    public final void showWrongCount(int wrongCount) {
        wrongText.setText("Salah : " + wrongCount);
    }



    @Override
    public void onResume() {
        if (timer != null) {
            // CountDownTimer.start() would begin again from the full duration, so a new countdown
            // goes on with the time left. Cancelling first keeps a single one running.
            timer.cancel();
            startTimer(millisLeft);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stop the countdown so it does not keep ticking or finish while the screen is not in
        // front. The field keeps it, so onResume goes on with the time left.
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation first: leaving goes through ExitDialogListener with this activity,
        // and cancelling uses the shared DismissDialogListener instance.
        vibrateTick();
        new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(this))
                .setNegativeButton("Batal", DismissDialogListener.instance)
                .show();



    }
}
