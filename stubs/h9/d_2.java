package h9;

// Stand-in for Play Core's component builder slot (shrunk name): holds one module.
public class d_2 {
    public final int size;
    public Object a;

    public d_2(int size) {
        this.size = size;
    }
}
