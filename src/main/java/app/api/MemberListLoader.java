/*
 * Rebuilds the organisation roster shown for one person and posts it to
 * DetailViewModel.settingsData. DetailViewModel.loadUsers passes in a shared Ref.ObjectRef holder;
 * each run clears the list in it, picks one of two fixed UserModel lists by comparing the person's
 * full name with one fixed string, stores the chosen list back in the holder and posts it.
 */
package app.api;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.claim.NumberWord;
import app.model.Position2;
import app.model.UserModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MemberListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared holder owned by DetailViewModel; element must already hold a List when a run starts.
     */
    public final Ref.ObjectRef memberList;
    public final UserModel currentUser;
    public final DetailViewModel viewModel;

    public MemberListLoader(Ref.ObjectRef memberListRef,
                            UserModel userModel,
                            DetailViewModel detailViewModel,
                            Continuation continuation) {
        super(2, continuation);
        this.memberList = memberListRef;
        this.currentUser = userModel;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MemberListLoader(this.memberList,
                this.currentUser,
                this.viewModel,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List members;
        // Throws on a failed resume, before the shared list is touched.
        ResultKt.throwOnFailure(obj);
        ((List) this.memberList.element).clear();
        // The roster shown depends on who is signed in
        if (Intrinsics.areEqual(this.currentUser.getFullName(), "Tobin Reyes")) {
            // Reached only on an exact, case-sensitive match, since areEqual uses String.equals; a
            // null name falls to the other list rather than throwing. This branch builds seven
            // entries, each a name, a Position2 of a title and a NumberWord, and the same two
            // trailing numbers.
            members = CollectionsKt.arrayListOf(new UserModel[]{
                    new UserModel("Marcus Bell", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Tobin Reyes", new Position2("Backend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Leon Carver", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Nico Vale", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Owen Hart", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Silas Grant", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Silas Grant", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577)});
        } else {
            // Any other name, or null, gets these six entries; arrayListOf gives a mutable
            // ArrayList, which the next run's clear relies on.
            members = CollectionsKt.arrayListOf(new UserModel[]{
                    new UserModel("Victor Lane", new Position2("Executive Vice President", NumberWord.Fourteen), -129, -1048577),
                    new UserModel("Marcus Bell", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Elliot Moss", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Tobin Reyes", new Position2("Backend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Julian Frost", new Position2("Frontend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Clara Wren", new Position2("Business Analyst Lead", NumberWord.Twelve), -129, -1048577)});
        }
        // The holder and settingsData now share this list object, so the next run's clear empties
        // the same list that was posted here before a new list replaces it.
        memberList.element = members;
        MutableLiveData mutableLiveData = this.viewModel.settingsData;
        mutableLiveData.postValue(members);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberListLoader loader = (MemberListLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
