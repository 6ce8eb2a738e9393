package recycler;

import app.list.GalleryAdapter;

/** The claim forms' attachment list adapter under the name the maternity form's result handler uses. */
public class AttachmentAdapter extends app.reimbursement.AttachmentAdapter {
    public AttachmentAdapter(GalleryAdapter gallery) {
        super(gallery);
    }
}
