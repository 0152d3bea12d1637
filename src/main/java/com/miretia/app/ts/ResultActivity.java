/*
 * Shows a finished test's report. The TestReport from the "details" extra fills the title, the
 * score, a progress bar and the correct and wrong counts, and it feeds a two-slice pie chart. The
 * ReportQuestion list from "report_questions" fills a vertical RecyclerView. All report figures
 * arrive as strings and are parsed here, so a non-numeric value makes onCreate throw. The chart is
 * built first, then faded in and spun into place.
 */
package com.miretia.app.ts;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.test.ResultActivityCallback;
import app.test.ResultAdapter;
import app.test.model.ReportQuestion;
import app.test.model.TestReport;

import com.freeupscmaterials.app.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity {

    public ArrayList<ReportQuestion> questions;
    public TestReport details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        details = getIntent().getParcelableExtra("details");
        questions = getIntent().getParcelableArrayListExtra("report_questions");
        findViewById(R.id.root_layout).setVisibility(View.VISIBLE);
        TextView scoreTextView = findViewById(R.id.score_tv);
        SeekBar seekBar = findViewById(R.id.progress_score);
        TextView correctTextView = findViewById(R.id.correct_question_tv);
        TextView wrongTextView = findViewById(R.id.wrong_question_tv);
        ((TextView) findViewById(R.id.title)).setText(details.name + " Report");
        PieChart pieChart = findViewById(R.id.chart);
        scoreTextView.setText(details.score + "/" + details.totalMarks);
        // The score over total marks becomes a whole percentage, truncated by the int cast: a
        // score of "7.5" out of "10" gives 75. The score may be fractional, but the total must
        // parse as an int.
        seekBar.setProgress((int)((Double.parseDouble(details.score)/Integer.parseInt(details.totalMarks))*100));
        correctTextView.setText(details.correctCount);
        wrongTextView.setText(details.wrongCount);
        int correct = Integer.parseInt(details.correctCount);
        int wrong = Integer.parseInt(details.wrongCount);
        int wrongPercent = 0;
        // The wrong-answer percentage is plotted as "Wrong".
        // Integer division truncates: 7 wrong of 20 gives 35, and 1 of 3 gives 33. A zero count
        // skips the division, so a zero totalQuestions throws only when a count is non-zero.
        if(wrong!=0) {
            wrongPercent = (wrong*100)/(Integer.parseInt(details.totalQuestions));
        }
        // This follows the same rule as the wrong count: a correct count of zero stays 0 without
        // dividing, and any other count becomes a truncated percentage of totalQuestions, so 13 of
        // 20 gives 65.
        if(correct==0) {
            correct = 0;
        } else {
            correct = (correct*100)/(Integer.parseInt(details.totalQuestions));
        }

        // Entry order matters: Correct comes first and Wrong second, matching green then red in
        // colorCodes.
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        yVals1 .add(new PieEntry(correct, "Correct"));
        yVals1.add(new PieEntry(wrongPercent, "Wrong"));
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        PieData data = new PieData(dataSet);
        PercentFormatter formatter = new PercentFormatter(pieChart);
        dataSet.valueFormatter = formatter;
        dataSet.valueTextSize = Utils.convertDpToPixel(14f);
        int whiteColor = ContextCompat.getColor(this, R.color.white);
        // The list is cleared first so that white is the only colour used for value text.
        dataSet.valueColors.clear();
        dataSet.valueColors.add(whiteColor);
        dataSet.sliceSpace = Utils.convertDpToPixel(5.0f);
        final int[] colorCodes = new int[] { R.color.green, R.color.red};

        // The default colour list is emptied so the slices use just the two colours added below,
        // in entry order.
        if (dataSet.colors == null) {
            dataSet.colors = new ArrayList<Integer>();
        }
        dataSet.colors.clear();

        for (int color: colorCodes) {
            dataSet.colors.add(getResources().getColor(color));
        }

        pieChart.getDescription().enabled = false;
        pieChart.setRotationAngle(40);
        pieChart.setData(data);
        pieChart.setHoleRadius(20f);
        pieChart.setTransparentCircleRadius(0f);
        // With percent values on, each slice is labelled by its share of the two entries' sum
        // rather than its own value, so 50 correct and 25 wrong (with questions left unanswered)
        // show as about 66.7% and 33.3%.
        pieChart.setUsePercentValues(true);
        // for entry labels colors
        pieChart.setEntryLabelColor(ContextCompat.getColor(this, R.color.white));
        pieChart.setEntryLabelTextSize(18f);

        pieChart.setDrawEntryLabels(false);
        pieChart.invalidate();
        pieChart.setVisibility(View.VISIBLE);
        // Alpha goes from 0 to 1 while rotation goes from -200 to 0 degrees, both together over
        // 1000 ms with an ease-in-out curve.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator appear = ObjectAnimator.ofFloat(pieChart,"alpha", 0f, 1f);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(pieChart, "rotation", -200f, 0f);
        set.playTogether(appear, rotate);
        set.setDuration(1000);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter is given the question list as read from the intent, this activity, and a
        // ResultActivityCallback built on this activity.
        ResultAdapter adapter = new ResultAdapter(questions, this, new ResultActivityCallback(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

}
