/*
 * Gson TypeToken that captures LetterAttachment for type-based deserialization.
 */
package app.reimbursement;

import app.model.LetterAttachment;
import com.google.gson.reflect.TypeToken;

public final class ResponseTypeToken extends TypeToken<LetterAttachment> {
}
