package a7;

// Stand-in for the Firebase measurement script value (shrunk name); I is "undefined".
public interface l_2 {
    l_2 I = new l_2() {
    };
}
