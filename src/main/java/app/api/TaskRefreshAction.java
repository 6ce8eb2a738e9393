package app.api;

import a7.h_2;
import androidx.lifecycle.MutableLiveData;
import app.model.MessageResult;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import w3.h6_2;

/**
 * Pushes the captured MessageResult into DeptViewModel.headsData each time it runs.
 */
public final class TaskRefreshAction extends g_2 implements p_2 {
    public final DeptViewModel viewModel;
    public final MessageResult model;

    public TaskRefreshAction(DeptViewModel deptViewModel,
                             MessageResult messageResult,
                             e_2 continuation) {
        super(continuation);
        this.viewModel = deptViewModel;
        this.model = messageResult;
    }

    /**
     * The first argument is ignored, so copies differ only in the continuation.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new TaskRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        // This runs before the push, so a throw here leaves headsData unchanged.
        h6_2.v(obj);
        MutableLiveData mutableLiveData = this.viewModel.headsData;
        // Calls f here, where most sibling actions call h.
        mutableLiveData.f(this.model);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it at once.
        TaskRefreshAction refreshAction = (TaskRefreshAction) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        refreshAction.e(unit);
        return unit;
    }
}
