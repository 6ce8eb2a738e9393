package app.base;

import app.util.ParcelWriter;
import android.net.Uri;
import android.os.Parcel;
import android.widget.ImageView;

import app.claim.ClaimDocumentType;

import kotlin.text.StringsKt;

import app.model.ParcelCreator;

/// <summary>
/// Dữ liệu tập tin đính kèm
/// </summary>
public class AttachmentFile extends AuditableEntity {
    /**
     * The ParcelCreator argument differs from the base class, so an AttachmentFile comes back as
     * its own type.
     */
    public static final Creator<AttachmentFile> CREATOR = new ParcelCreator(7);

    /// <summary>
    /// Id
    /// </summary>
    private Integer ID;
    /// <summary>
    /// Mã truy suat tap tin
    /// </summary>
    private String Token;
    /// <summary>
    /// Tên tập tin dinh kem
    /// </summary>
    private String Name;
    /// <summary>
    /// URL tap tin
    /// </summary>
    private String URL;
    /// <summary>
    /// Phân loại tập tin theo chứng từ
    /// </summary>
    private ClaimDocumentType Type;
    /// <summary>
    /// Thứ tự tập tin trong chứng từ
    /// </summary>
    private Integer Order;
    /// <summary>
    /// Chiều rộng của ảnh
    /// </summary>
    private Integer Width;
    /// <summary>
    /// Chiều cao của ảnh
    /// </summary>
    private Integer Height;
    /// <summary>
    /// Đinh dạng của tập tin đinh kèm
    /// </summary>
    private String Format;
    /// <summary>
    /// Loại tap tin dinh kem
    /// </summary>
    private String Extension;
    /// <summary>
    /// Mô tả tập tin
    /// </summary>
    private String Note;
    /// <summary>
    /// Kích thước từ tập tin đính kèm
    /// </summary>
    private Integer Size;
    /// <summary>
    /// Dữ liệu tập tin đính kèm
    /// </summary>
    private String Data;
    /// <summary>
    /// Tên tập tin
    /// </summary>
    private String FileName;

    /// <summary>
    /// Kích thước tập tin
    /// </summary>
    private transient Double FileSize;
    /**
     * These camera, crop and view references are never written to the parcel, so they are null
     * after a round trip.
     */
    private transient Uri URIFileCamera;
    private transient Uri URIFileComplete;
    private transient Uri URIFileCrop;

    private transient ImageView imageView;

    public AttachmentFile() {
       this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public AttachmentFile(Integer ID, String token, String name, String url, ClaimDocumentType type, Integer order, Integer width, Integer height, String format, String extension, String note, Integer size, String data, String fileName) {
        this.ID = ID;
        Token = token;
        Name = name;
        URL = url;
        Type = type;
        Order = order;
        Width = width;
        Height = height;
        Format = format;
        Extension = extension;
        Note = note;
        Size = size;
        Data = data;
        this.FileName = fileName;
    }

    public final String getData() {
        return Data;
    }

    public final String getExtension() {
        return Extension;
    }

    public final String getFileName() {
        return FileName;
    }

    public final Double getFileSize() {
        return FileSize;
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final String getName() {
        return Name;
    }

    public final ClaimDocumentType getType() {
        return Type;
    }

    public final Uri getURIFileCamera() {
        return URIFileCamera;
    }

    public final Uri getURIFileComplete() {
        return URIFileComplete;
    }

    public final Uri getURIFileCrop() {
        return URIFileCrop;
    }

    public final String getURL() {
        return URL;
    }

    public final void setExtension(String str) {
        Extension = str;
    }

    /**
     * Returns true only when both Name and Extension are non-blank per StringUtils.isBlank. Either
     * way FileName is overwritten, so a failed call clears any earlier value.
     */
    public final boolean buildFileName() {
        boolean isAvailableFileName = true;
        String name;
        if (Name == null || Name.length() == 0)
                isAvailableFileName = false;
        if (isAvailableFileName) {
            name = Name;
            if (name != null && !StringsKt.isBlank(name)) {
                isAvailableFileName = true;
            } else {
                isAvailableFileName = false;
            }
        } else {
            isAvailableFileName = false;
        }
        if (isAvailableFileName == true) {
            if (Extension == null || StringsKt.isBlank(Extension) || Extension.length() == 0)
                isAvailableFileName = false;
        }

        // Name "invoice" with Extension "pdf" gives "invoice.pdf". Neither part is trimmed, and an
        // Extension of ".pdf" yields "invoice..pdf".
        FileName = isAvailableFileName ? Name + "." + Extension : null;
        return isAvailableFileName;
    }

    public final void setFileSize(Double d) {
        FileSize = d;
    }

    /** The document type and the MIME type under the names the camera step sets them by. */
    public final ClaimDocumentType getDocumentType() {
        return getType();
    }

    public final void setDocumentType(ClaimDocumentType claimDocumentType) {
        setType(claimDocumentType);
    }

    public final void setMimeType(String mimeType) {
        setFormat(mimeType);
    }

    public final void setFormat(String format) {
        Format = format;
    }

    public final void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void setName(String str) {
        Name = str;
    }

    public final void setSize(Integer size) {
        Size = size;
    }

    public final void setType(ClaimDocumentType claimDocumentType) {
        Type = claimDocumentType;
    }

    public final void setURIFileCamera(Uri uri) {
        URIFileCamera = uri;
    }

    /**
     * Written in field order. A null Integer or Type is a single 0, and a present one has a flag
     * before its value, so the reader must mirror this sequence exactly. FileSize, the Uris and
     * the ImageView are not included.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (ID == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, ID);
        out.writeString(Token);
        out.writeString(Name);
        out.writeString(URL);

        // Type is stored by enum constant name, so renaming a constant breaks reading of parcels
        // written before the rename.
        if (Type == null) out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeString(Type.name());
        }

        if (Order == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, Order);

        if (Width == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, Width);

        if (Height == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, Height);

        out.writeString(Format);
        out.writeString(Extension);
        out.writeString(Note);

        if (Size == null) out.writeInt(0);
        else ParcelWriter.writeFlaggedInt(out, 1, Size);

        out.writeString(Data);
        out.writeString(FileName);
    }

    public final void setURIFileComplete(Uri uri) {
        URIFileComplete = uri;
    }

    public final void setURIFileCrop(Uri uri) {
        URIFileCrop = uri;
    }
}
