/*
 * Holds the show callback; ConsentPrompt calls onShow with null when its dialog is dismissed.
 */
package consent;

import results.LoadResult;

public class ConsentFormCallbacks {
    public interface ShowCallback {
        void onShow(LoadResult result);
    }
}
