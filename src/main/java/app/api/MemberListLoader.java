package app.api;

import a7.h_2;
import androidx.lifecycle.MutableLiveData;
import app.claim.NumberWord;
import app.model.Position2;
import app.model.UserModel;
import c7.e_2;
import e7.g_2;
import app.functions.p_2;
import java.util.List;
import k7.i_2;
import w3.h6_2;
import w3.z3_2;
import app.receiver.a_2;

/**
 * Rebuilds a fixed roster, picked by the signed-in user's full name, and hands it to
 * DetailViewModel.settingsData.
 */
public final class MemberListLoader extends g_2 implements p_2 {
    public final i_2 memberList;
    public final UserModel currentUser;
    public final DetailViewModel viewModel;

    public MemberListLoader(i_2 memberListRef,
                            UserModel userModel,
                            DetailViewModel detailViewModel,
                            e_2 continuation) {
        super(continuation);
        this.memberList = memberListRef;
        this.currentUser = userModel;
        this.viewModel = detailViewModel;
    }

    /**
     * Copies keep the same holder, user and view model, so every run rewrites the same memberList.
     */
    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new MemberListLoader(this.memberList,
                this.currentUser,
                this.viewModel,
                continuation);
    }

    @Override
    public final Object e(Object obj) {
        List members;
        // The held list is cleared next, before the name check, so a throw there leaves
        // memberList.m empty. The clear also empties the list given to settingsData on the
        // previous run, since both are one object.
        h6_2.v(obj);
        ((List) this.memberList.m).clear();
        // The roster shown depends on who is signed in
        if (z3_2.h(this.currentUser.getFullName(), "Tobin Reyes")) {
            // Seven entries, the last two equal, so readers of this list must allow repeats.
            members = a_2.o(new UserModel[]{
                    new UserModel("Marcus Bell", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Tobin Reyes", new Position2("Backend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Leon Carver", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Nico Vale", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Owen Hart", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Silas Grant", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577),
                    new UserModel("Silas Grant", new Position2("Backend Developer Developer", NumberWord.Eleven), -129, -1048577)});
        } else {
            // Six entries, used for any name that does not match.
            members = a_2.o(new UserModel[]{
                    new UserModel("Victor Lane", new Position2("Executive Vice President", NumberWord.Fourteen), -129, -1048577),
                    new UserModel("Marcus Bell", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Elliot Moss", new Position2("Vice President", NumberWord.Thirteen), -129, -1048577),
                    new UserModel("Tobin Reyes", new Position2("Backend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Julian Frost", new Position2("Frontend Developer Lead", NumberWord.Twelve), -129, -1048577),
                    new UserModel("Clara Wren", new Position2("Business Analyst Lead", NumberWord.Twelve), -129, -1048577)});
        }
        // The holder and settingsData get the same list object, so the next run's clear reaches
        // what observers hold.
        memberList.m = members;
        MutableLiveData mutableLiveData = this.viewModel.settingsData;
        // Calls f here, where most refresh actions call h.
        mutableLiveData.f(members);
        return h_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MemberListLoader loader = (MemberListLoader) a(obj, (e_2) obj2);
        h_2 unit = h_2.a;
        loader.e(unit);
        return unit;
    }
}
