// Stand-in for MPAndroidChart's PieChart (not served by the registry): a plain view that holds
// its data and settings; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends View {

    /** The chart's description label: whether it is shown. */
    public static class Description {
        /**
         * A plain field, whereas the library's Description is toggled through setEnabled.
         */
        public boolean enabled = true;
    }

    private final Description description = new Description();
    private PieData data;
    public float rotationAngle, holeRadius, transparentCircleRadius, entryLabelTextSize;
    public boolean usePercentValues, drawEntryLabels = true;
    public int entryLabelColor;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        // Only stores the data, whereas MPAndroidChart's setData also recalculates the chart for
        // drawing.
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
