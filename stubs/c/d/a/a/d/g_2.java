// Stand-in for the chart library's pie data set (not served by the registry): the slices and how
// they are drawn. a: slice colors, b: value text colors, f: value formatter, m: value text size (px),
// t: space between slices (px).
package c.d.a.a.d;

import java.util.ArrayList;
import java.util.List;

import c.d.a.a.e.c_2;

public class g_2 {
    public final List<h_2> entries;
    public final String label;
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public c_2 f;
    public float m;
    public float t;

    public g_2(List<h_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
