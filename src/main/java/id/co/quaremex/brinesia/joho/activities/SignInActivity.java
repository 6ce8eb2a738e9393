package id.co.quaremex.brinesia.joho.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderViewModel;
import app.claim.StatusLevel;
import app.dialogs.BaseModelActivity;
import app.eventloop.ViewUtils;
import app.landing.tasks.CountdownRunnable;
import app.landing.tasks.ResendButtonRunnable;
import app.landing.tasks.SignInObserver;
import app.landing.tasks.SignInStepAction;
import app.list.PagerFragmentAdapter;
import app.model.MessageResult;
import app.model.UserModel;
import app.model.UserSession;
import app.reimbursement.SignInEmailFragment;
import app.reimbursement.SignInEmailVerifyFragment;
import app.session.SessionPreferences;
import app.utils.AppUtils;
import id.co.quaremex.brinesia.joho.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sign-in by e-mail code or fingerprint: a pager with the e-mail page and the code page. A verified
 * employee's session is stored and the landing flow starts again, which loads the profile and opens
 * the main screen.
 */
public final class SignInActivity extends BaseModelActivity {
    public static final AppUtils UTILS = new AppUtils(20);

    public SessionPreferences binding;
    public Object functionNavigation;
    public CountDownTimer tokenTimer;
    /** One input timer for each field of the last input countdown. */
    public final List<CountDownTimer> inputTimers = new ArrayList<>();
    public OrderViewModel viewModelEmployee;
    /** The code last sent to the server, which a retry sends again. */
    public UserModel sentCode;

    public SignInActivity() {
        super(1);
    }

    public static Intent newIntent(Context context) {
        return UTILS.createActivityIntent(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_signin, null, false);
        ViewPager2 pager = root.findViewById(R.id.viewPagerSignIn);
        binding = new SessionPreferences((LinearLayout) root, null, null, null, pager, 11);
        setContentView(binding.getRoot());

        List pages = new ArrayList();
        pages.add(new SignInEmailFragment());
        pages.add(new SignInEmailVerifyFragment());
        pager.setUserInputEnabled(false);
        // Both pages are built at once: the steps of either page read the other's views.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new PagerFragmentAdapter(this, pages, 0));
        functionNavigation = new SessionPreferences(pager, this, getProgressDialog(), pages);

        viewModelEmployee = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModelEmployee.resultTwo.observe(this, new SignInObserver(this, 0));
        viewModelEmployee.resultThree.observe(this, new SignInObserver(this, 1));
        viewModelEmployee.resultFour.observe(this, new SignInObserver(this, 2));
    }

    public SignInEmailFragment emailFragment() {
        return (SignInEmailFragment) page(0);
    }

    public SignInEmailVerifyFragment verifyFragment() {
        return (SignInEmailVerifyFragment) page(1);
    }

    private Object page(int position) {
        return ((List) ((SessionPreferences) functionNavigation).crypto).get(position);
    }

    /** E-mail sign-in: a valid address asks the server to send a code to it. */
    public void handleInactiveUser(UserModel user) {
        MessageResult validation = user.validateEmail(this);
        if (validation.getState() != StatusLevel.Success) {
            showResponse(validation, new SignInStepAction(this, 3));
            return;
        }
        userModel = user;
        viewModelEmployee.selectEmployeeByEmail(user);
    }

    /** Fingerprint sign-in with the stored fingerprint credentials. */
    public void handleActiveUser(UserModel user) {
        viewModelEmployee.verifyEmployeeByFingerprint(user);
    }

    /** The typed code passed its checks: the server verifies it. */
    public void onSuccess(UserModel user) {
        sentCode = user;
        viewModelEmployee.verifyEmployeeByEmail(user);
    }

    /**
     * The typed code failed its checks: says why and clears the boxes. The code page has already
     * taken the code off user, so the reason comes from the boxes.
     */
    public void onFailure(UserModel user) {
        showResponse(verifyFragment().buildToken().validateEmailToken(this), new SignInStepAction(this, 1));
    }

    public void showError(MessageResult result, Function0 action) {
        showResponse(result, action);
    }

    public void showMessage(MessageResult result, Function0 action) {
        showResponse(result, action);
    }

    /** Hands the verified employee in the response's Data to action. */
    public void dispatchResult(MessageResult result, Function1 action) {
        action.invoke(getGson().fromJson(result.getData(), UserModel.class));
    }

    /**
     * Stores the signed-in employee's session and starts the landing flow again, without resetting
     * the preferences, so it refreshes the token for the employee and opens the main screen.
     */
    public void saveUser(UserModel user) {
        getFunctionSharedPreferences().setUserSessionModel(new UserSession(user.getID(), user.getToken()));
        ViewUtils.dismissDialog(getProgressDialog(), this);
        Intent intent = LandingActivity.Companion.createActivityIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishAffinity();
        startActivity(intent);
    }

    public void startResendCountdown(Button buttonSend, Button buttonResend, long millis) {
        runOnUiThread(new CountdownRunnable(this, millis, buttonSend, buttonResend));
    }

    public void updateButton(Button button, boolean enabled, Long remainingMillis) {
        runOnUiThread(new ResendButtonRunnable(enabled, button, this, remainingMillis));
    }

    /** Sends the e-mail request again. */
    public void showEmailPages(UserModel user) {
        handleInactiveUser(user);
    }

    /** Clears the code boxes for a new try. */
    public void showVerifyPages(List<EditText> boxes) {
        ViewUtils.dismissDialog(getProgressDialog(), this);
        for (EditText box : boxes) {
            box.getText().clear();
        }
        if (!boxes.isEmpty()) {
            boxes.get(0).requestFocus();
        }
    }

    /** Sends the typed code again. */
    public void showVerifyStatus(UserModel user) {
        onSuccess(user);
    }

    public void prepareSignIn() {
        ViewUtils.dismissDialog(getProgressDialog(), this);
    }

    /** After a failed fingerprint sign-in the e-mail page stays for another try. */
    public void showEmailError(UserModel user) {
        ViewUtils.dismissDialog(getProgressDialog(), this);
    }
}
