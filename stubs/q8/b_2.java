package q8;

// Stand-in for Play Core's OnFailureListener (shrunk name).
public interface b_2 {
    void onFailure(Exception e);
}
