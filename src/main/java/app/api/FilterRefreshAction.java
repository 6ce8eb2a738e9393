package app.api;

import a7.h_2;
import app.model.MessageResult;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import w3.h6_2;

/**
 * Pushes the captured MessageResult into DeptViewModel.deptsData.
 */
public final class FilterRefreshAction extends g_2 implements p_2 {
    public final DeptViewModel viewModel;
    public final MessageResult model;

    public FilterRefreshAction(DeptViewModel deptViewModel,
                               MessageResult messageResult,
                               e_2 continuation) {
        super(continuation);
        this.viewModel = deptViewModel;
        this.model = messageResult;
    }

    /**
     * obj is ignored; the copy keeps viewModel and model and takes the new continuation.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new FilterRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        // This runs first, so a throw here leaves deptsData untouched.
        h6_2.v(obj);
        viewModel.deptsData.h(model);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be an e_2 or the cast throws, and the return value of e is dropped.
        FilterRefreshAction refreshAction = (FilterRefreshAction) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        refreshAction.e(unit);
        return unit;
    }
}
