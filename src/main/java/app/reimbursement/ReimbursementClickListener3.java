/*
 * Handles clicks on the personal data fragment, with the constructor's action code picking the
 * effect. Code 0 posts a UiActionRunnable carrying a new ProfileDetailFragment to the UI thread.
 * Code 1 posts a back press on the main activity. Any other code reloads the user through the
 * fragment's DetailViewModel, but only when the current request has a token.
 */
package app.reimbursement;

import android.view.View;

import app.model.UserModel;
import ui.UiActionRunnable;
import app.api.DetailViewModel;
import app.api.UserDownloader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.eventloop.ViewUtils;
import androidx.lifecycle.ViewModelKt;

public final class ReimbursementClickListener3 implements View.OnClickListener {
    public final int action;
    public final PersonalDataFragment fragment;

    public ReimbursementClickListener3(PersonalDataFragment personalDataFragment, int action) {
        this.action = action;
        this.fragment = personalDataFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int init = PersonalDataFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileDetailFragment profileDetailFragment = new ProfileDetailFragment();
                // The runnable gets code 10 with the fragment and the new detail fragment. What it
                // does with them is decided inside UiActionRunnable.
                fragment.baseActivity().runOnUiThread(new UiActionRunnable(10, fragment, profileDetailFragment));
                break;
            }
            case 1: {
                int init = PersonalDataFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.baseActivity().runOnUiThread(() -> fragment.getMainActivity().onBackPressed());
                break;
            }
            default: {
                int init = PersonalDataFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserModel userModel = fragment.request;
                String token = userModel != null ? userModel.getToken() : null;
                // Reload the user only when the current request carries a token
                if (token != null && !StringsKt.isBlank(token)) {
                    ViewUtils.showDialog(fragment.baseActivity().getProgressDialog(), fragment.baseActivity());
                    // A fresh UserModel carries only the token across. Its other fields keep the
                    // values passed to its constructor.
                    UserModel user = new UserModel(null, null, -1, -1);
                    UserModel currentRequest = fragment.request;
                    user.setToken(currentRequest != null ? currentRequest.getToken() : null);
                    DetailViewModel detailViewModel = fragment.viewModel;
                    if (detailViewModel != null) {
                        // The download is launched with the view model's scope and its dispatcher.
                        // A null viewModel throws UninitializedPropertyAccessException instead,
                        // after the progress dialog is already shown.
                        ViewUtils.launch(ViewModelKt.getViewModelScope(detailViewModel), detailViewModel.dispatcher, new UserDownloader(detailViewModel, user, null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_viewModelUser");
                        throw null;
                    }
                }
                // A missing or blank token ends the click with no dialog and no request.
                break;
            }
        }
    }
}
