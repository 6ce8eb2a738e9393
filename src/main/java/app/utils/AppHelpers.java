/*
 * Gathers static helpers for several separate tasks, plus an instance whose mode field picks a
 * version-comparison rule. The largest path removes one entry from a zip archive:
 * removeFileFromZip opens it through openRandomAccessFile, copies the bytes around the removed
 * entry into a temp file with copyFileRange, writes a central directory with shifted offsets, then
 * swaps the files via replaceFile. getTabBounds feeds applyIndicatorBounds to place a tab
 * indicator between two tabs. Other helpers build a stroke Paint, parse settings JSON into a
 * RateLimitConfig through createSessionConfig, search for a binary on PATH, and route biometric
 * status and stored fingerprint data to caller callbacks.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.biometric.t_2;
import androidx.biometric.w_2;
import androidx.biometric.x_2;

import com.canhub.cropper.CropOverlayView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.j_2;

import modules.RuleResult;
import modules.StateProvider;
import modules.VersionComparator;
import modules.ZipWriter;

import id.co.quaremex.brinesia.joho.R;

import app.functions.ResultSupplier;
import app.functions.UnaryAction;
import app.dialogs.BaseModelActivity;
import app.model.ValidationResult;
import app.reimbursement.FingerprintLambda;
import app.session.SessionPreferences;

import collections.SequenceUtils;

import animation.IndicatorInterpolator;

import helpers.CurrencyFormatter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import lists.ListUtils;

import sequences.MatchSequence;

import settings.FeatureFlags;
import settings.RateLimitConfig;
import settings.SettingsParser;

import ranges.IndexRange;

import org.json.JSONException;
import org.json.JSONObject;

import text.DelimitedMatcher;
import text.DelimiterList;
import text.StringUtils;

import reports.SessionConfig;

import tabs.TabContentView;

import errors.ReadException;

import zipio.ZipOutput;

import zipmodel.FileHeader;
import zipmodel.Zip64Extra;
import zipmodel.Zip64Record;
import zipmodel.ZipModel;

import progress.ProgressMonitor;

import headers.LocalHeaderReader;

/**
 * Of the shown overrides (compareVersion, parseSettings and construct), only compareVersion reads
 * mode.
 */
public class AppHelpers implements HistoryActivitiesHolder, VersionComparator, SettingsParser {
    /**
     * Picks the compareVersion branch. Values 6, 7 and 8 have their own rules. Every other value
     * uses the default rule, including the 4 set by the no-argument constructor and the 15 set by
     * the Object constructor.
     */
    public int mode;

    public AppHelpers() {
        this.mode = 4;
    }

    /**
     * Stores mode as given with no range check, so any int reaches compareVersion.
     */
    public AppHelpers(int mode) {
        this.mode = mode;
    }

    // Modes other than 2, 3 and 20 to 27 fall back to 1.
    public AppHelpers(int mode, int extra) {
        // For example, mode 22 is kept, while 5 or 28 becomes 1.
        this(mode == 2 || mode == 3 || (mode >= 20 && mode <= 27) ? mode : 1);
    }

    public AppHelpers(int mode, Object argument) {
        this.mode = mode;
    }

    public AppHelpers(Object argument) {
        this(15);
    }

    public static final Paint createStrokePaint(float strokeWidth, int color) {
        int overlayConstant = CropOverlayView.P;
        // Written as !(strokeWidth > 0) so that zero, negative and NaN widths all return null;
        // callers must handle a null Paint.
        if (!(strokeWidth > 0)) {
            return null;
        }
        // Builds an anti-aliased, outline-only paint, so shapes drawn with it are stroked, not
        // filled.
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    public static SessionConfig createSessionConfig(JSONObject json) {
        // Reads max_custom_exception_events and defaults to 8 when the key is absent.
        // parseSettings passes an empty object when there is no session key, so the default
        // applies there too.
        return new SessionConfig(json.optInt("max_custom_exception_events", 8));
    }

    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        // A null view yields an all-zero RectF, so the indicator collapses instead of throwing.
        if (view == null) {
            return new RectF();
        }
        // The rect is shrunk to the tab's content only when tabLayout's N flag is false and the
        // view is a TabContentView; otherwise the full view bounds are returned.
        if (!tabLayout.N && (view instanceof TabContentView)) {
            TabContentView tabView = (TabContentView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Enforces a 24 dp minimum width converted by CurrencyFormatter.dpToPx; if that gives
            // 48 px, content 10 px wide is widened to 48.
            int minWidth = (int) CurrencyFormatter.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            // Centres the content box on the view: left 100 and right 300 give centerX 200, and
            // content width 40 then gives a rect from 180 to 220.
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            // Integer halving drops odd pixels: content height 15 around centerY 50 spans 43 to
            // 57, which is 14 px tall.
            int contentTop = centerY - (contentHeight / 2);
            int contentBottom = (contentHeight / 2) + centerY;
            return new RectF(centerX - halfWidth, contentTop, centerX + halfWidth, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Copies bytes from start (inclusive) to end (exclusive) of randomAccessFile into zipOutput
     * and reports each chunk to progressMonitor. removeFileFromZip relies on the exclusive end to
     * copy exactly up to a header offset.
     */
    public static void copyFileRange(RandomAccessFile randomAccessFile, ZipOutput zipOutput, long start, long end, ProgressMonitor progressMonitor) throws ReadException {
        long copied = 0L;
        // Offsets are checked before any seek. Negative or reversed offsets raise ReadException,
        // and equal offsets copy nothing.
        if (start < 0) {
            throw new ReadException("starting offset is negative, cannot copy file");
        }
        if (end < 0) {
            throw new ReadException("end offset is negative, cannot copy file");
        }
        if (start > end) {
            throw new ReadException("start offset is greater than end offset, cannot copy file");
        }
        if (start == end) {
            return;
        }
        try {
            randomAccessFile.seek(start);
            long length = end - start;
            byte[] buffer;
            // The buffer is capped at 4096 bytes, or at the exact length for short ranges, so the
            // first read never passes end.
            if (length < 4096) {
                buffer = new byte[(int) length];
            } else {
                buffer = new byte[4096];
            }
            while (true) {
                int read = randomAccessFile.read(buffer);
                // Reaching end of file before length bytes returns quietly, leaving the copy short
                // with no error.
                if (read == -1) {
                    return;
                }
                zipOutput.write(buffer, 0, read);
                long readCount = read;
                progressMonitor.addProgress(readCount);
                copied += readCount;
                if (copied == length) {
                    break;
                }
                // Shrinks the buffer for the final chunk so reading stops exactly at end. For
                // length 10000, two reads of 4096 bring copied to 8192, so the third buffer is
                // 1808 bytes and copied reaches 10000. Short reads keep the same buffer, since the
                // check uses buffer.length.
                if (buffer.length + copied > length) {
                    buffer = new byte[(int) (length - copied)];
                }
            }
        } catch (IOException e) {
            // IOExceptions and all other exceptions are both wrapped in ReadException, so callers
            // deal with one type.
            throw new ReadException((Exception) e);
        } catch (Exception e2) {
            throw new ReadException(e2);
        }
    }

    public static RandomAccessFile openRandomAccessFile(ZipModel zipModel) throws ReadException {
        // Needs a model whose fileName passes CurrencyFormatter.isValidFileName. The file opens
        // read-only, and the caller owns the handle and must close it.
        if (zipModel == null || !CurrencyFormatter.isValidFileName(zipModel.fileName)) {
            throw new ReadException("input parameter is null in getFilePointer, cannot create file handler to remove file");
        }
        try {
            return new RandomAccessFile(new File(zipModel.fileName), "r");
        } catch (FileNotFoundException e) {
            throw new ReadException((Exception) e);
        }
    }

    /**
     * Removes the entry for fileHeader. It copies every other byte range of the archive into a
     * temp file, writes a rebuilt central directory there and replaces the original. zipModel is
     * changed in place: its end record and header list describe the archive after removal. The
     * returned map holds the new central directory offset, as a decimal string under
     * offsetCentralDir.
     */
    public static HashMap removeFileFromZip(ZipModel zipModel, FileHeader fileHeader, ProgressMonitor progressMonitor) throws ReadException {
        if (zipModel == null) {
            throw new ReadException("input parameters is null in maintain zip file, cannot remove file from archive");
        }
        HashMap map = new HashMap<>();
        String tempFileName = null;
        File zipFile = null;
        RandomAccessFile inputFile = null;
        ZipOutput zipOutput = null;
        boolean success = false;
        try {
            try {
                // Finds the header's position in the central directory list; the neighbour at
                // headerIndex + 1 bounds the bytes to drop.
                int headerIndex = CurrencyFormatter.findFileHeaderIndex(zipModel, fileHeader);
                if (headerIndex < 0) {
                    throw new ReadException("file header not found in zip model, cannot remove file");
                }
                // Split archives are rejected before any temp file exists, so nothing needs
                // cleaning up.
                if (zipModel.isSplitArchive) {
                    throw new ReadException("This is a split archive. Zip file format does not allow updating split/spanned files");
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The temp name is the archive name plus the current milliseconds mod 1000; for
                // example, archive.zip at a remainder of 437 gives archive.zip437. The loop
                // retries until no file of that name exists.
                tempFileName = new StringBuffer(String.valueOf(zipModel.fileName)).append(currentTimeMillis % 1000L).toString();
                for (File tempFile = new File(tempFileName); tempFile.exists(); tempFile = new File(tempFileName)) {
                    long retryTimeMillis = System.currentTimeMillis();
                    tempFileName = new StringBuffer(String.valueOf(zipModel.fileName)).append(retryTimeMillis % 1000L).toString();
                }
                try {
                    // The output is created before the input is opened, so a failure here leaves
                    // inputFile null for the cleanup below.
                    zipOutput = new ZipOutput(new File(tempFileName), -1L);
                } catch (FileNotFoundException e) {
                    throw new ReadException((Exception) e);
                }
                zipFile = new File(zipModel.fileName);
                inputFile = openRandomAccessFile(zipModel);
                new LocalHeaderReader(inputFile).readFileHeader(fileHeader);
                long localHeaderOffset = fileHeader.localHeaderOffset;
                Zip64Extra zip64Extra = fileHeader.zip64Extra;
                long startOffset;
                // A Zip64 extra offset takes precedence over localHeaderOffset unless it is -1,
                // which this code treats as unset.
                if (zip64Extra != null) {
                    startOffset = zip64Extra.offset;
                    if (startOffset == -1L) {
                        startOffset = localHeaderOffset;
                    }
                } else {
                    startOffset = localHeaderOffset;
                }
                // For Zip64 archives with a Zip64 record, that record's central directory offset
                // replaces the end record's.
                long centralDirOffset = zipModel.endRecord.centralDirOffset;
                if (zipModel.isZip64) {
                    Zip64Record zip64Record = zipModel.zip64Record;
                    if (zip64Record != null) {
                        centralDirOffset = zip64Record.centralDirOffset;
                    }
                }
                ArrayList fileHeaders = (ArrayList) zipModel.centralDirectory.fileHeaders;
                long endOffset;
                // endOffset is inclusive. The removed entry ends one byte before the next entry's
                // header, or one byte before the central directory when it is the last entry,
                // hence the minus one.
                if (headerIndex == fileHeaders.size() - 1) {
                    endOffset = centralDirOffset - 1L;
                } else {
                    FileHeader nextHeader = (FileHeader) fileHeaders.get(headerIndex + 1);
                    if (nextHeader != null) {
                        endOffset = nextHeader.localHeaderOffset - 1L;
                        Zip64Extra nextExtra = nextHeader.zip64Extra;
                        if (nextExtra != null) {
                            long nextOffset = nextExtra.offset;
                            if (nextOffset != -1L) {
                                endOffset = nextOffset - 1L;
                            }
                        }
                    } else {
                        // A null neighbour forces endOffset to -1, which fails the range check
                        // below and aborts the removal.
                        endOffset = -1L;
                    }
                }
                // Three layouts: the first entry keeps only what follows it, a middle entry keeps
                // both sides, and the last entry keeps only what precedes it. Ranges are
                // end-exclusive, so copying 0 to startOffset stops just before the removed header,
                // and endOffset + 1 resumes at the next header.
                if (startOffset >= 0 && endOffset >= 0) {
                    if (headerIndex == 0) {
                        // With a single entry nothing is copied, and the new central directory
                        // starts at the output's initial position.
                        if (((ArrayList) zipModel.centralDirectory.fileHeaders).size() > 1) {
                            copyFileRange(inputFile, zipOutput, endOffset + 1L, centralDirOffset, progressMonitor);
                        }
                    } else if (headerIndex != fileHeaders.size() - 1) {
                        copyFileRange(inputFile, zipOutput, 0L, startOffset, progressMonitor);
                        copyFileRange(inputFile, zipOutput, endOffset + 1L, centralDirOffset, progressMonitor);
                    } else {
                        copyFileRange(inputFile, zipOutput, 0L, startOffset, progressMonitor);
                    }
                    // The output position after the copies is where the rebuilt central directory
                    // will begin, so it is recorded before that directory is written.
                    zipModel.endRecord.centralDirOffset = zipOutput.raf.getFilePointer();
                    zipModel.endRecord.totalEntries--;
                    ((ArrayList) zipModel.centralDirectory.fileHeaders).remove(headerIndex);
                    // Shifts each later entry back by the removed byte count, endOffset -
                    // startOffset + 1. Removing an entry at 100 whose neighbour starts at 350
                    // moves that neighbour to 100 and an entry at 900 to 650. A set Zip64 offset
                    // is used as the source, but the result is written to localHeaderOffset.
                    for (int i = headerIndex; i < ((ArrayList) zipModel.centralDirectory.fileHeaders).size(); i++) {
                        long offset = ((FileHeader) ((ArrayList) zipModel.centralDirectory.fileHeaders).get(i)).localHeaderOffset;
                        if (((FileHeader) ((ArrayList) zipModel.centralDirectory.fileHeaders).get(i)).zip64Extra != null && ((FileHeader) ((ArrayList) zipModel.centralDirectory.fileHeaders).get(i)).zip64Extra.offset != -1L) {
                            offset = ((FileHeader) ((ArrayList) zipModel.centralDirectory.fileHeaders).get(i)).zip64Extra.offset;
                        }
                        ((FileHeader) ((ArrayList) zipModel.centralDirectory.fileHeaders).get(i)).localHeaderOffset = offset - (endOffset - startOffset) - 1L;
                    }
                    // success is set only after this write, so any earlier failure deletes the
                    // temp file instead of replacing the archive.
                    ZipWriter.writeCentralDirectory(zipOutput, zipModel);
                    success = true;
                    map.put("offsetCentralDir", Long.toString(zipModel.endRecord.centralDirOffset));
                } else {
                    throw new ReadException("invalid offset for start and end of local file, cannot remove file");
                }
            } catch (ReadException e) {
                // Progress is finished for every Exception before rethrowing, and
                // non-ReadExceptions are wrapped; other Throwables skip this step.
                progressMonitor.finish();
                throw e;
            } catch (Exception e) {
                progressMonitor.finish();
                throw new ReadException(e);
            }
        } catch (Throwable t) {
            // Cleanup on any failure: closes whichever handles were opened, then either swaps in
            // the temp file if success was reached or deletes it, and rethrows the original
            // throwable.
            try {
                if (inputFile != null) {
                    inputFile.close();
                }
                if (zipOutput != null) {
                    zipOutput.close();
                }
            } catch (IOException e) {
                throw new ReadException("cannot close input stream or output stream when trying to delete a file from zip file");
            }
            if (success) {
                replaceFile(zipFile, tempFileName);
            } else if (tempFileName != null) {
                new File(tempFileName).delete();
            }
            throw t;
        }
        try {
            // On the normal path both handles are closed before replaceFile deletes and renames
            // the files on disk.
            inputFile.close();
            zipOutput.close();
        } catch (IOException e) {
            throw new ReadException("cannot close input stream or output stream when trying to delete a file from zip file");
        }
        replaceFile(zipFile, tempFileName);
        return map;
    }

    /**
     * Deletes file, then renames the temp path str onto it. The rename is tried only after the
     * delete succeeds, and each failing step raises its own ReadException.
     */
    public static void replaceFile(File file, String str) throws ReadException {
        if (!file.delete()) {
            throw new ReadException("cannot delete old zip file");
        }
        if (!new File(str).renameTo(file)) {
            throw new ReadException("cannot rename modified zip file");
        }
    }

    // Returns true when the binary exists in a PATH directory, or in one of the
    // known binary directories when PATH is unset or blank.
    public static boolean hasNoBinaryOnPath(String binaryName) {
        // Fallback list of 16 directories, searched in order only when PATH is missing or blank.
        String[] strArr = {"/sbin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/xbin/", "/system/sd/xbin/", "/system/sbin", "/vendor/bin", "/etc", "/data/local/", "/data/local/xbin/", "/data/local/bin/", "/su/bin/", "/su/xbin/", "/magisk/.core/bin/", "/system/usr/we-need-root/"};
        String pathEnv = System.getenv("PATH");
        String dirPath = null;
        // PATH is split on ':' by scanning with StringUtils.indexOf: '/sbin:/system/bin' yields
        // '/sbin' and '/system/bin', and a PATH with no colon becomes a one-element list.
        if (pathEnv != null && !StringUtils.isBlank(pathEnv) && pathEnv.length() != 0) {
            String[] delimiters = {":"};
            String delimiter = delimiters[0];
            List pathDirs;
            if (delimiter.length() != 0) {
                StringUtils.requireNonNegativeLimit(0);
                int index = StringUtils.indexOf(0, pathEnv, delimiter, false);
                if (index != -1) {
                    ArrayList parts = new ArrayList<>(10);
                    pathDirs = parts;
                    int partStart = 0;
                    do {
                        parts.add(pathEnv.subSequence(partStart, index).toString());
                        partStart = delimiter.length() + index;
                        index = StringUtils.indexOf(partStart, pathEnv, delimiter, false);
                    } while (index != -1);
                    // Adds the piece after the last delimiter, which the do-while loop itself
                    // never adds.
                    parts.add(pathEnv.subSequence(partStart, pathEnv.length()).toString());
                } else {
                    pathDirs = ListUtils.listOf(pathEnv.toString());
                }
            } else {
                StringUtils.requireNonNegativeLimit(0);
                List delimiterList = Arrays.asList(delimiters);
                DelimitedMatcher matcher = new DelimitedMatcher(pathEnv, 0, 0, new DelimiterList(delimiterList, false, 0));
                MatchSequence ranges = new MatchSequence(1, matcher);
                ArrayList parts = new ArrayList<>(SequenceUtils.sizeOrDefault(ranges));
                pathDirs = parts;
                Iterator rangeIterator = ranges.iterator();
                while (rangeIterator.hasNext()) {
                    IndexRange range = (IndexRange) rangeIterator.next();
                    parts.add(pathEnv.subSequence(range.first, range.last + 1).toString());
                }
            }
            Iterator iterator = pathDirs.iterator();
            // Keeps the first directory that contains binaryName and stops searching.
            while (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                if (new File(candidate, binaryName).exists()) {
                    dirPath = candidate;
                    break;
                }
            }
        } else {
            for (int i = 0; i < 16; i++) {
                String candidate = strArr[i];
                if (new File(candidate, binaryName).exists()) {
                    dirPath = candidate;
                    break;
                }
            }
        }
        // Success means a directory was found and that it is neither empty nor blank.
        return dirPath != null && dirPath.length() != 0 && !StringUtils.isBlank(dirPath);
    }

    public static w_2 createBiometricPrompt(Executor executor, BaseModelActivity baseModelActiviyt, androidx.fragment.app.w_2 fragment, UnaryAction loginPanelAuth) {
        return new w_2(fragment, executor, new x_2(1, loginPanelAuth));
    }

    /**
     * Queries a status through t_2 and dispatches on it. Status 0 runs resultSupplier and 11 runs
     * resultSupplier2. Statuses -2, -1, 1, 12 and 15 each build a failure ValidationResult titled
     * TITLE_SERVICE_FAIL with a matching message, which goes to unaryAction.
     */
    public static void showBiometricStatus(Activity activity, ResultSupplier resultSupplier, UnaryAction unaryAction, ResultSupplier resultSupplier2) {
        int status = new t_2(new w_2(activity)).a(33023);
        ValidationResult validationResult = null;
        switch (status) {
            case -2:
                validationResult = new ValidationResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUNSUPPORTED));
                break;
            case -1:
                validationResult = new ValidationResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUNKNOWN));
                break;
            case 0:
                resultSupplier.get();
                return;
            case 1:
                validationResult = new ValidationResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICHARDWARENOTAVAILABLE));
                break;
            case 11:
                resultSupplier2.get();
                return;
            case 12:
                validationResult = new ValidationResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICFEATURENOTAVAILABLE));
                break;
            case 15:
                validationResult = new ValidationResult();
                validationResult.showTitleResourceFail(activity, R.string.TITLE_SERVICE_FAIL);
                validationResult.setMessageContent(activity.getString(R.string.CONTENT_SERVICE_BIOMETRICUPGRADE));
                break;
        }
        // Null here means the status was not one of the listed cases, so no callback runs at all.
        if (validationResult != null) {
            unaryAction.invoke(validationResult);
        }
    }

    /**
     * Loads two encrypted byte arrays from shared preferences, the fingerprint model and its
     * initial vector, each decrypted with the stored SharedPreferenceKey. lambda.handleFingerprint
     * is called only when both decode to non-empty arrays. Any missing, blank, undecryptable or
     * empty value goes to resultSupplier instead.
     */
    public static void restoreFingerprintCredentials(BaseModelActivity baseModelActiviyt, FingerprintLambda lambda, ResultSupplier resultSupplier) {
        SessionPreferences preferences = baseModelActiviyt.getFunctionSharedPreferences();
        String model = ((SharedPreferences) preferences.preferences).getString("UserFingerprintModel", null);
        byte[] initVector = null;
        byte[] modelBytes;
        if (model != null && !StringUtils.isBlank(model) && model.length() != 0) {
            String key = ((SharedPreferences) preferences.preferences).getString("SharedPreferenceKey", null);
            if (key != null && key.length() != 0 && !StringUtils.isBlank(key)) {
                try {
                    // The decrypted text is parsed into a byte array through the preferences' gson
                    // object; an exception from either step is swallowed and treated as no model.
                    String json = AppUtils.decryptBase64Aes(model, key);
                    modelBytes = (byte[]) ((j_2) preferences.gson).b(byte[].class, json);
                } catch (Exception e) {
                    modelBytes = null;
                }
            } else {
                modelBytes = null;
            }
        } else {
            modelBytes = null;
        }
        boolean valid = modelBytes != null;
        // An empty model counts as missing, so the vector is never read in that case.
        if (valid && modelBytes.length == 0) {
            valid = false;
        }
        if (valid) {
            SessionPreferences vectorPreferences = baseModelActiviyt.getFunctionSharedPreferences();
            String vector = ((SharedPreferences) vectorPreferences.preferences).getString("FingerprintInitialVector", null);
            // The vector goes through the same checks and the same key as the model; any failure
            // leaves initVector null.
            if (vector != null && !StringUtils.isBlank(vector) && vector.length() != 0) {
                String key = ((SharedPreferences) vectorPreferences.preferences).getString("SharedPreferenceKey", null);
                if (key != null && key.length() != 0 && !StringUtils.isBlank(key)) {
                    try {
                        String json = AppUtils.decryptBase64Aes(vector, key);
                        initVector = (byte[]) ((j_2) vectorPreferences.gson).b(byte[].class, json);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (initVector == null) {
                valid = false;
            }
        }
        // An empty vector also falls through; when valid is still true here, initVector is known
        // to be non-null.
        if (valid && initVector.length != 0) {
            lambda.handleFingerprint(modelBytes, initVector);
            return;
        }
        resultSupplier.get();
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper and so reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Fills a RuleResult with the versions it looked up and a selection of 1, -1 or 0, using the
     * rule that mode picks. In mode 8 and the default rule, getRemoteVersion gets true only when
     * no local version was found; mode 6 always passes true and mode 7 always passes false.
     */
    @Override
    public final RuleResult compareVersion(Context context, String moduleId, StateProvider versions) {
        int mode = this.mode;
        int baseline = 0;
        switch (mode) {
            case 6: {
                RuleResult result = new RuleResult();
                // Mode 6 prefers remote: a nonzero remote gives 1, otherwise a nonzero local gives
                // -1. localVersion is looked up only when remote is 0, and when both are 0
                // selection keeps the value RuleResult gives it.
                if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
                    result.selection = 1;
                } else if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    result.selection = -1;
                }
                return result;
            }
            case 7: {
                RuleResult result = new RuleResult();
                // Mode 7 never looks up a local version: selection is 1 for any nonzero remote and
                // 0 otherwise.
                if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, false)) == 0) {
                    result.selection = 0;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            case 8: {
                RuleResult result = new RuleResult();
                int remoteVersion;
                if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, false);
                } else {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                }
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    baseline = localVersion;
                }
                // Mode 8 breaks ties toward local: local 5 with remote 5 gives -1, and remote 6
                // gives 1. With no local version the baseline is 0, so any nonzero remote gives 1.
                if (baseline >= remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                RuleResult result = new RuleResult();
                int remoteVersion;
                if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, false);
                } else {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                }
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    baseline = localVersion;
                }
                // The default rule breaks ties toward remote: local 5 with remote 5 gives 1, while
                // local 5 with remote 4 gives -1.
                if (remoteVersion >= baseline) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
            }
        }
    }

    public void applyIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);
        // Moves the indicator horizontally only. Left and right are interpolated by f between the
        // two tabs' bounds via IndicatorInterpolator, after truncation to int, while top and
        // bottom are kept from the drawable's current bounds.
        drawable.setBounds(IndicatorInterpolator.interpolate((int) tabBounds.left, f, (int) tabBounds2.left), drawable.getBounds().top, IndicatorInterpolator.interpolate((int) tabBounds.right, f, (int) tabBounds2.right), drawable.getBounds().bottom);
    }

    /**
     * Builds a RateLimitConfig from settings JSON. Every key has a default except features, whose
     * absence makes getJSONObject throw JSONException. The defaults are a 3600 s cache, 10.0
     * uploads per minute, a backoff base of 1.2 and 60 s steps.
     */
    @Override
    public final RateLimitConfig parseSettings(AppHelpers crashlyticsCore, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int cacheDuration = jSONObject.optInt("cache_duration", 3600);
        double uploadRate = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionConfig sessionConfig = createSessionConfig(jSONObject.has("session") ? jSONObject.getJSONObject("session") : new JSONObject());
        JSONObject features = jSONObject.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs);
        // Widening to long before the multiplication by 1000 keeps large cache durations from
        // overflowing int.
        long duration = cacheDuration;
        long expiresAt;
        // An explicit expires_at is used as given; otherwise expiry is now plus the cache duration
        // in ms, so 3600 adds 3,600,000 ms.
        if (jSONObject.has("expires_at")) {
            expiresAt = jSONObject.optLong("expires_at");
        } else {
            expiresAt = duration * 1000L + System.currentTimeMillis();
        }
        return new RateLimitConfig(expiresAt, sessionConfig, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    /**
     * Returns a new empty ArrayList on every call, so callers never share a list.
     */
    @Override
    public final Object construct() {
        return new ArrayList<>();
    }
}
