package q8;

// Stand-in for Play Core's Tasks (shrunk name): already finished tasks.
public final class f_2 {
    public static <T> m_2<T> a(T result) {
        j_2<T> source = new j_2<>();
        source.setResult(result);
        return source.a;
    }

    public static <T> m_2<T> b(Exception e) {
        j_2<T> source = new j_2<>();
        source.setException(e);
        return source.a;
    }
}
