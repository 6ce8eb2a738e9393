package app.reimbursement;

import app.model.EmployeeLog;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the full List<EmployeeLog> type available at runtime, which a plain class
 * literal cannot carry.
 */
public final class ListTypeToken extends TypeToken<List<EmployeeLog>> {
}
