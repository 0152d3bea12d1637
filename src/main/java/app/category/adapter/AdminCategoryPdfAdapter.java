/*
 * Binds PdfCategoryItem records to item_admin_category rows for the PDF level. Unlike the category
 * adapters, it loads no image and keeps no view reference for one. A card tap goes through
 * AdminCategoryPdfAdClickListener, which may show an ad before the PDF opens. The long-press and
 * delete-icon listeners cast host to AdminCategoryPdfActivity.AdapterCallback, so host must be
 * that type.
 */
package app.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.PdfCategoryItem;

import com.freeupscmaterials.app.R;

import java.util.List;

public class AdminCategoryPdfAdapter extends RecyclerView.Adapter<AdminCategoryPdfAdapter.AdminCategoryPdfViewHolder> {

    public List<PdfCategoryItem> items;
    public AdminCategoryPdfHost host;

    /**
     * Only items and host are kept, and the layout inflater takes its context from the parent view
     * group.
     */
    public AdminCategoryPdfAdapter(List<PdfCategoryItem> items, Context context, AdminCategoryPdfHost host) {
        this.items = items;
        this.host = host;
    }

    /**
     * Declares nothing; listeners cast host to AdminCategoryPdfActivity.AdapterCallback to reach
     * the activity.
     */
    public interface AdminCategoryPdfHost {
    }

    /**
     * Caches the title, order, delete icon and card of an inflated row for reuse when the row is
     * recycled.
     */
    public class AdminCategoryPdfViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView order;
        public ImageView deleteButton;
        public CardView card;

        public AdminCategoryPdfViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.title_tv);
            this.card = itemView.findViewById(R.id.category_card);
            this.order = itemView.findViewById(R.id.order_tv);
            this.deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    @NonNull
    @Override
    public AdminCategoryPdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_category, parent, false);
        return new AdminCategoryPdfViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminCategoryPdfViewHolder viewHolder, int position) {
        PdfCategoryItem item = items.get(position);

        viewHolder.title.setText(item.title);
        // For example, order 7 is displayed as "Order : 7".
        viewHolder.order.setText(new StringBuilder("Order : ").append(String.valueOf(item.order)).toString());

        viewHolder.deleteButton.setOnClickListener(new AdminCategoryPdfNoOpClickListener(this, item));

        // Each bind builds new listeners, so a recycled row opens the PDF of its current item.
        viewHolder.card.setOnClickListener(new AdminCategoryPdfAdClickListener(this, item));
        viewHolder.card.setOnLongClickListener(new AdminCategoryPdfLongClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return items == null ? 0 : items.size();
    }
}
