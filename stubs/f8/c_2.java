package f8;

// Stand-in for Play Core's update component internals (shrunk name): hands out one AppUpdateManager.
public class c_2 {
    public final b_2 manager = new b_2();

    public b_2 zza_2() {
        return manager;
    }
}
