/*
 * Reads ad settings from the private preference file "ads_setting". Each getter looks up one key
 * and returns a fixed default when that key is absent. No method here stores a value, so the
 * values come from whatever else writes to the same file.
 */
package app.quiz.feedback;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsSettings{
    /**
     * Opened once in the constructor and shared by every getter.
     */
    public SharedPreferences prefs;

    public AdsSettings(Context context){
        prefs = context.getSharedPreferences("ads_setting",Context.MODE_PRIVATE);
        prefs.edit();
    }

    public String getStatusAds(){
        // Status is kept as text rather than a boolean, and an absent key reads as "on".
        return prefs.getString("status_ads","on");
    }

    public String getSelectMainAds(){
        // With no stored values, the main choice is "ADMOB" while the backup choice is an empty
        // string.
        return prefs.getString("select_main_ads","ADMOB");
    }

    public String getSelectBackupAds(){
        return prefs.getString("select_backup_ads","");
    }

    public String getInitializeSdk(){
        return prefs.getString("initialize_sdk","");
    }

    public String getInitializeSdkBackupAds(){
        return prefs.getString("initialize_sdk_backup_ads","");
    }

    public String getMainInterstitialAds(){
        // The key is spelled "intertitial", so a writer must use exactly this spelling or this
        // default is returned.
        return prefs.getString("main_ads_intertitial","ca-app-pub-3940256099942544/1033173712"); // main ads admob interstitial
    }

    public String getMainBannerAds(){
        return prefs.getString("main_ads_banner","ca-app-pub-3940256099942544/6300978111"); // main ads admob banner
    }

    public String getMainRewardAds(){
        // Unlike the interstitial and banner getters, the reward getter has an empty default.
        return prefs.getString("main_ads_reward",""); // main ads admob reward -> REWARD ADS
    }

    public String getBackupInterstitialAds(){
        return prefs.getString("backup_ads_intertitial",""); // backup ads interstitial
    }

    public String getBackupBannerAds(){
        return prefs.getString("backup_ads_banner",""); // backup ads banner
    }

    public String getBackupRewardAds(){
        return prefs.getString("backup_ads_reward",""); // backup ads reward -> REWARD ADS
    }

    public String getHighPayingKeyword1(){
        // Keywords 1 to 5 each default to an empty string.
        return prefs.getString("high_paying_keyword_1","");
    }

    public String getHighPayingKeyword2(){
        return prefs.getString("high_paying_keyword_2","");
    }

    public String getHighPayingKeyword3(){
        return prefs.getString("high_paying_keyword_3","");
    }

    public String getHighPayingKeyword4(){
        return prefs.getString("high_paying_keyword_4","");
    }

    public String getHighPayingKeyword5(){
        return prefs.getString("high_paying_keyword_5","");
    }

    public int getIntervalInterstitial(){
        // SharedPreferences.getInt throws ClassCastException if this key was stored as a non-int,
        // and an absent key gives 0.
        return prefs.getInt("interval_intertitial",0);
    }

    public String getRedirLink(){
        // The default is the text "0", not an empty string.
        return prefs.getString("redir_link","0");
    }
}
