/*
 * Gives a fragment typed access to the views of fragment_profile_personal_data: a close button, a
 * SwipeRefreshLayout and 32 TextViews. Unlike the list tabs of the profile, this layout has no
 * RecyclerView or image, and each value has its own TextView. inflate builds the tree and passes
 * it to bind, and bind finds every view by id and calls the constructor once. Later code reaches
 * each view through its field and the whole screen through getRoot.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_profile_personal_data: the personal data tab of the profile detail. */
public final class FragmentProfilePersonalDataBinding {
    /**
     * Top LinearLayout of the layout. bind receives it as a View and casts it, so the layout's
     * root must remain a LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Looked up under R.id.buttonClose, the same id the list-tab bindings use for their close
     * button.
     */
    public final Button buttonClose;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Fields from here to textViewWeight are all TextViews. They are listed in the character-code
     * order of their names, the same order the constructor and bind use.
     */
    public final TextView textViewAddressKTP;
    public final TextView textViewAddressResidence;
    public final TextView textViewBPJSNumber;
    public final TextView textViewBPJSOfEmploymentNumber;
    public final TextView textViewBRILifeNumber;
    public final TextView textViewBankAccountNumber;
    public final TextView textViewBirthPlace;
    public final TextView textViewBirthday;
    public final TextView textViewBloodType;
    public final TextView textViewCitizenshipStatus;
    public final TextView textViewCity;
    /**
     * Four values come in two forms: textViewAddressKTP beside textViewAddressResidence, and City,
     * PostalName and Province each beside a KTP twin. Each view of a pair is bound to its own id.
     */
    public final TextView textViewCityKTP;
    public final TextView textViewEmail;
    public final TextView textViewEmailCompany;
    public final TextView textViewEmergencyContactName;
    public final TextView textViewEmergencyContactNumber;
    public final TextView textViewEmergencyRelationship;
    public final TextView textViewFamilyIdentificationNumber;
    public final TextView textViewGender;
    public final TextView textViewHeight;
    public final TextView textViewIdentificationCardNumber;
    public final TextView textViewMaritalStatus;
    public final TextView textViewMotherName;
    public final TextView textViewPhoneNumber;
    public final TextView textViewPostalName;
    public final TextView textViewPostalNameKTP;
    public final TextView textViewProvince;
    public final TextView textViewProvinceKTP;
    public final TextView textViewReligion;
    public final TextView textViewSecondaryPhoneNumber;
    public final TextView textViewTaxNumber;
    /**
     * Last field both here and in bind's argument list. A field appended after it must also become
     * the constructor's final parameter and bind's final argument.
     */
    public final TextView textViewWeight;

    /**
     * The 35 parameters are positional and 32 of them share the TextView type, so the compiler
     * cannot catch two swapped arguments, and bind must pass them in exactly this order. Because
     * uppercase letters sort before lowercase, textViewBPJSNumber comes before
     * textViewBankAccountNumber. A new field belongs at its sorted slot both here and in bind.
     */
    public FragmentProfilePersonalDataBinding(LinearLayout rootView, Button buttonClose, SwipeRefreshLayout swipeRefreshLayout, TextView textViewAddressKTP, TextView textViewAddressResidence, TextView textViewBPJSNumber, TextView textViewBPJSOfEmploymentNumber, TextView textViewBRILifeNumber, TextView textViewBankAccountNumber, TextView textViewBirthPlace, TextView textViewBirthday, TextView textViewBloodType, TextView textViewCitizenshipStatus, TextView textViewCity, TextView textViewCityKTP, TextView textViewEmail, TextView textViewEmailCompany, TextView textViewEmergencyContactName, TextView textViewEmergencyContactNumber, TextView textViewEmergencyRelationship, TextView textViewFamilyIdentificationNumber, TextView textViewGender, TextView textViewHeight, TextView textViewIdentificationCardNumber, TextView textViewMaritalStatus, TextView textViewMotherName, TextView textViewPhoneNumber, TextView textViewPostalName, TextView textViewPostalNameKTP, TextView textViewProvince, TextView textViewProvinceKTP, TextView textViewReligion, TextView textViewSecondaryPhoneNumber, TextView textViewTaxNumber, TextView textViewWeight) {
        // The assignments keep references only; no view is checked for null or altered.
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewAddressKTP = textViewAddressKTP;
        this.textViewAddressResidence = textViewAddressResidence;
        this.textViewBPJSNumber = textViewBPJSNumber;
        this.textViewBPJSOfEmploymentNumber = textViewBPJSOfEmploymentNumber;
        this.textViewBRILifeNumber = textViewBRILifeNumber;
        this.textViewBankAccountNumber = textViewBankAccountNumber;
        this.textViewBirthPlace = textViewBirthPlace;
        this.textViewBirthday = textViewBirthday;
        this.textViewBloodType = textViewBloodType;
        this.textViewCitizenshipStatus = textViewCitizenshipStatus;
        this.textViewCity = textViewCity;
        this.textViewCityKTP = textViewCityKTP;
        this.textViewEmail = textViewEmail;
        this.textViewEmailCompany = textViewEmailCompany;
        this.textViewEmergencyContactName = textViewEmergencyContactName;
        this.textViewEmergencyContactNumber = textViewEmergencyContactNumber;
        this.textViewEmergencyRelationship = textViewEmergencyRelationship;
        this.textViewFamilyIdentificationNumber = textViewFamilyIdentificationNumber;
        this.textViewGender = textViewGender;
        this.textViewHeight = textViewHeight;
        this.textViewIdentificationCardNumber = textViewIdentificationCardNumber;
        this.textViewMaritalStatus = textViewMaritalStatus;
        this.textViewMotherName = textViewMotherName;
        this.textViewPhoneNumber = textViewPhoneNumber;
        this.textViewPostalName = textViewPostalName;
        this.textViewPostalNameKTP = textViewPostalNameKTP;
        this.textViewProvince = textViewProvince;
        this.textViewProvinceKTP = textViewProvinceKTP;
        this.textViewReligion = textViewReligion;
        this.textViewSecondaryPhoneNumber = textViewSecondaryPhoneNumber;
        this.textViewTaxNumber = textViewTaxNumber;
        this.textViewWeight = textViewWeight;
    }

    /**
     * Returns the exact view bind was given.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only shapes the root's layout
     * params. The explicit addView below then attaches it when asked, which needs a non-null
     * parent.
     */
    public static FragmentProfilePersonalDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfilePersonalDataBinding bind(View rootView) {
        // Each findViewById result goes straight into the matching constructor slot; for example,
        // the fourth argument, R.id.textViewAddressKTP, fills textViewAddressKTP. An id the layout
        // lacks gives null for that field, and nothing stops it.
        return new FragmentProfilePersonalDataBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonClose),
                rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.textViewAddressKTP),
                rootView.findViewById(R.id.textViewAddressResidence),
                rootView.findViewById(R.id.textViewBPJSNumber),
                rootView.findViewById(R.id.textViewBPJSOfEmploymentNumber),
                rootView.findViewById(R.id.textViewBRILifeNumber),
                rootView.findViewById(R.id.textViewBankAccountNumber),
                rootView.findViewById(R.id.textViewBirthPlace),
                rootView.findViewById(R.id.textViewBirthday),
                rootView.findViewById(R.id.textViewBloodType),
                rootView.findViewById(R.id.textViewCitizenshipStatus),
                rootView.findViewById(R.id.textViewCity),
                rootView.findViewById(R.id.textViewCityKTP),
                rootView.findViewById(R.id.textViewEmail),
                rootView.findViewById(R.id.textViewEmailCompany),
                rootView.findViewById(R.id.textViewEmergencyContactName),
                rootView.findViewById(R.id.textViewEmergencyContactNumber),
                rootView.findViewById(R.id.textViewEmergencyRelationship),
                rootView.findViewById(R.id.textViewFamilyIdentificationNumber),
                rootView.findViewById(R.id.textViewGender),
                rootView.findViewById(R.id.textViewHeight),
                rootView.findViewById(R.id.textViewIdentificationCardNumber),
                rootView.findViewById(R.id.textViewMaritalStatus),
                rootView.findViewById(R.id.textViewMotherName),
                rootView.findViewById(R.id.textViewPhoneNumber),
                rootView.findViewById(R.id.textViewPostalName),
                rootView.findViewById(R.id.textViewPostalNameKTP),
                rootView.findViewById(R.id.textViewProvince),
                rootView.findViewById(R.id.textViewProvinceKTP),
                rootView.findViewById(R.id.textViewReligion),
                rootView.findViewById(R.id.textViewSecondaryPhoneNumber),
                rootView.findViewById(R.id.textViewTaxNumber),
                rootView.findViewById(R.id.textViewWeight));
    }
}
