/*
 * Lists NamedItem entries from the item_sb layout. Each bind either styles a row as a raised card
 * with a visible color strip or as a flat, larger, app-colored heading with the strip hidden.
 * Every row, heading or not, gets a StandardBookLinkListener holding this adapter and its item.
 * That listener casts host to StandardBooksActivity.AdapterCallback to start the link, so host
 * must be that type.
 */
package app.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.NamedItem;

import com.freeupscmaterials.app.R;
import com.onesignal.OSUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows book rows and section headers in one list. How a row is styled depends on whether
 * OSUtils.isStringNotEmpty accepts its id.
 */
public class StandardBookAdapter extends RecyclerView.Adapter<StandardBookAdapter.StandardBookViewHolder> {
    /**
     * Keeps the title, card and color strip of a row so both styling branches can change them
     * without further lookups.
     */
    public class StandardBookViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CardView card;
        public View colorView;

        public StandardBookViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.title_tv);
            this.card = itemView.findViewById(R.id.category_card);
            this.colorView = itemView.findViewById(R.id.color_view_feed);
        }
    }

    /**
     * Has no methods; StandardBookLinkListener casts host to StandardBooksActivity.AdapterCallback
     * to get the activity.
     */
    public interface StandardBookHost {
    }

    public List<NamedItem> items;
    public Context context;
    public StandardBookHost host;

    /**
     * The list is typed ArrayList here but stored through the List field.
     */
    public StandardBookAdapter(ArrayList<NamedItem> items, Context context, StandardBookHost host) {
        this.items = items;
        this.context = context;
        this.host = host;
    }

    @NonNull
    @Override
    public StandardBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sb, parent, false);
        return new StandardBookViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StandardBookViewHolder viewHolder, int position) {
        NamedItem item = items.get(position);
        viewHolder.title.setText(item.name);

        // Items with a link are shown as books, the others as section headers
        if (OSUtils.isStringNotEmpty(item.id)) {

            // Book style uses elevation 3, 14sp text, the text_color color and the fire_grey
            // strip.
            viewHolder.card.setElevation(3);
            viewHolder.title.setTextSize(14);
            viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_grey));

            switch (position % 5) {
                case 0:

                    break;
                case 1:

                    break;
                case 2:

                    break;
                case 3:

                    break;
                case 4:

                    break;

            }

            // Set visible again because the heading branch hides the strip, and a recycled view
            // may arrive from a heading.
            viewHolder.colorView.setVisibility(View.VISIBLE);
        } else {
            // Heading style uses elevation 0, 18sp app_color text and no strip; every property the
            // book branch sets is reset here so recycled rows lose the other style.
            viewHolder.card.setElevation(0);
            viewHolder.title.setTextSize(18);
            viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.app_color));
            viewHolder.colorView.setVisibility(View.GONE);

        }

        // Attached to headings too; the listener itself skips items whose id fails the same check.
        viewHolder.card.setOnClickListener(new StandardBookLinkListener(this, item));
    }


    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return items == null ? 0 : items.size();
    }
}
