package app.attachment;

import app.base.AttachmentFile;

/**
 * What a claim screen does with a row of its attachment gallery: open the file behind a tapped row,
 * or take the row at a position out of the list.
 */
public interface AttachmentListener extends app.callback.AttachmentListener {
    void openAttachment(AttachmentFile attachmentFile);

    void removeAttachment(int position);
}
