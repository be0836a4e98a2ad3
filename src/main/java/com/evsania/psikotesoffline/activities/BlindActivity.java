/*
 * Shows a picture quiz in which the answer is typed rather than chosen. onCreate loads every row
 * of tb_blind into BlindQuestion objects, shuffles them, shows the first image from the app's
 * assets with Glide, hands the next button to an AnswerClickListener built on this activity and
 * opens the soft keyboard on the answer field. showQuestionImage shows the entry at questionIndex
 * and then increments it, so after each call the index points at the next picture. No countdown
 * runs here, and the lifecycle overrides only call through to super.
 */
package com.evsania.psikotesoffline.activities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.listeners.BannerAdLoader;

import com.bumptech.glide.Glide;
import com.evsania.psikotesoffline.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import database.QuizDatabase;

import model.BlindQuestion;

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

public class BlindActivity extends AppCompatActivity {
    public QuizDatabase databaseHelper;
    public AppSettings appSettings;
    /**
     * Same object as this, used as the Context for the QuizSettings and Feedback vibrate calls.
     */
    public AppCompatActivity hostActivity;
    public AdsSettings adsSettings;
    public EditText textInput;
    public ImageView imageView;
    public List<BlindQuestion> questions;
    /**
     * Index of the next picture, which is one ahead of the picture on screen after each
     * showQuestionImage call.
     */
    public int questionIndex = 0;
    public int timeLimitMinutes = 20;
    public BlindQuestion currentQuestion;
    public int correctCount = 0, wrongCount = 0, score = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blind);
        // Keeps the display awake while the test is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        databaseHelper = new QuizDatabase(this);
        appSettings = new AppSettings(this);
        hostActivity = this;
        adsSettings = new AdsSettings(this);
        // The main network string selects one banner loader; an unlisted value, or a status other
        // than "on", loads none.
        if (adsSettings.getStatusAds().equals("on")) {
            RelativeLayout bannerContainer = findViewById(R.id.layAds);
            String mainBanner = adsSettings.getSelectMainAds();
            switch (mainBanner) {
                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "STARTAPP":
                    BannerAdLoader.loadStartAppBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getBackupBannerAds());
                    break;
                case "ADMOB":
                    BannerAdLoader.loadAdmobBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds(),
                            adsSettings.getHighPayingKeyword1(),
                            adsSettings.getHighPayingKeyword2(),
                            adsSettings.getHighPayingKeyword3(),
                            adsSettings.getHighPayingKeyword4(),
                            adsSettings.getHighPayingKeyword5());
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "UNITY":
                    BannerAdLoader.loadUnityBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(BlindActivity.this, bannerContainer, adsSettings.getSelectBackupAds(),
                            adsSettings.getMainBannerAds(), adsSettings.getBackupBannerAds());
                    break;
            }
        }
        textInput = findViewById(R.id.txt_jwb);
        TextView questionText = findViewById(R.id.question);
        imageView = findViewById(R.id.view_quest_img);
        TextView timerText = findViewById(R.id.waktu_ujian);
        ArrayList<BlindQuestion> list = new ArrayList<>();
        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        // Column 1 holds the image's file name without its extension and column 2 holds the
        // expected answer.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM tb_blind", null);
        cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                BlindQuestion question = new BlindQuestion();
                cursor.getInt(0);
                question.imageName = cursor.getString(1);
                question.answer = cursor.getString(2);
                list.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // questions is the same list object, so the shuffle below reorders it too.
        questions = list;
        Collections.shuffle(list);
        // Needs at least one row, since get(0) on an empty list throws. showQuestionImage then
        // shows this entry and moves questionIndex to 1.
        currentQuestion = questions.get(questionIndex);
        showQuestionImage();

        findViewById(R.id.btn_next).setOnClickListener(new AnswerClickListener(this));
        // Focus goes to the answer field first so that the forced keyboard opens for it straight
        // away.
        textInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public final void showQuestionImage() {
        // questionIndex must be below questions.size(); get throws past the end.
        BlindQuestion question = questions.get(questionIndex);
        if (question != null) {
            String imageUrl = "file:///android_asset/image/butawarna/"+question.imageName+".jpg";
            // Glide loads the file off the main thread and sets it on imageView when ready, so
            // this call returns before the image appears.
            Glide.with(this).load(imageUrl).into(imageView);
        }
        // Incremented even for a null entry, so such an entry is skipped rather than retried.
        questionIndex++;
    }

    @Override
    public void onBackPressed() {
        // A 100 ms pulse, given only when both the app vibrate flag and the QuizSettings vibrate
        // setting are on.
        if (appSettings.getVibrateEnabled()) {
            if(QuizSettings.isVibrateEnabled(hostActivity)) {
                Feedback.vibrate(hostActivity, 100L);
            }
        }
        // Exit confirmation dialog
        new MaterialAlertDialogBuilder(BlindActivity.this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle("Yakin Keluar?")
                .setPositiveButton("Keluar", new ExitDialogListener(BlindActivity.this))
                .setNegativeButton("Batal", DismissDialogListener.instance)
                .show();
    }

    @Override
    public void onPause() {
        // This screen has no timer or other state of its own to pause or resume, so only the base
        // class handling runs.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
