/*
 * Declares a byte source that reads into a caller's buffer, failing with ReadException.
 */
package app.io;

import errors.ReadException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int count) throws ReadException;
}
