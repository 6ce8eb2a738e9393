package app.base;

import app.util.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

/// <summary>
/// Chứa các thông tin quản các dữ liệu fetch theo từng trang
/// </summary>
public final class PageQuery implements Parcelable {

    public static final Creator<PageQuery> CREATOR = new ParcelCreator(8);

    /// <summary>
    /// Số lượng dòng tối đa trên 1 trang
    /// </summary>
    private Integer RowPerPage;
    /// <summary>
    /// Tổng số trang
    /// </summary>
    private Integer PageTotal;
    /// <summary>
    /// Trang hiện tại
    /// </summary>
    private Integer Page;
    /// <summary>
    /// TỪ khoá tìm kiếm
    /// </summary>
    private String Search;
    /// <summary>
    /// Kết quả tìm kiếm
    /// </summary>
    private String Result;

    /**
     * Defaults to 20 rows per page starting at page 1, with no total, search or result.
     */
    public PageQuery() {
        this(20, null, 1, null, null);
    }

    public PageQuery(Integer rowPerPage, Integer pageTotal, Integer page, String search, String result) {
        RowPerPage = rowPerPage;
        PageTotal = pageTotal;
        Page = page;
        Search = search;
        Result = result;
    }

    public final String getResult() {
        return Result;
    }

    public final void setRowPerPage(Integer i) {
        RowPerPage = i;
    }

    public final void setSearch(String str) {
        Search = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null Integer is written as a single 0 and a present one is flagged before its value, so
     * the reader must follow the same order. The Strings may be null.
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        if (RowPerPage == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, RowPerPage);

        if (PageTotal == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, PageTotal);

        if (Page == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, Page);

        out.writeString(Search);
        out.writeString(Result);
    }
}
