/*
 * Binds SubCategoryItem records to cards for the second category level. It reuses the
 * item_admin_category layout from the top-level adapter, so it expects the same view ids.
 * onBindViewHolder sets the title, order text and image and attaches fresh tap, long-press and
 * delete-icon listeners that carry this adapter and the row's item. The listeners cast host to
 * AdminCategoryL2Activity.AdapterCallback, which ties this adapter to that screen.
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

import app.catalog.SubCategoryItem;

import com.bumptech.glide.Glide;
import com.freeupscmaterials.app.R;

import java.util.List;

public class AdminCategoryL2Adapter extends RecyclerView.Adapter<AdminCategoryL2Adapter.AdminCategoryL2ViewHolder> {
    public List<SubCategoryItem> items;
    public Context context;

    /**
     * Has no methods; the listeners downcast host to AdminCategoryL2Activity.AdapterCallback to
     * reach the activity.
     */
    public interface AdminCategoryL2Host {
    }

    public AdminCategoryL2Host host;
    /**
     * Holds the row's views looked up once at inflation, so binding a recycled row only sets their
     * content.
     */
    public class AdminCategoryL2ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView order;
        public ImageView image, deleteButton;
        public CardView card;

        public AdminCategoryL2ViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.title_tv);
            this.card = itemView.findViewById(R.id.category_card);
            this.order = itemView.findViewById(R.id.order_tv);
            this.image = itemView.findViewById(R.id.image);
            this.deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public AdminCategoryL2Adapter(List<SubCategoryItem> items, Context context, AdminCategoryL2Host host) {
        this.items = items;
        this.context = context;
        this.host = host;
    }

    @NonNull
    @Override
    public AdminCategoryL2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_category, parent, false);
        AdminCategoryL2ViewHolder viewHolder = new AdminCategoryL2ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdminCategoryL2ViewHolder viewHolder, int position) {
        SubCategoryItem item = items.get(position);

        viewHolder.title.setText(item.title);
        // An order of 12 becomes the text "Order : 12".
        viewHolder.order.setText(new StringBuilder("Order : ").append(String.valueOf(item.order)).toString());

        // A new listener per bind keeps a recycled row from acting on the sub-category it showed
        // before.
        viewHolder.deleteButton.setOnClickListener(new AdminCategoryL2NoOpClickListener(this, item));

        // centerCrop fills the image view, and the logo drawable is shown until the load finishes.
        Glide.with(context).load(item.imageUrl).centerCrop().placeholder(R.drawable.logo).into(viewHolder.image);

        viewHolder.card.setOnClickListener(new AdminCategoryL2OpenClickListener(this, item));
        viewHolder.card.setOnLongClickListener(new AdminCategoryL2LongClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return items == null ? 0 : items.size();
    }
}
