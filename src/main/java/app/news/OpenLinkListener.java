/*
 * Opens a tapped news row's link with an ACTION_VIEW intent, started from the adapter's context.
 */
package app.news;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenLinkListener implements View.OnClickListener {
    public final NewsAdapter.NewsViewHolder holder;
    public final NewsAdapter adapter;

    public OpenLinkListener(NewsAdapter adapter, NewsAdapter.NewsViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so the link matches the item the row currently
        // shows, even after the list has been replaced.
        String url = adapter.items.get(holder.getAdapterPosition()).link;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        adapter.context.startActivity(intent);
    }
}
