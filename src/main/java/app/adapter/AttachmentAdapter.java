package app.adapter;

import app.list.GalleryAdapter;

/**
 * The claim forms' attachment list adapter under the name the post-maternity form's result handler
 * uses; the forms hold this one, so every helper's name for it fits.
 */
public final class AttachmentAdapter extends recycler.AttachmentAdapter {
    public AttachmentAdapter(GalleryAdapter gallery) {
        super(gallery);
    }
}
