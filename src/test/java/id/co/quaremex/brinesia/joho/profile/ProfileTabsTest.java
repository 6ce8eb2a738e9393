/*
 * Robolectric tests of the detail tabs. Each test signs in, opens the summary and the detail, then
 * opens tabs by title and reads what they show. For the list tabs, listOn opens the tab and waits
 * for its list. It requires the no-data image to be GONE, then returns the rows as maps from view
 * id name to text. assertRow checks only the pairs it is given, so fields left out of a call go
 * unchecked. The personal data tab is one page of text views, read field by field once its awaited
 * value appears. A second employee with fewer records covers the empty lists and the hidden
 * no-data image on a tab that has rows.
 */
package id.co.quaremex.brinesia.joho.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The detail tabs show the employee's records from the server, or the no-data image. */
public class ProfileTabsTest extends ProfileTestCase {

    @Test
    public void personalDataTabShowsTheEmployeesRecord() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        openDetail(main);
        // The personal data tab is located by its SwipeRefreshLayout, since it holds plain fields
        // rather than a list.
        View page = openTab(main, "Personal data", R.id.swipeRefreshLayout);
        // The mother's name is the awaited field; once it is filled, the other fields are read as
        // loaded.
        waitUntil("the personal data", () -> text(page, R.id.textViewMotherName).equals("Sri Wahyuni"));

        assertEquals("Jl. Pandanaran No. 45", text(page, R.id.textViewAddressKTP));
        assertEquals("Semarang", text(page, R.id.textViewCityKTP));
        assertEquals("Pekunden", text(page, R.id.textViewPostalNameKTP));
        assertEquals("Jawa Tengah", text(page, R.id.textViewProvinceKTP));
        assertEquals("Jl. Kemang Timur No. 12", text(page, R.id.textViewAddressResidence));
        assertEquals("Jakarta Selatan", text(page, R.id.textViewCity));
        assertEquals("Bangka", text(page, R.id.textViewPostalName));
        assertEquals("DKI Jakarta", text(page, R.id.textViewProvince));
        assertEquals("Semarang", text(page, R.id.textViewBirthPlace));
        // Dates show as a two-digit day, a three-letter month and a four-digit year.
        assertEquals("11 Feb 1986", text(page, R.id.textViewBirthday));
        assertEquals("Male", text(page, R.id.textViewGender));
        assertEquals("Married", text(page, R.id.textViewMaritalStatus));
        assertEquals("O", text(page, R.id.textViewBloodType));
        assertEquals("172", text(page, R.id.textViewHeight));
        assertEquals("70", text(page, R.id.textViewWeight));
        assertEquals("3374011102860003", text(page, R.id.textViewIdentificationCardNumber));
        assertEquals("3374012005120007", text(page, R.id.textViewFamilyIdentificationNumber));
        assertEquals("09.254.294.3-512.000", text(page, R.id.textViewTaxNumber));
        assertEquals("0001234567891", text(page, R.id.textViewBPJSNumber));
        assertEquals("12034567890", text(page, R.id.textViewBPJSOfEmploymentNumber));
        assertEquals("BL-2010-004512", text(page, R.id.textViewBRILifeNumber));
        assertEquals("0123-01-004512-50-3", text(page, R.id.textViewBankAccountNumber));
        assertEquals("081234567801", text(page, R.id.textViewPhoneNumber));
        assertEquals("081398765401", text(page, R.id.textViewSecondaryPhoneNumber));
        assertEquals("budi.wibowo@mail.example", text(page, R.id.textViewEmail));
        assertEquals("budi.wibowo@quaremex.example", text(page, R.id.textViewEmailCompany));
        assertEquals("Siti Rahayu", text(page, R.id.textViewEmergencyContactName));
        assertEquals("081234567802", text(page, R.id.textViewEmergencyContactNumber));
        // The relationship is a string resource, not raw server text, so the expected value comes
        // from the resources too.
        assertEquals(main.getString(R.string.LABEL_WIFE), text(page, R.id.textViewEmergencyRelationship));
    }

    /** Education, family, position history, assignment, work experience, certification, job description. */
    @Test
    public void tokenTabsListTheEmployeesRecords() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        openDetail(main);

        // The tabs are visited in the same order as the tab bar, from education to job
        // description.
        List<Map<String, String>> education = listOn(main, "Education", R.id.recyclerViewEducation);
        assertEquals(2, education.size());
        // Empty fields in this tab show a dash, as the grade point and the title on the second row
        // do.
        assertRow(education.get(0), "textViewInstitutionName", "Universitas Diponegoro", "textViewEducationLevel", "Bachelor degree",
                "textViewEducationType", "Formal", "textViewFieldIPK", "-", "textViewFieldOfStudy", "Teknik Informatika",
                "textViewTitleName", "S.Kom.", "textViewLocation", "Semarang", "textViewJoinYear", "2004", "textViewGraduationYear", "2008");
        assertRow(education.get(1), "textViewInstitutionName", "SMA Negeri 3 Semarang", "textViewEducationLevel", "Senior high school",
                "textViewFieldOfStudy", "IPA", "textViewTitleName", "-", "textViewJoinYear", "2001", "textViewGraduationYear", "2004");

        List<Map<String, String>> family = listOn(main, "Family", R.id.recyclerViewFamily);
        assertEquals(2, family.size());
        assertRow(family.get(0), "textViewFamilyName", "Siti Rahayu", "textViewFamilyStatus", "Wife", "textViewFamilyGender", "Female",
                "textViewFamilyIdentificationNumber", "3374015503880002", "textViewFamilyBirthDate", "15 Mar 1988",
                "textViewFamilyPhoneNumber", "081234567802");
        // The child has no phone number, so the field shows a dash; the identification number is
        // not checked for this row.
        assertRow(family.get(1), "textViewFamilyName", "Rizky Aditya Wibowo", "textViewFamilyStatus", "Child",
                "textViewFamilyGender", "Male", "textViewFamilyBirthDate", "21 Jul 2013", "textViewFamilyPhoneNumber", "-");

        List<Map<String, String>> positions = listOn(main, "Position history", R.id.recyclerViewPositionHistory);
        assertEquals(2, positions.size());
        assertRow(positions.get(0), "textViewDecreeNumber", "SK.210/DIR/HC/2019", "textViewDecreeTitle", "Promosi Jabatan",
                "textViewPosition", "Senior Software Engineer", "textViewEffectiveDate", "01 Jul 2019", "textViewMutationType", "Promosi",
                "textViewCorporateBand", "Band 3", "textViewCorporateTitle", "Assistant Manager",
                "textViewDivision", "Divisi Teknologi Informasi", "textViewEmployeeStatus", "Pegawai Tetap",
                "textViewDescription", "Promosi ke jabatan senior.");
        // The older position row checks fewer fields; the ones left out are not asserted.
        assertRow(positions.get(1), "textViewDecreeNumber", "SK.031/DIR/HC/2010", "textViewPosition", "Software Engineer",
                "textViewEffectiveDate", "01 Mar 2010", "textViewMutationType", "Pengangkatan", "textViewCorporateBand", "Band 2");

        List<Map<String, String>> assignments = listOn(main, "Assignment", R.id.recyclerViewAssignment);
        assertEquals(1, assignments.size());
        // Month abbreviations follow Indonesian, as "Des" for December shows.
        assertRow(assignments.get(0), "textViewDecreeNumber", "ST.112/TI/2023", "textViewDecreeTitle", "Tim Implementasi Aplikasi Joho",
                "textViewStartDate", "09 Jan 2023", "textViewEndDate", "29 Des 2023",
                "textViewDescription", "Anggota tim pengembang aplikasi seluler.");

        List<Map<String, String>> work = listOn(main, "Work experience", R.id.recyclerViewWorkHistory);
        assertEquals(1, work.size());
        assertRow(work.get(0), "textViewCompanyName", "PT Sinar Data Nusantara", "textViewLastPosition", "Programmer",
                "textViewYearJoin", "2008", "textViewYearOut", "2010", "textViewDescription", "Pengembangan sistem penggajian.");

        List<Map<String, String>> certificates = listOn(main, "Certification", R.id.recyclerViewCertification);
        assertEquals(2, certificates.size());
        assertRow(certificates.get(0), "textViewCertificationCode", "CSM", "textViewCertificationDescription", "Certified Scrum Master",
                "textViewCertificationStartDate", "10 Mei 2022", "textViewCertificationEndDate", "10 Mei 2024");
        // An open-ended certificate shows an empty end date, not the dash the education tab uses.
        assertRow(certificates.get(1), "textViewCertificationCode", "OCP-JAVA", "textViewCertificationStartDate", "02 Nov 2019",
                "textViewCertificationEndDate", "");

        List<Map<String, String>> jobs = listOn(main, "Job description", R.id.recyclerViewJobdesc);
        assertEquals(1, jobs.size());
        // The job description tab holds a single row of long text fields about the position.
        assertRow(jobs.get(0), "textViewPositionRequirement", "S1 Teknik Informatika, pengalaman 5 tahun",
                "textViewPositionGoal", "Aplikasi seluler karyawan yang andal", "textViewResponsibility", "Merancang dan menulis aplikasi Android",
                "textViewAuthority", "Menentukan rancangan teknis modul", "textViewWorkRelationship", "Divisi Human Capital, Divisi Operasional",
                "textViewControlling", "Tinjauan kode dan pengujian otomatis", "textViewNote", "Bertanggung jawab kepada Kepala Divisi TI");
    }

    /** Performance, reward and punishment: the records the server keeps beside the employee. */
    @Test
    public void recordTabsListTheEmployeesRecords() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        openDetail(main);

        List<Map<String, String>> performance = listOn(main, "Performance", R.id.recyclerViewEmployeePerformance);
        assertEquals(2, performance.size());
        // Scores keep one decimal place: 91.0 is not shortened to 91.
        assertRow(performance.get(0), "textViewEmployeePerformanceYear", "2023", "textViewEmployeePerformanceScore", "86.5",
                "textViewEmployeePerformanceResult", "Baik", "textViewEmployeePerformanceDescription", "Target proyek tercapai.");
        assertRow(performance.get(1), "textViewEmployeePerformanceYear", "2024", "textViewEmployeePerformanceScore", "91.0",
                "textViewEmployeePerformanceResult", "Sangat Baik");

        List<Map<String, String>> rewards = listOn(main, "Reward", R.id.recyclerViewEmployeeReward);
        assertEquals(2, rewards.size());
        // Rewards show a type and a date; only the first row's description is checked.
        assertRow(rewards.get(0), "textViewRewardType", "Penghargaan", "textViewRewardDate", "17 Agu 2024",
                "textViewRewardDescription", "Pegawai teladan divisi TI.");
        assertRow(rewards.get(1), "textViewRewardType", "Masa Kerja", "textViewRewardDate", "01 Mar 2020");

        List<Map<String, String>> punishments = listOn(main, "Punishment", R.id.recyclerViewEmployeePunishment);
        assertEquals(1, punishments.size());
        // Punishments are also records kept beside the employee, so they are fetched in the same
        // way as performance and reward.
        assertRow(punishments.get(0), "textViewPunishmentSKNumber", "SP.017/HC/2021", "textViewPunishmentSKTitle", "Surat Teguran",
                "textViewPunishmentSanction", "Teguran", "textViewPunishmentForm", "Teguran Tertulis",
                "textViewPunishmentDate", "12 Apr 2021", "textViewPunishmentDescription", "Terlambat menyerahkan laporan bulanan.");
    }

    /** Dewi has no assignments, work experience or punishments: those tabs show the no-data image. */
    @Test
    public void emptyListsShowTheNoDataImage() {
        // This employee has records in education but none in the three tabs looped over below.
        MainActivity main = signIn("dewi.lestari");
        openSummary(main);
        openDetail(main);

        // Each entry pairs a tab title with its list id; the loop casts them back to their types.
        for (Object[] tab : new Object[][] {{"Assignment", R.id.recyclerViewAssignment}, {"Work experience", R.id.recyclerViewWorkHistory},
                {"Punishment", R.id.recyclerViewEmployeePunishment}}) {
            RecyclerView list = (RecyclerView) openTab(main, (String) tab[0], (Integer) tab[1]);
            // The test waits before counting, so an unfinished load is not mistaken for an empty
            // list.
            waitForList(main, list);
            assertEquals(tab[0] + " rows", 0, list.getAdapter().getItemCount());
            // The image must be VISIBLE here, the opposite of what listOn requires.
            assertEquals(tab[0] + " no-data image", View.VISIBLE, page(list).findViewById(R.id.imageViewNoData).getVisibility());
        }
        // a tab with records keeps the image hidden
        RecyclerView education = (RecyclerView) openTab(main, "Education", R.id.recyclerViewEducation);
        waitForList(main, education);
        assertEquals("Institut Teknologi Bandung", rows(education).get(0).get("textViewInstitutionName"));
        // isShown is also false when a parent is hidden, so this is a looser check than listOn's
        // GONE check.
        assertFalse(page(education).findViewById(R.id.imageViewNoData).isShown());
    }

    /**
     * An empty tab fails inside listOn because of its GONE check, which is why the empty tabs are
     * opened directly instead.
     */
    private static List<Map<String, String>> listOn(MainActivity main, String tab, int listId) {
        RecyclerView list = (RecyclerView) openTab(main, tab, listId);
        waitForList(main, list);
        // The tab name prefixes the failure message, so it shows which tab kept its image.
        assertEquals(tab + " no-data image", View.GONE, page(list).findViewById(R.id.imageViewNoData).getVisibility());
        return rows(list);
    }

    /**
     * Arguments alternate view id name and expected text; an odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static void assertRow(Map<String, String> row, String... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // The id name is the assertion message, and a key missing from the row compares as
            // null.
            assertEquals(idsAndTexts[i], idsAndTexts[i + 1], row.get(idsAndTexts[i]));
        }
    }
}
