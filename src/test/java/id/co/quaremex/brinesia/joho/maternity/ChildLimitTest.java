package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementMaternityFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** Claims are paid for the first three children only: with three children listed, the forms offer none and refuse. */
public class ChildLimitTest extends MaternityTestCase {
    static final String LIMIT = "Claims can be made for the first three children only.";

    /** Starts from the seed alone: no maternity claim of an earlier class may lend its child number to the post form. */
    @BeforeClass
    public static void freshServer() throws Exception {
        BackendServer.stop();
        BackendServer.start();
    }

    /** The children added here stay with the running server: the next class starts a fresh one from the seed. */
    @AfterClass
    public static void dropTheServer() {
        BackendServer.stop();
    }

    @Test
    public void formsOfAnEmployeeWithThreeChildrenShowTheLimitAndSendNothing() {
        BackendServer.addChild(EMPLOYEE, "Nadia Wibowo", "2016-04-02");
        BackendServer.addChild(EMPLOYEE, "Raka Wibowo", "2019-09-14");
        MainActivity main = signInForClaims("budi.wibowo");

        ReimbursementPreMaternityFragment pre = openNewForm(main, R.id.buttonNavigationPreMaternityReimbursement,
                ReimbursementPreMaternityFragment2.class, ReimbursementPreMaternityFragment.class);
        waitUntil("the child number", () -> pre.binding.childSpinner.getCount() > 0);
        assertEquals("Fourth child or later", shown(pre.binding.childSpinner));
        assertEquals(LIMIT, submit(pre.binding.buttonSubmit));

        ReimbursementMaternityFragment form = openNewForm(main, R.id.buttonNavigationMaternityReimbursement,
                MaternityReimbursementFragment.class, ReimbursementMaternityFragment.class);
        waitLoaded(main);
        assertEquals("Fourth child or later", shown(form.binding.spinnerChildNumber));
        assertEquals(LIMIT, submit(form.binding.buttonSubmit));

        ReimbursementPostMaternityFragment2 post = openNewForm(main, R.id.buttonNavigationPostMaternityReimbursement,
                ReimbursementPostMaternityFragment3.class, ReimbursementPostMaternityFragment2.class);
        waitLoaded(main);
        assertEquals("Fourth child or later", shown(post.binding.spinnerChildNumber));
        assertEquals(LIMIT, submit(post.binding.buttonSubmit));
        assertEquals(0, claimCount(EMPLOYEE));
    }
}
