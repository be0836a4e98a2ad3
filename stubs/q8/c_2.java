package q8;

// Stand-in for Play Core's OnSuccessListener (shrunk name).
public interface c_2 {
    void onSuccess(Object result);
}
