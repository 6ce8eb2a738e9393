package app.session;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import account.AccountSettings;
import app.base.AuditableEntity;
import collections.IterableOps;
import collections.ListOps;
import collections.SizeOps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import encode.ByteTransformer;
import event.EventRecordBuilder;
import app.model.ClientRequest;
import app.model.UserSession;
import options.AccountOptions;
import parcel.ParcelWriter;
import ranges.CharSpan;
import ranges.IntSpan;
import ranges.IntStepIterator;
import ranges.IntSteps;
import schedule.EventScheduler;
import schedule.ScheduleTask;
import sets.ValueSet;
import text.StringUtils;
import timing.TimeSource;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.ScheduleCallback;
import transport.TransportEvent;
import app.utils.AppUtils;

import crash.CrashApp;
import crash.CrashCause;
import crash.CrashDevice;
import crash.CrashEvent;
import crash.CrashEventData;
import crash.CrashException;
import crash.CrashFrame;
import crash.CrashFrames;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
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
     * Only kind 3 gets a preset value (crypto = AccountOptions.DEFAULT). Every other kind starts
     * with all Object fields null for the caller to fill, as send does with kind 0.
     */
    public SessionPreferences(int kind) {
        this.kind = kind;
        if (kind != 3) {
            return;
        }
        crypto = AccountOptions.DEFAULT;
    }

    /**
     *  gera chave aleatoria de criptografia
     *  chave de criptografia LEITURA e ESCRITA!
     *
     */
    public void generateSharedPreferenceKey() throws IOException {

        // Requires the instance built from a Context, where crypto is an AppUtils and preferences
        // a SharedPreferences.
        AppUtils appUtils = (AppUtils) crypto;
        new String();
        //string com valores permitidos
        CharSpan lowerCase = new CharSpan('a', 'z');
        CharSpan upperCase = new CharSpan('A', 'Z');
        ArrayList letters;
        // Whichever branch runs, letters ends up holding both ranges. Their order does not matter
        // because characters are picked by random index.
        if ((Object) lowerCase instanceof Collection) {
            letters = ListOps.concat(upperCase, (Collection) (Object) lowerCase);
        } else {
            letters = new ArrayList<>();
            IterableOps.copyInto(lowerCase, letters);
            IterableOps.copyInto(upperCase, letters);
        }
        // 10 digits plus 52 letters gives 62 symbols, so 16 picks allow 62^16 keys, about 4.8e28
        // or roughly 95 bits.
        ArrayList allowedValues = ListOps.concat(new CharSpan('0', '9'), letters);

        //gera chave aleatoria "16" caracteres
        IntSteps steps = new IntSpan(1, 16);
        // Capacity comes from the span so the 16 characters fit without growing. The loop value
        // itself is never used.
        ArrayList chars = new ArrayList<>(SizeOps.sizeOrDefault(steps));
        Iterator iterator = steps.iterator();
        while (((IntStepIterator) iterator).hasNext) {
            ((IntStepIterator) iterator).nextInt();
            SecureRandom random = new SecureRandom();
            // Turns an empty alphabet into NoSuchElementException before nextInt(0) could throw
            // IllegalArgumentException.
            if (allowedValues.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            chars.add(Character.valueOf(((Character) allowedValues.get(random.nextInt(allowedValues.size()))).charValue()));
        }

        //junta os caracteres sem separador
        StringBuilder builder = new StringBuilder();
        ((Appendable) builder).append((CharSequence) "");
        // Joins with an empty separator, prefix and suffix; count only decides when the separator
        // goes in. A Character is appended directly and a null item appends "null".
        int count = 0;
        for (Object item : chars) {
            if (++count > 1) {
                ((Appendable) builder).append((CharSequence) "");
            }
            CharSequence sequence;
            if (item == null ? true : item instanceof CharSequence) {
                sequence = (CharSequence) item;
            } else {
                if (item instanceof Character) {
                    ((Appendable) builder).append(((Character) item).charValue());
                    continue;
                }
                sequence = String.valueOf(item);
            }
            ((Appendable) builder).append(sequence);
        }
        ((Appendable) builder).append((CharSequence) "");
        // 16 characters from [0-9A-Za-z]. Calling this again replaces the stored key, so a
        // HandshakeModel saved under the old key fails to decrypt and reads back as null.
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
        if (sharedPreferenceKey == null || sharedPreferenceKey.length() == 0 || StringUtils.isBlank(sharedPreferenceKey))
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
        boolean isKeyAvailable = (key == null || StringUtils.isBlank(key) || key.length() == 0) == false;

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
        if (!(sharedPreferences == null || sharedPreferences.length() == 0 || StringUtils.isBlank(sharedPreferences))) {

            //recupera a chave para ler e escrever
            String key = getSharedPreferenceKey();

            //verifica chave (nula) para ler e escrever
            boolean isKeyAvailable = (key == null || StringUtils.isBlank(key) || key.length() == 0) == false;

            if (isKeyAvailable) {
                try {
                    AppUtils appUtils = (AppUtils) crypto;
                    String modelJsonDecrypt = appUtils.decryptBase64Aes(sharedPreferences, key);
                    modelHandshake = (ClientRequest) ((Gson) gson).b(ClientRequest.class, modelJsonDecrypt);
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
        ((GsonBuilder) extra).g = "yyyy-MM-dd'T'HH:mm:ssZ";
        gson = ((GsonBuilder) extra).create();
        // Every encrypt and decrypt call in this class goes through this AppUtils.
        crypto = new AppUtils(21);
    }

    /**
     * Valid only when holder is an Account, extra a ValueSet, preferences and gson Strings, and
     * crypto an AccountOptions.
     */
    public final AccountSettings buildSettings() {
        return new AccountSettings((Account) holder, (ValueSet) extra, (String) preferences, (String) gson, (AccountOptions) crypto);
    }

    /**
     * valida os campos obrigatorios e monta o evento
     *
     * @return evento
     */
    public final CrashEvent buildEvent() {
        // Collects every missing required field before throwing. For example, holder and gson null
        // gives "Missing required properties: timestamp device". crypto, the event data, may be
        // null.
        String missing;
        if (holder == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if (preferences == null) {
            missing = missing.concat(" type");
        }
        if (extra == null) {
            missing = ParcelWriter.concat(missing, " app");
        }
        if (gson == null) {
            missing = ParcelWriter.concat(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new CrashEvent((Long) holder, (String) preferences, (CrashApp) extra, (CrashDevice) gson, (CrashEventData) crypto);
    }

    /**
     * valida os campos obrigatorios e monta a excecao
     *
     * @return excecao
     */
    public final CrashException buildException() {
        // Requires type, frames and overflowCount, while holder and gson may be null. With only
        // extra missing the message is "Missing required properties: frames".
        String missing;
        if (preferences == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (extra == null) {
            missing = missing.concat(" frames");
        }
        if (crypto == null) {
            missing = ParcelWriter.concat(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new CrashException((String) preferences, (String) holder, (CrashFrames) extra, (CrashCause) gson, (Integer) crypto);
    }

    /**
     * valida os campos obrigatorios e monta o frame
     *
     * @return frame
     */
    public final CrashFrame buildFrame() {
        // Requires pc, symbol, offset and importance, while extra may be null. Here gson holds the
        // offset as a Long.
        String missing;
        if (holder == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if (preferences == null) {
            missing = missing.concat(" symbol");
        }
        if (gson == null) {
            missing = ParcelWriter.concat(missing, " offset");
        }
        if (crypto == null) {
            missing = ParcelWriter.concat(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new CrashFrame((Long) holder, (String) preferences, (String) extra, (Long) gson, (Integer) crypto);
    }

    /**
     * Every kind returns holder, so holder must be a LinearLayout whatever the kind. Any other
     * value throws ClassCastException.
     */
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
     * valida os campos, monta o contexto com a prioridade do evento
     * e agenda o envio
     *
     * @param event evento
     * @param callback retorno do agendamento
     */
    public final void send(TransportEvent event, ScheduleCallback callback) {
        // Expects the transport role (kind 1): holder a TransportContext, preferences the name,
        // gson the transformer, crypto the encoding and extra a TransportDispatcher.
        TransportSender sender = (TransportSender) this.extra;
        // A kind 0 instance serves as a scratch request whose fields mirror this one's.
        SessionPreferences request = new SessionPreferences(0);
        TransportContext context = (TransportContext) this.holder;
        // Nulls are reported in the order context, name, transformer, encoding, so only the first
        // is named. A null event fails later with NullPointerException when its priority is read.
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        }
        request.holder = context;
        request.extra = event;
        String transportName = (String) preferences;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        request.preferences = transportName;
        PayloadTransformer transformer = (PayloadTransformer) this.gson;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        request.gson = transformer;
        PayloadEncoding encoding = (PayloadEncoding) crypto;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        request.crypto = encoding;
        PayloadEncoding requestEncoding = (PayloadEncoding) request.crypto;
        String missing = "";
        if (requestEncoding == null) {
            missing = ParcelWriter.concat("", " encoding");
        }
        if (!missing.isEmpty()) {
            String message = "Missing required properties:".concat(missing);
            throw new IllegalStateException(message);
        }
        TransportContext requestContext = (TransportContext) request.holder;
        String requestName = (String) request.preferences;
        TransportEvent requestEvent = (TransportEvent) request.extra;
        PayloadTransformer requestTransformer = (PayloadTransformer) request.gson;
        PayloadEncoding builtEncoding = (PayloadEncoding) request.crypto;
        TransportDispatcher dispatcher = (TransportDispatcher) sender;
        // The event's priority replaces the context's own, while backend name and extras are
        // copied unchanged.
        h2.c_2 priority = requestEvent.priority;
        d.d_2 contextBuilder = TransportContext.builder();
        contextBuilder.x(requestContext.backendName);
        contextBuilder.y(priority);
        contextBuilder.o = requestContext.extras;
        TransportContext scheduledContext = contextBuilder.m();
        EventRecordBuilder recordBuilder = new EventRecordBuilder(1);
        recordBuilder.metadata = new HashMap<>();
        // Both timestamps are taken at send time on the calling thread, not when the task runs.
        recordBuilder.eventMillis = ((TimeSource) dispatcher.eventTime).getTime();
        recordBuilder.uptimeMillis = ((TimeSource) dispatcher.uptime).getTime();
        recordBuilder.setTransportName(requestName);
        Object payload = requestEvent.payload;
        // Payload encoding runs synchronously. An exception from the transformer reaches the
        // caller and nothing is scheduled.
        byte[] bytes = (byte[]) ((ByteTransformer) requestTransformer).apply(payload);
        recordBuilder.setEncodedData(new EncodedData(builtEncoding, bytes));
        recordBuilder.code = null;
        EventRecord record = recordBuilder.build();
        EventScheduler scheduler = (EventScheduler) dispatcher.scheduler;
        ScheduleTask task = new ScheduleTask(scheduler, scheduledContext, callback, record);
        // send returns once the task is handed to the scheduler's executor, and the callback
        // travels with the task.
        scheduler.executor.execute(task);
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
        boolean isKeyAvailable = (key == null || StringUtils.isBlank(key) || key.length() == 0) == false;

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
        if (sharedPreferences == null || StringUtils.isBlank(sharedPreferences) || sharedPreferences.length() == 0) return null;

        //recupera a chave para ler e escrever
        String key = ((SharedPreferences) preferences).getString("SharedPreferenceKey", null);

        //verifica chave (nula) para ler e escrever
        boolean isKeyAvailable = (key == null || key.length() == 0 || StringUtils.isBlank(key)) == false;

        // Only the presence of the stored key gates decryption; its value is not passed on.
        if (isKeyAvailable) {
            try {
                AppUtils appUtils = (AppUtils) crypto;
                String modelJsonDecrypt = appUtils.decryptBase64Aes(sharedPreferences, "AES_KEY_16_CHARS");
                modelUserSession = (UserSession) ((Gson) gson).b(UserSession.class, modelJsonDecrypt);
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
        boolean isKey = (key == null || StringUtils.isBlank(key) || key.length() == 0) == false;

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
   }

    /**
     * Same as the two-argument form; the marker is never read.
     */
    public SessionPreferences(CrashEvent event) {
        this(event, 0);
    }

    /**
     * Copies the event's fields into the slots buildEvent checks, so an event can be rebuilt after
     * edits.
     */
    public SessionPreferences(CrashEvent event, int marker) {
        kind = 4;
        holder = event.timestamp;
        preferences = event.type;
        extra = event.app;
        gson = event.device;
        crypto = event.eventData;
    }

    /**
     * The field slots match what send reads, and there the sender must be a TransportDispatcher.
     */
    public SessionPreferences(TransportContext context, String transportName, PayloadEncoding encoding, ByteTransformer transformer, TransportSender sender) {
        kind = 1;
        this.holder = context;
        preferences = transportName;
        crypto = encoding;
        this.gson = transformer;
        this.extra = sender;
    }
}
