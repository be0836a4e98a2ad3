/*
 * Click handler for a review card. It reads the adapter's clickListener when the click happens, so
 * it uses whatever listener is set at that moment, and does nothing while that field is null.
 */
package app.review;

import android.view.View;

import model.Question;
import quiz.listeners.NoOpCallback;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewAdapter adapter;

    public ReviewClickListener(ReviewAdapter adapter, Question question, int position) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        final ReviewAdapter.OnQuestionClickListener listener = this.adapter.clickListener;
        if (listener != null) {
            NoOpCallback callback = (NoOpCallback) listener;
        }
    }
}
