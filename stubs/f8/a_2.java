package f8;

// Stand-in for Play Core's AppUpdateInfo (shrunk name): what the store offers; by default no update.
public class a_2 {
    public int updateAvailability = 1;
    public boolean flexibleAllowed;
    public int installStatus;

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return appUpdateType == 0 && flexibleAllowed;
    }

    public int installStatus() {
        return installStatus;
    }
}
