package a7;

// Stand-in for the Firebase measurement control-flow value (shrunk name) that ends a statement list.
public class d_2 implements l_2 {
}
