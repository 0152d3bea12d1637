// Stand-in for MPAndroidChart's PieChart (not served by the registry): a plain view that holds
// its data and settings; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.d.a.a.d.f_2;

public class PieChart extends View {

    /** The chart's description label; field a: whether it is shown. */
    public static class Description {
        public boolean a = true;
    }

    private final Description description = new Description();
    private f_2 data;
    public float rotationAngle, holeRadius, transparentCircleRadius, entryLabelTextSize;
    public boolean usePercentValues, drawEntryLabels = true;
    public int entryLabelColor;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public f_2 getData() {
        return data;
    }

    public void setData(f_2 data) {
        this.data = data;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }
}
