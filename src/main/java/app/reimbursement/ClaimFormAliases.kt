package app.reimbursement

/** The optic form's steps under the names the form builds them by for retries. */
typealias RetryListener = ReimbursementStep

/** The attachment row listener under the name the optic form builds it by. */
typealias AttachmentActionListener = AttachmentActions
