package n8;

// Stand-in for Play Core's connection to the store's review service (shrunk name): runs each request.
public class e_2 {
    public void b(Runnable request, q8.j_2 source) {
        request.run();
    }
}
