/*
 * Holds the data source and the one LiveData that BranchByWorkUnitCoroutine fills with the branch
 * lookup reply. Both fields are final and set once in the constructor.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class BranchViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne;

    public BranchViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 0);

        this.resultOne = new MutableLiveData();
    }
}
