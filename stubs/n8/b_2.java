package n8;

// Stand-in for Play Core's ReviewManager (shrunk name).

import android.app.Activity;
import android.content.Intent;

public class b_2 {
    public final f_2 a;

    public b_2(f_2 service) {
        this.a = service;
    }

    // Opens the store's review screen over the activity, as Play does.
    public q8.m_2 launchReviewFlow(Activity activity, a_2 reviewInfo) {
        activity.startActivity(new Intent("com.google.android.play.core.review.REVIEW"));
        return q8.f_2.a(null);
    }
}
