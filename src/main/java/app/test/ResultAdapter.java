/*
 * Lists a test's answered questions, one expandable card each, with a colored status header, the
 * question, the four options, the chosen option and the solution. Binding picks the header text
 * and color from the question's status and chosen option. It also attaches an ExpandToggleListener
 * that opens or closes the card's extended section. The holder looks up every view once at
 * creation, so binding only sets text, visibility, colors and paint flags.
 */
package app.test;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.test.model.ReportQuestion;

import util.common.TimeFormats;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter {

  public ArrayList<ReportQuestion> items;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
    ResultViewHolder holder = (ResultViewHolder) vh;

    ReportQuestion item = items.get(pos);

    holder.itemView.setOnClickListener(new ExpandToggleListener(this, holder));

    // A status of "0" marks the answer wrong; any other value is shown as correct. Numbering is
    // pos + 1, so position 0 reads "Q.1 Incorrect".
    if (item.status.equals("0")) {
      holder.statusView.setText(new StringBuilder("Q.").append(pos + 1).append(" Incorrect").toString());

      applyBackground(holder.clickLayout, "#CC2929");
    } else {
      holder.statusView.setText(new StringBuilder("Q.").append(pos + 1).append(" Correct").toString());

      applyBackground(holder.clickLayout, "#0C7E12");
    }
    // Runs after the correct/incorrect branch, so a skipped answer (chosen option "0" or the text
    // "null") overwrites both header text and color.
    if (item.chosenOption.equals("0") | item.chosenOption.equals("null")) {
      holder.statusView.setText(new StringBuilder("Q.").append(pos + 1).append(" Skipped").toString());
      applyBackground(holder.clickLayout, "#009EFF");
    }

    holder.questionView.setText(item.question);

    // OR-ing in the flag keeps paint flags already set on the view; as holders are reused, the
    // flag is simply set again.
    holder.chosenView.setPaintFlags(holder.chosenView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    holder.chosenView.setText(new StringBuilder("Option Chosen - ").append(item.chosenOption).toString());

    holder.optionsView.setText(new StringBuilder("A - ").append(item.optionA).append("\nB - ")
    .append(item.optionB).append("\nC - ").append(item.optionC).append("\nD - ").append(item.optionD)
    .toString());

    // The explanation view is shown only when TimeFormats.isNotEmpty accepts the text, and set to
    // GONE otherwise so it takes no space.
    if (TimeFormats.isNotEmpty(item.explanation)) {
      holder.solutionView.setVisibility(View.VISIBLE);
      holder.solutionView.setText(item.explanation);
    } else holder.solutionView.setVisibility(View.GONE);
    holder.solutionUnView.setText(new StringBuilder("SOLUTION - ").append(item.solution).toString());

    holder.questionUnView.setPaintFlags(holder.questionUnView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    holder.solutionUnView.setPaintFlags(holder.solutionUnView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa, parent, false);
    return new ResultViewHolder(view);
  }

  public ResultAdapter(ArrayList<ReportQuestion> items, Context context, ResultCallback callback) {

    this.items = items;

  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return items == null ? 0 : items.size();
  }

  // changes the background color while keeping the layout's padding
  public final void applyBackground(LinearLayout l, String color) {
    int left = l.getPaddingLeft();
    int top = l.getPaddingTop();
    int right = l.getPaddingRight();
    int bottom = l.getPaddingBottom();

    l.setBackgroundColor(Color.parseColor(color));
    l.setPadding(left, top, right, bottom);
  }


    /**
     * Static, so it holds no reference to an adapter; ExpandToggleListener is handed the adapter
     * separately.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {

    public TextView statusView, questionView, solutionView, optionsView, chosenView;
    public LinearLayout extendedLayout, clickLayout;

    public TextView questionUnView, solutionUnView;

    public ResultViewHolder(View v) {
    super(v);

    statusView = v.findViewById(R.id.status_tv);
    questionView = v.findViewById(R.id.question_tv);
    solutionView = v.findViewById(R.id.solution_tv);
    optionsView = v.findViewById(R.id.options_tv);
    chosenView = v.findViewById(R.id.chosen_tv);
    extendedLayout = v.findViewById(R.id.extended_layout);
    clickLayout = v.findViewById(R.id.click_layout);

    questionUnView = v.findViewById(R.id.question_un_tv);
    solutionUnView = v.findViewById(R.id.solution_un_tv);
    }
    }

    public interface ResultCallback {
    }
}
