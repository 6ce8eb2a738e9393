/*
 * Collects the views of fragment_profile for the profile summary. inflate builds the tree and
 * calls bind, which looks up three buttons, the photo image and its placeholder, fourteen text
 * views and the header include, then passes them all to the private constructor. Since that
 * constructor is private, every instance comes from bind. The class sets no text and no listeners,
 * so whatever these views show is applied by the caller after bind returns.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_profile: the profile summary. */
public final class FragmentProfileBinding {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * Three Button fields in a row. Swapping, for example, the buttonClose and buttonDetail
     * lookups in bind would still compile but attach each click target to the other button.
     */
    public final Button buttonClose;
    public final Button buttonDetail;
    public final Button buttonExportProfile;
    public final ImageView imageViewPhoto;
    /**
     * Declared as a plain View, so any widget type under photoPlaceholder is accepted without a
     * cast failure.
     */
    public final View photoPlaceholder;
    /**
     * The fourteen TextView fields run from textViewName to textViewMutationType. bind must list
     * their lookups in this same order, because the compiler cannot tell same-typed arguments
     * apart.
     */
    public final TextView textViewName;
    public final TextView textViewEmployeeNumber;
    public final TextView textViewUnit;
    public final TextView textViewCorporateTitle;
    public final TextView textViewCorporateBand;
    public final TextView textViewEmail;
    public final TextView textViewFormation;
    public final TextView textViewFormationName;
    public final TextView textViewPosition;
    public final TextView textViewGrade;
    public final TextView textViewEmployeeStatus;
    public final TextView textViewJoinDate;
    public final TextView textViewResignDate;
    public final TextView textViewMutationType;

    /**
     * Plain assignments with no null checks, so a missing id in the layout leaves the matching
     * field null.
     */
    private FragmentProfileBinding(LinearLayout rootView, IncludeHeaderGeneralBinding includeHeaderGeneral, Button buttonClose, Button buttonDetail, Button buttonExportProfile, ImageView imageViewPhoto, View photoPlaceholder, TextView textViewName, TextView textViewEmployeeNumber, TextView textViewUnit, TextView textViewCorporateTitle, TextView textViewCorporateBand, TextView textViewEmail, TextView textViewFormation, TextView textViewFormationName, TextView textViewPosition, TextView textViewGrade, TextView textViewEmployeeStatus, TextView textViewJoinDate, TextView textViewResignDate, TextView textViewMutationType) {
        this.rootView = rootView;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.buttonClose = buttonClose;
        this.buttonDetail = buttonDetail;
        this.buttonExportProfile = buttonExportProfile;
        this.imageViewPhoto = imageViewPhoto;
        this.photoPlaceholder = photoPlaceholder;
        this.textViewName = textViewName;
        this.textViewEmployeeNumber = textViewEmployeeNumber;
        this.textViewUnit = textViewUnit;
        this.textViewCorporateTitle = textViewCorporateTitle;
        this.textViewCorporateBand = textViewCorporateBand;
        this.textViewEmail = textViewEmail;
        this.textViewFormation = textViewFormation;
        this.textViewFormationName = textViewFormationName;
        this.textViewPosition = textViewPosition;
        this.textViewGrade = textViewGrade;
        this.textViewEmployeeStatus = textViewEmployeeStatus;
        this.textViewJoinDate = textViewJoinDate;
        this.textViewResignDate = textViewResignDate;
        this.textViewMutationType = textViewMutationType;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root for bind, where a root other than a LinearLayout
        // would throw ClassCastException.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // Each findViewById searches the whole tree under rootView, so a duplicated id would yield
        // only one of the matching views.
        return new FragmentProfileBinding((LinearLayout) rootView,
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.buttonClose),
                rootView.findViewById(R.id.buttonDetail),
                rootView.findViewById(R.id.buttonExportProfile),
                rootView.findViewById(R.id.imageViewPhoto),
                rootView.findViewById(R.id.photoPlaceholder),
                rootView.findViewById(R.id.textViewName),
                rootView.findViewById(R.id.textViewEmployeeNumber),
                rootView.findViewById(R.id.textViewUnit),
                rootView.findViewById(R.id.textViewCorporateTitle),
                rootView.findViewById(R.id.textViewCorporateBand),
                rootView.findViewById(R.id.textViewEmail),
                rootView.findViewById(R.id.textViewFormation),
                rootView.findViewById(R.id.textViewFormationName),
                rootView.findViewById(R.id.textViewPosition),
                rootView.findViewById(R.id.textViewGrade),
                rootView.findViewById(R.id.textViewEmployeeStatus),
                rootView.findViewById(R.id.textViewJoinDate),
                rootView.findViewById(R.id.textViewResignDate),
                rootView.findViewById(R.id.textViewMutationType));
    }
}
