package app.callback;

import app.base.AttachmentFile;

/** What a claim screen does with a tapped attachment row, under the name the maternity gallery row uses (see app.attachment.AttachmentListener). */
public interface AttachmentListener {
    void openAttachment(AttachmentFile attachmentFile);

    void removeAttachment(int position);
}
