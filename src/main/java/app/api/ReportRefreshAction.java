package app.api;

import a7.h_2;
import androidx.lifecycle.MutableLiveData;
import app.model.MessageResult;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import w3.h6_2;

/**
 * Pushes the captured MessageResult into WorkspaceViewModel.pagesData each time it runs.
 */
public final class ReportRefreshAction extends g_2 implements p_2 {
    public final WorkspaceViewModel viewModel;
    public final MessageResult model;

    public ReportRefreshAction(WorkspaceViewModel workspaceViewModel,
                               MessageResult messageResult,
                               e_2 continuation) {
        super(continuation);
        this.viewModel = workspaceViewModel;
        this.model = messageResult;
    }

    /**
     * The first argument is ignored, so copies differ only in the continuation they carry.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new ReportRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        // This runs before the push, so if it throws, pagesData keeps its old value.
        h6_2.v(obj);
        MutableLiveData mutableLiveData = this.viewModel.pagesData;
        mutableLiveData.h(this.model);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it at once; h_2.a is returned whatever e gives
        // back.
        ReportRefreshAction refreshAction = (ReportRefreshAction) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        refreshAction.e(unit);
        return unit;
    }
}
