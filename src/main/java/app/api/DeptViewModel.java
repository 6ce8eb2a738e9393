/*
 * Starts reimbursement-term work for a screen and exposes its results through two LiveData fields.
 * Each public method launches one suspend call in viewModelScope on the inherited dispatcher,
 * passing this view model along so the callee can reach repository and the LiveData;
 * FilterRefreshAction and TaskRefreshAction post to deptsData and headsData.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;
import app.base.PageQuery;
import app.eventloop.ViewUtils;
import app.model.ReimbursementTerm;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DeptViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData deptsData;
    public final MutableLiveData headsData;

    public DeptViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 16);
        this.deptsData = new MutableLiveData();
        this.headsData = new MutableLiveData();
    }

    /** Searches the decrees with their terms; the reply goes to deptsData. */
    public final void selectReimbursementTerm(PageQuery query) {
        // viewModelScope is cancelled when the view model is cleared, which stops any call still
        // running.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> ReimbursementTermSelectorKt.selectReimbursementTerm(this, query, (Continuation) completion));
    }

    /** Downloads the file of one term; the reply goes to headsData. */
    public final void selectReimbursementByTerm(ReimbursementTerm term) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> ReimbursementTermGalleryDownloaderKt.downloadReimbursementTermGallery(this, term, (Continuation) completion));
    }
}
