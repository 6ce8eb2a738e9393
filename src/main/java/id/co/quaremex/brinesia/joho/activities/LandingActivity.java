/*
 * Runs the splash screen's startup. onCreate binds the layout and registers four LiveData
 * observers on a WorkspaceViewModel. Each onStart then runs a chain of emulator, debug and root
 * checks before any network call. The chain stops at the first failure and keeps a fail code in a
 * MessageResult. A failure is shown after a deferred post, while success picks one of three
 * handshakes from the tokens stored in shared preferences. Each handshake method shows the
 * progress dialog, builds a ClientRequest and launches a coroutine on the view model's scope and
 * dispatcher; exchangeKeys also creates an RSA key pair and sends its public half.
 */
package id.co.quaremex.brinesia.joho.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import app.utils.AppHelpers;
import app.utils.AppUtils;

import id.co.quaremex.brinesia.joho.R;

import app.landing.tasks.LandingCallback;
import app.landing.tasks.LandingObserver;
import app.landing.tasks.LandingStep;
import app.landing.tasks.LandingTask2;

import java.io.File;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Locale;

import app.dialogs.BaseModelActivity;

import app.claim.MonthNames;
import app.claim.StatusLevel;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;

import app.model.ClientRequest;
import app.model.MessageResult;
import app.model.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.api.HandshakeNonceValidator;
import app.api.HandshakeRefreshToken;
import app.api.HandshakeRequest;
import app.api.HandshakeTokenRefresher;
import app.api.WorkspaceViewModel;

import com.google.android.gms.common.GoogleApiAvailability;
import androidx.lifecycle.ViewModelKt;

public final class LandingActivity
  extends BaseModelActivity
{
  
  // region < Defined & Global Variable(s) >
  
  public static final AppUtils Companion = new AppUtils(19, 0);
  
  /**
   * Built in onCreate as AppUtils(21); null until then.
   */
  public AppUtils cryptography = null;
  
  /**
   * Obtained in onCreate through ViewModelProvider scoped to this activity, so it outlives
   * configuration changes; every handshake launches on its viewModelScope with its dispatcher.
   */
  public WorkspaceViewModel viewModelHandshake;
  
  /**
   * Reloaded from shared preferences on each onStart and may be null; sendModelHandshake and
   * sendFallbackHandshake read its token with no null check, and onStart calls them only after
   * confirming that token is non-blank.
   */
  public ClientRequest modelHandshake = null;
  public ClientRequest handshake = null;
  
  /**
   * Set in onCreate from the launching intent's extra; false when the extra is absent.
   */
  public boolean notificationNavigation = false;
  
  /**
   * Null until exchangeKeys runs; each run replaces it, so the private key matching the most
   * recently sent public key is the one held here.
   */
  public KeyPair keyPair = null;
  
  // endregion
  
  public LandingActivity()
  {
    super(0);
  }
  
  /**
   * onStart calls this when no usable stored token exists, right after resetting the session.
   */
  public final void exchangeKeys()
  {
    try
    {
      ViewUtils.showDialog(
        getProgressDialog(),
        this
      );
      
      ClientRequest request = new ClientRequest();
      
      request.setClientDeviceInfo(this);
      
      getFunctionSharedPreferences().ensureInitialized();
      
      // menggenerate key
      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
      // Key generation runs synchronously on the calling thread, after the progress dialog has
      // been shown.
      keyPairGenerator.initialize(2048);
      keyPair = keyPairGenerator.genKeyPair();
      // getEncoded gives the X.509 form of the public key and Base64.DEFAULT wraps lines, so a
      // 2048-bit key of 294 encoded bytes becomes 392 characters split into six lines of at most
      // 76, plus a trailing newline.
      String publicKey = Base64.encodeToString(
        keyPair.getPublic().getEncoded(),
        Base64.DEFAULT
      );
      
      request.setRequestKey(publicKey);
      
      WorkspaceViewModel viewModelHandshake = this.viewModelHandshake;
      
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModelHandshake);
      
      // The method returns as soon as the coroutine is launched; nothing here reads a result or
      // dismisses the progress dialog.
      ViewUtils.launch(
        viewModelScope,
        viewModelHandshake.dispatcher,
        new HandshakeRequest(viewModelHandshake, request, null)
      );
    }
    catch (Throwable throwable)
    {
      // KeyPairGenerator.getInstance throws the checked NoSuchAlgorithmException; rethrow passes
      // it, and any other failure, on unchanged without a throws clause, so the error reaches the
      // caller instead of being swallowed.
      throw rethrow(throwable);
    }
  }
  
  /**
   * Sends the stored token with fresh device info through HandshakeRefreshToken; onStart uses it
   * when a stored token exists but the user session has no token. modelHandshake must be non-null.
   */
  public final void sendModelHandshake()
  {
    ViewUtils.showDialog(
      getProgressDialog(),
      this
    );
    
    ClientRequest request = new ClientRequest();
    
    request.setToken(modelHandshake.getToken());
    request.setClientDeviceInfo(this);
    
    WorkspaceViewModel viewModelHandshake = this.viewModelHandshake;
    
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModelHandshake);
    
    ViewUtils.launch(
      viewModelScope,
      viewModelHandshake.dispatcher,
      new HandshakeRefreshToken(viewModelHandshake, request, null)
    );
  }
  
  /**
   * Builds the same request as sendModelHandshake but launches HandshakeTokenRefresher; onStart
   * chooses it when both the stored token and the user session token are non-blank.
   */
  public final void sendFallbackHandshake()
  {
    ViewUtils.showDialog(
      getProgressDialog(),
      this
    );
    
    ClientRequest request = new ClientRequest();
    
    request.setToken(modelHandshake.getToken());
    request.setClientDeviceInfo(this);
    
    WorkspaceViewModel viewModelHandshake = this.viewModelHandshake;
    
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModelHandshake);
    
    ViewUtils.launch(
      viewModelScope,
      viewModelHandshake.dispatcher,
      new HandshakeTokenRefresher(viewModelHandshake, request, null)
    );
  }
  
  /**
   * Launches HandshakeNonceValidator on the request passed in, adding no device info; the
   * parameter shadows the field, which stays unchanged.
   */
  public final void handleHandshake(ClientRequest modelHandshake)
  {
    ViewUtils.showDialog(
      getProgressDialog(),
      this
    );
    
    WorkspaceViewModel viewModelHandshake = this.viewModelHandshake;
    
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModelHandshake);
    
    ViewUtils.launch(
      viewModelScope,
      viewModelHandshake.dispatcher,
      new HandshakeNonceValidator(viewModelHandshake, modelHandshake, null)
    );
  }
  
  @SuppressWarnings("All")
  public final void requestWithHandshake(
    final ClientRequest model,
    final LandingCallback callback
  )
  {
    // Both callbacks are built up front, but only one is invoked, synchronously, on the calling
    // thread.
    final LandingTask2 onSuccessCallback = new LandingTask2(
      this,
      model,
      callback
    );
    
    final LandingStep onErrorCallback = new LandingStep(
      this,
      11
    );
    
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    
    // Both calls must return 0, the success result: once against the library's own minimum version
    // and once against 13000000, so a device that passes only the first still takes the error
    // path.
    if (
      googleApiAvailability.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 &&
      googleApiAvailability.isGooglePlayServicesAvailable(this, 13000000) == 0
    )
    {
      onSuccessCallback.invoke();
    }
    else
    {
      onErrorCallback.invoke();
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // Inflated without a parent; the root is cast to ConstraintLayout below, so the layout's root
    // must be one.
    View view = getLayoutInflater().inflate(
      R.layout.activity_landing,
      null,
      false
    );
    
    // missingId tracks the check in progress, so the exception below names the first absent view:
    // the logo if it is missing, otherwise the wave footer.
    int missingId = R.id.imageViewLogoMain;
    
    if (view.findViewById(R.id.imageViewLogoMain) != null)
    {
      missingId = R.id.imageViewWaveFooter;
      
      if (view.findViewById(R.id.imageViewWaveFooter) != null)
      {
        setContentView((ConstraintLayout) view);
        
        notificationNavigation = getIntent().getBooleanExtra(
          "NotificationBRINStepNavigation",
          false
        );
        
        // inisialisasi
        cryptography = new AppUtils(21);
        
        WorkspaceViewModel viewModelHandshake = (WorkspaceViewModel) new ViewModelProvider(this).get(WorkspaceViewModel.class);
        
        this.viewModelHandshake = viewModelHandshake;
        
        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy. All four are registered before onStart
        // launches any handshake, and each LandingObserver gets a different int.
        this.viewModelHandshake.spacesData.observe(
          this,
          new LandingObserver(
            this,
            1
          )
        );
        
        this.viewModelHandshake.pagesData.observe(
          this,
          new LandingObserver(
            this,
            3
          )
        );
        
        this.viewModelHandshake.workspacesData.observe(
          this,
          new LandingObserver(
            this,
            2
          )
        );
        
        this.viewModelHandshake.usersData.observe(
          this,
          new LandingObserver(
            this,
            0
          )
        );
        
        return;
      }
    }
    
    // Reached only when a required view is missing; getResourceName gives the package-qualified
    // name used in the message.
    String resourceName = view.getResources().getResourceName(missingId);
    
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    
    // Reloaded on every start, so the token checks below use the current stored value.
    modelHandshake = getFunctionSharedPreferences().getClientRequest();
  
    // The device checks are skipped and success is recorded only when this string equals
    // "development".
    String environment = "production".toLowerCase(Locale.ROOT);
    
    boolean isDevelopment = Intrinsics.areEqual(
      environment,
      "development"
    );
  
    // Each stage below replaces this object with a new MessageResult, so after the chain it holds
    // the state of the last stage that ran; a stage runs only if the one before it reported
    // Success.
    MessageResult deviceIntegrityError = new MessageResult();
    
    if (isDevelopment)
    {
      deviceIntegrityError.showDeviceIntegritySuccess(this);
    }
    else if (!isDevelopment)
    {
      // emulator checks, the first match decides the fail code
      int fingerprintIndex = -1;
      int position = 0;
      
      // Case-insensitive exact match against Build.FINGERPRINT; the index of the first hit becomes
      // the suffix, so a hit at index 3 gives fail code "0203".
      for (String fingerprint : MonthNames.fingerprints)
      {
        if (StringsKt.equals(fingerprint, Build.FINGERPRINT, true))
        {
          fingerprintIndex = position;
          break;
        }
        position++;
      }
      
      deviceIntegrityError = new MessageResult();
      
      String failCode = null;
      
      if (fingerprintIndex >= 0)
      {
        failCode = "020" + fingerprintIndex;
      }
      
      if (failCode == null)
      {
        int modelIndex = -1;
        position = 0;
        
        for (String model : MonthNames.models)
        {
          // Tests whether the listed entry contains Build.MODEL, case-sensitively, not the
          // reverse; a hit at index 12 gives "03012".
          if (StringsKt.contains(model, Build.MODEL, false))
          {
            modelIndex = position;
            break;
          }
          position++;
        }
        
        if (modelIndex >= 0)
        {
          failCode = "030" + modelIndex;
        }
      }
      
      if (failCode == null)
      {
        int modelNameIndex = -1;
        position = 0;
        
        for (String modelName : MonthNames.modelNames)
        {
          if (StringsKt.equals(modelName, Build.MODEL, true))
          {
            modelNameIndex = position;
            break;
          }
          position++;
        }
        
        if (modelNameIndex >= 0)
        {
          failCode = "040" + modelNameIndex;
        }
      }
      
      // Every later check runs only while failCode is still null, so the first check that matches
      // decides the code.
      if (failCode == null && StringsKt.equals(Build.BOARD, "unknown", true))
      {
        failCode = "0501";
      }
      
      if (failCode == null)
      {
        int hardwareIndex = -1;
        position = 0;
        
        for (String hardware : MonthNames.hardwares)
        {
          // Same containment direction as the model check: the listed entry must contain
          // Build.HARDWARE.
          if (StringsKt.contains(hardware, Build.HARDWARE, false))
          {
            hardwareIndex = position;
            break;
          }
          position++;
        }
        
        if (hardwareIndex >= 0)
        {
          failCode = "050" + hardwareIndex;
        }
      }
      
      if (failCode == null)
      {
        int hardwareNameIndex = -1;
        position = 0;
        
        for (String hardwareName : MonthNames.hardwareNames)
        {
          if (StringsKt.equals(hardwareName, Build.HARDWARE, true))
          {
            hardwareNameIndex = position;
            break;
          }
          position++;
        }
        
        if (hardwareNameIndex >= 0)
        {
          failCode = "060" + hardwareNameIndex;
        }
      }
      
      // Case-sensitive substring test on Build.ID.
      if (failCode == null && StringsKt.contains(Build.ID, "frf91", false))
      {
        failCode = "0701";
      }
      
      if (failCode == null)
      {
        int productIndex = -1;
        position = 0;
        
        for (String product : MonthNames.products)
        {
          if (StringsKt.equals(product, Build.PRODUCT, true))
          {
            productIndex = position;
            break;
          }
          position++;
        }
        
        if (productIndex >= 0)
        {
          failCode = "080" + productIndex;
        }
      }
      
      if (failCode == null && StringsKt.contains(Build.ID, "android-build", false))
      {
        failCode = "0901";
      }
      
      if (failCode == null)
      {
        int brandIndex = -1;
        position = 0;
        
        for (String brand : MonthNames.brands)
        {
          if (StringsKt.equals(brand, Build.BRAND, true))
          {
            brandIndex = position;
            break;
          }
          position++;
        }
        
        if (brandIndex >= 0)
        {
          // Codes from here on use a two-digit prefix, so a brand hit at index 2 gives "102".
          failCode = "10" + brandIndex;
        }
      }
      
      int deviceIndex = -1;
      
      if (failCode == null)
      {
        position = 0;
        
        for (String device : MonthNames.devices)
        {
          // The listed entry must contain Build.DEVICE, case-sensitively.
          if (StringsKt.contains(device, Build.DEVICE, false))
          {
            deviceIndex = position;
            break;
          }
          position++;
        }
        
        if (deviceIndex >= 0)
        {
          failCode = "11" + deviceIndex;
        }
      }
      
      if (failCode == null && StringsKt.contains(Build.USER, "android-build", false))
      {
        failCode = "11" + deviceIndex;
      }
      
      int manufacturerIndex = -1;
      
      if (failCode == null)
      {
        position = 0;
        
        for (String manufacturer : MonthNames.manufacturers)
        {
          // Both sides are lowercased with Locale.ROOT before the comparison, which avoids
          // locale-specific case rules such as the Turkish dotless i.
          String deviceManufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
          String listedManufacturer = manufacturer.toLowerCase(Locale.ROOT);
          
          if (StringsKt.equals(deviceManufacturer, listedManufacturer, false))
          {
            manufacturerIndex = position;
            break;
          }
          position++;
        }
        
        if (manufacturerIndex >= 0)
        {
          failCode = "12" + manufacturerIndex;
        }
      }
      
      if (failCode == null)
      {
        // BlueStacks shared folder
        try
        {
          // Looks for a folder under external storage; any exception from the lookup is printed
          // and counted as no match.
          if (new File("" + Environment.getExternalStorageDirectory() + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder").exists())
          {
            failCode = "13" + manufacturerIndex;
          }
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
        }
      }
      
      // A non-null failCode records a failure with that code; otherwise this stage succeeds and
      // the debug checks may run.
      if (failCode != null)
      {
        deviceIntegrityError.showDeviceIntegrityFail(
          this,
          failCode
        );
      }
      else
      {
        deviceIntegrityError.showDeviceIntegritySuccess(this);
      }
      
      // debug checks
      if (deviceIntegrityError.getState() == StatusLevel.Success)
      {
        // FLAG_DEBUGGABLE is set for debuggable builds, so such a build fails with "1401" even
        // with no debugger attached; "1402" comes only from a non-debuggable build with a debugger
        // connected.
        boolean debuggable = (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        
        deviceIntegrityError = new MessageResult();
        
        if (debuggable)
        {
          deviceIntegrityError.showDeviceIntegrityFail(this, "1401");
        }
        else if (!Debug.isDebuggerConnected())
        {
          deviceIntegrityError.showDeviceIntegritySuccess(this);
        }
        else
        {
          deviceIntegrityError.showDeviceIntegrityFail(this, "1402");
        }
        
        // root checks
        if (deviceIntegrityError.getState() == StatusLevel.Success)
        {
          // Build.TAGS is trimmed and lowercased and must then equal "test-keys" exactly; a value
          // listing several tags does not match.
          String tags = StringsKt.trim(Build.TAGS)
            .toString()
            .toLowerCase(Locale.ROOT);
          
          boolean testKeys = StringsKt.equals(
            tags,
            "test-keys",
            false
          );
          
          deviceIntegrityError = new MessageResult();
          
          if (testKeys)
          {
            deviceIntegrityError.showDeviceIntegrityFail(this, "1501");
          }
          else if (AppHelpers.hasBinaryOnPath("su"))
          {
            deviceIntegrityError.showDeviceIntegrityFail(this, "1502");
          }
          else if (!AppHelpers.hasBinaryOnPath("busybox"))
          {
            deviceIntegrityError.showDeviceIntegritySuccess(this);
          }
          else
          {
            deviceIntegrityError.showDeviceIntegrityFail(this, "1503");
          }
          
          if (deviceIntegrityError.getState() == StatusLevel.Success)
          {
            // File paths and package names of root tools; the first path that exists ends the file
            // scan.
            String[] rootPaths = new String[]
              {
                "/system/app/Superuser.apk",
                "/system/etc/init.d/99SuperSUDaemon",
                "/dev/com.koushikdutta.superuser.daemon/",
                "/system/xbin/daemonsu",
                "/data/magisk/resetprop",
                "/data/adb/magisk.db",
                "/cache/magisk.log",
                "/sbin/.magisk/mirror/data/adb/magisk.db"
              };
            
            String[] rootPackages = new String[]
              {
                "com.thirdparty.superuser",
                "eu.chainfire.supersu",
                "com.noshufou.android.su",
                "com.koushikdutta.superuser",
                "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine",
                "com.topjohnwu.magisk",
                "me.phh.superuser",
                "com.saurik.substrate",
                "kingoroot.supersu",
                "com.yellowes.su",
                "com.chelpus.luckypatcher"
              };
            
            String rootPath = null;
            
            for (String path : rootPaths)
            {
              if (new File(path).exists())
              {
                rootPath = path;
                break;
              }
            }
            
            // rooted is true only when the scan above found a path.
            boolean rooted = rootPath != null
              && rootPath.length() != 0
              && !StringsKt.isBlank(rootPath);
            
            if (!rooted)
            {
              // Checked only when no file matched; getPackageInfo throws NameNotFoundException for
              // a package that is not installed, which the catch counts as absent, and the first
              // installed package ends the loop.
              PackageManager packageManager = getPackageManager();
              
              for (String rootPackage : rootPackages)
              {
                try
                {
                  if (packageManager.getPackageInfo(rootPackage, 1) != null)
                  {
                    rooted = true;
                    break;
                  }
                }
                catch (PackageManager.NameNotFoundException exception)
                {
                  // package not installed
                }
              }
            }
            
            // Files and packages both report the single code "1601".
            if (rooted)
            {
              deviceIntegrityError.showDeviceIntegrityFail(this, "1601");
            }
            else
            {
              deviceIntegrityError.showDeviceIntegritySuccess(this);
            }
          }
        }
      }
    }
    else
    {
      deviceIntegrityError.showDeviceIntegrityFail(
        this,
        "0102"
      );
    }
    
    // A failure from any stage is shown with LandingStep(this, 0) as its action, and no handshake
    // is sent in that case.
    if (deviceIntegrityError.getState() == StatusLevel.Fail)
    {
      showResponseWhenShown(
        deviceIntegrityError,
        new LandingStep(
          this,
          0
        )
      );
    }
    else
    {
      // A stored token counts only when non-null, non-empty and not blank; a null modelHandshake
      // also leads to the key exchange path.
      boolean hasToken = modelHandshake != null
        && modelHandshake.getToken() != null
        && modelHandshake.getToken().length() != 0
        && !StringsKt.isBlank(modelHandshake.getToken());
      
      if (hasToken)
      {
        UserSession userSession = getFunctionSharedPreferences().getUserSession();
        
        boolean hasUserToken = userSession != null
          && userSession.getUserToken() != null
          && !StringsKt.isBlank(userSession.getUserToken())
          && userSession.getUserToken().length() != 0;
        
        if (hasUserToken)
        {
          sendFallbackHandshake();
        }
        else
        {
          sendModelHandshake();
        }
      }
      else
      {
        // Runs before exchangeKeys, whose ensureInitialized call then sees the reset preferences.
        getFunctionSharedPreferences().resetSession();
        
        exchangeKeys();
      }
    }
  }
  
  /**
   * Shows the response once the splash is on screen: onStart runs before onResume, which dismisses
   * any alert shown earlier.
   */
  private void showResponseWhenShown(MessageResult response, Function0 action)
  {
    // post defers the call to a later pass of the main thread's message queue instead of running
    // it inside onStart.
    getWindow().getDecorView().post(() -> showResponse(response, action));
  }
  
  // rethrows checked exceptions unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so no check happens and the original Throwable is thrown
    // as it is; the RuntimeException return type only lets callers write throw rethrow(...), and
    // the method never returns.
    throw (T) thrown;
  }
}
