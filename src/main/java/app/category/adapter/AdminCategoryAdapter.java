/*
 * Binds CategoryItem records to admin category cards in a RecyclerView. onCreateViewHolder
 * inflates item_admin_category, and the view holder caches its child views. onBindViewHolder fills
 * in the title, order text and image, then attaches one listener object per gesture, each holding
 * this adapter and the row's item. Those listeners reach the screen by casting host to
 * AdminCategoryActivity.AdapterCallback, so taps work only when host is that type.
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

import app.catalog.CategoryItem;

import com.bumptech.glide.Glide;
import com.freeupscmaterials.app.R;

import java.util.List;

public class AdminCategoryAdapter extends RecyclerView.Adapter<AdminCategoryAdapter.AdminCategoryViewHolder> {
    public List<CategoryItem> items;
    public Context context;

    /**
     * Declares no methods; listeners cast the stored host to AdminCategoryActivity.AdapterCallback
     * and read its activity field.
     */
    public interface AdminCategoryHost {
    }

    public AdminCategoryHost host;
    /**
     * Finds each child view once per inflated row, so later binds of a recycled row skip
     * findViewById.
     */
    public class AdminCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView order;
        public ImageView image, deleteButton;
        public CardView card;

        public AdminCategoryViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.title_tv);
            this.card = itemView.findViewById(R.id.category_card);
            this.order = itemView.findViewById(R.id.order_tv);
            this.image = itemView.findViewById(R.id.image);
            this.deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public AdminCategoryAdapter(List<CategoryItem> items, Context context, AdminCategoryHost host) {
        this.items = items;
        this.context = context;
        this.host = host;
    }

    @NonNull
    @Override
    public AdminCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_category, parent, false);
        AdminCategoryViewHolder viewHolder = new AdminCategoryViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdminCategoryViewHolder viewHolder, int position) {
        CategoryItem item = items.get(position);

        viewHolder.title.setText(item.title);
        // For example, an item with order 4 shows "Order : 4".
        viewHolder.order.setText(new StringBuilder("Order : ").append(String.valueOf(item.order)).toString());

        // Listeners are rebuilt on every bind so that a recycled row acts on the item it shows
        // now, not on one bound earlier.
        viewHolder.deleteButton.setOnClickListener(new AdminCategoryNoOpClickListener(this, item));

        // The logo drawable fills the image while the URL loads.
        Glide.with(context).load(item.imageUrl).centerCrop().placeholder(R.drawable.logo).into(viewHolder.image);

        viewHolder.card.setOnClickListener(new AdminCategoryOpenClickListener(this, item));
        viewHolder.card.setOnLongClickListener(new AdminCategoryLongClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list draws no rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
