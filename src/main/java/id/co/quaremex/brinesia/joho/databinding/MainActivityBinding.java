/*
 * Holds the main screen's views. A background navigation panel shows the user's name, NIP,
 * position, branch, initial and photo, with one button per destination. A foreground content layer
 * holds the banner, the menu and the ViewPager2 of pages. The only way to create it is inflate,
 * which inflates main_activity with no parent and passes the FrameLayout root to the private
 * constructor. That constructor finds each view once by id, then fills five more fields with views
 * it has already found, so code that uses other names reaches the same objects.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import id.co.quaremex.brinesia.joho.R;

/** View binding of main_activity: the sliding navigation panel, the banner and the page pager. */
public final class MainActivityBinding {
    /**
     * The inflated FrameLayout itself; every look-up in the constructor searches beneath it.
     */
    private final FrameLayout rootView;
    /**
     * The layer behind the foreground; layoutNavigation is this same object, not
     * relativeLayoutNavigation.
     */
    public final RelativeLayout relativeLayoutMainBackground;
    /**
     * Declared as a LinearLayout despite its name, so the view with this id must be a LinearLayout
     * or a subclass, or the assignment throws ClassCastException during construction;
     * layoutContent points to this same object.
     */
    public final LinearLayout relativeLayoutMainForeground;
    public final ViewPager2 viewPagerMain;
    public final RelativeLayout relativeLayoutNavigation;
    public final TextView textViewNavigationName;
    public final TextView textviewNavigationNIP;
    public final TextView textviewNavigationPosition;
    public final TextView textviewNavigationBranch;
    public final TextView textViewNavigationNameInitial;
    public final ImageView imageViewNavigationPhoto;
    public final ImageButton imageButtonNavigation;
    public final ImageView imageViewNavigationToggle;
    public final Button buttonSignOut;
    public final Button buttonProfile;
    public final Button buttonNavigationDashboard;
    public final Button buttonNavigationOpticReimbursement;
    public final Button buttonNavigationPreMaternityReimbursement;
    public final Button buttonNavigationMaternityReimbursement;
    public final Button buttonNavigationPostMaternityReimbursement;
    /**
     * The title entry of the step group whose home, activity and reward buttons follow; those
     * three buttons also get the shorter alias names below.
     */
    public final Button buttonNavigationQUAREMEXStepTitle;
    public final Button buttonNavigationQUAREMEXStepHome;
    public final Button buttonNavigationQUAREMEXStepActivity;
    public final Button buttonNavigationQUAREMEXStepReward;
    public final Button buttonNavigationStrukturOrganisasi;
    public final Button buttonNavigationAbsen;
    public final Button buttonNavigationReimbursement;
    public final Button buttonNavigationProvisionAndPlafond;
    public final Button buttonNavigationAbout;
    public final Button buttonNavigationHealth;
    public final Button buttonNavigationLanguage;
    public final Button buttonNavigationConfiguration;
    public final LinearLayout bannerLayout;
    public final Button bannerButton;
    public final LinearLayout contentLayout;
    public final LinearLayout layoutMenu;

    // The panel code reaches some views under these names.
    public final Button buttonNavigationStepHome;
    /**
     * The same button object as buttonNavigationQUAREMEXStepActivity, so a click listener set
     * through either name replaces one set through the other.
     */
    public final Button buttonNavigationStepActivity;
    public final Button buttonNavigationStepReward;
    /**
     * Refers to relativeLayoutMainBackground, the whole background layer, not
     * relativeLayoutNavigation inside it.
     */
    public final RelativeLayout layoutNavigation;
    /**
     * Refers to relativeLayoutMainForeground, so moving or hiding the view through either name
     * moves the same content layer.
     */
    public final LinearLayout layoutContent;

    private MainActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each look-up returns null when its id is absent from main_activity, and a view whose
        // type differs from the field fails the implicit cast on assignment.
        relativeLayoutMainBackground = rootView.findViewById(R.id.relativeLayoutMainBackground);
        relativeLayoutMainForeground = rootView.findViewById(R.id.relativeLayoutMainForeground);
        viewPagerMain = rootView.findViewById(R.id.viewPagerMain);
        relativeLayoutNavigation = rootView.findViewById(R.id.relativeLayoutNavigation);
        textViewNavigationName = rootView.findViewById(R.id.textViewNavigationName);
        textviewNavigationNIP = rootView.findViewById(R.id.textviewNavigationNIP);
        textviewNavigationPosition = rootView.findViewById(R.id.textviewNavigationPosition);
        textviewNavigationBranch = rootView.findViewById(R.id.textviewNavigationBranch);
        textViewNavigationNameInitial = rootView.findViewById(R.id.textViewNavigationNameInitial);
        imageViewNavigationPhoto = rootView.findViewById(R.id.imageViewNavigationPhoto);
        imageButtonNavigation = rootView.findViewById(R.id.imageButtonNavigation);
        imageViewNavigationToggle = rootView.findViewById(R.id.imageViewNavigationToggle);
        buttonSignOut = rootView.findViewById(R.id.buttonSignOut);
        buttonProfile = rootView.findViewById(R.id.buttonProfile);
        buttonNavigationDashboard = rootView.findViewById(R.id.buttonNavigationDashboard);
        buttonNavigationOpticReimbursement = rootView.findViewById(R.id.buttonNavigationOpticReimbursement);
        buttonNavigationPreMaternityReimbursement = rootView.findViewById(R.id.buttonNavigationPreMaternityReimbursement);
        buttonNavigationMaternityReimbursement = rootView.findViewById(R.id.buttonNavigationMaternityReimbursement);
        buttonNavigationPostMaternityReimbursement = rootView.findViewById(R.id.buttonNavigationPostMaternityReimbursement);
        buttonNavigationQUAREMEXStepTitle = rootView.findViewById(R.id.buttonNavigationQUAREMEXStepTitle);
        buttonNavigationQUAREMEXStepHome = rootView.findViewById(R.id.buttonNavigationQUAREMEXStepHome);
        buttonNavigationQUAREMEXStepActivity = rootView.findViewById(R.id.buttonNavigationQUAREMEXStepActivity);
        buttonNavigationQUAREMEXStepReward = rootView.findViewById(R.id.buttonNavigationQUAREMEXStepReward);
        buttonNavigationStrukturOrganisasi = rootView.findViewById(R.id.buttonNavigationStrukturOrganisasi);
        buttonNavigationAbsen = rootView.findViewById(R.id.buttonNavigationAbsen);
        buttonNavigationReimbursement = rootView.findViewById(R.id.buttonNavigationReimbursement);
        buttonNavigationProvisionAndPlafond = rootView.findViewById(R.id.buttonNavigationProvisionAndPlafond);
        buttonNavigationAbout = rootView.findViewById(R.id.buttonNavigationAbout);
        buttonNavigationHealth = rootView.findViewById(R.id.buttonNavigationHealth);
        buttonNavigationLanguage = rootView.findViewById(R.id.buttonNavigationLanguage);
        buttonNavigationConfiguration = rootView.findViewById(R.id.buttonNavigationConfiguration);
        bannerLayout = rootView.findViewById(R.id.bannerLayout);
        bannerButton = rootView.findViewById(R.id.bannerButton);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        layoutMenu = rootView.findViewById(R.id.layoutMenu);
        // These copies must follow the look-ups they read from, because Java's definite-assignment
        // rule rejects reading a blank final field before it is set.
        buttonNavigationStepHome = buttonNavigationQUAREMEXStepHome;
        buttonNavigationStepActivity = buttonNavigationQUAREMEXStepActivity;
        buttonNavigationStepReward = buttonNavigationQUAREMEXStepReward;
        layoutNavigation = relativeLayoutMainBackground;
        layoutContent = relativeLayoutMainForeground;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout_ attributes produce no layout params
        // until the activity sets it as content; the result must be a FrameLayout or the cast
        // throws.
        return new MainActivityBinding((FrameLayout) inflater.inflate(R.layout.main_activity, null, false));
    }
}
