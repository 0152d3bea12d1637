/*
 * Binds a list of RSS articles to card rows. Each row gets a rotating accent colour, the title, a
 * relative publication time and a thumbnail loaded by Glide, and a tap opens the article link
 * through OpenLinkListener. The items list is public, and the feed fragment's observer swaps it
 * directly and then calls notifyDataSetChanged.
 */
package app.news;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

import com.freeupscmaterials.app.R;
import com.prof.rssparser.Article;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewsAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder holder2 = (NewsViewHolder) holder;
        // Rows cycle through five accent colours
        switch(position % 5){
            case 0:
                holder2.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_green));
                break;
            case 1:
                holder2.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_violet));
                break;
            case 2:
                holder2.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_yellow));
                break;
            case 3:
                holder2.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_red));
                break;
            case 4:
                holder2.colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.fire_grey));
                break;
        }
        Article item = items.get(position);
        String pubDateStr = item.pubDate;
        try {
            // The date is shown relative to the current time and counted in whole minutes. If
            // parsing fails, the raw pubDate string is shown unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            Date date = sdf.parse(pubDateStr);
            String relativeTime = DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
            pubDateStr = relativeTime;
        } catch(ParseException e) {
            e.printStackTrace();
        }

        holder2.titleView.setText(item.title);
        holder2.dateView.setText(pubDateStr);
        // The logo drawable shows until the image loads, and centerCrop fills the ImageView and
        // trims the overflow.
        Glide.with(context)
                .load(item.image)
                .centerCrop()
                .placeholder(R.drawable.logo)
                .into(holder2.imageView);
        // A new listener is made on each bind. It looks up the row's position only when tapped, so
        // it opens whatever item the row shows at that moment.
        holder2.itemView.setOnClickListener(new OpenLinkListener(this, holder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);

        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Needed for colour lookups, for Glide, and by OpenLinkListener to start the browser intent.
     */
    public Context context;

    /**
     * An inner class, so each holder keeps a reference to its adapter. It caches the four child
     * views of news_item so that binding skips repeated findViewById calls.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public TextView titleView;
        public TextView dateView;
        public ImageView imageView;

        public NewsViewHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.color_view_feed);
            titleView = view.findViewById(R.id.title);
            dateView = view.findViewById(R.id.pubDate);
            imageView = view.findViewById(R.id.image);
        }
    }

    public List<Article> items;

    public NewsAdapter(List<Article> items, Context context) {
        this.items = items;
        this.context = context;
    }
}
