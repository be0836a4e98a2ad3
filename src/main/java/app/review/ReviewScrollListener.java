package app.review;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * On each scroll it takes one position per entry in layoutManager.q, keeps the largest, and
 * compares it with the last adapter index.
 */
public class ReviewScrollListener extends RecyclerView.t_2 {

    public final ReviewAdapter adapter;
    public final StaggeredGridLayoutManager layoutManager;

    public ReviewScrollListener(ReviewAdapter adapter, StaggeredGridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {

        int[] lastVisibleItemPositions = new int[layoutManager.p];
        for (int i = 0; i < layoutManager.p; i++) {

            StaggeredGridLayoutManager.d_2 span = layoutManager.q[i];
            boolean firstLayoutItemDirection = layoutManager.w;
            lastVisibleItemPositions[i] = firstLayoutItemDirection ? span.g(0, span.a.size(), false, true, false) : span.g(span.a.size() - 1, -1, false, true, false);
        }

        // Entry 0 seeds the maximum, so a zero layoutManager.p would throw
        // ArrayIndexOutOfBoundsException here.
        int maxValue = lastVisibleItemPositions[0];
        // The last adapter index is adapter.a() - 1, so a list of 10 reviews matches when the
        // maximum is 9.
        for (int i = 0; i < layoutManager.p; i++) {

            if (lastVisibleItemPositions[i] > maxValue) {

                maxValue = lastVisibleItemPositions[i];
            }
        }

        // Last item reached
        if (maxValue == adapter.a() - 1) {
        }
    }
}
