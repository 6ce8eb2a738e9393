package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class TaskViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour, resultFive,
            resultSix;

    public TaskViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        // 13 is passed as the second DataSource argument.
        this.dataSource = new DataSource(app, 13);

        // All six are created before any coroutine can run and are never reassigned.
        // TaskFetchOneCoroutine publishes into resultFour.
        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
        this.resultFive = new MutableLiveData();
        this.resultSix = new MutableLiveData();
    }

}
