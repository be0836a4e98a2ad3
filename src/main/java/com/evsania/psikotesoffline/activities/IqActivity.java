/*
 * Runs a timed IQ quiz. onCreate reads every row of table tb_iq into Question objects, shuffles
 * them, shows the first one and starts a countdown of durationMinutes. The next button gets an
 * AnswerClickListener built on this activity, and the public fields (currentIndex, counts, score,
 * questions) plus the setters that redraw the counters are what it can work with. The countdown is
 * cancelled in onPause and rebuilt from millisLeft in onResume. When it finishes, showResultDialog
 * picks a band by score and offers a reset through resetQuiz's listener or an exit.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evsania.psikotesoffline.R;

import ads.listeners.BannerAdLoader;
import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;
import app.review.ReviewAdapter;
import database.QuizDatabase;
import model.Question;
import quiz.listeners.AnswerClickListener;
import quiz.listeners.ExitDialogListener;
import quiz.listeners.IqCloseDialogAndFinishListener;
import quiz.listeners.IqDialogFactory;
import quiz.listeners.DismissDialogListener;
import quiz.listeners.IqResetClickListener;
import quiz.listeners.NoOpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IqActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; the QuizSettings and Feedback calls below take it as their context.
     */
    public AppCompatActivity context;
    /**
     * Holds the running countdown or null. Nulled in onDestroy and by every showResultDialog
     * branch, and onResume restarts only when it is non-null, so a finished quiz is not restarted
     * on resume.
     */
    public CountDownTimer countDownTimer;
    /**
     * Time left on the countdown as of its last tick, so onResume can go on from there.
     */
    public long millisLeft;

    public QuizDatabase dbHelper;
    /**
     * Given to ReviewAdapter as its data list; it starts empty.
     */
    public List<Question> answerList = new ArrayList<>();
    /**
     * The same list object that onCreate shuffles, so its order is the shuffled order.
     */
    public List<Question> questions;
    /**
     * Index of the next question to display; showNextQuestion reads it and then increments, so
     * after the first question is shown it is 1.
     */
    public int currentIndex = 0;
    /**
     * Only read by setRemainingCount, which shows totalQuestions minus its argument.
     */
    public int totalQuestions = 20;
    /**
     * Converted with TimeUnit, so 20 gives a countdown of 1,200,000 ms.
     */
    public int durationMinutes = 20;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Written only through setScore as ten times its argument, and read by showResultDialog to
     * choose the band.
     */
    public int score = 0;

    public TextView questionText, timerText, correctText, scoreText, wrongText, remainingText;
    public RadioButton optionA, optionB, optionC, optionD;
    public ReviewAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set to the first question in onCreate and resetQuiz; showNextQuestion does not change it.
     */
    public Question currentQuestion;
    public AdsSettings adsPrefs;
    /**
     * Used as the starting value for the correct and wrong counters.
     */
    public static final int INITIAL_VALUE = 0;

    public AppSettings appSettings;

    public RadioGroup optionGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iq);

        // Keeps the display on while this window is in front, so the screen does not sleep during
        // the countdown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        optionGroup = findViewById(R.id.radioGroup1);

        dbHelper = new QuizDatabase(this);
        appSettings = new AppSettings(this);
        context = this;

        adsPrefs = new AdsSettings(this);
        String dataAds = adsPrefs.getStatusAds();
        // Banners load only when the stored ad status is exactly the string "on".
        if (dataAds.equals("on")) {
            loadAds();
        }

        questionText = findViewById(R.id.question);
        optionA = findViewById(R.id.radio1);
        optionB = findViewById(R.id.radio2);
        optionC = findViewById(R.id.radio3);
        optionD = findViewById(R.id.radio4);

        timerText = findViewById(R.id.waktu_ujian);
        correctText = findViewById(R.id.jml_benar);
        wrongText = findViewById(R.id.jml_salah);
        scoreText = findViewById(R.id.jml_score);
        remainingText = findViewById(R.id.jml_soal);

        RelativeLayout recyclerViewContainer = findViewById(R.id.lyt_recyclerView);

        recyclerView = findViewById(R.id.recyclerView);
        // One span in vertical orientation (the value 1), so the review list lays out as a single
        // column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        recyclerView.setHasFixedSize(true);

        ArrayList<Question> list = new ArrayList<>();
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // Columns are read by position: 1 is the question, 2 to 5 are options A to D, 6 is the
        // answer letter; column 0 is read and discarded.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM tb_iq", null);
        cursor.getCount();
        // moveToFirst is false on an empty table, leaving list empty; the get(currentIndex) below
        // then throws IndexOutOfBoundsException, so the table needs at least one row.
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                cursor.getInt(0);
                question.question = cursor.getString(1);
                question.optionA = cursor.getString(2);
                question.optionB = cursor.getString(3);
                question.optionC = cursor.getString(4);
                question.optionD = cursor.getString(5);
                question.answer = cursor.getString(6);
                list.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        questions = list;
        // questions points to the same list, so shuffling after the assignment still reorders the
        // questions used everywhere; each launch gets a new order.
        Collections.shuffle(list);
        currentQuestion = questions.get(currentIndex);

        // Displays questions[0] and moves currentIndex to 1.
        showNextQuestion();

        findViewById(R.id.btn_next).setOnClickListener(new AnswerClickListener(this));

        setCorrectCount(INITIAL_VALUE);
        setWrongCount(INITIAL_VALUE);
        // Passing 1 shows 20 - 1, i.e. "19 Soal lagi", counting the question now on screen as
        // taken.
        setRemainingCount(INITIAL_VALUE+1);

        // Started after the first question is on screen; millisLeft is set to 1,200,000 before any
        // tick.
        startTimer(TimeUnit.MINUTES.toMillis(durationMinutes));

        adapter = new ReviewAdapter(IqActivity.this, recyclerView, answerList);
        recyclerView.setAdapter(adapter);
        // The review list's clicks go to NoOpCallback.instance.
        adapter.clickListener = NoOpCallback.instance;

    }

    /**
     * Chooses a BannerAdLoader method by the stored main network name and fills layAds; most
     * branches pass the backup network choice and the main and backup banner ids. A name that
     * matches no case loads nothing.
     */
    private void loadAds() {

        RelativeLayout adsContainer = findViewById(R.id.layAds);

        switch (adsPrefs.getSelectMainAds()) {
            case "ADMOB":
                // The AdMob path also passes five keyword strings from the settings.
                BannerAdLoader.loadAdmobBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds(),
                        adsPrefs.getHighPayingKeyword1(),
                        adsPrefs.getHighPayingKeyword2(),
                        adsPrefs.getHighPayingKeyword3(),
                        adsPrefs.getHighPayingKeyword4(),
                        adsPrefs.getHighPayingKeyword5()
                );
                break;
            case "GOOGLE-ADS":
                BannerAdLoader.loadGoogleAdsBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            case "APPLOVIN-M":
                BannerAdLoader.loadAppLovinMaxBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            case "APPLOVIN-D":
                BannerAdLoader.loadAppLovinDiscoveryBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            case "UNITY":
                BannerAdLoader.loadUnityBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            // This loader takes only the backup network choice and the backup banner id.
            case "STARTAPP": {
                String selectBackupAds = adsPrefs.getSelectBackupAds();
                adsPrefs.getMainBannerAds();
                BannerAdLoader.loadStartAppBanner(
                        this,
                        adsContainer,
                        selectBackupAds,
                        adsPrefs.getBackupBannerAds()
                );
                break;
            }
            case "FACEBOOK":
                BannerAdLoader.loadFacebookBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            case "IRON":
                BannerAdLoader.loadIronSourceBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
            case "MOPUB":
                BannerAdLoader.loadMopubBanner(
                        this,
                        adsContainer,
                        adsPrefs.getSelectBackupAds(),
                        adsPrefs.getMainBannerAds(),
                        adsPrefs.getBackupBannerAds()
                );
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching views of a destroyed activity; nulling also makes a
        // later onResume skip the restart.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The timer is cancelled while the activity is not in front, so ticks stop updating
        // hidden views. The field keeps it, so onResume goes on with the time left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (countDownTimer != null) {
            // start() would begin again from the full duration, so a new countdown goes on with
            // the time left. Cancelling first keeps a single one running.
            countDownTimer.cancel();
            startTimer(millisLeft);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity only closes through the dialog's "Keluar"
        // button and ExitDialogListener; "Batal" just dismisses.
        vibrateTick();
        new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(IqActivity.this))
                .setNegativeButton("Batal", DismissDialogListener.instance)
                .show();
    }

    /**
     * Static and works on the given activity's fields. It does not reshuffle, so a retry shows the
     * questions in the same order as before.
     */
    public static void resetQuiz(IqActivity activity) {
        activity.score = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        // startTimer overwrites countDownTimer without cancelling what it held, so any earlier
        // countdown must already be stopped before this call or two will tick on the same views.
        activity.startTimer(TimeUnit.MINUTES.toMillis(activity.durationMinutes));
        activity.currentIndex = 0;
        // With currentIndex at 0, showNextQuestion shows question 0 and leaves currentIndex at 1,
        // the same state onCreate ends in.
        activity.currentQuestion = activity.questions.get(0);
        activity.showNextQuestion();
        activity.setRemainingCount(1);
        // setScore multiplies by ten, so 0 keeps score at 0 and shows "Score : 0".
        activity.setScore(0);
        activity.setCorrectCount(0);
        activity.setWrongCount(0);
    }

    /**
     * Picks a band from score and shows the dialog_iq layout with the score, band title and
     * description. Since setScore stores multiples of ten, the bands hit are 0-20, 30-40, 50-60,
     * 70, 80, 110, 120, 130 and 140 and up; 90 and 100 match no range and reach the final else.
     * Every branch cancels and nulls the timer, vibrates 1000 ms if enabled, and wires retry and
     * exit buttons.
     */
    public final void showResultDialog() {

        // Sounds by band: bad-score sound up to 29, bad sound for 30 to 89, good-score sound for
        // 110 to 139, perfect sound from 140; the else branch plays none.
        if (score <= 29 ){
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playBadScoreSound(context);
            }
            // The dialog can be reached from onFinish or before time runs out; cancelling covers
            // the second case, and nulling keeps onResume from rebuilding a countdown behind the
            // dialog.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            // A ColorDrawable of 0 is fully transparent, so only the layout's own drawing shows
            // around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Idiot IQ (0-29)");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_29);
            // Retry and exit each get this dialog so their listeners can close it.
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            // Runs after setCanceledOnTouchOutside(true) and turns cancelling off again, so
            // neither Back nor an outside tap closes the dialog; the two buttons are the way out.
            dialog.setCancelable(false);
            dialog.show();

        }
        else if (score >= 30 && score <= 40) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playBadSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Imbecile IQ (30-40)");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_30_40);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();

        }
        else if (score >= 50 && score <= 69) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playBadSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Moron/Debil IQ (50-69)");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_50_69);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();


        }
        else if (score >= 70 && score <= 79) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playBadSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("IQ Dull/ Bordeline (70-79)");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_70_79);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (score >= 80 && score <= 89) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playBadSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Below Avarage IQ 80-89");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_80_89);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (score >= 110 && score <= 119) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playGoodScoreSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Above Average IQ 110-119");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_110_119);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (score >= 120 && score <= 129) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playGoodScoreSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Superior IQ 120-129");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_120_129);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (score >= 130 && score <= 139) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playGoodScoreSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Very Superior IQ 130-139");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_130_139);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (score >= 140) {
            if (QuizSettings.isSoundEnabled(context)) {
                Feedback.playPerfectSound(context);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            ((TextView) dialog.findViewById(R.id.txt_title)).setText("Genius IQ 140>=");
            ((TextView) dialog.findViewById(R.id.txt_deskripsi)).setText(R.string.evsania_140);
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else {
            // Score outside every range, e.g. 90 or 100: no sound, and only the score text is
            // filled; title and description keep whatever dialog_iq holds.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 1000);
            }

            Dialog dialog;
            dialog = IqDialogFactory.createDialog(this, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_iq);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.txt_skor)).setText("" + score + "");
            dialog.findViewById(R.id.btn_cobalagi).setOnClickListener(new IqResetClickListener(this, dialog));
            dialog.findViewById(R.id.btn_keluar).setOnClickListener(new IqCloseDialogAndFinishListener(IqActivity.this, dialog));
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    /**
     * Maps the checked radio button to "A" to "D". With nothing checked the group returns -1,
     * findViewById gives null and getId throws, so an option must be selected before this is
     * called.
     */
    public final String getSelectedAnswer() {
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        int checkedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = findViewById(checkedId);
        switch (radioButton.getId()) {
            case R.id.radio1:
                return "A";
            case R.id.radio2:
                return "B";
            case R.id.radio3:
                return "C";
            case R.id.radio4:
                return "D";
            default:
                return "";
        }
    }

    /**
     * Vibrates for 100 ms only when both the AppSettings flag and the QuizSettings flag are on.
     */
    public void vibrateTick() {
        if (appSettings.getVibrateEnabled()) {
            if (QuizSettings.isVibrateEnabled(context)) {
                Feedback.vibrate(context, 100);
            }
        }
    }

    public final void showNextQuestion() {

        // Clears the previous selection first, so an answer never carries over to the new
        // question.
        optionGroup.clearCheck();

        // Throws IndexOutOfBoundsException once currentIndex reaches questions.size(), so callers
        // must stop calling it after the last question.
        Question question = questions.get(currentIndex);
        if (question != null) {
            questionText.setText(question.question);
            optionA.setText("A. " + question.optionA);
            optionB.setText("B. " + question.optionB);
            optionC.setText("C. " + question.optionC);
            optionD.setText("D. " + question.optionD);

            // An empty option C or D text hides that button, giving questions with two or three
            // choices; the setVisibility calls in both branches undo a hide left by an earlier
            // question.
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
        }
        // Incremented even when the question is null, so currentIndex always equals the number of
        // questions passed.
        currentIndex++;
    }

    /**
     * Builds a one-second countdown from millis and stores it in countDownTimer. millisLeft is set
     * at once so an onResume before the first tick still resumes from the right amount.
     */
    public final void startTimer(long millis) {

        millisLeft = millis;
        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick so onPause/onResume can go on from this value.
                millisLeft = millisUntilFinished;

                // Minutes and seconds each taken modulo the larger unit, e.g. 125,000 ms gives 2
                // minutes and 125 - 120 = 5 seconds, shown as "02:05".
                String format = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                // Whole seconds left, rounded down: 10,900 ms gives 10.
                long hitung = millisUntilFinished / 1000;
                // For the last ten seconds the text becomes "N Detik Lagi" in red with a short
                // fade-in and a vibration on each tick; no repeat count is set, so the fade plays
                // once per tick.
                if (hitung < 11) {
                    timerText.setText(hitung + " Detik Lagi");
                    timerText.setTextColor(getResources().getColor(R.color.red_700));
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(20);
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    timerText.startAnimation(anim);
                    vibrateTick();
                } else {
                    timerText.setText(format);
                    timerText.setTextColor(getResources().getColor(R.color.black));
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    timerText.startAnimation(anim);
                }
                // Single vibrations at 30 and 20 seconds left, before the per-second ones start
                // under 11.
                if (hitung == 30) {
                    vibrateTick();
                }
                if (hitung == 20) {
                    vibrateTick();
                }
            }

            @Override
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
                    Feedback.vibrate(context, 1000);
                }
                // showResultDialog cancels and nulls the finished timer, so onResume will not
                // start it again.
                showResultDialog();
            }
        }.start();
    }

    /**
     * Only updates the label; correctCount itself is not changed here.
     */
    public final void setCorrectCount(int n) {
        String text = "Benar : " + n;
        correctText.setText(text);
    }

    /**
     * Only updates the label; wrongCount itself is not changed here.
     */
    public final void setWrongCount(int n) {
        String text = "Salah : " + n;
        wrongText.setText(text);
    }

    public final void setScore(int n) {
        String text;
        // Stores ten times the count, e.g. 7 gives score 70, which showResultDialog puts in the
        // 70-79 band.
        score = n * 10;
        text = "Score : " + score;
        scoreText.setText(text);
    }

    public final void setRemainingCount(int n) {
        // With totalQuestions 20, n = 1 shows "19 Soal lagi" and n = 20 shows "0 Soal lagi".
        int soal = totalQuestions-n;
        String text = soal + " Soal lagi";
        remainingText.setText(text);
    }

}
