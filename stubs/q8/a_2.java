package q8;

// Stand-in for Play Core's OnCompleteListener (shrunk name).
public interface a_2 {
    void onComplete(m_2 task);
}
