package com.google.android.gms.internal.measurement;

// Stand-in for the Firebase measurement list value (shrunk name): m() gives the indices, k(i) the value at one.

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class c_2 implements a7.l_2 {
    public final List<a7.l_2> values;

    public c_2(List<a7.l_2> values) {
        this.values = values;
    }

    public Iterator<Integer> m() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public a7.l_2 k(int index) {
        return values.get(index);
    }
}
