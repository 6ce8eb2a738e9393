/*
 * Handles clicks on the post-maternity reimbursement screen. One listener class serves several
 * views, and the kind set at construction picks the branch. Kind 0 goes back through the main
 * activity. Any other kind opens the owner's attached file URL in an external viewer, or shows a
 * cannot-see-picture message when there is no URL.
 */
package app.reimbursement;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.MessageResult;
import kotlin.text.StringsKt;
import id.co.quaremex.brinesia.joho.R;

public final class ContentClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick; only 0 has its own case, and every other value takes the
   * file-opening path.
   */
  public final int kind;
  public final ReimbursementPostMaternityFragment owner;

  public ContentClickListener(ReimbursementPostMaternityFragment reimbursementPostMaternityFragment, int i10) {
    this.kind = i10;
    this.owner = reimbursementPostMaternityFragment;
  }

  @Override
  public final void onClick(View view) {
    int i10 = this.kind;
    ReimbursementPostMaternityFragment reimbursementPostMaternityFragment = this.owner;
    switch (i10) {
      case 0:
        // Posted with runOnUiThread so the back navigation runs on the main thread.
        reimbursementPostMaternityFragment.getBaseActivity().runOnUiThread(() -> reimbursementPostMaternityFragment.getMainActivity().onBackPressed());
        return;
      default:
        String fileUrl = reimbursementPostMaternityFragment.formatter.getURL();
        // Null and empty URLs both skip the viewer and fall through to the message below.
        if (fileUrl != null && fileUrl.length() != 0) {
          // Relative file paths are resolved against the broadcast API host
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(StringsKt.replace(fileUrl, "../..", "https://broadcast.api.example:443", false)));
          reimbursementPostMaternityFragment.startActivity(intent);
          return;
        }
        MessageResult messageResult = new MessageResult();
        messageResult.setMessageTitle(reimbursementPostMaternityFragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
        messageResult.setMessageContent(reimbursementPostMaternityFragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
        reimbursementPostMaternityFragment.getBaseActivity().showResponse(messageResult, ReturnAction.RETURN_5);
        return;
    }
  }
}
