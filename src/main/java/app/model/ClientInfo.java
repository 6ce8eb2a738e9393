/*
 * Holds a client's device and session details and writes them into an Android Parcel. The
 * constructor or initDeviceInfo fills the fields, setData and setIPAddress change two more, and
 * writeToParcel writes all sixteen in declaration order. initDeviceInfo and the two setters touch
 * different fields, so they can be called in any order. initDeviceInfo does replace whatever the
 * constructor gave for the device fields.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import app.base.AuditableEntity;
import app.claim.LocationName;
import app.claim.Platform;
import app.claim.PlatformType;
import app.util.ParcelWriter;

public final class ClientInfo extends AuditableEntity {

    /**
     * Android rebuilds instances through this CREATOR, so what it reads must follow the exact
     * field order and 0/1 flags that writeToParcel produces.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new TypeSwitchCreator(27);

    private Integer ID;

    private String UserID;

    private String ClientDeviceID;

    private String IPAddress;

    private String Culture;

    private String Data;

    private String ServerApplicationVersion;

    private String ClientApplicationVersion;

    private PlatformType ClientPlatform;

    private String ClientOperatingSystem;

    private String ClientDeviceModel;

    private String ClientDeviceBrand;

    private String ClientDeviceSerie;

    private String ClientDeviceBuildID;

    private Platform ClientDeviceType;

    private LocationName ProjectCode;

    public ClientInfo(Integer ID, String UserID, String ClientDeviceID, String IPAddress, String Culture, String Data, String ServerApplicationVersion, String ClientApplicationVersion, PlatformType ClientPlatform, String ClientOperatingSystem, String ClientDeviceModel, String ClientDeviceBrand, String ClientDeviceSerie, String ClientDeviceBuildID, Platform ClientDeviceType, LocationName ProjectCode) {
        this.ID = ID;
        this.UserID = UserID;
        this.ClientDeviceID = ClientDeviceID;
        this.IPAddress = IPAddress;
        this.Culture = Culture;
        this.Data = Data;
        this.ServerApplicationVersion = ServerApplicationVersion;
        this.ClientApplicationVersion = ClientApplicationVersion;
        this.ClientPlatform = ClientPlatform;
        this.ClientOperatingSystem = ClientOperatingSystem;
        this.ClientDeviceModel = ClientDeviceModel;
        this.ClientDeviceBrand = ClientDeviceBrand;
        this.ClientDeviceSerie = ClientDeviceSerie;
        this.ClientDeviceBuildID = ClientDeviceBuildID;
        this.ClientDeviceType = ClientDeviceType;
        this.ProjectCode = ProjectCode;
    }

    public final void setData(String data) {
        Data = data;
    }

    public final void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    /**
     * Reads the device id from Settings.Secure, and the OS release, model, brand, serial and build
     * id from Build. It then sets fixed culture, version, platform, device type and project
     * values. ID, UserID, IPAddress and Data are left as they were.
     */
    public final void initDeviceInfo(Context context) {
        this.ClientDeviceID = Settings.Secure.getString(context.getContentResolver(), "android_id");
        new String();
        this.Culture = "id-ID";
        this.ServerApplicationVersion = "1.0";
        this.ClientApplicationVersion = "1.0:14";
        this.ClientOperatingSystem = Build.VERSION.RELEASE;
        this.ClientDeviceModel = Build.MODEL;
        this.ClientDeviceBrand = Build.BRAND;
        this.ClientPlatform = PlatformType.Android;
        this.ClientDeviceSerie = Build.SERIAL;
        this.ClientDeviceBuildID = Build.ID;
        this.ClientDeviceType = Platform.Handphone;
        this.ProjectCode = LocationName.JohoMobile;
    }

    /**
     * Each nullable Integer and enum field gets a leading int flag: a lone 0 for null, or flag 1
     * before the value. Strings go through writeString, which carries null itself, so they need no
     * flag.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.ID == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.ID);
        }

        out.writeString(this.UserID);
        out.writeString(this.ClientDeviceID);
        out.writeString(this.IPAddress);
        out.writeString(this.Culture);
        out.writeString(this.Data);
        out.writeString(this.ServerApplicationVersion);
        out.writeString(this.ClientApplicationVersion);
        // Enums are written by name(), so PlatformType.Android writes 1 then "Android". Renaming a
        // constant changes what is written and what a reader must map back.
        if (this.ClientPlatform == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.ClientPlatform.name());
        }

        out.writeString(this.ClientOperatingSystem);
        out.writeString(this.ClientDeviceModel);
        out.writeString(this.ClientDeviceBrand);
        out.writeString(this.ClientDeviceSerie);
        out.writeString(this.ClientDeviceBuildID);
        if (this.ClientDeviceType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.ClientDeviceType.name());
        }

        if (this.ProjectCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.ProjectCode.name());
        }

    }
}
