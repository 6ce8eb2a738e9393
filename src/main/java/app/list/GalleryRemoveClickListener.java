package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The remove button of an attachment row: hands the row's position to the screen's attachment
 * listener. kind 1 is a maternity row, 2 optic, 3 post-maternity and any other pre-maternity.
 */
public final class GalleryRemoveClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public GalleryRemoveClickListener(int position, int kind, RecyclerView.ViewHolder holder) {
        this.position = position;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((ReimbursementTreatmentHolder) holder).listener.removeAttachment(position);
                return;
            case 2:
                ((OpticViewHolder) holder).callback.removeAttachment(position);
                return;
            case 3:
                ((PostMaternityViewHolder) holder).callback.removeAttachment(position);
                return;
            default:
                ((PreMaternityViewHolder) holder).callback.removeAttachment(position);
        }
    }
}
