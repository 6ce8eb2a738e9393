/*
 * Response callback for the pre-maternity reimbursement detail screen, built in one of two modes
 * chosen by the constructor's parameter order. Four handlers only route the MessageResult to an
 * activity dialog; the two modes differ only in the follow-up action they pass. The payload
 * handler does the real work. In mode 0 it parses the reimbursement model into the shared Ref and,
 * when the model has a letter, starts a token request. In mode 1 it parses the attachment and
 * binds the model held in the Ref to the screen. MessageResult.dispatchResponse decides which
 * handler runs.
 */
package app.reimbursement;

import app.callback.ResponseCallback;
import id.co.quaremex.brinesia.joho.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.model.Approval;
import app.model.LetterAttachment;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import app.eventloop.ViewUtils;
import viewmodel.ReimbursementPreMaternityViewModel;
import viewmodel.ReimbursementTokenRequest;
import androidx.lifecycle.ViewModelKt;

public final class ModelCallback implements PreMaternityDetailResponseCallback {
    public final int index;
    public final MessageResult messageResult;
    /**
     * Holder shared with the caller. Mode 0 writes the parsed ReimbursementModel into its element
     * and mode 1 reads it back, so both callbacks must get the same Ref for mode 1 to bind the
     * model mode 0 parsed.
     */
    public final Ref.ObjectRef generalResponse;
    public final ReimbursementPreMaternityDetailFragment fragment;

    /**
     * Putting the Ref before the fragment selects mode 0; the overload at the bottom swaps those
     * two to select mode 1, since both constructors take the same three types.
     */
    public ModelCallback(MessageResult messageResult, Ref.ObjectRef generalResponse, ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment) {
        this.index = 0;
        this.messageResult = messageResult;
        this.generalResponse = generalResponse;
        this.fragment = reimbursementPreMaternityDetailFragment;
    }

    @Override
    public final void onLoad() {
        int i = this.index;
        MessageResult messageResult = this.messageResult;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                // Both modes pass the result unchanged to showModelResponse.
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                reimbursementPreMaternityDetailFragment.getMainActivity().showModelResponse(messageResult);
                return;
            }
            default: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                reimbursementPreMaternityDetailFragment.getMainActivity().showModelResponse(messageResult);
                return;
            }
        }
    }

    @Override
    public final void onDownload() {
        int i = this.index;
        MessageResult messageResult = this.messageResult;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                // Both modes pass the result unchanged to showUpgradeDialog.
                reimbursementPreMaternityDetailFragment.getMainActivity().showUpgradeDialog(messageResult);
                return;
            }
            default: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                reimbursementPreMaternityDetailFragment.getMainActivity().showUpgradeDialog(messageResult);
                return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        int i = this.index;
        MessageResult messageResult = this.messageResult;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                // The retry action differs by mode: DetailRefreshAction index 2 here and index 3
                // in mode 1.
                reimbursementPreMaternityDetailFragment.getMainActivity().showRetryDialog(messageResult, new DetailRefreshAction(reimbursementPreMaternityDetailFragment, 2));
                return;
            }
            default: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                reimbursementPreMaternityDetailFragment.getMainActivity().showRetryDialog(messageResult, new DetailRefreshAction(reimbursementPreMaternityDetailFragment, 3));
                return;
            }
        }
    }

    @Override
    public final void onFailure() {
        int i = this.index;
        MessageResult messageResult = this.messageResult;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                // The action passed with the response is ReturnAction.RETURN_26 here and RETURN_29
                // in mode 1.
                reimbursementPreMaternityDetailFragment.getMainActivity().showResponse(messageResult, ReturnAction.RETURN_26);
                return;
            }
            default: {
                int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                reimbursementPreMaternityDetailFragment.getMainActivity().showResponse(messageResult, ReturnAction.RETURN_29);
                return;
            }
        }
    }

    @Override
    public final void onEmpty() {
        int i = this.index;
        Ref.ObjectRef generalResponse = this.generalResponse;
        ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment = this.fragment;
        MessageResult messageResult = this.messageResult;
        switch (i) {
            case 0: {
                EmptyAction returnAction;
                // Only service code "0" with a non-empty data string leads to parsing. Code "0"
                // with null or empty data shows the result with RETURN_27, and any other code
                // shows it with RETURN_28.
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    String data = messageResult.getData();
                    boolean isEmpty = data == null || data.length() == 0;
                    int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                    if (!isEmpty) {
                        // Gson parses the data into the type captured by PreMaternityModelType.
                        // Malformed JSON throws from fromJson and is not caught here, and a null
                        // result makes the next check throw NullPointerException.
                        Object parsed = reimbursementPreMaternityDetailFragment.getMainActivity().getGson().fromJson(messageResult.getData(), new PreMaternityModelType().getType());
                        Intrinsics.checkNotNullExpressionValue(parsed, "_activityMain._GSON.from\u2026tGeneralModel>() {}.type)");
                        // Stored before any further checks, so the Ref holds this model even on
                        // the token paths that return early.
                        generalResponse.element = parsed;
                        // A model without a letter is bound to the screen at once; a model with a
                        // letter first has its token sent, and the request is launched instead of
                        // binding here.
                        if (((ReimbursementModel) parsed).getModelLetterGeneral() != null) {
                            Approval letterGeneral = ((ReimbursementModel) generalResponse.element).getModelLetterGeneral();
                            // The progress dialog opened here stays up while the token request
                            // runs; this method does not hide it on the token paths.
                            ViewUtils.showProgress(reimbursementPreMaternityDetailFragment.getMainActivity().getProgressDialog(), reimbursementPreMaternityDetailFragment.getMainActivity());
                            MessageResult tokenResult = new MessageResult();
                            tokenResult.setTitleResource(reimbursementPreMaternityDetailFragment.requireContext(), R.string.LABEL_REIMBURSEMENT_TITLE);
                            // A letter with no token gets a retry dialog with the token-empty
                            // message and DetailRefreshAction index 0 instead of a request.
                            if (letterGeneral != null && letterGeneral.getToken() != null) {
                                if (letterGeneral.getToken() != null) {
                                    Approval tokenRequest = new Approval();
                                    tokenRequest.setToken(letterGeneral.getToken());
                                    ReimbursementPreMaternityViewModel viewModel = reimbursementPreMaternityDetailFragment.viewModel;
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementPreMaternity");
                                        throw null;
                                    }
                                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                    // Only the token is copied into a fresh Approval for the
                                    // request; the third constructor argument is null.
                                    ReimbursementTokenRequest request = new ReimbursementTokenRequest(viewModel, tokenRequest, null);
                                    // Launched in the view model's viewModelScope on its
                                    // dispatcher, so clearing the view model cancels the request;
                                    // this method returns right after launching it.
                                    ViewUtils.launch(scope, viewModel.dispatcher, request);
                                    return;
                                }
                                return;
                            }
                            tokenResult.setMessageContent(reimbursementPreMaternityDetailFragment.requireContext().getString(R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY));
                            reimbursementPreMaternityDetailFragment.getMainActivity().showRetryDialog(tokenResult, new DetailRefreshAction(reimbursementPreMaternityDetailFragment, 0));
                            return;
                        }
                        // Binds the model just stored in the Ref and then closes the progress
                        // dialog.
                        ReimbursementPreMaternityDetailFragment.bindReimbursement(reimbursementPreMaternityDetailFragment, (ReimbursementModel) generalResponse.element);
                        ViewUtils.hideProgress(reimbursementPreMaternityDetailFragment.getMainActivity().getProgressDialog(), reimbursementPreMaternityDetailFragment.getMainActivity());
                        return;
                    }
                    returnAction = ReturnAction.RETURN_27;
                } else {
                    int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                    returnAction = ReturnAction.RETURN_28;
                }
                reimbursementPreMaternityDetailFragment.getMainActivity().showResponse(messageResult, returnAction);
                return;
            }
            default: {
                EmptyAction returnAction;
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    String data = messageResult.getData();
                    boolean isEmpty = data == null || data.length() == 0;
                    int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                    if (!isEmpty) {
                        // Mode 1 reads the data as a LetterAttachment through DownloadModelType
                        // and keeps it on the fragment before binding.
                        Object parsed = reimbursementPreMaternityDetailFragment.getMainActivity().getGson().fromJson(messageResult.getData(), new DownloadModelType().getType());
                        Intrinsics.checkNotNullExpressionValue(parsed, "_activityMain._GSON.from\u2026DownloadModel>() {}.type)");
                        reimbursementPreMaternityDetailFragment.attachmentLabel = (LetterAttachment) parsed;
                        // The model bound here is whatever the shared Ref holds, normally set
                        // earlier by the mode 0 path. If mode 0 has stored nothing, it is whatever
                        // the Ref held when it was created.
                        ReimbursementPreMaternityDetailFragment.bindReimbursement(reimbursementPreMaternityDetailFragment, (ReimbursementModel) generalResponse.element);
                        ViewUtils.hideProgress(reimbursementPreMaternityDetailFragment.getMainActivity().getProgressDialog(), reimbursementPreMaternityDetailFragment.getMainActivity());
                        return;
                    }
                    // As in mode 0, code "0" with empty data and any other code get different
                    // actions, here DownloadReturnAction RETURN_0 and RETURN_1.
                    returnAction = DownloadReturnAction.RETURN_0;
                } else {
                    int defaultState = ReimbursementPreMaternityDetailFragment.DEFAULT_STATE;
                    returnAction = DownloadReturnAction.RETURN_1;
                }
                reimbursementPreMaternityDetailFragment.getMainActivity().showResponse(messageResult, returnAction);
                return;
            }
        }
    }

    /**
     * Putting the fragment before the Ref selects mode 1.
     */
    public ModelCallback(MessageResult messageResult, ReimbursementPreMaternityDetailFragment reimbursementPreMaternityDetailFragment, Ref.ObjectRef generalResponse) {
        this.index = 1;
        this.messageResult = messageResult;
        this.fragment = reimbursementPreMaternityDetailFragment;
        this.generalResponse = generalResponse;
    }
}
