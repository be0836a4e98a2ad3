package a4;

// Stand-in for AppLovin's mediated ad (shrunk name).
public class e_2 {
}
