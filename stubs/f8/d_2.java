package f8;

// Stand-in for Play Core's process-wide update component holder (shrunk name).
public class d_2 {
    public static e_2 a;
}
