package n8;

// Stand-in for Play Core's ReviewInfo (shrunk name): a granted review request.
public class a_2 {
}
