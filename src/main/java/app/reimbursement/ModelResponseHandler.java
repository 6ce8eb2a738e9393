/*
 * Callback for one MessageResult on behalf of ReimbursementTermFragment. Alternate-retry, error,
 * retry and status outcomes are shown through the fragment's main activity, and the two kinds
 * differ there only in the action code or CallbackAdapter kind passed along. On a successful
 * reply, kind 0 parses a list of reimbursement decrees into the fragment's items and refreshes its
 * adapter. Any other kind decodes a single term document, then saves and opens it as a file.
 */
package app.reimbursement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import base.BaseFragment;
import app.callback.ResponseCallback;
import app.model.ReimbursementTerm;
import app.base.PageQuery;
import app.dialogs.BaseActivity;
import app.dialogs.BaseModelActivity;
import app.eventloop.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.MessageResult;
import app.model.ReimbursementDecree;
import app.util.ParcelWriter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModelResponseHandler implements ResponseCallback {

    /**
     * 0 selects the decree-list handling and any other value the single-document handling; the
     * kind also picks ACTION_22/ACTION_23 and CallbackAdapter kind 0, or ACTION_24/ACTION_25 and
     * kind 1.
     */
    public final int kind;

    /**
     * Server reply that every callback reads; it is set once in the constructor.
     */
    public final MessageResult response;

    public final ReimbursementTermFragment owner;

    public ModelResponseHandler(MessageResult messageResult, ReimbursementTermFragment fragment, int i) {
        this.kind = i;
        this.response = messageResult;
        this.owner = fragment;
    }

    @Override
    public final void onAlternateRetry() {
        int i;
        MessageResult messageResult = this.response;
        BaseFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseModelActivity baseModelActivity = fragment.getMainActivity();
                // Throws if the reply is null, before anything is shown.
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseModelActivity.showModelResponse(messageResult);
                return;
            default:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseModelActivity baseModelActivity2 = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseModelActivity2.showModelResponse(messageResult);
                return;
        }
    }

    @Override
    public final void onError() {
        int i;
        MessageResult messageResult = this.response;
        BaseFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showUpgradeDialog(messageResult);
                return;
            default:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity2 = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showUpgradeDialog(messageResult);
                return;
        }
    }

    @Override
    public final void onRetry() {
        int i;
        MessageResult messageResult = this.response;
        ReimbursementTermFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showRetryDialog(messageResult, new CallbackAdapter(fragment, 0));
                return;
            default:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity2 = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showRetryDialog(messageResult, new CallbackAdapter(fragment, 1));
                return;
        }
    }

    @Override
    public final void onStatus() {
        int i;
        MessageResult messageResult = this.response;
        BaseFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showResponse(messageResult, UnitAction.ACTION_22);
                return;
            default:
                i = ReimbursementTermFragment.DEFAULT_VALUE;
                BaseActivity baseActivity2 = fragment.getMainActivity();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity2.showResponse(messageResult, UnitAction.ACTION_24);
                return;
        }
    }

    @Override
    public final void onResponse() {
        int i;
        ReimbursementTermFragment fragment = this.owner;
        MessageResult messageResult = this.response;
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    i = ReimbursementTermFragment.DEFAULT_VALUE;
                    // The reply is unwrapped into a PageQuery whose result is itself a JSON
                    // string, parsed a second time below.
                    PageQuery tableModel = (PageQuery) ParcelWriter.fromJson(messageResult, fragment.getMainActivity().getGson(), PageQuery.class,
                            "_activityMain._GSON.from\u2026, TableModel::class.java)");
                    String content = tableModel.getResult();
                    // A null, empty or blank result skips everything below, leaving the item list,
                    // the adapter and the progress dialog as they were.
                    if (content != null && content.length() != 0) {
                        String content2 = tableModel.getResult();
                        if (content2 != null && !kotlin.text.StringsKt.isBlank(content2)) {
                            new ArrayList<>();
                            // ReimbursementListTypeToken supplies the generic list type, so Gson
                            // builds typed list elements rather than plain maps.
                            Object parsed = fragment.getMainActivity().getGson().fromJson(tableModel.getResult(), new ReimbursementListTypeToken().getType());
                            Intrinsics.checkNotNullExpressionValue(parsed, "_activityMain._GSON.from\u2026entTermModel>>() {}.type)");
                            List list = (List) parsed;
                            boolean isEmpty = list.isEmpty();
                            ArrayList items = fragment.items;
                            // The list is cleared before refilling, so an empty parse leaves no
                            // rows rather than stale ones.
                            items.clear();
                            if (!isEmpty) {
                                ArrayList filtered = new ArrayList<>();
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    Object item = it.next();
                                    // Example: a decree with null terms is kept, one with an empty
                                    // list is dropped, and one with two terms is kept.
                                    List reimbursementTerms = ((ReimbursementDecree) item).getReimbursementTerms();
                                    // only an explicitly empty term list is skipped
                                    if (!(reimbursementTerms != null && reimbursementTerms.size() == 0)) {
                                        filtered.add(item);
                                    }
                                }
                                // Rows are written into the fragment's own items list in place;
                                // the adapter is only told to redraw afterwards.
                                items.addAll(filtered);
                            }
                            RecyclerView.Adapter adapter = fragment._adapterRecyclerViewReimbursementTerm;
                            // An adapter that was never assigned makes this call throw
                            // UninitializedPropertyAccessException, so nothing below runs.
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementTerm");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            // On this success path the progress dialog is dismissed only after the
                            // adapter has been notified.
                            ViewUtils.dismissDialog(fragment.getMainActivity().getProgressDialog(), fragment.getMainActivity());
                        }
                    }
                } else {
                    i = ReimbursementTermFragment.DEFAULT_VALUE;
                    fragment.getMainActivity().showResponse(messageResult, UnitAction.ACTION_23);
                }
                return;
            default:
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    i = ReimbursementTermFragment.DEFAULT_VALUE;
                    // Any kind other than 0 expects a ReimbursementTerm whose data is non-null;
                    // checkNotNull throws otherwise, before anything is saved.
                    ReimbursementTerm file = (ReimbursementTerm) ParcelWriter.fromJson(messageResult, fragment.getMainActivity().getGson(), ReimbursementTerm.class,
                            "_activityMain._GSON.from\u2026GalleryModel::class.java)");
                    Context context = fragment.requireContext();
                    String data = file.getData();
                    Intrinsics.checkNotNull(data);
                    // The file name joins name and extension with a dot; for example, name "term"
                    // and extension "pdf" give "term.pdf".
                    AppUtils.savePdfAndOpen(context, data, file.getName() + "." + file.getExtension(), fragment.getMainActivity());
                } else {
                    i = ReimbursementTermFragment.DEFAULT_VALUE;
                    fragment.getMainActivity().showResponse(messageResult, UnitAction.ACTION_25);
                }
                return;
        }
    }
}
