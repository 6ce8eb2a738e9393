/*
 * Robolectric test of the organisation structure page, whose three lists are read by people into
 * "name: title" strings taken from each row's two text views. The test opens the page from the
 * navigation button and waits until the head list has an adapter, then checks the default roster.
 * It then taps a row in the middle list and waits for that list's adapter object to be replaced
 * before reading the rebuilt lists. Adapter identity is how the test tells that a rebuild has
 * happened, so each reference is taken before the tap. A second tap, in the first list, restores
 * the default.
 */
package id.co.quaremex.brinesia.joho.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.reimbursement.StructureOrganisationFragment;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The organisation structure (panel code 7): its fixed roster in three lists, rebuilt around a tapped person. */
public class ProfileOrganisationTest extends ProfileTestCase {

    @Test
    public void rosterShowsByGradeAndATapRebuildsItAroundThePerson() {
        MainActivity main = signIn("budi.wibowo");
        main.findViewById(R.id.buttonNavigationStrukturOrganisasi).performClick();
        // The wait needs the fragment in place, the head list inflated and its adapter set; an
        // empty list still has an adapter.
        waitUntil("the organisation lists", () -> main.items.get(0) instanceof StructureOrganisationFragment
                && main.findViewById(R.id.recyclerViewHead) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewHead)).getAdapter() != null);
        assertEquals(main.getString(R.string.LABEL_STRUCTUR_ORAGNISATION), text(main, R.id.textViewHeaderTitle));
        assertEquals(main.getString(R.string.LABEL_SUBTITLE), text(main, R.id.textViewHeaderSubtitle));

        // the default roster: the grade-14 head, then the grade-12 leads; nobody of grade 11
        assertEquals(Collections.singletonList("Victor Lane: Executive Vice President"), people(main, R.id.recyclerViewAssociate));
        assertEquals(Arrays.asList("Tobin Reyes: Backend Developer Lead", "Julian Frost: Frontend Developer Lead",
                "Clara Wren: Business Analyst Lead"), people(main, R.id.recyclerViewEVP));
        // The head list is empty by default, yet has an adapter, which the wait above relies on.
        assertEquals(Collections.emptyList(), people(main, R.id.recyclerViewHead));

        // tapping Tobin Reyes ticks his row and shows his team: his head, himself, his developers
        RecyclerView second = main.findViewById(R.id.recyclerViewEVP);
        // The adapter is captured before the tap; the wait below ends only when a different
        // adapter instance is set.
        RecyclerView.Adapter<?> shown = second.getAdapter();
        View tobin = row(second, 0);
        tobin.performClick();
        // The radio button is ticked at once, before the lists are rebuilt.
        assertTrue(((RadioButton) tobin.findViewById(R.id.radioButtonStructureOrg)).isChecked());
        waitUntil("Tobin's team", () -> second.getAdapter() != shown);
        assertEquals(Collections.singletonList("Marcus Bell: Vice President"), people(main, R.id.recyclerViewAssociate));
        assertEquals(Collections.singletonList("Tobin Reyes: Backend Developer Lead"), people(main, R.id.recyclerViewEVP));
        // Five rows, with the last name appearing twice; the list is compared in order.
        assertEquals(Arrays.asList("Leon Carver: Backend Developer Developer", "Nico Vale: Backend Developer Developer",
                "Owen Hart: Backend Developer Developer", "Silas Grant: Backend Developer Developer",
                "Silas Grant: Backend Developer Developer"), people(main, R.id.recyclerViewHead));

        // anyone else brings the default roster back
        RecyclerView first = main.findViewById(R.id.recyclerViewAssociate);
        // As before, the adapter of the first list is captured so the wait can detect its
        // replacement.
        RecyclerView.Adapter<?> team = first.getAdapter();
        row(first, 0).performClick();
        waitUntil("the default roster", () -> first.getAdapter() != team);
        assertEquals(Collections.singletonList("Victor Lane: Executive Vice President"), people(main, R.id.recyclerViewAssociate));
        // After the restore, only the size of the middle list is checked: three leads.
        assertEquals(3, people(main, R.id.recyclerViewEVP).size());
    }

    /** Each row of the list as "name: title". */
    private static List<String> people(MainActivity main, int listId) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : rows((RecyclerView) main.findViewById(listId))) {
            // Each row is a map from view id name to text; a missing key gives null, which appears
            // as "null" in the joined string.
            out.add(row.get("textViewKadivName") + ": " + row.get("textViewKadivTitle"));
        }
        return out;
    }
}
