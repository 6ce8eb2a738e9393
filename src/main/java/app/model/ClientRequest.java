/*
 * Holds a request envelope: session values (token, request and response keys, nonce), a payload
 * string in Data, and fields that describe the device and app. A caller builds it with the
 * no-argument constructor and fills the device part with setClientDeviceInfo. It then sets the
 * token, request key and data, and can check the object with validateForm, which reports through a
 * MessageResult built from localized strings. writeToParcel writes every field in the order of the
 * twenty-argument constructor, so the CREATOR's reader must read them back in that same order.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import id.co.quaremex.brinesia.joho.R;

import app.base.AuditableEntity;
import app.claim.EntityType;
import app.claim.HttpStatus;
import app.claim.LocationName;
import app.claim.Platform;
import app.claim.PlatformType;
import app.claim.StatusLevel;
import app.util.ParcelWriter;
import kotlin.text.StringsKt;

public final class ClientRequest extends AuditableEntity {
    /**
     * Parcel reader for this type, made by ParcelClaimDate with the argument 5; whatever it reads
     * must follow the field order that writeToParcel below writes.
     */
    public static final Parcelable.Creator<ClientRequest> CREATOR = new ParcelClaimDate(5);
    private String ClientApplicationVersion;
    private String ClientDeviceBrand;
    private String ClientDeviceBuildID;
    private String ClientDeviceID;
    private String ClientDeviceModel;
    private String ClientDeviceSerie;
    private Platform ClientDeviceType;
    private String ClientOperatingSystem;
    private PlatformType ClientPlatform;
    private String Culture;
    private String Data;
    private Integer ID;
    private LocationName ProjectCode;
    private String RequestKey;
    private String ResponseKey;
    private String ServerApplicationVersion;
    private EntityType Server;
    private String Token;
    private Integer UserID;
    private String Nonce;

    /**
     * Leaves every field null except ProjectCode, which starts as LocationName.JohoMobile (the
     * eighteenth constructor argument), so the device fields stay empty until setClientDeviceInfo
     * runs.
     */
    public ClientRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LocationName.JohoMobile, null, null);
    }

    public final String getNonce() {
        return this.Nonce;
    }

    public final String getRequestKey() {
        return this.RequestKey;
    }

    public final String getResponseKey() {
        return this.ResponseKey;
    }

    public final String getToken() {
        return this.Token;
    }

    public final void setData(String str) {
        this.Data = str;
    }

    public final void setClientDeviceInfo(Context context) {
        new String();
        // Culture and both version strings are fixed literals, not read from the device or the
        // package, so changing them means editing these lines.
        this.Culture = "id-ID";
        // The device ID comes from the secure setting keyed "android_id", read through the
        // context's content resolver; a null context throws here before any later field is set.
        this.ClientDeviceID = Settings.Secure.getString(context.getContentResolver(), "android_id");
        this.Server = EntityType.User;
        this.ServerApplicationVersion = "1.0";
        this.ClientApplicationVersion = "1.0:14";
        // The OS release, model, brand, serial and build ID are copied from android.os.Build at
        // the moment of the call.
        this.ClientOperatingSystem = Build.VERSION.RELEASE;
        this.ClientDeviceModel = Build.MODEL;
        this.ClientDeviceBrand = Build.BRAND;
        this.ClientPlatform = PlatformType.Android;
        this.ClientDeviceSerie = Build.SERIAL;
        this.ClientDeviceBuildID = Build.ID;
        this.ClientDeviceType = Platform.Handphone;
        // Sets ProjectCode back to JohoMobile even if a caller passed another value through the
        // full constructor.
        this.ProjectCode = LocationName.JohoMobile;
    }

    public final void setRequestKey(String str) {
        this.RequestKey = str;
    }

    public final void setToken(String str) {
        this.Token = str;
    }

    /**
     * Parameters follow the order that writeToParcel uses, which is not the field declaration
     * order; keep the two in step when a field is added.
     */
    public ClientRequest(Integer id, Integer UserID2, String Token2, String RequestKey2, String ResponseKey2, EntityType Server2, String ClientDeviceID2, String Culture2, String ServerApplicationVersion2, String ClientApplicationVersion2, PlatformType ClientPlatform2, String ClientOperatingSystem2, String ClientDeviceModel2, String ClientDeviceBrand2, String ClientDeviceSerie2, String ClientDeviceBuildID2, Platform ClientDeviceType2, LocationName ProjectCode2, String Nonce2, String Data2) {
        this.ID = id;
        this.UserID = UserID2;
        this.Token = Token2;
        this.RequestKey = RequestKey2;
        this.ResponseKey = ResponseKey2;
        this.Server = Server2;
        this.ClientDeviceID = ClientDeviceID2;
        this.Culture = Culture2;
        this.ServerApplicationVersion = ServerApplicationVersion2;
        this.ClientApplicationVersion = ClientApplicationVersion2;
        this.ClientPlatform = ClientPlatform2;
        this.ClientOperatingSystem = ClientOperatingSystem2;
        this.ClientDeviceModel = ClientDeviceModel2;
        this.ClientDeviceBrand = ClientDeviceBrand2;
        this.ClientDeviceSerie = ClientDeviceSerie2;
        this.ClientDeviceBuildID = ClientDeviceBuildID2;
        this.ClientDeviceType = ClientDeviceType2;
        this.ProjectCode = ProjectCode2;
        this.Nonce = Nonce2;
        this.Data = Data2;
    }

    /** Succeeds only when request key, token and response key are all present and not blank. */
    public final MessageResult validateForm(Context context) {
        // Starts from the session-failure message (HTTP Unauthorized, state Fail), so a missing or
        // blank key returns that failure unchanged; only the innermost branch switches to success.
        MessageResult messageResult = new MessageResult();
        messageResult.showSessionFail(context);
        boolean validate1 = true;
        boolean validate2 = true;
        String str = this.RequestKey;
        // A null or whitespace-only RequestKey stops the checks here; for example "  " is blank
        // and fails the same way null does.
        if (str == null || StringsKt.isBlank(str)) {
            validate1 = false;
        }
        if (validate1) {
            String str2 = this.RequestKey;
            if (str2.length() == 0) {
                validate2 = false;
            }
            if (validate2) {
                String str3 = this.Token;
                if (!(str3 == null || StringsKt.isBlank(str3))) {
                    String str4 = this.Token;
                    if (!(str4.length() == 0)) {
                        String str5 = this.ResponseKey;
                        if (!(str5 == null || StringsKt.isBlank(str5))) {
                            String str6 = this.ResponseKey;
                            if (!(str6.length() == 0)) {
                                // Only state, content and HTTP code are replaced, so the returned
                                // result keeps the title that showSessionFail set.
                                messageResult.setState(StatusLevel.Success);
                                messageResult.setMessageContent(context.getString(R.string.CONTENT_USER_FORM_CORRECT));
                                messageResult.setHttpResponseCode(HttpStatus.Ok);
                            }
                        }
                    }
                }
            }
        }
        return messageResult;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null Integer is written as a lone 0; otherwise ParcelWriter.writeFlaggedInt is given 1
        // and the value.
        Integer num = this.ID;
        if (num == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num);
        }
        Integer num2 = this.UserID;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num2);
        }
        // Strings go straight to writeString, which accepts null, so no extra marker is written
        // for them.
        out.writeString(this.Token);
        out.writeString(this.RequestKey);
        out.writeString(this.ResponseKey);
        // Enums are written as 0 when null, or as 1 followed by name(), so renaming an enum
        // constant changes the written text.
        EntityType entityType = this.Server;
        if (entityType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(entityType.name());
        }
        out.writeString(this.ClientDeviceID);
        out.writeString(this.Culture);
        out.writeString(this.ServerApplicationVersion);
        out.writeString(this.ClientApplicationVersion);
        PlatformType platformType = this.ClientPlatform;
        if (platformType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(platformType.name());
        }
        out.writeString(this.ClientOperatingSystem);
        out.writeString(this.ClientDeviceModel);
        out.writeString(this.ClientDeviceBrand);
        out.writeString(this.ClientDeviceSerie);
        out.writeString(this.ClientDeviceBuildID);
        Platform platform = this.ClientDeviceType;
        if (platform == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(platform.name());
        }
        LocationName locationName = this.ProjectCode;
        if (locationName == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(locationName.name());
        }
        // Nonce and Data are written last, matching their place at the end of the constructor.
        out.writeString(this.Nonce);
        out.writeString(this.Data);
    }
}
