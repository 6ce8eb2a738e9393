package app.api;

import a7.h_2;
import app.model.MessageResult;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import w3.h6_2;

/**
 * Pushes the captured MessageResult into StepDetailViewModel.detailLiveData.
 */
public final class SearchRefreshAction extends g_2 implements p_2 {
    public final StepDetailViewModel viewModel;
    public final MessageResult model;

    public SearchRefreshAction(StepDetailViewModel stepDetailViewModel,
                               MessageResult messageResult,
                               e_2 continuation) {
        super(continuation);
        this.viewModel = stepDetailViewModel;
        this.model = messageResult;
    }

    /**
     * obj is ignored; the copy shares viewModel and model and takes only the new continuation.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new SearchRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        // This runs before detailLiveData is touched, so a throw here pushes nothing.
        h6_2.v(obj);
        viewModel.detailLiveData.h(model);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be an e_2 or the cast throws, and h_2.a is returned in every case.
        SearchRefreshAction refreshAction = (SearchRefreshAction) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        refreshAction.e(unit);
        return unit;
    }
}
