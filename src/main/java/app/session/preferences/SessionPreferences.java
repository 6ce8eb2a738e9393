package app.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.base.AuditableEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.model.ClientRequest;
import app.model.UserSession;
import kotlin.text.StringsKt;
import app.utils.AppUtils;


import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's part of the first commit's app/session/SessionPreferences.java, which merges it with
 * crash-reporting internals (report builders, event transport) that can't be built here; that file is
 * left out of the build (see README) and this one keeps its package, name and the members the app
 * uses.
 *
 * Shared holder for several unrelated roles. Each constructor fills the Object fields with
 * different types and each method casts them back. Calling a method on an instance built by a
 * non-matching constructor throws ClassCastException.
 */
public final class SessionPreferences {
    public int kind;  // kind decides what the Object fields hold.
    public Object crypto;
    public Object holder;
    public Object preferences;
    public Object extra;
    public Object gson;

    /**
     *  gera chave aleatoria de criptografia
     *  chave de criptografia LEITURA e ESCRITA!
     *
     */
    public void generateSharedPreferenceKey() throws IOException {

        // Requires the instance built from a Context, where crypto is an AppUtils and preferences
        // a SharedPreferences.
        AppUtils appUtils = (AppUtils) crypto;
        // 16 characters from [0-9A-Za-z]: 62 symbols, so 62^16 keys, about 4.8e28 or roughly 95
        // bits. Calling this again replaces the stored key, so a HandshakeModel saved under the old
        // key fails to decrypt and reads back as null.
        String allowedValues = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(allowedValues.charAt(random.nextInt(allowedValues.length())));
        }
        String codeSharedPreference = builder.toString();

        //criptografa chave para ser salva em shared preference
        String key = appUtils.encryptAes(codeSharedPreference, "AES_KEY_16_CHARS");

        ((SharedPreferences) preferences).edit().putString("SharedPreferenceKey", key).apply();
    }

    /**
     * recupera chave de criptografia LEITURA e ESCRITA!
     * para criptografar e salvar dados em shared preferences
     *
     * @return chave secreta
     */
    public String getSharedPreferenceKey() {
        // Returns null for an absent, empty or blank entry and for any decryption failure. Callers
        // treat null as "no key".
        String sharedPreferenceKey = ((SharedPreferences) preferences).getString("SharedPreferenceKey", null);

        //se os dados for null returna null
        if (sharedPreferenceKey == null || sharedPreferenceKey.length() == 0 || StringsKt.isBlank(sharedPreferenceKey))
            return null;

        /*
            decodifica "base64" e despois
            descriptografa
         */
        try {
            AppUtils appUtils = (AppUtils) crypto;
            return appUtils.decryptBase64Aes(sharedPreferenceKey, "AES_KEY_16_CHARS");

        } catch (Exception e) {
            // Corrupt data is swallowed here, so it cannot be told apart from a missing key.
            return null;
        }
    }

    /**
     * em salvo model (handshake) EM CIME DE UMA CRIPTOGRAFIA
     * armazena dados criptografados e enpacotados em base64
     *
     * como esse dado está carregado com uma chave de criptografia
     * é necessario verificar a chave antes de salvar
     *
     * @param modelHandshake model handshake
     */
    public void setHandshakeModel(ClientRequest modelHandshake) {
        //converte para json
        String json = ((Gson) gson).toJson(modelHandshake);

        //recupera a chave para ler e escrever
        String key = getSharedPreferenceKey();

        //verifica chave se está nula
        boolean isKeyAvailable = (key == null || StringsKt.isBlank(key) || key.length() == 0) == false;

        // Without a key the stored handshake is removed (putString with null removes the entry),
        // so getHandshakeModel then returns null.
        if (isKeyAvailable) {
            //criptografar
            AppUtils appUtils = (AppUtils) crypto;
            // Encrypted with the generated key, so getHandshakeModel must obtain the same key to
            // read it back.
            String encrypt = appUtils.encryptAes(json, key);

            ((SharedPreferences) preferences)
                    .edit()
                    .putString("HandshakeModel", encrypt)
                    .apply();
        } else { //CHAVE É NULA
            ((SharedPreferences) preferences)
                    .edit()
                    .putString("HandshakeModel", null)
                    .apply();
        }
    }

    /**
     * retorna user salvo, descriptografado,
     * apos a verificação da chave de criptografia,
     *
     * @return model handshake, ou NUll
     */
    public ClientRequest getHandshakeModel() {
        // Stays null unless the value exists, a key is available, and both decryption and JSON
        // parsing succeed.
        ClientRequest modelHandshake = null;

        //retorna um dado criptografado "base64", para ser descriptografado
        String sharedPreferences = ((SharedPreferences) preferences).getString("HandshakeModel", null);

        //verifica se o valor é valido
        if (!(sharedPreferences == null || sharedPreferences.length() == 0 || StringsKt.isBlank(sharedPreferences))) {

            //recupera a chave para ler e escrever
            String key = getSharedPreferenceKey();

            //verifica chave (nula) para ler e escrever
            boolean isKeyAvailable = (key == null || StringsKt.isBlank(key) || key.length() == 0) == false;

            if (isKeyAvailable) {
                try {
                    AppUtils appUtils = (AppUtils) crypto;
                    String modelJsonDecrypt = appUtils.decryptBase64Aes(sharedPreferences, key);
                    modelHandshake = (ClientRequest) ((Gson) gson).fromJson(modelJsonDecrypt, ClientRequest.class);
                } catch (Exception ignore) {
                    //dado ilegivel: retorna null
                }
            }
        }

        // Null covers missing data, a missing key and unreadable data alike.
        return modelHandshake;
    }

    /**
     * salva a permissao de localizacao
     *
     * @param isLocationAllowed item
     */
    public void setLocationPermission(boolean isLocationAllowed) {
        ((SharedPreferences) preferences).edit().putBoolean("LocationPermission", isLocationAllowed).apply();
    }

    /**
     * salva o LocationService sempre como true
     */
    public void enableLocationService() {
        ((SharedPreferences) preferences).edit().putBoolean("LocationService", true).apply();
    }

    /**
     * salva o model location dialog
     *
     * @param isRememberLocationDialog item
     */
    public void setRememberLocationDialog(boolean isRememberLocationDialog) {
        ((SharedPreferences) preferences).edit().putBoolean("RememberLocationDialog", isRememberLocationDialog).apply();
    }

    /**
     * salva a permissao da camera
     *
     * @param isCameraAllowed item
     */
    public void setCameraPermission(boolean isCameraAllowed) {
        ((SharedPreferences) preferences).edit().putBoolean("CameraPermission", isCameraAllowed).apply();
    }

    /**
     * salva o camera dialog
     *
     * @param isRememberCameraDialog item
     */
    public void setRememberCameraDialog(boolean isRememberCameraDialog) {
        ((SharedPreferences) preferences).edit().putBoolean("RememberCameraDialog", isRememberCameraDialog).apply();
    }

    /**
     * salva o model em json, sem criptografia
     *
     * @param modelBase system model
     */
    public void setClearCacheMonthly(AuditableEntity modelBase) {
        //converte para json
        String json = ((Gson) gson).toJson(modelBase);

        ((SharedPreferences) preferences)
                .edit()
                .putString("ClearCacheMonthly", json)
                .apply();
    }

    /**
     * reseta os valores das preferences
     */
    public void resetPreferences() {
        ((SharedPreferences) preferences).edit().putString("HandshakeModel", null).apply();
        ((SharedPreferences) preferences).edit().putBoolean("RememberLocationDialog", false).apply();
        ((SharedPreferences) preferences).edit().putBoolean("LocationPermission", true).apply();
        ((SharedPreferences) preferences).edit().putBoolean("LocationService", true).apply();

        ((SharedPreferences) preferences).edit().putBoolean("RememberCameraDialog", false).apply();
        ((SharedPreferences) preferences).edit().putBoolean("CameraPermission", true).apply();
        ((SharedPreferences) preferences).edit().putBoolean("ClearSocket", true).apply();

        ((SharedPreferences) preferences).edit().putString("ClearCacheMonthly", null).apply();

        ((SharedPreferences) preferences).edit().putString("RememberPDFDialog", null).apply();
        ((SharedPreferences) preferences).edit().putString("PDFPermission", null).apply();

        ((SharedPreferences) preferences).edit().putString("UserSessionModel", null).apply();
        ((SharedPreferences) preferences).edit().putString("SharedPreferenceKey", null).apply();

        ((SharedPreferences) preferences).edit().putString("DayStepsCount", null).apply();
        ((SharedPreferences) preferences).edit().putFloat("TodayStepsCount", 0).apply();
        ((SharedPreferences) preferences).edit().putFloat("SaveStepsCount", 0).apply();
        ((SharedPreferences) preferences).edit().putFloat("BufferStepsCount", 0).apply();
        ((SharedPreferences) preferences).edit().putFloat("SaveSpeed", 0.0f).apply();
    }

    /**
     * apaga o model da digital do user
     */
    public void clearUserFingerprintModel() {
        ((SharedPreferences) preferences).edit().putString("UserFingerprintModel", null).apply();
    }

    /**
     * Preferences role (kind 18), backed by the app-private preferences file opened below.
     */
    public SessionPreferences(Context context) {
        kind = 18;

        this.holder = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("JohoAuthorization", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;

        // The builder is configured before create(), so the Gson kept in gson carries that setup.
        // The builder itself stays in extra.
        GsonBuilder builder = new GsonBuilder();
        extra = builder;
        ((GsonBuilder) extra).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gson = ((GsonBuilder) extra).create();
        // Every encrypt and decrypt call in this class goes through this AppUtils.
        crypto = new AppUtils(21);
    }

    /**
     * Every kind returns holder, so holder must be a LinearLayout whatever the kind. Any other
     * value throws ClassCastException.
     */
    /** Another name the pages use for getRoot. */
    public final LinearLayout getLayout() {
        return getRoot();
    }

    public final LinearLayout getRoot() {
        switch (kind) {
            case 11:
                return (LinearLayout) holder;
            case 12:
                return (LinearLayout) holder;
            case 13:
                return (LinearLayout) holder;
            case 14:
                return (LinearLayout) holder;
            case 15:
                return (LinearLayout) holder;
            default:
                return (LinearLayout) holder;
        }
    }

    /**
     * mostra o botao apenas entre a primeira e a ultima pagina
     */
    public final void updateButtonVisibility() {
        // Does nothing while gson is null, which is how the ViewPager2 constructor leaves it. 0
        // and 8 are View.VISIBLE and View.GONE.
        if ((Button) this.gson != null) {
            ViewPager2 viewPager = (ViewPager2) this.holder;
            View button;
            int visibility;
            if (viewPager.getCurrentItem() > 0) {
                ViewPager2 currentViewPager = (ViewPager2) this.holder;
                int currentItem = currentViewPager.getCurrentItem();
                List fragments = (List) crypto;
                // With 4 fragments, pages 0 and 3 hide the button and pages 1 and 2 show it.
                if (currentItem < fragments.size() - 1) {
                    button = (Button) this.gson;
                    visibility = 0;
                } else {
                    button = (Button) this.gson;
                    visibility = 8;
                }
            } else {
                button = (Button) this.gson;
                visibility = 8;
            }
            button.setVisibility(visibility);
        }
    }

    /**
     * em salvo model (userSession) EM CIME DE UMA CRIPTOGRAFIA
     * armazena dados criptografados e enpacotados em base64
     *
     * como esse dado está carregado com uma chave de criptografia
     * é necessario verificar a chave antes de salvar
     *
     * @param modelUserSession model user session
     */
    public void setUserSessionModel(UserSession modelUserSession) {

        //converte para json
        String json = ((Gson) gson).toJson(modelUserSession);

        //recupera a chave para ler e escrever
        String key = getSharedPreferenceKey();

        //verifica chave se está nula
        boolean isKeyAvailable = (key == null || StringsKt.isBlank(key) || key.length() == 0) == false;

        // Without a key the stored session is removed instead of written.
        if (isKeyAvailable) {
            //criptografar
            AppUtils appUtils = (AppUtils) crypto;
            // getUserSessionModel decrypts with this same second argument, so both calls must
            // change together.
            String encrypt = appUtils.encryptAes(json, "AES_KEY_16_CHARS");

            ((SharedPreferences) preferences)

                    .edit()
                    .putString("UserSessionModel", encrypt)
                    .apply();

        } else { //CHAVE É NULA
            ((SharedPreferences) preferences)
                    .edit()
                    .putString("UserSessionModel", null)
                    .apply();
        }
    }

    /**
     * retorna user salvo, descriptografado,
     * apos a verificação da chave de criptografia,
     *
     * @return model user session, ou NUll
     */
    public UserSession getUserSessionModel() {
        // Returns null for missing or blank data, a missing stored key, or unreadable data.
        UserSession modelUserSession = null;

        //retorna um dado criptografado "base64", para ser descriptografado
        String sharedPreferences = ((SharedPreferences) preferences).getString("UserSessionModel", null);

        //verifica se o valor é valido
        if (sharedPreferences == null || StringsKt.isBlank(sharedPreferences) || sharedPreferences.length() == 0) return null;

        //recupera a chave para ler e escrever
        String key = ((SharedPreferences) preferences).getString("SharedPreferenceKey", null);

        //verifica chave (nula) para ler e escrever
        boolean isKeyAvailable = (key == null || key.length() == 0 || StringsKt.isBlank(key)) == false;

        // Only the presence of the stored key gates decryption; its value is not passed on.
        if (isKeyAvailable) {
            try {
                AppUtils appUtils = (AppUtils) crypto;
                String modelJsonDecrypt = appUtils.decryptBase64Aes(sharedPreferences, "AES_KEY_16_CHARS");
                modelUserSession = (UserSession) ((Gson) gson).fromJson(modelJsonDecrypt, UserSession.class);
            } catch (Exception ignore) {
                //dado ilegivel: retorna null
            }
        }

        return modelUserSession;
    }

    /**
     * salva o PDF dialog
     *
     * @param isEnabled item
     */
    public void setRememberPDFDialog(boolean isEnabled) {
        ((SharedPreferences) preferences).edit().putBoolean("RememberPDFDialog", isEnabled).apply();
    }

    /**
     * salva a permissao do PDF
     *
     * @param isPDFAllowed item
     */
    public void setPDFPermission(boolean isPDFAllowed) {
        ((SharedPreferences) preferences).edit().putBoolean("PDFPermission", isPDFAllowed).apply();
    }

    /**
     * salva o vetor inicial da digital criptografado
     *
     * @param byteArrayInitialVector model
     */
    public void setFingerprintInitialVector(byte[] byteArrayInitialVector) {

        //converte para json
        String json = ((Gson) gson).toJson(byteArrayInitialVector);

        //recupera a chave para ler e escrever
        String key = getSharedPreferenceKey();

        //verifica chave se está nula
        boolean isKey = (key == null || StringsKt.isBlank(key) || key.length() == 0) == false;

        // Gson writes the byte array as a JSON number array before encryption, e.g. {1, -2}
        // becomes "[1,-2]". Without a key the entry is removed.
        if (isKey) {
            //criptografar
            AppUtils appUtils = (AppUtils) crypto;
            String encrypt = appUtils.encryptAes(json, "AES_KEY_16_CHARS");

            ((SharedPreferences) preferences)
                    .edit()
                    .putString("FingerprintInitialVector", encrypt)
                    .apply();

        } else {

            ((SharedPreferences) preferences)
                    .edit()
                    .putString("FingerprintInitialVector", null)
                    .apply();
        }
    }

    /**
     * apaga o vetor inicial da digital
     */
    public void clearFingerprintInitialVector() {
        ((SharedPreferences) preferences).edit().putString("FingerprintInitialVector", null).apply();
    }

    /**
     * salva a quantidade de passos
     *
     * @param stepsCount valor
     */
    public void setBufferStepsCount(float stepsCount) {
        ((SharedPreferences) preferences).edit().putFloat("BufferStepsCount", stepsCount).apply();
    }

    /**
     * salva todos os passos do dia com uma lista dos passos
     * ( dia <=> passos )
     *
     * @param allStepsDay valor
     */
    public void setDayStepsCount(String allStepsDay) {
        ((SharedPreferences) preferences).edit().putString("DayStepsCount", allStepsDay).apply();
    }

    /**
     * recupera todos os passos do dia com uma lista dos passos
     * ( dia <=> passos )
     *
     * @return String
     */
    public String getDayStepsCount() {
        // An absent value returns an empty string, not null.
        return ((SharedPreferences) preferences).getString("DayStepsCount", "");
    }

    /**
     * salva o passo do dia
     *
     * @param stepsCount item
     */
    public void setTodayStepsCount(float stepsCount) {
        ((SharedPreferences) preferences).edit().putFloat("TodayStepsCount", stepsCount).apply();
    }

    /**
     * recupera o passo do dia
     *
     * @return passos do dia, padrao zero
     */

    public float getTodayStepsCount() {
        // An absent value returns 0.
        return ((SharedPreferences) preferences).getFloat("TodayStepsCount", 0);
    }

    /**
     * salva a quantidade de passos
     *
     * @param stepsCount item default zero
     */
    public void setSaveStepsCount(float stepsCount) {
        ((SharedPreferences) preferences).edit().putFloat("SaveStepsCount", stepsCount).apply();
    }

    /**
     * salva o salto do velocimetro
     *
     * @param speed valor para o velocimetro
     */
    public void setSaveSpeed(float speed) {
        ((SharedPreferences) preferences).edit().putFloat("SaveSpeed", speed).apply();
    }

    /** The steps banked while offline, waiting for the next upload; zero when none. */
    public float getSaveStepsCount() {
        return ((SharedPreferences) preferences).getFloat("SaveStepsCount", 0);
    }

    /** The speed banked with those steps; zero when none. */
    public float getSaveSpeed() {
        return ((SharedPreferences) preferences).getFloat("SaveSpeed", 0);
    }

    /** The steps counted since the last batch of 60; zero when none. */
    public float getBufferStepsCount() {
        return ((SharedPreferences) preferences).getFloat("BufferStepsCount", 0);
    }

    // Other names the step screens and the step counter service use for these preferences: the
    // date of the stored day count (DayStepsCount), today's steps (TodayStepsCount), the location
    // service flag and the activity recognition flags.

    public String getDate() {
        return getDayStepsCount();
    }

    public void setDate(String date) {
        setDayStepsCount(date);
    }

    public float getSteps() {
        return getTodayStepsCount();
    }

    public void setSteps(float steps) {
        setTodayStepsCount(steps);
    }

    public void setDayStepsCount(float steps) {
        setTodayStepsCount(steps);
    }

    public void setLocationPending(boolean pending) {
        ((SharedPreferences) preferences).edit().putBoolean("LocationService", pending).apply();
    }

    public void clearLocationPending() {
        setLocationPending(false);
    }

    public void setGranted(boolean granted) {
        setActivityRecognitionPermission(granted);
    }

    public void setDenied(boolean denied) {
        setRememberActivityRecognitionDialog(denied);
    }

    /** The preferences file of the instance built from a Context. */
    public SharedPreferences getSharedPreferences() {
        return (SharedPreferences) preferences;
    }

    /**
     * salva a permissao
     *
     * @param isPermissionAllowed se tem permissao
     */
    public void setActivityRecognitionPermission(boolean isPermissionAllowed) {
        ((SharedPreferences) preferences).edit().putBoolean("ActivityRecognitionPermission", isPermissionAllowed).apply();
    }

    /**
     * salva o activity recognition dialog
     *
     * @param isRememberDialog item
     */
    public void setRememberActivityRecognitionDialog(boolean isRememberDialog) {
        ((SharedPreferences) preferences).edit().putBoolean("RememberActivityRecognitionDialog", isRememberDialog).apply();
    }

    /**
     * Generic view holder; the caller's i becomes kind unchanged.
     */
    public SessionPreferences(ViewGroup rootContainer, Object circleSize, View defaultSelection, Object likeFable, View standaloneFee, int i) {
        this.kind = i;
        this.holder = rootContainer;
        preferences = circleSize;
        extra = defaultSelection;
        gson = likeFable;
        crypto = standaloneFee;
    }

    /**
     * gson stays null, so updateButtonVisibility does nothing until a Button is assigned to it.
     * crypto holds the fragment list it compares pages against.
     */
    public SessionPreferences(ViewPager2 vp2Viewer, Activity activity, Dialog modifyHistory, List mListFragment) {
        kind = 17;

        this.holder = vp2Viewer;
        preferences = activity;
        extra = modifyHistory;
        gson = null;
        crypto = mListFragment;
        // The page-swipe task reaches the same four under these names.
        pager = vp2Viewer;
        this.activity = activity;
        dialog = modifyHistory;
        items = mListFragment;
   }

    /** The pager helper's fields under the names PageSwipeTask reads. */
    public Object pager, activity, dialog, items;

    public final void updateNextButtonVisibility() {
        updateButtonVisibility();
    }

    // Other names the screens use for some of the members above.

    public ClientRequest getClientRequest() {
        return getHandshakeModel();
    }

    public UserSession getUserSession() {
        return getUserSessionModel();
    }

    public void resetSession() {
        resetPreferences();
    }

    public void ensureInitialized() throws IOException {
        generateSharedPreferenceKey();
    }

    public Gson get_GSON() {
        return (Gson) gson;
    }

    public String getSessionToken() {
        return getSharedPreferenceKey();
    }

    public void saveBiometricIv(byte[] initialVector) {
        setFingerprintInitialVector(initialVector);
    }

    public void saveClearCacheMonthly(AuditableEntity modelBase) {
        setClearCacheMonthly(modelBase);
    }
}
