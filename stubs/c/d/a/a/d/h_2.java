// Stand-in for the chart library's pie entry (not served by the registry): one slice's value and label.
package c.d.a.a.d;

public class h_2 {
    public final float value;
    public final String label;

    public h_2(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
