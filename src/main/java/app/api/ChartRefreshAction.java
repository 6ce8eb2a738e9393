package app.api;

import a7.h_2;
import app.model.MessageResult;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import w3.h6_2;

/**
 * Pushes the captured MessageResult into ProjectViewModel.projectsData.
 */
public final class ChartRefreshAction extends g_2 implements p_2 {
    public final ProjectViewModel viewModel;
    public final MessageResult model;

    public ChartRefreshAction(ProjectViewModel projectViewModel,
                              MessageResult messageResult,
                              e_2 continuation) {
        super(continuation);
        this.viewModel = projectViewModel;
        this.model = messageResult;
    }

    /**
     * obj is ignored; the copy keeps viewModel and model and takes the new continuation.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new ChartRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        // This runs first, so a throw here leaves projectsData untouched.
        h6_2.v(obj);
        viewModel.projectsData.h(model);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be an e_2 or the cast throws, and the return value of e is dropped.
        ChartRefreshAction refreshAction = (ChartRefreshAction) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        refreshAction.e(unit);
        return unit;
    }
}
