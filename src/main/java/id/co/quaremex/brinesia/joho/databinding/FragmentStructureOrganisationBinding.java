/*
 * Binds the organisation structure screen: the shared header and three lists, named for head, EVP
 * and associate entries. bind looks up each list and the header include in the inflated root and
 * passes them to the constructor, which stores them. inflate adds the step of building the layout
 * and, if asked, attaching it to a parent. This class has only the three-argument inflate, so
 * callers always pass a parent, which may be null when attachToParent is false.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_structure_organisation: the organisation structure. */
public final class FragmentStructureOrganisationBinding {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final RecyclerView recyclerViewAssociate;
    public final RecyclerView recyclerViewEVP;
    public final RecyclerView recyclerViewHead;

    public FragmentStructureOrganisationBinding(LinearLayout rootView, IncludeHeaderGeneralBinding includeHeaderGeneral, RecyclerView recyclerViewAssociate, RecyclerView recyclerViewEVP, RecyclerView recyclerViewHead) {
        this.rootView = rootView;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.recyclerViewAssociate = recyclerViewAssociate;
        this.recyclerViewEVP = recyclerViewEVP;
        this.recyclerViewHead = recyclerViewHead;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStructureOrganisationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_structure_organisation, parent, false);
        // Parent must be non-null here, since the view is added to it as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStructureOrganisationBinding bind(View rootView) {
        // Arguments follow the constructor order of associate, EVP, head. All three are
        // RecyclerView, so a swap here still compiles and binds the wrong list.
        return new FragmentStructureOrganisationBinding((LinearLayout) rootView,
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.recyclerViewAssociate),
                rootView.findViewById(R.id.recyclerViewEVP),
                rootView.findViewById(R.id.recyclerViewHead));
    }
}
