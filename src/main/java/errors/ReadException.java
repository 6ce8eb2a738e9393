package errors;

import net.lingala.zip4j.exception.ZipException;

/**
 * zip4j's ZipException under the name the first-commit zip code throws (app/io/ByteReader,
 * app/utils/AppHelpers).
 */
public class ReadException extends ZipException {
    public ReadException(String message) {
        super(message);
    }
}
