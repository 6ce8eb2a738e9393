package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class OrderViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour;

    public OrderViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        // 7 is passed as the second DataSource argument.
        this.dataSource = new DataSource(app, 7);

        // The OrderFetch One, Two and Three coroutines target resultFour, resultTwo and
        // resultThree; none of them uses resultOne.
        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
    }

}
