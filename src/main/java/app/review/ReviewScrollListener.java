package app.review;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * On each scroll it takes one position per span of layoutManager, keeps the largest, and
 * compares it with the last adapter index.
 */
public class ReviewScrollListener extends RecyclerView.OnScrollListener {

    public final ReviewAdapter adapter;
    public final StaggeredGridLayoutManager layoutManager;

    public ReviewScrollListener(ReviewAdapter adapter, StaggeredGridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);

        // Entry 0 seeds the maximum, so a zero span count would throw
        // ArrayIndexOutOfBoundsException here.
        int maxValue = lastVisibleItemPositions[0];
        // The last adapter index is adapter.getItemCount() - 1, so a list of 10 reviews matches when the
        // maximum is 9.
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {

            if (lastVisibleItemPositions[i] > maxValue) {

                maxValue = lastVisibleItemPositions[i];
            }
        }

        // Last item reached
        if (maxValue == adapter.getItemCount() - 1) {
        }
    }
}
