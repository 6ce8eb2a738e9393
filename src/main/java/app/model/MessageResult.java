/*
 * Carries the outcome of an operation to the screens: a title, content text, a StatusLevel and an
 * HttpStatus, plus a service response code, data and ID that only the full constructor sets. Most
 * show methods fill title, content and state from string resources in one step, and those for
 * connection and session failures also set the HTTP code. dispatchHttpResponse or dispatchResponse
 * later reads that code and calls exactly one method on a LandingTask or a ResponseCallback. Many
 * members are second names that only call another member. As a Parcelable it is written field by
 * field in constructor order.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

import app.claim.HttpStatus;
import app.claim.StatusLevel;
import app.landing.tasks.LandingTask;
import app.callback.ResponseCallback;
import app.util.ParcelWriter;

public final class MessageResult implements Parcelable {
    public static final Parcelable.Creator<MessageResult> CREATOR = new ParcelClaimDate(28);
    private Integer ID;
    private HttpStatus HTTPResponseCode;
    private String ServiceResponseCode;
    private String MessageTitle;
    private String MessageContent;
    private String Data;
    private StatusLevel State;

    /**
     * A fresh result has state Nothing and every other field null, so until some show or set
     * method stores a code, both dispatch methods call onResponse.
     */
    public MessageResult() {
        this(null, null, null, null, null, null, StatusLevel.Nothing);
    }

    public final String getData() {
        return this.Data;
    }

    public final String getMessageContent() {
        return this.MessageContent;
    }

    public final String getMessageTitle() {
        return this.MessageTitle;
    }

    public final String getServiceResponseCode() {
        return this.ServiceResponseCode;
    }

    public final StatusLevel getState() {
        return this.State;
    }

    public final void setMessageContent(String str) {
        this.MessageContent = str;
    }

    public final void setMessageTitle(String str) {
        this.MessageTitle = str;
    }

    public final void setState(StatusLevel statusLevel) {
        this.State = statusLevel;
    }

    public MessageResult(Integer id, HttpStatus HTTPResponseCode2, String ServiceResponseCode2, String MessageTitle2, String MessageContent2, String Data2, StatusLevel State2) {
        this.ID = id;
        this.HTTPResponseCode = HTTPResponseCode2;
        this.ServiceResponseCode = ServiceResponseCode2;
        this.MessageTitle = MessageTitle2;
        this.MessageContent = MessageContent2;
        this.Data = Data2;
        this.State = State2;
    }

    /**
     * Permission and service-info messages set state Information and leave HTTPResponseCode as it
     * was, so a code stored earlier still decides where dispatch goes.
     */
    public final void showCameraPermissionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_PERMISSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_PERMISSION_CAMERAWITHREMEMBERDIALOG);
        this.State = StatusLevel.Information;
    }

    /** Another name the attendance photo page uses for showCameraInfo. */
    public final void setFileError(MainActivity mainActi) {
        showCameraInfo(mainActi);
    }

    public final void showCameraInfo(MainActivity mainActi) {
        this.MessageTitle = mainActi.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = mainActi.getResources().getString(R.string.CONTENT_SERVICE_CAMERA);
        this.State = StatusLevel.Information;
    }

    public final void showLocationPermissionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_PERMISSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_PERMISSION_LOCATIONWITHREMEMBERDIALOG);
        this.State = StatusLevel.Information;
    }

    /**
     * These MainActivity variants use TITLE_SERVICE_FAIL as the title, where the Context variants
     * use TITLE_PERMISSION_FAIL.
     */
    public final void showLocationPermissionInfo(MainActivity mainActi) {
        this.MessageTitle = mainActi.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = mainActi.getResources().getString(R.string.CONTENT_PERMISSION_LOCATION);
        this.State = StatusLevel.Information;
    }

    public final void showPhysicalActivityPermissionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_PERMISSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_PERMISSION_PHYSICALACTIVITYWITHREMEMBERDIALOG);
        this.State = StatusLevel.Information;
    }

    public final void showPhysicalActivityInfo(MainActivity mainActi) {
        this.MessageTitle = mainActi.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = mainActi.getResources().getString(R.string.CONTENT_PERMISSION_PHYSICALACTIVITY);
        this.State = StatusLevel.Information;
    }

    public final void showPostNotificationPermissionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_PERMISSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_PERMISSION_POSTNOTIFICATIONREMEMBERDIALOG);
        this.State = StatusLevel.Information;
    }

    public final void showStoragePermissionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_PERMISSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_PERMISSION_STORAGEWITHREMEMBERDIALOG);
        this.State = StatusLevel.Information;
    }

    /** The post-maternity form's name for showTransmissionDataFail. */
    public final void setDefaultMessage(Context context) {
        showTransmissionDataFail(context);
    }

    /** The maternity form's name for showStoragePermissionInfo. */
    public final void setPermissionDenied(MainActivity mainActi) {
        showStoragePermissionInfo(mainActi);
    }

    public final void showStoragePermissionInfo(MainActivity mainActi) {
        this.MessageTitle = mainActi.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = mainActi.getResources().getString(R.string.CONTENT_PERMISSION_STORAGE);
        this.State = StatusLevel.Information;
    }

    public final void showServiceNotFoundFail(Context context, String serviceRoleKey) {
        // serviceRoleKey fills the format argument of CONTENT_SERVER_SERVICENOTFOUND; this method
        // and the next two all store NoResponse, so they dispatch alike.
        this.MessageTitle = context.getResources().getString(R.string.TITLE_LOST_CONNECTION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_SERVER_SERVICENOTFOUND, serviceRoleKey);
        this.HTTPResponseCode = HttpStatus.NoResponse;
        this.State = StatusLevel.Fail;
    }

    public final void showServerDownFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_LOST_CONNECTION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_SERVER_DOWN);
        this.HTTPResponseCode = HttpStatus.NoResponse;
        this.State = StatusLevel.Fail;
    }

    public final void showTransmissionDataFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_TRANSMITIONDATA_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_TRANSMITIONDATA_PROBLEM);
        this.HTTPResponseCode = HttpStatus.NoResponse;
        this.State = StatusLevel.Fail;
    }

    /**
     * Sets no HTTP code, so the result dispatches on whatever code it already held.
     */
    public final void showContentTooLargeFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_WEBSERVICE_CONTENTTOOLARGE_FAIL);
        this.State = StatusLevel.Fail;
    }

    /**
     * This method and showNetworkConnectTimeoutFail set identical values,
     * NetworkConnectTimeoutError included.
     */
    public final void showNetworkTimeoutFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_LOST_CONNECTION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_LOST_CONNECTION);
        this.HTTPResponseCode = HttpStatus.NetworkConnectTimeoutError;
        this.State = StatusLevel.Fail;
    }

    public final void showNetworkConnectTimeoutFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_LOST_CONNECTION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_LOST_CONNECTION);
        this.HTTPResponseCode = HttpStatus.NetworkConnectTimeoutError;
        this.State = StatusLevel.Fail;
    }

    /**
     * Takes a LandingActivity rather than any Context; setDefaultError below forwards to it.
     */
    public final void showGooglePlayUpgradeFail(LandingActivity context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_GOOGLEPLAYSERVICE);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_GOOGLEPLAYSERVICE_UPGRADE);
        this.State = StatusLevel.Fail;
    }

    public final void showAndroidVersionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_SERVICE_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_SERVICE_ANDROIDVERSION);
        this.State = StatusLevel.Fail;
    }

    public final void showSessionFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_WEBSERVICE_SESSION_FAIL);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_WEBSERVICE_SESSION_FAIL);
        this.HTTPResponseCode = HttpStatus.Unauthorized;
        this.State = StatusLevel.Fail;
    }

    public final void showExceptionFail(Context context, Exception exc) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_TRANSMITIONDATA_FAIL);
        // The content is the exception's localized message, which is null for exceptions built
        // without a message; exc itself must be non-null.
        this.MessageContent = exc.getLocalizedMessage();
        this.State = StatusLevel.Fail;
    }

    public final void showTitleResourceFail(Context context, int title) {
        // Only title and state change, so content and HTTP code from earlier calls remain; title
        // must be a valid string resource ID, or getString throws.
        this.MessageTitle = context.getResources().getString(title);
        this.State = StatusLevel.Fail;
    }

    public final void showDeviceIntegrityFail(Context context, String stringCode) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_DEVICEINTEGRITY);
        // The code shown is stringCode with "01" in front, for example "5" becomes "015";
        // String.concat throws if stringCode is null.
        this.MessageContent = context.getResources().getString(R.string.CONTENT_DEVICEINTEGRITY_FAIL, "01".concat(stringCode));
        this.State = StatusLevel.Fail;
    }

    public final void showDeviceIntegritySuccess(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_DEVICEINTEGRITY);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_DEVICEINTEGRITY_SUCCESS);
        this.State = StatusLevel.Success;
    }

    public final void showHarmfulAppDeniedFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_HARMFULAPPLICATION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_HARMFULAPPLICATION_DENIED);
        this.State = StatusLevel.Fail;
    }

    public final void showHarmfulAppFail(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_HARMFULAPPLICATION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_HARMFULAPPLICATION_FAIL);
        this.State = StatusLevel.Fail;
    }

    public final void showHarmfulAppSuccess(Context context) {
        this.MessageTitle = context.getResources().getString(R.string.TITLE_HARMFULAPPLICATION);
        this.MessageContent = context.getResources().getString(R.string.CONTENT_HARMFULAPPLICATION_SUCCESS);
        this.State = StatusLevel.Success;
    }

    // Other names the screens use for the setters and show methods above.

    public final void setContent(String content) {
        setMessageContent(content);
    }

    public final void setTitle(String title) {
        setMessageTitle(title);
    }

    /**
     * This overload also sets state to Fail through showTitleResourceFail, unlike
     * setTitle(String), which changes only the title.
     */
    public final void setTitle(Context context, int title) {
        showTitleResourceFail(context, title);
    }

    public final void setTitleResource(Context context, int title) {
        showTitleResourceFail(context, title);
    }

    public final void setStatus(StatusLevel statusLevel) {
        setState(statusLevel);
    }

    public final void setStatusLevel(StatusLevel statusLevel) {
        setState(statusLevel);
    }

    public final StatusLevel getStatus() {
        return getState();
    }

    public final void setupForMissingSession(Context context) {
        showSessionFail(context);
    }

    /**
     * Overloads setPermissionDenied(MainActivity) above; the compiler picks one by the argument's
     * declared type, and this one gives the storage-permission failure rather than the info
     * message.
     */
    public final void setPermissionDenied(Context context) {
        showStoragePermissionFail(context);
    }

    public final void setDefaultError(LandingActivity context) {
        showGooglePlayUpgradeFail(context);
    }

    public final HttpStatus getHttpResponseCode() {
        return this.HTTPResponseCode;
    }

    public final void setHttpResponseCode(HttpStatus httpStatus) {
        this.HTTPResponseCode = httpStatus;
    }

    /**
     * Scans HttpStatus.values() in declaration order and keeps the first constant whose statusCode
     * equals the argument. If no constant holds the value, the code becomes null, and both
     * dispatch methods then call onResponse.
     */
    public final void setHttpResponseCodeByValue(int serverStatusCode) {
        HttpStatus tmp = null;
        for (HttpStatus itm : HttpStatus.values()) {
            if (itm.statusCode == serverStatusCode) {
                tmp = itm;
                break;
            }
        }
        this.HTTPResponseCode = tmp;
    }

    public final void dispatchHttpResponse(LandingTask task) {
        HttpStatus httpStatus = this.HTTPResponseCode;
        // A null code becomes -1, and the ErrorStatusMapper table turns any other code into a case
        // number. Cases 1 to 10 retry, 11 reports an error and 12 reports a status, while -1 or
        // any unlisted number falls through to onResponse.
        switch (httpStatus == null ? -1 : ErrorStatusMapper.$EnumSwitchMapping$0[httpStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                task.onRetry();
                return;
            case 11:
                task.onError();
                return;
            case 12:
                task.onStatus();
                return;
            default:
                task.onResponse();
                return;
        }
    }

    public final void dispatchResponse(ResponseCallback response) {
        HttpStatus httpStatus = this.HTTPResponseCode;
        // Uses the same table as dispatchHttpResponse, except that case 4 calls onAlternateRetry
        // instead of onRetry.
        switch (httpStatus == null ? -1 : ErrorStatusMapper.$EnumSwitchMapping$0[httpStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                response.onRetry();
                return;
            case 4:
                response.onAlternateRetry();
                return;
            case 11:
                response.onError();
                return;
            case 12:
                response.onStatus();
                return;
            default:
                response.onResponse();
                return;
        }
    }

    @Override
    public final int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Order is ID, HTTP code, service code, title, content, data, state; a null Integer or
        // enum gets a lone 0, and a present enum gets 1 followed by name().
        Integer num = this.ID;
        if (num == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, num);
        }
        HttpStatus httpStatus = this.HTTPResponseCode;
        if (httpStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(httpStatus.name());
        }
        out.writeString(this.ServiceResponseCode);
        out.writeString(this.MessageTitle);
        out.writeString(this.MessageContent);
        out.writeString(this.Data);
        StatusLevel statusLevel = this.State;
        if (statusLevel == null) {
            // State is written last, so the null branch can return right after its marker.
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(statusLevel.name());
    }

    /** Another name the certification tab uses for showTitleResourceFail. */
    public final void setMessageTitle(Context context, int title) {
        // Through showTitleResourceFail it also sets state to Fail, not only the title.
        showTitleResourceFail(context, title);
    }
}
