/*
 * A stateless listener shared through one instance; it declares no methods of its own.
 */
package quiz.listeners;

import app.review.ReviewAdapter;

/** No-op implementation of {@link ReviewAdapter.OnQuestionClickListener}. */
public final class NoOpCallback implements ReviewAdapter.OnQuestionClickListener {
    public static final NoOpCallback instance = new NoOpCallback();
}
