package ads.listeners;

import results.LoadResult;
import z6.z0_2;

/**
 * A failed consent update changes nothing; ads run with the consent state as it was.
 */
public class ConsentInfoUpdateFailureListener implements z0_2.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(LoadResult error) {
    }
}
