package r8;

// Stand-in for Google UMP's ConsentRequestParameters (shrunk name); a_2 is its Builder.
public class c_2 {
    public final boolean tagForUnderAgeOfConsent;

    public c_2(a_2 builder, Object unused) {
        tagForUnderAgeOfConsent = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
