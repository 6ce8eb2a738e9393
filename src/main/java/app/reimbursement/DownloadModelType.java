/*
 * Gson type token that lets fromJson produce a LetterAttachment.
 */
package app.reimbursement;

import com.google.gson.reflect.TypeToken;
import app.model.LetterAttachment;

public final class DownloadModelType extends TypeToken<LetterAttachment> {
}
