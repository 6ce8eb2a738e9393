package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class InventoryViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour, resultFive;

    public InventoryViewModel(final Application app) {
        super(app);
        // This check comes after super(app), since Java requires the super call first.
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 11);

        // These are created once and are final; InventoryFetchOneCoroutine uses resultThree and
        // InventoryFetchTwoCoroutine uses resultFour.
        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
        this.resultFive = new MutableLiveData();
    }

}
