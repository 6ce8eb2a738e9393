/*
 * Handles the replies of the post-maternity claim screen for ReimbursementPostMaternityFragment.
 * The instance with index 0 handles the claim request and the one with index 1 handles the
 * letter-attachment request. Each failure slot shows a different dialog on the fragment's main
 * activity. A successful reply is parsed with the activity's Gson and written onto the fragment's
 * fields, and then the claim is bound.
 */
package app.reimbursement;

import app.callback.ResponseCallback;
import app.eventloop.ViewUtils;
import app.model.Approval;
import app.model.LetterAttachment;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseCallback of ReimbursementPostMaternityFragment, written like ModelCallback. Index 0
 * handles the claim loaded by its token: a claim with a letter first asks for the letter's
 * attachment, any other is bound at once. Index 1 handles that attachment: it is kept for the
 * letter row and the claim is bound.
 */
public final class PostMaternityDetailCallback implements ResponseCallback {
    /**
     * Chooses the reply being handled and is passed to the retry task.
     */
    public final int index;
    public final MessageResult messageResult;
    public final ReimbursementPostMaternityFragment fragment;

    public PostMaternityDetailCallback(MessageResult messageResult, ReimbursementPostMaternityFragment fragment, int index) {
        this.index = index;
        this.messageResult = messageResult;
        this.fragment = fragment;
    }

    @Override
    public final void onAlternateRetry() {
        fragment.getMainActivity().showModelResponse(messageResult);
    }

    @Override
    public final void onError() {
        fragment.getMainActivity().showUpgradeDialog(messageResult);
    }

    @Override
    public final void onRetry() {
        fragment.getMainActivity().showRetryDialog(messageResult, new ReimbursementRefreshTask(fragment, index));
    }

    @Override
    public final void onStatus() {
        fragment.getMainActivity().showResponse(messageResult, ReturnAction.RETURN_3);
    }

    @Override
    public final void onResponse() {
        // Any service code other than the string "0" shows the message and stops here, so nothing
        // is parsed or bound.
        if (!Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
            fragment.getMainActivity().showResponse(messageResult, ReturnAction.RETURN_5);
            return;
        }
        if (index == 0) {
            ReimbursementModel reimbursement = fragment.getMainActivity().getGson().fromJson(messageResult.getData(), ReimbursementModel.class);
            fragment.reimbursementModel = reimbursement;
            Approval letter = reimbursement.getModelLetterGeneral();
            // When the letter has a token, binding waits for the attachment reply (index 1), so
            // the progress dialog stays open until then.
            if (letter != null && letter.getToken() != null) {
                Approval request = new Approval();
                request.setToken(letter.getToken());
                fragment.fetchLetter(request);
                return;
            }
        } else {
            // Relies on the index 0 reply having already stored fragment.reimbursementModel, which
            // is bound next.
            fragment.formatter = fragment.getMainActivity().getGson().fromJson(messageResult.getData(), LetterAttachment.class);
        }
        // Reached for a claim with no letter token, or once the attachment has been stored.
        fragment.bindReimbursement(fragment.reimbursementModel);
        ViewUtils.dismissDialog(fragment.getMainActivity().getProgressDialog(), fragment.getMainActivity());
    }
}
