package callbacks;

import com.evsania.psikotesoffline.activities.MainActivity;

/**
 * Review request listener: once the store grants a review, the review flow opens over the home
 * screen. Play reports no outcome of the flow, so its task is not read.
 */
public final class ReviewRequestListener implements q8.a_2 {
    public final MainActivity activity;
    public final n8.b_2 manager;

    public ReviewRequestListener(MainActivity activity, n8.b_2 manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(q8.m_2 task) {
        // A failed request is logged by ReviewFailureListener.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (n8.a_2) task.getResult());
        }
    }
}
