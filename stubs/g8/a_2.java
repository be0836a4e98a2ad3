package g8;

// Stand-in for Play Core's ReviewException (shrunk name).
public class a_2 extends Exception {
    public final int errorCode;

    public a_2(int errorCode, int kind) {
        super("Review error " + errorCode);
        this.errorCode = errorCode;
    }
}
