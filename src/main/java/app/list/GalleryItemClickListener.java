package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AttachmentFile;

/** A tap on an attachment row: opens the attachment, as ReimbursementClickListener2 does. */
public final class GalleryItemClickListener implements View.OnClickListener {
    private final ReimbursementClickListener2 listener;

    public GalleryItemClickListener(RecyclerView.ViewHolder holder, AttachmentFile item, int position, int kind) {
        this.listener = new ReimbursementClickListener2(holder, item, position, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
