// Stand-in for the chart library's pie data (not served by the registry): holds the one data set.
package c.d.a.a.d;

public class f_2 {
    public final g_2 dataSet;

    public f_2(g_2 dataSet) {
        this.dataSet = dataSet;
    }
}
