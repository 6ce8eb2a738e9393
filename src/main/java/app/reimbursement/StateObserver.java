/*
 * Forwards each MessageResult posted to an observed value to a ReimbursementResponseHandler for
 * the pre-maternity reimbursement form. The page index fixed at construction picks the branch.
 * Indices 1, 2 and 3 first re-enable the form's submit button, then dispatch with a handler that
 * carries their own index. Index 0 dispatches directly, and any value other than 0 to 3 uses
 * handler mode 4. The fragment's binding must be non-null when indices 1 to 3 fire, or
 * checkNotNull throws.
 */
package app.reimbursement;

import app.databinding.FormBinding3;
import app.model.MessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements androidx.lifecycle.Observer {
	/**
	 * Decides both the branch taken and the mode number handed to the response handler.
	 */
	public final int pageIndex;
	public final ReimbursementPreMaternityFragment fragment;

	public StateObserver(ReimbursementPreMaternityFragment fragment, int index) {
		this.pageIndex = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object arg) {
		switch (this.pageIndex) {
			case 0 -> {
				// The observed value must be a MessageResult, or the cast fails.
				MessageResult messageResult = (MessageResult) arg;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				messageResult.dispatchResponse(new ReimbursementResponseHandler(messageResult, this.fragment, 0));
			}

			case 1 -> {
				MessageResult messageResult = (MessageResult) arg;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FormBinding3 binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				// Re-enabling comes before dispatch, so the user can submit again as soon as a
				// response arrives.
				binding.submitButton.setEnabled(true);
				messageResult.dispatchResponse(new ReimbursementResponseHandler(messageResult, this.fragment, 1));
			}

			case 2 -> {
				MessageResult messageResult = (MessageResult) arg;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FormBinding3 binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.submitButton.setEnabled(true);
				messageResult.dispatchResponse(new ReimbursementResponseHandler(messageResult, this.fragment, 2));
			}

			case 3 -> {
				MessageResult messageResult = (MessageResult) arg;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FormBinding3 binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				binding.submitButton.setEnabled(true);
				messageResult.dispatchResponse(new ReimbursementResponseHandler(messageResult, this.fragment, 3));
			}

			// Every index outside 0 to 3 maps to handler mode 4, and the submit button is left as
			// it is.
			default -> {
				MessageResult messageResult = (MessageResult) arg;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				messageResult.dispatchResponse(new ReimbursementResponseHandler(messageResult, this.fragment, 4));
			}
		}
	}
}
