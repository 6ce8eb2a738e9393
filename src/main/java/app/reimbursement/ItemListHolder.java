/*
 * A Gson TypeToken that captures List<Branch>, so JSON can be read into that generic type.
 */
package app.reimbursement;

import app.model.Branch;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListHolder extends TypeToken<List<Branch>> {
}
