package z6;

// Stand-in for Google UMP's ConsentInformation (shrunk name); its state lives in the consent manager b.

import results.LoadResult;

public class z0_2 {
    public c1_2 b = new c1_2();

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(LoadResult error);
    }

    public boolean isConsentFormAvailable() {
        return b.formAvailable;
    }

    public int getConsentStatus() {
        return b.consentStatus;
    }
}
