package callbacks;

import android.util.Log;

/**
 * Shared stateless instance. A failed review request is only logged; the app goes on as usual.
 */
public final class ReviewFailureListener implements q8.b_2 {
    public static final ReviewFailureListener instance = new ReviewFailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.d("InAppReview", "requestReviewFlow failed: " + e);
    }
}
