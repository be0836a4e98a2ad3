package androidx.appcompat.widget;

// Stand-in for the Firebase measurement script evaluator (shrunk name): a plain value evaluates to itself.

import app.ads.CacheManager;

public class d0_2 {
    public a7.l_2 f(CacheManager scope, a7.l_2 value) {
        return value;
    }
}
