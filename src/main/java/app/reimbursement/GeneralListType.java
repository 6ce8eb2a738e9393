/*
 * Gson type token keeping the List<EmployeeAssessment> element type at runtime.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import app.model.EmployeeAssessment;

public final class GeneralListType extends TypeToken<List<EmployeeAssessment>> {
}
