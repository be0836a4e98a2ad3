package q8;

// Stand-in for Play Core's TaskCompletionSource (shrunk name).
public class j_2<T> {
    public final m_2<T> a = new m_2<>();

    public void setResult(T result) {
        a.finish(result, null);
    }

    public void setException(Exception e) {
        a.finish(null, e);
    }
}
