/*
 * Shows Category objects as RecyclerView rows, each with a name and a Picasso-loaded image. The
 * row layout is chosen from the stored category style: 0 gives a list row, any other value gives a
 * grid cell. A tap on a row's parent layout is passed to the registered OnCategoryClickListener
 * with the category and its row position. setCategories and clear replace the backing list and
 * redraw every row.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.model.Category;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import utils.SessionManager;
import helpers.ApiConstants;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context context;
    /**
     * The constructor and setCategories keep the caller's list reference rather than a copy. clear
     * swaps in a fresh empty list, so the list that was passed in is left untouched.
     */
    private List<Category> categories = new ArrayList<>();

    /**
     * This stays null until setClickListener or a direct assignment sets it. While it is null,
     * notifyItemClick drops taps silently.
     */
    public OnCategoryClickListener clickListener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView videoCountText;
        public ImageView imageView;
        public LinearLayout parentLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView)itemView.findViewById(R.id.category_name);
            videoCountText = (TextView)itemView.findViewById(R.id.video_count);
            imageView = (ImageView)itemView.findViewById(R.id.category_image);
            parentLayout = (LinearLayout)itemView.findViewById(R.id.lyt_parent);

        }
    }

    public CategoryAdapter(Context context, List<Category> categories) {

        this.categories = categories;
        this.context = context;

    }

    private void notifyItemClick(Category category, int position, View view) {
        if(clickListener != null) {
            clickListener.onItemClick(view, category, position);
        }
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {

        // position indexes straight into categories, so it must be below getItemCount, which is
        // the list size.
        final Category category = categories.get(position);

        holder.nameText.setText(category.category_name);

        // hide video count
        holder.videoCountText.setVisibility(View.GONE);

        // The URL is IMAGE_URL with category_image appended as is. The placeholder drawable shows
        // until Picasso finishes loading into the recycled ImageView.
        Picasso.get().load(ApiConstants.IMAGE_URL + category.category_image).placeholder(R.drawable.ic_thumbnail).into(holder.imageView);

        // The lambda captures the category and the position as they were at bind time. A tap
        // reports those values until the row is bound again.
        holder.parentLayout.setOnClickListener(v -> notifyItemClick(category, position, v));

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The style is read from a new SessionManager each time a holder is created. Holders that
        // already exist keep their inflated layout when the setting changes, until they are
        // discarded.
        if(new SessionManager(context).getCategoryStyle() == 0) {

            // list category style
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
            return new CategoryViewHolder(v);

        }

        // grid category style
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_grid, parent, false);
        return new CategoryViewHolder(v);

    }

    public void clear() {
        // Assigning a new ArrayList, instead of clearing the old one, means a list the caller
        // still holds is not emptied.
        categories = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public interface OnCategoryClickListener {
        void onItemClick(View view, Category category, int position);
    }

    public void setClickListener(OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
