package j3;

// Stand-in for an unidentified library class (shrunk name) held by CacheManager; no member is used.
public class a_2 {
}
