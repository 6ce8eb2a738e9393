package app.listener;

/** The attachment-row listener under the name AttachmentActions implements it by. */
public interface AttachmentListener extends app.attachment.AttachmentListener {
}
