/*
 * Shows a list of tests in a RecyclerView, one item_test row per TestItem with its title, question
 * count and duration. Each bound row gets a click handler built from the adapter, the item and its
 * position.
 */
package app.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;

import app.test.model.TestItem;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {
    public TestClickListener listener;
    /**
     * Backing list, read by position when binding; a null list shows as zero rows.
     */
    public ArrayList<TestItem> items;

    public TestListAdapter(ArrayList<TestItem> items, Context context, TestClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestItem item = items.get(position);
        holder.titleView.setText(item.title);
        // The counts are strings, so a questionCount of "20" and minutes of "30" display as "20
        // Questions" and "30 Minutes".
        holder.questionView.setText(item.questionCount + " Questions");
        holder.minuteView.setText(item.minutes + " Minutes");

        // The handler is replaced on every bind because a recycled row may now hold a different
        // item and position.
        holder.itemView.setOnClickListener(new StartTestClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets their text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public  TextView questionView;
        public  TextView minuteView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            questionView = itemView.findViewById(R.id.question_tv);
            minuteView = itemView.findViewById(R.id.minute_tv);
        }
    }

    public interface TestClickListener {

    }
}
