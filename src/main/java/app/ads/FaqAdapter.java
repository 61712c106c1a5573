/*
 * RecyclerView adapter that shows each FaqItem's question on a card inflated from the quidelist
 * layout and opens the answer screen when the card is tapped. onBindViewHolder reads the item at
 * the bound position and gives a new FaqItemClickListener both the adapter and that item. The
 * listener then uses the adapter's context to start the description activity.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.priroza.healthidcarddigitalmissionguide.R;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * FaqItemClickListener calls startActivity on this context.
     */
    public Context context;
    /**
     * The constructor stores the caller's list directly rather than copying it, so later changes
     * to it appear only after a notify call.
     */
    public List<FaqItem> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.quidelist, parent, false);
        return new FaqViewHolder(inflate);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder viewHolder = (FaqViewHolder) holder;
        FaqItem item = this.items.get(position);
        viewHolder.title.setText(item.question);
        // A new listener is set on every bind, so a recycled card always opens the item it
        // currently shows.
        viewHolder.card.setOnClickListener(new FaqItemClickListener(this, item));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public FaqAdapter(Context context, ArrayList<FaqItem> items) {
        this.context = context;
        this.items = items;
    }


    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public FaqViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
            this.card = view.findViewById(R.id.healthfaqcard);
        }
    }
}
