// Stand-in for the NetEase video engine's parameter set, under the short name the code uses
// (com.netease.nrtc.b.d): typed keys (d.a) and their values. The keys are named after their
// fields; what each means is not decoded.
package com.netease.nrtc.b;

import java.util.HashMap;
import java.util.Map;

public class d {
    /** A parameter key whose values are of type T. */
    public static final class a<T> {
        final String name;

        a(String name) {
            this.name = name;
        }
    }

    public static final a<Integer> n = new a<>("n");
    public static final a<Integer> q = new a<>("q");
    public static final a<Boolean> r = new a<>("r");

    final Map<a<?>, Object> values = new HashMap<>();

    public <T> void a(a<T> key, T value) {
        values.put(key, value);
    }
}
