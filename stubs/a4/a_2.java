package a4;

// Stand-in for AppLovin's mediated full-screen ad (shrunk name), with its ad unit.
public class a_2 extends e_2 {
    public final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
