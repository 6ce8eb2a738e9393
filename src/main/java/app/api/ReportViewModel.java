/*
 * Owns a data source and the one LiveData, resultOne, that ReportFetchCoroutine posts into. Both
 * fields are final and set once in the constructor.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class ReportViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne;

    public ReportViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 2);

        this.resultOne = new MutableLiveData();
    }

}
