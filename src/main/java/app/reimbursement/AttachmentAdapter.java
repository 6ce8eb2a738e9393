package app.reimbursement;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.GalleryAdapter;

/**
 * The attachment list of a claim form: shows the rows of its GalleryAdapter, and offers the
 * refresh under the names the forms' helpers call (c, refresh).
 */
public class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GalleryAdapter gallery;

    public AttachmentAdapter(GalleryAdapter gallery) {
        this.gallery = gallery;
        // A change announced on the gallery itself redraws this list too.
        gallery.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return gallery.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return gallery.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return gallery.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        gallery.onBindViewHolder(holder, position);
    }

    /** The list changed: redraw it. */
    public final void c() {
        notifyDataSetChanged();
    }

    /** The list changed: redraw it. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
