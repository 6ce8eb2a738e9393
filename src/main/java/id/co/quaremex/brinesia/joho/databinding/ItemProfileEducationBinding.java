/*
 * Binds one row of the profile education list: nine texts for level, type, IPK, field of study,
 * join and graduation years, institution, location and title. inflate builds the row and bind
 * finds the nine texts in it. The public constructor then stores them in the order given. Nothing
 * is cached between rows, so each inflate or bind yields a fresh, independent binding.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of item_profile_education: one education entry. */
public final class ItemProfileEducationBinding {
    private final LinearLayout rootView;
    public final TextView textViewEducationLevel;
    public final TextView textViewEducationType;
    public final TextView textViewFieldIPK;
    public final TextView textViewFieldOfStudy;
    public final TextView textViewGraduationYear;
    public final TextView textViewInstitutionName;
    public final TextView textViewJoinYear;
    public final TextView textViewLocation;
    public final TextView textViewTitleName;

    /**
     * Public, so a caller may build the binding from views it found itself. Nothing checks that
     * they are non-null or lie under rootView.
     */
    public ItemProfileEducationBinding(LinearLayout rootView, TextView textViewEducationLevel, TextView textViewEducationType, TextView textViewFieldIPK, TextView textViewFieldOfStudy, TextView textViewGraduationYear, TextView textViewInstitutionName, TextView textViewJoinYear, TextView textViewLocation, TextView textViewTitleName) {
        this.rootView = rootView;
        this.textViewEducationLevel = textViewEducationLevel;
        this.textViewEducationType = textViewEducationType;
        this.textViewFieldIPK = textViewFieldIPK;
        this.textViewFieldOfStudy = textViewFieldOfStudy;
        this.textViewGraduationYear = textViewGraduationYear;
        this.textViewInstitutionName = textViewInstitutionName;
        this.textViewJoinYear = textViewJoinYear;
        this.textViewLocation = textViewLocation;
        this.textViewTitleName = textViewTitleName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes parent only for layout params and attaches by hand when attachToParent is true, which
     * then requires a non-null parent. With false, the row is returned unattached.
     */
    public static ItemProfileEducationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileEducationBinding bind(View rootView) {
        // All nine views are TextView, so the argument order here must match the constructor's
        // parameter order exactly. A swap still compiles and binds a text to the wrong field.
        return new ItemProfileEducationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewEducationLevel),
                rootView.findViewById(R.id.textViewEducationType),
                rootView.findViewById(R.id.textViewFieldIPK),
                rootView.findViewById(R.id.textViewFieldOfStudy),
                rootView.findViewById(R.id.textViewGraduationYear),
                rootView.findViewById(R.id.textViewInstitutionName),
                rootView.findViewById(R.id.textViewJoinYear),
                rootView.findViewById(R.id.textViewLocation),
                rootView.findViewById(R.id.textViewTitleName));
    }
}
