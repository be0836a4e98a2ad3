package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
