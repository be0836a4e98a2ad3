package f8;

// Stand-in for Play Core's update component (shrunk name), built from its module.
public class e_2 {
    public final j_2 module;
    public final c_2 g = new c_2();

    public e_2(j_2 module) {
        this.module = module;
    }
}
