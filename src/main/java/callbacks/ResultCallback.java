/*
 * One-method callback through which a LoadResult, a consent error, is delivered.
 */
package callbacks;

import results.LoadResult;

public interface ResultCallback {
    void onResult(LoadResult result);
}
