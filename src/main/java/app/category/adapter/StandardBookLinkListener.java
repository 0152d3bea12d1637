/*
 * Opens a book row's link. When the row's item has an id that OSUtils.isStringNotEmpty accepts,
 * the handler parses it as a Uri and starts an ACTION_VIEW intent from the StandardBooksActivity
 * held by the adapter's host.
 */
package app.category.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.catalog.NamedItem;

import com.miretia.app.home.StandardBooksActivity;
import com.onesignal.OSUtils;

import java.util.Objects;

public class StandardBookLinkListener implements View.OnClickListener {
    public final StandardBookAdapter adapter;
    public final NamedItem item;

    public StandardBookLinkListener(StandardBookAdapter standardBookAdapter, NamedItem namedItem) {
        this.adapter = standardBookAdapter;
        this.item = namedItem;
    }

    @Override
    public void onClick(View v) {
        // The item id serves as the link. Only non-empty ids are parsed, and for any other
        // id the tap does nothing.
        if (OSUtils.isStringNotEmpty(this.item.id)) {
            // The cast and null check happen only for linked items, so tapping a heading never
            // touches host.
            StandardBooksActivity.AdapterCallback callback = (StandardBooksActivity.AdapterCallback) this.adapter.host;
            Objects.requireNonNull(callback);
            // ACTION_VIEW with data lets Android choose an installed app to view the URI;
            // startActivity throws ActivityNotFoundException if none can.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does not check the string, so any non-empty id becomes the intent's data
            // unchanged.
            intent.setData(Uri.parse(this.item.id));
            callback.activity.startActivity(intent);
        }
    }
}
