/*
 * Handles clicks on two views of the pre-maternity reimbursement detail screen, and the kind index
 * fixed at construction picks the action. Kind 0 posts a ClaimScreenTask built with code 29 to the
 * UI thread of the owning fragment's activity. Any other kind opens the fragment's attachment URL
 * in an external viewer, or shows a cannot-see-picture message through the activity when that URL
 * is null or empty.
 */
package app.reimbursement;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import id.co.quaremex.brinesia.joho.R;
import kotlin.text.StringsKt;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the claim task, and any other value opens the
     * attachment.
     */
    public final int kind;
    public final ReimbursementPreMaternityDetailFragment owner;

    public AttachmentClickHandler(ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment, int i) {
        this.kind = i;
        this.owner = reimbursementPreMaternityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(reimbursementPreMaternityDetailFragment, "this$0");
                reimbursementPreMaternityDetailFragment.getBaseActivity().runOnUiThread(new ClaimScreenTask(29, reimbursementPreMaternityDetailFragment));
                return;
            default:
                int i3 = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(reimbursementPreMaternityDetailFragment, "this$0");
                String url = reimbursementPreMaternityDetailFragment.attachmentLabel.getUrl();
                // A null or empty URL skips the view intent, which would have nothing to open, and
                // falls through to the error message.
                if (!(url == null || url.length() == 0)) {
                    Intrinsics.checkNotNullParameter(url, "<this>");
                    // Rewrites the relative prefix into a fixed absolute base address, so a stored
                    // path such as ../../file.jpg becomes an absolute URL that a viewer can open;
                    // matching is case-sensitive and every occurrence is replaced.
                    String replace = StringsKt.replace(url, "../..", "https://broadcast.api.service.example:443", false);
                    reimbursementPreMaternityDetailFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(replace)));
                    return;
                }
                MessageResult messageResult = new MessageResult();
                messageResult.setMessageTitle(reimbursementPreMaternityDetailFragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
                messageResult.setMessageContent(reimbursementPreMaternityDetailFragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
                // The message title and text come from string resources and are passed with
                // UnitAction.PICTURE_ERROR.
                reimbursementPreMaternityDetailFragment.getBaseActivity().showResponse(messageResult, UnitAction.PICTURE_ERROR);
                return;
        }
    }
}
