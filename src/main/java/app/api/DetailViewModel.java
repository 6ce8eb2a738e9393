/*
 * Backs a person-detail screen: twelve LiveData fields receive results, and each public method
 * launches one background task in viewModelScope on the inherited dispatcher. Four methods wrap a
 * suspend call or helper object in a lambda for launchBlock, while loadUsers hands a
 * MemberListLoader to launch and shares the memberList holder with it across runs.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;
import app.model.UserModel;
import app.eventloop.ViewUtils;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;

public final class DetailViewModel extends BaseViewModel {

    public final DataSource repository;
    /**
     * CommentRefreshAction posts its MessageResult here.
     */
    public final MutableLiveData profileData;
    public final MutableLiveData avatarData;
    public final MutableLiveData headerData;
    public final MutableLiveData bioData;
    public final MutableLiveData contactData;
    public final MutableLiveData skillsData;
    public final MutableLiveData membersData;
    public final MutableLiveData ratingsData;
    /**
     * MemberRefreshAction posts its MessageResult here.
     */
    public final MutableLiveData statsData;
    public final MutableLiveData historyData;
    public final MutableLiveData alertsData;
    /**
     * MemberListLoader posts the rebuilt roster here, a List of UserModel rather than a
     * MessageResult.
     */
    public final MutableLiveData settingsData;

    public DetailViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 17);
        this.profileData = new MutableLiveData();
        this.avatarData = new MutableLiveData();
        this.headerData = new MutableLiveData();
        this.bioData = new MutableLiveData();
        this.contactData = new MutableLiveData();
        this.skillsData = new MutableLiveData();
        this.membersData = new MutableLiveData();
        this.ratingsData = new MutableLiveData();
        this.statsData = new MutableLiveData();
        // Created but never stored
        new MutableLiveData();
        this.historyData = new MutableLiveData();
        this.alertsData = new MutableLiveData();
        this.settingsData = new MutableLiveData();
    }

    public final void showMember(UserModel userModel) {
        // launchBlock takes a lambda; the continuation it supplies is cast and handed to the
        // suspend function, which also gets this view model so it can reach the fields above.
        ViewUtils.launchBlock(
                ViewModelKt.getViewModelScope(this),
                dispatcher,
                (scope, continuation) -> SelectFamilyByUserTokenSuspendKt.selectFamilyByUserTokenSuspend(this, userModel, (Continuation) continuation)
        );
    }

    /** The roster MemberListLoader rebuilds; the same holder is handed to every run. */
    private final Ref.ObjectRef memberList = new Ref.ObjectRef();

    /** Loads the signed-in user's profile; the reply goes to avatarData. */
    public final void userSelectByTokenForEmployee(UserModel userModel) {
        // A new UserSelectByTokenForEmployee is built on each launch, so no state carries over
        // between calls.
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new UserSelectByTokenForEmployee(this, userModel).invoke((Continuation) continuation));
    }

    /** Loads the user's assignments; the reply goes to membersData. */
    public final void readMember(UserModel userModel) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new SelectEmployeeAssignmentCoroutine(this, userModel).invoke((Continuation) continuation));
    }

    /** Loads the user's certifications; the reply goes to skillsData. */
    public final void selectCertificationByUserToken(UserModel userModel) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> SelectCertificationByUserTokenSuspendKt.selectCertificationByUserTokenSuspend(this, userModel, (Continuation) continuation));
    }

    /** Rebuilds the organisation roster for the chosen person; the list goes to settingsData. */
    public final void loadUsers(UserModel userModel) {
        // element starts as null; the first call puts an empty ArrayList in place because
        // MemberListLoader clears the held list before building a new one, and clearing null would
        // throw.
        if (memberList.element == null) {
            memberList.element = new ArrayList();
        }
        // The loader is built with a null continuation; when invoked it runs a copy made by
        // create, bound to the continuation passed to invoke.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new MemberListLoader(memberList, userModel, this, null));
    }
}
