package n8;

// Stand-in for Play Core's remote review request (shrunk name): the store grants a review.
public class d_2 implements Runnable {
    public final f_2 service;
    public final q8.j_2 source;

    public d_2(f_2 service, q8.j_2 source, q8.j_2 sameSource) {
        this.service = service;
        this.source = sameSource;
    }

    @Override
    public void run() {
        source.setResult(new a_2());
    }
}
