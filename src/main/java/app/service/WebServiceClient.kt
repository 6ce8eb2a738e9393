/*
 * Sends JSON requests from the app to HTTPS endpoints and turns each outcome into a MessageResult.
 * callServiceHandshake comes first: it posts device data as Base64 text to the handshake endpoint
 * and, when the server accepts, stores the AuthorizedKey response header as the session token in
 * tokenStore. callServicePrivate and uploadWebServicePrivate then read that stored session,
 * encrypt the request with its requestKey, send the token as the AuthorizedKey header, and decode
 * the reply as plain Base64 or decrypt it with responseKey, depending on the status code. All
 * three share createRequestModel, the two network checks, readResponse2 and the gson instance, and
 * they map most failures and exceptions to failed results.
 */
package app.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import app.claim.HttpStatus
import app.claim.LocationName
import app.claim.StatusLevel
import app.crash.CrashReporter
import app.format.CurrencyFormatter
import app.model.ClientInfo
import app.model.ClientRequest
import app.model.MessageResult
import app.receiver.ManagedCache
import app.session.SessionPreferences
import app.utils.AppUtils
import com.google.gson.GsonBuilder
import id.co.quaremex.brinesia.joho.functions.EnumTypeAdapterFactoryFunction
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.net.ssl.HttpsURLConnection
import app.extensions.fileSizeInKilobytes

/**
 * Subclasses inherit the three call paths and two aliases. context is used for the connectivity
 * service, for device info in createRequestModel, for SessionPreferences and for the show...Fail
 * helpers of MessageResult.
 */
abstract class WebServiceClient(val context: Context) {
    /**
     * Shared by every call to serialize ClientInfo and to parse decoded replies into
     * MessageResult. The date pattern ends in Z, so dates carry a numeric zone offset such as
     * +0700.
     */
    @JvmField
    val gson = GsonBuilder().let { builder ->
        //todo: Here to register a new TypeAdapterFactory.
        builder.registerTypeAdapterFactory(EnumTypeAdapterFactoryFunction())
        //todo: Here to set the DateFormat format pattern.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        builder.create()
    }
    /**
     * Holds the handshake session. callServiceHandshake writes a ClientRequest through
     * setHandshakeModel. The private calls read it back with getHandshakeModel to get the token
     * and the request and response keys.
     */
    val tokenStore = SessionPreferences(context)
    /**
     * Supplies encryptAes for outgoing bodies and decryptBase64Aes for encrypted replies, both
     * keyed from the stored session.
     */
    val cipher = AppUtils.Companion
    /**
     * Posts device info plus jsonBody to the handshake endpoint without any session. On success it
     * saves the AuthorizedKey header as the new token. The state becomes Fail for the error
     * statuses, for a serviceResponseCode other than "0", or when the header is missing; otherwise
     * the result is the parsed body with its HTTP status set.
     */
    fun callServiceHandshake(jsonBody: String?): MessageResult {
        // Starts empty and is either filled by a show...Fail helper or replaced by a parsed reply
        // body.
        var resultModel = MessageResult()
        // openConnection only creates the connection object without connecting. It is created
        // before the try so that finally can disconnect it on every path, including the early
        // returns.
        val httpsURLConnection = URL(generateToken).openConnection() as HttpsURLConnection
        try {
            // Both checks must pass before any I/O. isNetworkAvailable inspects the active
            // transport and checkInternetConnection resolves a host name, and each failure
            // produces its own fail message.
            if (isNetworkAvailable()) {
                if (checkInternetConnection()) {
                    val models = createRequestModel(jsonBody)
                    val jsonModel = gson.toJson(models)
                    // The JSON is encoded as UTF-8, Base64-encoded and wrapped in double quotes,
                    // so the body is sent as a single JSON string literal rather than as an
                    // object.
                    val jsonDataString =
                        "\"" + Base64.encodeToString(jsonModel.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT) + "\""
                    // Content-length is computed from these exact bytes, quotes included, so it
                    // matches what is written to the stream below.
                    val jsonDataBytes = jsonDataString.toByteArray(StandardCharsets.UTF_8)
                    //todo: A timeout of zero is interpreted as an infinite timeout.
                    //todo: The connection will then block until established or an error occurs.
                    //todo: 20000 means 20 seconds.
                    httpsURLConnection.connectTimeout = 20000
                    // Method, headers and doOutput all have to be set before the output stream is
                    // requested, because HttpURLConnection rejects request properties once it is
                    // connected.
                    httpsURLConnection.requestMethod = "POST"
                    httpsURLConnection.setRequestProperty("charset", "utf-8")
                    httpsURLConnection.setRequestProperty(
                        "Content-length",
                        jsonDataBytes.size.toString()
                    )
                    httpsURLConnection.setRequestProperty("Content-Type", "application/json")
                    //todo: Here to send a POST request, the value should be true.
                    httpsURLConnection.doOutput = true
                    httpsURLConnection.doInput = true
                    //todo: Here Opens an output stream for this connection.
                    val wr = DataOutputStream(httpsURLConnection.outputStream)
                    wr.write(jsonDataBytes)
                    wr.flush()
                    wr.close()
                    //todo: Here to initiates a connection.
                    httpsURLConnection.connect()
                    // responseCode is read many times, but HttpURLConnection reads the status line
                    // once and returns the cached value afterwards. BadRequest, Unauthorized,
                    // NotFound and Forbidden skip to the outer else branch, which parses a plain
                    // Base64 error body.
                    if (httpsURLConnection.responseCode != HttpStatus.BadRequest.getIntHTTPStatusCode() && httpsURLConnection.responseCode != HttpStatus.Unauthorized.getIntHTTPStatusCode() && httpsURLConnection.responseCode != HttpStatus.NotFound.getIntHTTPStatusCode() && httpsURLConnection.responseCode != HttpStatus.Forbidden.getIntHTTPStatusCode()) {
                        // Size-related statuses return at once with the too-large message and
                        // their own code. finally still disconnects.
                        if (httpsURLConnection.responseCode == HttpStatus.RequestEntityTooLarge.getIntHTTPStatusCode() || httpsURLConnection.responseCode == HttpStatus.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() || httpsURLConnection.responseCode == HttpStatus.RequestURITooLong.getIntHTTPStatusCode()) {
                            resultModel.showContentTooLargeFail(context)
                            resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                            return resultModel
                        } else if (httpsURLConnection.responseCode == HttpStatus.NotAcceptable.getIntHTTPStatusCode() || httpsURLConnection.responseCode == HttpStatus.InternalServerError.getIntHTTPStatusCode()) {
                            val inputData = httpsURLConnection.errorStream
                            val responseData: String =
                                readResponse2(inputData)
                            val decodedData: String =
                                Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                            resultModel = gson.fromJson(
                                decodedData,
                                MessageResult::class.java
                            )
                            resultModel.state = StatusLevel.Fail
                        } else {
                            // UpgradeRequired is handled like the branch above. Any remaining
                            // status is treated as a success reply and read from the normal input
                            // stream.
                            if (httpsURLConnection.responseCode == HttpStatus.UpgradeRequired.getIntHTTPStatusCode()) {
                                val inputData = httpsURLConnection.errorStream
                                val responseData: String =
                                    readResponse2(inputData)
                                val decodedData: String =
                                    Base64.decode(responseData, Base64.DEFAULT)
                                        .toString(charset("UTF-8"))
                                resultModel = gson.fromJson(
                                    decodedData,
                                    MessageResult::class.java
                                )
                                resultModel.state = StatusLevel.Fail
                            } else {
                                // For an unlisted error status, getInputStream throws an
                                // IOException, so the reply ends in the showTransmissionDataFail
                                // catch branch instead of being parsed.
                                val inputData = httpsURLConnection.inputStream
                                val responseData: String =
                                    readResponse2(inputData)
                                val decodedData: String =
                                    Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                                resultModel = gson.fromJson(
                                    decodedData,
                                    MessageResult::class.java
                                )
                                // The body must report serviceResponseCode "0". Anything else,
                                // null included, fails with BadRequest and leaves the stored
                                // session untouched.
                                if (resultModel.serviceResponseCode != "0") {
                                    resultModel.state = StatusLevel.Fail
                                    resultModel.httpResponseCode =
                                        HttpStatus.BadRequest
                                    return resultModel
                                }
                                //todo: The Authorized Key from HTTP Header.
                                val authorizedKey: String? =
                                    httpsURLConnection.getHeaderField("AuthorizedKey")
                                // A null, empty or whitespace-only header is rejected the same
                                // way. tokenStore is therefore written only when both the body and
                                // the header pass.
                                if (authorizedKey == null || authorizedKey.isEmpty() || authorizedKey.isBlank()) {
                                    resultModel.state = StatusLevel.Fail
                                    resultModel.httpResponseCode =
                                        HttpStatus.BadRequest
                                    return resultModel
                                }
                                //todo: The Client Model Request.
                                val clientRequest = ClientRequest()
                                clientRequest.token = authorizedKey
                                tokenStore.setHandshakeModel(clientRequest)
                            }
                        }
                    } else {
                        // Handles the first status group excluded above. It reads the error
                        // stream, decodes plain Base64 and forces Fail.
                        val inputData = httpsURLConnection.errorStream
                        val responseData: String =
                            readResponse2(inputData)
                        val decodedData: String =
                            Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                        resultModel = gson.fromJson(
                            decodedData,
                            MessageResult::class.java
                        )
                        resultModel.state = StatusLevel.Fail
                    }
                    // Reached after the parsed error branches and after a stored token, so the
                    // result carries the actual HTTP status rather than a default.
                    resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                } else {
                    // The active transport exists but the host name did not resolve.
                    resultModel.showNetworkTimeoutFail(context)
                }
            } else {
                // No cellular, Wi-Fi or Ethernet transport was found, so no connection was
                // attempted.
                resultModel.showNetworkConnectTimeoutFail(context)
            }
        } catch (exception: FileNotFoundException) {
            // FileNotFoundException is caught before IOException because it is a subclass of it.
            // Each catch reports only the exception's cause to the CrashReporter found in
            // ManagedCache. If none is registered, the NullPointerException thrown here leaves the
            // method, because sibling catch clauses do not handle exceptions raised inside another
            // catch, though finally still disconnects.
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("File Not Found Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            //todo: Here to throw an exception when a java file open operation fails.
            resultModel.showServerDownFail(context)
        } catch (exception: IOException) {
            // Any other I/O failure lands here, including a connect timeout and an unlisted error
            // status read through getInputStream.
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("IO Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            //todo: Here to signals that an I/O exception of some
            resultModel.showTransmissionDataFail(context)
        } catch (exception: WindowManager.BadTokenException) {
            // Reported, but resultModel is left as it was at the moment of the throw.
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("Bad Token Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        } catch (exception: NullPointerException) {
            // Reached when a null value fails a non-null use, for example a null error stream
            // handed to readResponse2's non-null parameter.
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("Null Pointer Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            //todo: Here to throw an exception when a program attempts to use an object reference that has the null value.
            resultModel.showServiceNotFoundFail(context, generateToken)
        } catch (exception: RuntimeException) {
            // Covers the main-thread network error raised by Android, Gson parse failures and
            // Base64.decode rejecting malformed input. When the exception has no message, the text
            // falls back to a fixed one.
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("Runtime Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            resultModel.messageTitle = "exception : callServiceHandshake on " + generateToken + "."
            resultModel.messageContent = (exception.localizedMessage
                ?: exception.message
                ?: "Network on main thread exception.") + " | " + generateToken + "."
            resultModel.state = StatusLevel.Fail
            resultModel.httpResponseCode = HttpStatus.NoResponse
        } catch (exception: Exception) {
            ManagedCache.getInstance().get(CrashReporter::class.java)?.apply {
                recordException(Throwable("Exception", exception.cause))
            }?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            resultModel.messageTitle = "exception : callServiceHandshake on " + generateToken + "."
            resultModel.messageContent = (exception.localizedMessage
                ?: "") + " | " + generateToken + "."
            resultModel.state = StatusLevel.Fail
            resultModel.httpResponseCode = HttpStatus.NoResponse
        } finally {
            //todo: Here to releases this connection so that its resources may be either reused or closed.
            httpsURLConnection.disconnect()
        }

        return resultModel
    }

    /**
     * Wraps jsonBody in ClientInfo, encrypts it with the session's requestKey and posts it to URL
     * with the session token in the AuthorizedKey header. The request goes out only when the
     * stored session passes validateForm; otherwise the session-fail message is returned and the
     * unused connection is closed.
     */
    fun callServicePrivate(jsonBody: String?, URL: String?): MessageResult {
        var callServiceCheckNoResponse: MessageResult
        var resultModel = MessageResult()
        // Created before the try, so a malformed URL or a failing openConnection throws to the
        // caller instead of becoming a failed result.
        val httpsURLConnection = URL(URL).openConnection() as HttpsURLConnection
        val sessionValue = tokenStore.getHandshakeModel()
        // With no stored session, resultModel stays a fresh MessageResult, and its default state
        // decides whether the request is attempted.
        if (sessionValue != null) {
            resultModel = sessionValue.validateForm(context)
        }
        if (resultModel.state == StatusLevel.Success) {
            try {
                if (isNetworkAvailable()) {
                    if (checkInternetConnection()) {
                        val models = createRequestModel(jsonBody)
                        val jsonModel = gson.toJson(models)
                        val jsonDataBytes: ByteArray
                        // The !! on requestKey means that a session without one throws
                        // NullPointerException here, which ends in showServiceNotFoundFail. The
                        // ciphertext is sent wrapped in quotes, like the handshake body.
                        val jsonDataString = "\"" + cipher.encryptAes(
                            jsonModel,
                            sessionValue!!.requestKey!!
                        ) + "\""
                        jsonDataBytes =
                            jsonDataString.toByteArray(StandardCharsets.UTF_8)
                        //todo: A timeout of zero is interpreted as an infinite timeout.
                        //todo: The connection will then block until established or an error occurs.
                        //todo: 20000 means 20 seconds.
                        httpsURLConnection.connectTimeout = 20000
                        httpsURLConnection.requestMethod = "POST"
                        httpsURLConnection.setRequestProperty("charset", "utf-8")
                        httpsURLConnection.setRequestProperty("Content-Type", "application/json")
                        //todo: Here to send a POST request, the value should be true.
                        httpsURLConnection.doOutput = true
                        httpsURLConnection.doInput = true
                        // sessionValue is smart-cast to non-null after the !! above. A null token
                        // still fails the same way through this !!.
                        httpsURLConnection.setRequestProperty(
                            "AuthorizedKey",
                            sessionValue.token!!
                        )
                        //todo: Here to Opens an output stream for this connection.
                        val wr = DataOutputStream(httpsURLConnection.outputStream)
                        wr.write(jsonDataBytes)
                        wr.flush()
                        wr.close()
                        //todo: Here to initiates a connection.
                        httpsURLConnection.connect()
                        var inputData: InputStream?
                        var responseData: String
                        var decodedData: String
                        var privateModel: MessageResult? = null
                        // Routing differs from the handshake. BadRequest, NotFound and
                        // Unauthorized bodies are plain Base64. NotAcceptable, Forbidden,
                        // InternalServerError, UpgradeRequired and success bodies are decrypted
                        // with responseKey.
                        if (httpsURLConnection.responseCode != HttpStatus.BadRequest.getIntHTTPStatusCode() &&
                            httpsURLConnection.responseCode != HttpStatus.NotFound.getIntHTTPStatusCode()
                        ) {
                            if (httpsURLConnection.responseCode == HttpStatus.Unauthorized.getIntHTTPStatusCode())
                            {
                                // Unauthorized replies are not encrypted, so they still decode
                                // even when the session keys no longer match the server.
                                inputData = httpsURLConnection.errorStream
                                responseData = readResponse2(inputData)
                                decodedData = Base64.decode(responseData, Base64.DEFAULT)
                                    .toString(charset("UTF-8"))
                                privateModel = gson.fromJson(
                                    decodedData,
                                    MessageResult::class.java
                                )
                            } else {
                                if (httpsURLConnection.responseCode == HttpStatus.NotAcceptable.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.Forbidden.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.InternalServerError.getIntHTTPStatusCode()
                                ) {
                                    inputData = httpsURLConnection.errorStream
                                    responseData =
                                        readResponse2(inputData)
                                    // The single line read from the stream is passed to
                                    // decryptBase64Aes with the session's responseKey. A null key
                                    // fails at the !! and ends in the NullPointerException branch.
                                    decodedData = cipher.decryptBase64Aes(
                                        responseData,
                                        sessionValue.responseKey!!
                                    )
                                    privateModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )
                                } else if (httpsURLConnection.responseCode == HttpStatus.RequestEntityTooLarge.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.RequestURITooLong.getIntHTTPStatusCode()
                                ) {
                                    resultModel.showContentTooLargeFail(context)
                                    resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                                    return resultModel
                                } else if (httpsURLConnection.responseCode == HttpStatus.UpgradeRequired.getIntHTTPStatusCode())
                                {
                                    inputData = httpsURLConnection.errorStream
                                    responseData =
                                        readResponse2(inputData)
                                    decodedData = cipher.decryptBase64Aes(
                                        responseData,
                                        sessionValue.responseKey!!
                                    )
                                    privateModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )
                                } else {
                                    // Only this branch keeps the server's own state, returning at
                                    // once with the real status code. Every other reply falls
                                    // through below and is forced to Fail.
                                    inputData = httpsURLConnection.inputStream
                                    responseData =
                                        readResponse2(inputData)
                                    decodedData = cipher.decryptBase64Aes(
                                        responseData,
                                        sessionValue.responseKey!!
                                    )
                                    //todo: A successful response keeps its own state.
                                    resultModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )
                                    resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                                    return resultModel
                                }
                            }
                        } else {
                            // BadRequest and NotFound are decoded as plain Base64, like
                            // Unauthorized.
                            inputData = httpsURLConnection.errorStream
                            responseData = readResponse2(inputData)
                            decodedData = Base64.decode(responseData, Base64.DEFAULT)
                                .toString(charset("UTF-8"))
                            privateModel = gson.fromJson(
                                decodedData,
                                MessageResult::class.java
                            )
                        }
                        // Every branch that reaches here sets privateModel. The !! fails only when
                        // Gson returned null, for example for an empty decoded body.
                        privateModel!!.state = StatusLevel.Fail
                        resultModel = privateModel
                        resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                    } else {
                        resultModel.showNetworkTimeoutFail(context)
                    }
                } else {
                    resultModel.showNetworkConnectTimeoutFail(context)
                }
            } catch (exception: FileNotFoundException) {
                //todo: Here to throw an exception when a file open operation fails.
                resultModel.showServerDownFail(context)
            } catch (exception: IOException) {
                //todo: Here to signals that an I/O exception of some
                resultModel.showTransmissionDataFail(context)
            } catch (ex: WindowManager.BadTokenException) {
                //todo: The result is returned unchanged.
            } catch (exception: NullPointerException) {
                //todo: Here to throw an exception when a program attempts to use an object reference that has the null value.
                resultModel.showServiceNotFoundFail(context, URL)
            } catch (exception: RuntimeException) {
                // Unlike the handshake, these catches report nothing to CrashReporter. They only
                // fill resultModel, which may still hold the validateForm result.
                resultModel.messageTitle = "exception : callServicePrivate on $URL."
                resultModel.messageContent =
                    (exception.localizedMessage
                        ?: exception.message
                        ?: "Network on main thread exception.") + " | $URL."
                resultModel.state = StatusLevel.Fail
                resultModel.httpResponseCode = HttpStatus.NoResponse
            } catch (exception: Exception) {
                resultModel.messageTitle = "exception : callServicePrivate on $URL."
                resultModel.messageContent =
                    (exception.localizedMessage
                        ?: exception.message
                        ?: "") + " | $URL."
                resultModel.state = StatusLevel.Fail
                resultModel.httpResponseCode = HttpStatus.NoResponse
            } finally {
                //todo: Here to releases this connection so that its resources may be either reused or closed.
                httpsURLConnection.disconnect()
            }
            // resultModel here is whatever the try left behind, including a partly filled one
            // after BadTokenException.
            callServiceCheckNoResponse = resultModel
        } else {
            // The connection object was never connected, so disconnect only releases it.
            resultModel.showSessionFail(context)
            callServiceCheckNoResponse = resultModel
            httpsURLConnection.disconnect()
        }
        return callServiceCheckNoResponse
    }

    //todo: To Check Internet Connection Status.
    fun checkInternetConnection(): Boolean {
        // Treats a successful DNS lookup of a fixed host as internet access. An InetAddress never
        // equals a String, so the comparison yields true whenever resolution succeeds. Only
        // UnknownHostException is caught, so a NetworkOnMainThreadException propagates to the
        // caller's RuntimeException branch.
        return try {
            //todo: Here to getByName() is used to create an
            //todo: InetAddress having the IP address
            val address = InetAddress.getByName("www.google.com")
            !address.equals("")
        } catch (e: UnknownHostException) {
            //todo: Here the error usually happens with a "no internet connection".
            //todo: But this can also happen if something is wrong with the service address http: //www.google.com.
            Log.e(
                javaClass.simpleName,
                "checkInternetConnection | Error = $e"
            )
            false
        }
    }

    //todo: To Check Internet Network Connection Status.
    fun isNetworkAvailable(): Boolean {
        // Returns true only when the active network reports a cellular, Wi-Fi or Ethernet
        // transport. With no active network the capabilities are null and the result is false. Any
        // exception, such as a missing network-state permission, also yields false.
        var result = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // The type check also turns a null system service into a false result without
            // throwing.
            if (cm is ConnectivityManager) {
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true
                    }
                }
            }
        } catch (ex: Exception) {
            return result
        }
        return result
    }

    /**
     * Builds the ClientInfo envelope sent by every call. It holds device info from initDeviceInfo,
     * one interface address and jsonBody as its data, with LocationName.JohoMobile and every other
     * constructor field null.
     */
    fun createRequestModel(jsonBody: String?): ClientInfo {
        val clientInfo = ClientInfo(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            LocationName.JohoMobile
        )
        clientInfo.initDeviceInfo(context)
        //todo: Only the first address of the first interface that has one is taken.
        var ipAddress = ""
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                if (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        val ip = inetAddress.hostAddress
                        ipAddress = ip ?: ""
                    }
                    break
                }
            }
        } catch (ex: SocketException) {
            // The failure is only logged, so an empty address is sent.
            Log.e(javaClass.simpleName, ex.toString())
        }
        clientInfo.setIPAddress(ipAddress)
        // jsonBody is stored as given, and null is passed through to setData.
        clientInfo.setData(jsonBody)
        //todo: The Client Information.
        return clientInfo
    }

    companion object {
        /**
         * The handshake endpoint, also quoted in the handshake's exception messages.
         */
        private const val generateToken = "https://user.api.service.example:443/Handshake/generateToken"
        @Throws(IOException::class)
        fun readResponse2(inputStream: InputStream): String {
            val io = BufferedReader(InputStreamReader(inputStream))
            // readLine returns null for an empty body, and the non-null String declaration rejects
            // that with a NullPointerException.
            val result: String = io.readLine()
            io.close()
            inputStream.close()
            return result
        }
    }

    /**
     * Like callServicePrivate, but sends a multipart body with a 120-second connect timeout. The
     * body holds an optional file part named fileForm and a stringServiceRequest part carrying the
     * encrypted ClientInfo. The session check, header token and status routing follow
     * callServicePrivate, apart from UpgradeRequired.
     */
    fun uploadWebServicePrivate(jsonBody: String?, URL: String?, name: String?, imageByte: File?): MessageResult {
        var callServiceCheckNoResponse: MessageResult
        var resultModel = MessageResult()
        val httpsURLConnection = URL(URL).openConnection() as HttpsURLConnection
        val sessionValue = tokenStore.getHandshakeModel()
        if (sessionValue != null) {
            resultModel = sessionValue.validateForm(context)
        }
        if (resultModel.state == StatusLevel.Success) {
            try {
                if (isNetworkAvailable()) {
                    if (checkInternetConnection()) {
                        val models = createRequestModel(jsonBody)
                        val jsonModel = gson.toJson(models)
                        // Unlike callServicePrivate, the ciphertext is not wrapped in quotes.
                        val encryptedBody = cipher.encryptAes(jsonModel, sessionValue!!.requestKey!!)
                        val jsonDataBytes = encryptedBody.toByteArray(StandardCharsets.UTF_8)
                        //todo: A timeout of zero is interpreted as an infinite timeout.
                        //todo: The connection will then block until established or an error occurs.
                        //todo: 10000 means 10 seconds and 120000 means 120 seconds.
                        httpsURLConnection.connectTimeout = 120000
                        httpsURLConnection.requestMethod = "POST"
                        httpsURLConnection.setRequestProperty("charset", "utf-8")
                        httpsURLConnection.setRequestProperty("Content-Type", "application/json")
                        httpsURLConnection.doOutput = true
                        httpsURLConnection.doInput = true
                        httpsURLConnection.setRequestProperty("Connection", "Keep-Alive")
                        httpsURLConnection.setRequestProperty("Cache-Control", "no-cache")
                        // setRequestProperty replaces the earlier application/json value, so the
                        // request goes out as multipart/form-data with the boundary *****.
                        httpsURLConnection.setRequestProperty(
                            "Content-Type",
                            "multipart/form-data;boundary=" + "*****",
                        )
                        //todo: The Authorized Key from SessionPreferences.
                        httpsURLConnection.setRequestProperty("AuthorizedKey", sessionValue.token!!)
                        // Opening the stream connects, so every header must already be set above.
                        val wr = DataOutputStream(httpsURLConnection.outputStream)
                        // When no file is given or the checks fail, the file part is omitted
                        // and only the stringServiceRequest part is written.
                        if (imageByte != null && imageByte.canRead() && imageByte.exists() && fileSizeInKilobytes(imageByte) != 0.0) {
                            val end = "\r\n"
                            wr.writeBytes("--" + "*****" + end)
                            // writeBytes keeps only the low 8 bits of each character, so name and
                            // every header line are written one byte per char. Each header line
                            // ends in CRLF, and an empty CRLF line separates the headers from the
                            // content.
                            wr.writeBytes("Content-Disposition: form-data; name=\"fileForm\";filename=\"" + name + "\"" + end)
                            wr.writeBytes(end)
                            // Copies the file in chunks of at most 1024 * 1024 bytes, sized by
                            // available(). A 2.5 MiB file goes out as 1 MiB, 1 MiB and 0.5 MiB;
                            // then available() is 0, read asks for 0 bytes and returns 0, ending
                            // the loop. use closes the file stream.
                            FileInputStream(imageByte).use { feedStream ->
                            var bytesAvailable = feedStream.available()
                            val maxBufferSize = 1024 * 1024
                            var bufferSize = Math.min(bytesAvailable, maxBufferSize)
                            val buffers = ByteArray(bufferSize)
                            var mustFinished = feedStream.read(buffers, 0, bufferSize)
                            while (mustFinished > 0) {
                                wr.write(buffers, 0, bufferSize)
                                bytesAvailable = feedStream.available()
                                bufferSize = Math.min(bytesAvailable, maxBufferSize)
                                mustFinished = feedStream.read(buffers, 0, bufferSize)
                            }
                            }
                            wr.writeBytes(end)
                        }
                        //todo: Here to upload Stream of String.
                        wr.writeBytes(
                            "--" + "*****" + "\r\n"
                        )
                        wr.writeBytes(
                            "Content-Disposition: form-data; name=\"stringServiceRequest\"" + "\r\n"
                        )
                        wr.writeBytes("\r\n")
                        wr.writeBytes(encryptedBody)
                        wr.writeBytes("\r\n")
                        // The closing boundary ends with --. The same encrypted body is then
                        // written again, as UTF-8 bytes, after it.
                        wr.writeBytes("--" + "*****" + "--" + "\r\n")
                        wr.write(jsonDataBytes)
                        wr.flush()
                        wr.close()
                        //todo: Here to initiates a connection.
                        httpsURLConnection.connect()
                        var decodedData: String
                        var inputString: java.io.InputStream
                        // A null or blank responseKey marks resultModel as Fail, but only the
                        // size-related branch returns this resultModel. The other branches replace
                        // it with a parsed reply, and the decrypting ones fail at the !! when the
                        // key is null.
                        val key = sessionValue.responseKey
                        var privateModel: MessageResult? = null
                        //todo: A Response Key is needed to continue the process.
                        if (key == null || key.isBlank()) {
                            resultModel.state = StatusLevel.Fail
                        } else {
                            if (sessionValue.responseKey.isNullOrEmpty()) {
                                resultModel.state = StatusLevel.Fail
                            }
                        }
                        // Routing matches callServicePrivate except for UpgradeRequired, whose
                        // error body here is decoded as plain Base64 rather than decrypted.
                        if (httpsURLConnection.responseCode != HttpStatus.BadRequest.getIntHTTPStatusCode() && httpsURLConnection.responseCode != HttpStatus.NotFound.getIntHTTPStatusCode()) {
                            if (httpsURLConnection.responseCode == HttpStatus.Unauthorized.getIntHTTPStatusCode()) {
                                inputString = httpsURLConnection.errorStream
                                val responseData: String = readResponse2(inputString)
                                decodedData =
                                    Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                                privateModel = gson.fromJson(decodedData, MessageResult::class.java)
                            } else {
                                if (httpsURLConnection.responseCode == HttpStatus.NotAcceptable.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.Forbidden.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.InternalServerError.getIntHTTPStatusCode()
                                ) {
                                    inputString = httpsURLConnection.errorStream
                                    val responseData: String =
                                        readResponse2(inputString)
                                    decodedData =
                                        cipher.decryptBase64Aes(
                                            responseData,
                                            sessionValue.responseKey!!
                                        )
                                    privateModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )
                                } else if (httpsURLConnection.responseCode == HttpStatus.RequestEntityTooLarge.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() ||
                                    httpsURLConnection.responseCode == HttpStatus.RequestURITooLong.getIntHTTPStatusCode()
                                ) {
                                    resultModel.showContentTooLargeFail(context)
                                    resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                                    return resultModel
                                } else if (httpsURLConnection.responseCode != HttpStatus.UpgradeRequired.getIntHTTPStatusCode()) {
                                    val responseData: String = readResponse2(httpsURLConnection.inputStream)
                                    decodedData =
                                        cipher.decryptBase64Aes(
                                            responseData,
                                            sessionValue.responseKey!!
                                        )
                                    //todo: A successful response keeps its own state.
                                    resultModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )
                                    resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                                    return resultModel
                                } else {
                                    inputString = httpsURLConnection.errorStream
                                    val responseData: String =
                                        readResponse2(inputString)
                                    decodedData =
                                        Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                                    privateModel = gson.fromJson(
                                        decodedData,
                                        MessageResult::class.java
                                    )

                                }
                            }
                        } else {
                            // BadRequest and NotFound carry plain Base64 error bodies on the error
                            // stream.
                            inputString = httpsURLConnection.errorStream
                            val responseData: String = readResponse2(inputString)
                            decodedData =
                                Base64.decode(responseData, Base64.DEFAULT).toString(charset("UTF-8"))
                            privateModel = gson.fromJson(
                                decodedData,
                                MessageResult::class.java
                            )
                        }
                        // As in callServicePrivate, every parsed error reply is forced to Fail and
                        // stamped with its real status code.
                        privateModel!!.state = StatusLevel.Fail
                        resultModel = privateModel
                        resultModel.setHttpResponseCodeByValue(httpsURLConnection.responseCode)
                    } else {
                        resultModel.showNetworkTimeoutFail(context)
                    }
                } else {
                    resultModel.showNetworkConnectTimeoutFail(context)
                }
            } catch (exception: FileNotFoundException) {
                //todo: Here to throw an exception when a java file open operation fails.
                resultModel.showServerDownFail(context)
            } catch (exception: IOException) {
                //todo: Here to signals that an I/O exception of some
                resultModel.showTransmissionDataFail(context)
            } catch (ex: WindowManager.BadTokenException) {
                //todo: The result is returned unchanged.
            } catch (exception: NullPointerException) {
                //todo: Here to throw an exception when a program attempts to use an object reference that has the null value.
                resultModel.showServiceNotFoundFail(context, URL)
            } catch (exception: RuntimeException) {
                // The catches mirror callServicePrivate: nothing is reported to CrashReporter, and
                // BadTokenException leaves resultModel unchanged.
                resultModel.messageTitle = "exception : uploadWebServicePrivate on $URL."
                resultModel.messageContent =
                    (exception.localizedMessage
                        ?: exception.message
                        ?: "Network on main thread exception.") + " | $URL."
                resultModel.state = StatusLevel.Fail
                resultModel.httpResponseCode = HttpStatus.NoResponse
            } catch (exception: Exception) {
                resultModel.messageTitle = "exception : uploadWebServicePrivate on$URL."
                resultModel.messageContent =
                    (exception.localizedMessage
                        ?: "") + " | $URL."
                resultModel.state = StatusLevel.Fail
                resultModel.httpResponseCode = HttpStatus.NoResponse
            } finally {
                //todo: Here to releases this connection so that its resources may be either reused or closed.
                httpsURLConnection.disconnect()
            }

            callServiceCheckNoResponse = resultModel
        } else {
            // Without a valid session nothing is written, and the file argument is never opened.
            resultModel.showSessionFail(context)
            callServiceCheckNoResponse = resultModel
            httpsURLConnection.disconnect()
        }
        return callServiceCheckNoResponse
    }

    // Other names the request classes use for callServicePrivate.

    fun request(jsonBody: String?, URL: String?): MessageResult = callServicePrivate(jsonBody, URL)

    /**
     * request and sendRequest both forward unchanged to callServicePrivate, so they share its
     * session check, encryption and status routing.
     */
    fun sendRequest(jsonBody: String?, URL: String?): MessageResult = callServicePrivate(jsonBody, URL)
}
