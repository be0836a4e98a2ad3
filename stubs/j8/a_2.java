package j8;

// Stand-in for Play Core's InstallStateUpdatedListener (shrunk name): told each InstallState.
public interface a_2 {
    void a(Object state);
}
