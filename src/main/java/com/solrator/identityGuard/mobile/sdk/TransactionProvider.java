/*
 * Client side of a token-transaction protocol: each operation builds a key/value command with
 * ServerCommands, sends it to the poll URL derived from the base URL, parses the JSON reply and
 * branches on its status field. Polling takes two steps: pollTransactionId obtains transaction
 * ids, then fetchTransaction or fetchQueueTransaction retrieves them. Enrollment sends enrollbegin
 * in createIdentityUsingRegPassword and then enroll through registerIdentityWithTee and
 * handleRegistrationResult, and a notification change runs changeNotifyBegin before
 * changeNotifyEnd. The protocol version sent is read from a static map keyed by base URL, which
 * defaults to 6 and is rewritten by setApiVersion and negotiateApiVersion, so a downgrade chosen
 * by one instance applies to every instance with the same base URL. Many calls retry once with a
 * negotiated version after a non-OK status when the platform fallback flag is on.
 */
package com.solrator.identityGuard.mobile.sdk;

import app.list.StringFormatter;

import android.content.Context;
import android.util.Base64;

import com.solrator.identityGuard.mobile.sdk.exception.ActivationCodeExpiredException;
import com.solrator.identityGuard.mobile.sdk.exception.BadServerResponseException;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.exception.TrustedEnvironmentNotSupportedException;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.OTPProvider;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.SoftTokenType;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManager;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManagerFactory;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.TokenExchangeProvider;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.TokenLicenseProvider;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import encoding.EncodingUtil;
import strings.StringTable;
import text.MessageBuilder;

/**
 * <p>
 * The TransactionProvider class is responsible for retrieving new transactions and processing them.
 * </p>
 */
public class TransactionProvider extends IdentityProvider
{
   public static final String JSON_RESPONSE_SERIALNUMBER = null;

   public static final String PROTOCOL_CMD = null;
   public static final String PROTOCOL_VERSION = null;
   public static final String PROTOCOL_TRANSACTION_MODE = null;
   public static final String PROTOCOL_DIGEST = null;
   public static final String PROTOCOL_HASH_ALG = null;
   public static final String PROTOCOL_SUMMARY = null;
   public static final String PROTOCOL_LIFETIME = null;
   public static final String PROTOCOL_TRANSACTIONINFO = null;
   public static final String PROTOCOL_APPNAME = null;
   public static final String PROTOCOL_PRIORITY = null;
   public static final String PROTOCOL_USERID = null;
   public static final String PROTOCOL_NUM_DETAILS = null;

   public static final String PROTOCOL_TIME = null;
   public static final String PROTOCOL_PUBLIC_KEY = null;
   public static final String PROTOCOL_STATUS = null;
   public static final String PROTOCOL_APPID = null;
   public static final String PROTOCOL_GET_TIME = null;
   
   public static final String PROTOCOL_APIVERSION = null;
   public static final String PROTOCOL_REGPWD = null;
   public static final String PROTOCOL_PLATFORM = null;
   public static final String PROTOCOL_REGCODE = null;
   public static final String PROTOCOL_OTP = null;
   
   public static final String PROTOCOL_NOTIFY_ENABLED = null;
   public static final String PROTOCOL_TYPE = null;
   public static final String PROTOCOL_TYPE_TOKEN = null;

   public static final String PROTOCOL_STATUS_ACTIVATION_CODE_EXPIRED = null;
   public static final String PROTOCOL_STATUS_REGPWD_EXPIRED = null;
   public static final String PROTOCOL_STATUS_REGPWD_INVALID = null;
   public static final String PROTOCOL_STATUS_INVALID_COMMAND = null;
   public static final String PROTOCOL_STATUS_UNSUPPORTED_VERSION = null;
   public static final String PROTOCOL_STATUS_INVALID_TRANS = null;
   public static final String PROTOCOL_STATUS_UNAUTHORIZED = null;
   public static final String PROTOCOL_STATUS_UNSECURED_DEVICE = null;
   public static final String PROTOCOL_STATUS_OK = null;
   public static final String PROTOCOL_ACTIVATION_CODE = null;
   public static final String PROTOCOL_IDENTITY_SEED = null;
   public static final String PROTOCOL_TEE = null;
   public static final String PROTOCOL_OCRA = null;
   
   public static final String PROTOCOL_DEVICEID = null;
   public static final String PROTOCOL_INSTANCEID = null;
   public static final String PROTOCOL_CHALLENGE = null;
   public static final String PROTOCOL_AUTHTOKEN = null;
   public static final String PROTOCOL_AUTHTOKENS = null;
   public static final String PROTOCOL_TXNID = null;
   public static final String PROTOCOL_TXNIDS = null;
   public static final String PROTOCOL_DATE = null;
   public static final String PROTOCOL_QUEUEFLAG = null;
   public static final String PROTOCOL_SUPPORTS_OFFLINE = null;
   public static final String PROTOCOL_SUPPORTS_ONLINE = null;
   public static final String PROTOCOL_SUPPORTS_TRANSACTIONS = null;
   public static final String PROTOCOL_SESSION_TIMEOUT = null;
   public static final String PROTOCOL_APIVERSIONS_SUPPORTED = null;
   public static final String PROTOCOL_APP_SCHEME = null;
   public static final String PROTOCOL_DIGEST_HASH = null;
   public static final String PROTOCOL_SERIALNUMBER = null;

   public static final String CMD_AUTHENTICATE = null;
   public static final String CMD_POLL = null;
   public static final String CMD_ENROLL = null;
   public static final String CMD_ENROLL_BEGIN = null;
   
   public static final String CMD_POLL_QUEUE = null;
   public static final String CMD_FETCH = null;
   public static final String CMD_FETCH_QUEUE = null;
   
   /**
    * Tag for the Logger calls in this class, except storeApiVersion, which logs under the simple
    * class name.
    */
   private static final String logTag = null;
   public static final String CMD_CHANGE_NOTIFY_BEGIN = null;
   public static final String CMD_CHANGE_NOTIFY_END = null;
   
   public static final String PROTOCOL_RESPONSE = null;

   public static final String PROTOCOL_TXNS = null;
   
   public static final String PROTOCOL_TEE_LICENSED = null;
   
   public static final String CMD_RESET_CHALLENGE = null;
   
   public static final String CMD_ROTATE_SEED = null;
   public static final String CMD_RESET_CHALLENGE_TOKEN = null;
   
   public static final String CMD_GET_LICENSE_KEYS = null;
   public static final String JSON_RESPONSE_lICENSE_ERROR = null;
   public static final String JSON_RESPONSE_FACEPHI_LICENSED = null;
   public static final String JSON_FACE_RESULT = null;
   
   /**
    * Static, so it holds the outcome of the latest validateDeviceTimeAgainstServerWithWindow call
    * made through any instance: null after a pass, a message after a failure;
    * getTimeSyncErrorMessage reads it back.
    */
   private static String timeSyncErrorMessage = null;
   /**
    * Key into apiVersions and base of every request URL. When it is null, getApiVersion falls back
    * to 6, storeApiVersion stores nothing, and the anyNull guards in poll, pollQueue,
    * sendFetchRequest, register and changeNotifyStatus stop before anything is sent.
    */
   private final String baseUrl;

   /**
    * Negotiated protocol version per base URL, shared by all instances; reads and writes
    * synchronize on the map itself, and a missing entry means version 6.
    */
   private final static HashMap<String, String> apiVersions = new HashMap<String, String>();
   /**
    * Set only by setContext, so it stays null with the one-argument constructor, and enrollment
    * then skips the license, exchange and storage providers. Per-identity code such as
    * generateAuthToken uses the identity's own token manager instead.
    */
   private ThirdPartyTokenManager tokenManager = null;
   
   /**
    * Read only by parseSecurityPolicy, where a null context makes any policy whose TEE setting is
    * at least required fail.
    */
   private Context context;

    static {
        // fills in the string constants of this class
        StringTable.init(TransactionProvider.class, 79);
    }

    /**
    * Constructor
    * 
    * @param baseUrl
    */
   public TransactionProvider(Context context, String baseUrl) throws IdentityGuardMobileException
   {
      // setContext also creates the token manager, which is why this constructor declares
      // IdentityGuardMobileException.
      this.baseUrl = baseUrl;
      setContext(context);
   }

   /**
    * Leaves context and tokenManager null, so an enrollment whose policy requires a TEE is
    * rejected in parseSecurityPolicy.
    */
   public TransactionProvider(String baseUrl)
   {
     this.baseUrl = baseUrl;
     this.context = null;
   }

   /**
    * This method polls for a transaction.
    * 
    * @param identity
    * @return A transaction object.
    * @throws IdentityGuardMobileException
    */
   public Transaction poll(CommCallback callback, Identity identity) throws IdentityGuardMobileException
   {
      // check parameter
      if (ServerCommands.anyNull(identity, baseUrl)) {
          // When the anyNull check on identity or baseUrl trips, no request is made and callers
          // get the same null as for an empty poll.
          return null;
      }

      // The identity must be registered for transactions and its policy must allow use on this
      // device; otherwise the server is not contacted.
      if (! identity.isRegisteredForTransactions() || ! identity.isActivationOrUsageAllowed()) {
          Logger.debug(logTag, "Skipping polling for identity {} since it cannot be used on an unsecured device", identity.getSerialNumber());
          return null;
      }

      String txnId = null;
      
      // pollTransactionId turns parse errors and replies without an id field into null, so here
      // null covers both nothing pending and a bad reply; send failures throw instead.
      txnId = pollTransactionId(callback, identity);
      
      if (txnId == null) {
    	  return null;
      }
      
      // A second round trip: fetchTransaction sends the id back with an authentication token,
      // choosing fetch or fetchqueue from the stored version.
      return fetchTransaction(callback, identity, txnId);
   }

   public ArrayList<Transaction> pollQueue(CommCallback callback, Identity identity) throws IdentityGuardMobileException
   {
     // Every early exit below returns null rather than this list; it is replaced by the queue
     // fetch result or receives one fetched transaction.
     ArrayList<Transaction> txnArr = new ArrayList<Transaction>();
      // check parameter
      if (ServerCommands.anyNull(identity, baseUrl)) {
          return null;
      }

      if (! identity.isRegisteredForTransactions() || ! identity.isActivationOrUsageAllowed()) {
          Logger.debug(logTag, "Skipping pollqueue for identity {} since it cannot be used on an unsecured device", identity.getSerialNumber());
          return null;
      }

      String txnIds = null;
      txnIds = pollTransactionId(callback, identity);
      
      // Read after polling on purpose, because pollTransactionId can call setApiVersion or
      // negotiateApiVersion, so this branch follows any downgrade made during the poll. For
      // example, a stored 6 lowered to 3 during the poll sends the id through fetchTransaction
      // instead of the queue fetch.
      int apiNumber = getApiVersionNumber();
      
      if (apiNumber >= 6)
      {
        if (txnIds == null) {
      	  return null;
        }
        
        // At version 6 and above the whole id string from the txnids field goes to the queue fetch
        // unchanged.
        txnArr = fetchQueueTransaction(callback, identity, txnIds);
      }
      else
      {
        if (txnIds == null) {
          return null;
        }
        
        // Below version 6 the single id from the txnid field is fetched and wrapped in a
        // one-element list.
        Transaction txn = fetchTransaction(callback, identity, txnIds);
        txnArr.add(txn);
      }
      
      return txnArr;
   }   

   /**
    * Poll for transaction ID.
    * 
    * @param Identity
    * @return
    * @throws IdentityGuardMobileException
    */
   private String pollTransactionId(CommCallback callback, Identity identity) throws IdentityGuardMobileException {
     // Returns the trimmed id field of the poll reply, or null when the reply lacks it or cannot
     // be parsed; errors from the first send propagate because that send sits outside the try.
     String txnId = null;
     CommResult commResult = null;

     commResult = sendTxnIdRequest(callback, identity, getApiVersion());
     try
     {
       JSONObject json = ServerCommands.parseResponse(commResult);

       // getString throws when a key is missing, so a reply without status or apiversion ends in
       // the catch below and yields null even when its status would have been OK.
       String status = json.getString("status");
       String serverApiVersion = json.getString("apiversion");
       // Only stored versions below 6 take this path. Example: stored 4 and a reply with status
       // UNSUPPORTED_VERSION and apiversion 3, so 3 is stored and the request is resent at 3.
       if (getApiVersionNumber() < 6 && ("UNSUPPORTED_VERSION".equalsIgnoreCase(status)
             || "INVALID_COMMAND".equalsIgnoreCase(status)))
       {
         // setApiVersion logs and ignores a non-numeric value, in which case the resend repeats
         // the old version.
         setApiVersion(serverApiVersion);
         // retry using new api version
         commResult = sendTxnIdRequest(callback, identity, getApiVersion());
         json = ServerCommands.parseResponse(commResult);
         status = json.getString("status");
       }
       // Also runs after the first retry, on whatever status is current, when the platform
       // fallback flag is set. negotiateApiVersion stores its result before the resend, so
       // sendTxnIdRequest picks its command from the new version. The status of this last reply is
       // not read again; only the presence of the id field below decides the result.
       if (! "OK".equalsIgnoreCase(status) && PlatformDelegate.isAutoApiVersionFallbackEnabled()) {
         String fallback = negotiateApiVersion(json, 3);
         commResult = sendTxnIdRequest(callback, identity, fallback);
         json = ServerCommands.parseResponse(commResult);
       }

       // Re-evaluated after the retries so the id key matches the version now in force: txnids
       // from 6 up, txnid below.
       if (getApiVersionNumber() >= 6)
       {
         if (json.has("txnids")) {
           txnId = json.getString("txnids").trim();
         } else {
	         //no transaction Ids.
	         return null;
         }
       }
       else
       {
         if (json.has("txnid")) {
           txnId = json.getString("txnid").trim();
         } else {
           //no transaction Id.
           return null;
         }
       }
     }
     catch (Exception e)
     {
       Logger.error(e, logTag, "Error polling transaction.");
       return null;
     }  // END catch
     return txnId;
   }   
      
      
      
   /**
    * This function retrieves the new identity provider address without an identity.
    */
   public String fetchNewIdentityProvider(CommCallback callback)
   {
    // A null identity leaves the serialnumber field out of the gettime request.
    return fetchNewIdentityProvider(callback, null);
   }

   /**
    * This function retrieves the new identity provider header for the TOKEN.
    */
   public String fetchNewIdentityProvider(CommCallback callback, Identity identity)
   {
    CommResult commResult = null;
       
    try
    {
      // Sends version 4 whatever the stored version is, and this method never negotiates.
      Hashtable<String, String> inputData = ServerCommands.buildCommand("gettime", new String[][] {
                  {
                     "apiversion", "4"
                  }, {
                     "type", "TOKEN"
                  }
               });
      if (identity != null) {
        inputData.put("serialnumber", identity.getSerialNumber());
      }
      // The send sits inside the try, so unlike most requests here a transport failure is logged
      // and returns null instead of throwing.
      commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);
      JSONObject json = ServerCommands.parseResponse(commResult);

      String status = json.getString("status");

      if ("OK".equalsIgnoreCase(status))
      {
        // The address comes from a response header, not the JSON body; the body's status only
        // decides whether the header is read.
        return extractNewIdentityProviderHeader(commResult);
      }
      else
      {
        Logger.warn(logTag, "Error Status requesting identity provider address from header: {}", status);
        return null;
      }
    }
    catch (Exception e)
    {
      Logger.error(e, logTag, "Exception requesting identity provider address from header");
      return null;
    }

  }   

   /**
    * This function retrieves the transaction details with the given transaction ID.
    * 
    * @param Identity
    *           To identify the transaction that belongs to that identity
    * @param txnId
    *           The ID of the transaction that we want to retrieve details for
    * @return A transaction object.
    * @throws IdentityGuardMobileException
    */
   public Transaction fetchTransaction(CommCallback callback, Identity identity, String txnId) throws IdentityGuardMobileException
   {
      CommResult commResult = null;

      // A null identity skips the request and falls through to the null at the end.
      if (identity != null)
      {
         // sendFetchRequest returns null when its own guards fail, and the null check below turns
         // that into a null result.
         commResult = sendFetchRequest(callback, identity, txnId, getApiVersion());

         try
         {
            // Retry if we get a response that indicates unsupported API level
            if (commResult != null)
            {
           JSONObject json = ServerCommands.parseResponse(commResult);

           // The branch follows the version the server reports in this reply, not the stored one;
           // a non-numeric value throws NumberFormatException, which the catch turns into null.
           int serverVersion = Integer.parseInt(json.getString("apiversion"));
           if (serverVersion < 6) {
             String status = json.getString("status");
             // The transaction is parsed before the status is checked, so an INVALID_TRANSACTION
             // reply still yields this object with the requested id and the identity's id set.
             Transaction ret = Transaction.fromJSON(json);
             ret.setTransactionId(txnId);
             ret.setIdentityId(identity.getIdentityId());

             // negotiateApiVersion prefers the reply's apiversion and stores the result first, so
             // sendFetchRequest picks fetch or fetchqueue and the key names from the new version.
             // Example: reply apiversion 5 stores 5 and resends with fetch.
             if (! "OK".equalsIgnoreCase(status) && PlatformDelegate.isAutoApiVersionFallbackEnabled()) {
               String fallback = negotiateApiVersion(json, 3);
               commResult = sendFetchRequest(callback, identity, txnId, fallback);
               // Null here means sendFetchRequest's guards stopped the resend.
               if (commResult == null)
                 return null;

               // Parse response and continue as normal
                 json = ServerCommands.parseResponse(commResult);
                 ret = Transaction.fromJSON(json);
                 ret.setTransactionId(txnId);
                 ret.setIdentityId(identity.getIdentityId());
                 status = json.getString("status");
              }

          if ("OK".equalsIgnoreCase(status))
          {
            // The reply must echo the requested id; on a mismatch the object is still returned,
            // only with its details set to null, so callers must cope with null details.
            String txnId1 = json.getString("txnid");
            if (! txnId.equals(txnId1)) {
              Logger.error(logTag, "Got transaction, but received and requested IDs mismatch.");
              // Data integrity issue - data is not what it is expected
              ret.setDetails(null);
            }

            return ret;
          }
          else if (status.equalsIgnoreCase("INVALID_TRANSACTION"))
          {
        
            // Unlike other non-OK statuses, this one returns the parsed object instead of null.
            Logger.error(logTag, "Invalid transaction requested.");
            return ret;
          }
          else
          {
            Logger.error(logTag, "No transaction returned. Status from server: {}", status);
            return null;
          }
        }
        else
        {
           // Version 6 and above: the reply carries a txns array; each entry gets its own txnid
           // and the identity's id, and the first whose id equals the requested string is
           // returned.
           JSONArray newTxn = json.getJSONArray("txns");
           for (int j = 0; j < newTxn.length(); j++) {
             JSONObject jTxn = newTxn.getJSONObject(j);
             Transaction ret = Transaction.fromJSON(jTxn);
             ret.setTransactionId(jTxn.getString("txnid"));
             ret.setIdentityId(identity.getIdentityId());

             if (ret.getTransactionId().equals(txnId)) {
                return ret;
             }
           }
           Logger.warn(logTag, "Requested transaction was not found.");
         }
          
            }// END if (commResult != null)
         }// END try-block
         catch (Exception e)
         {
            Logger.error(e, logTag, "Error fetching transaction");
            return null;
         } // END catch
      } // END if (identity != null)
      // Also reached when no array entry matched the requested id.
      return null;
   }

   /**
    * This function retrieves the transaction Queue with the given transaction ID.
    * 
    * @param Identity
    *           To identify the transaction that belongs to that identity
    * @param txnId
    *           The IDs of the transactions that we want to retrieve details for
    * @return A transaction Queue object.
    * @throws IdentityGuardMobileException
    */
   public ArrayList<Transaction> fetchQueueTransaction(CommCallback callback, Identity identity, String txnId) throws IdentityGuardMobileException
   {
      CommResult commResult = null;

      if (identity != null)
      {
         // The stored version fills the apiversion field and, inside sendFetchRequest, selects
         // fetchqueue and the plural keys.
         commResult = sendFetchRequest(callback, identity, txnId, getApiVersion());

         try
         {
           ArrayList<Transaction> txnArr = new ArrayList<Transaction>();
            if (commResult != null)
            {
              JSONObject json = ServerCommands.parseResponse(commResult);
              String status = json.getString("status");

              // Compared case-sensitively, unlike the OK check below, so only the exact upper-case
              // status throws here; this method's catch rethrows it.
              if (status.equals("UNAUTHORIZED")) {
                  throw new IdentityGuardMobileException("Unauthorized.");
              }

              // Each txns entry becomes a transaction tagged with the identity's id; no
              // transaction id is set here, so any id comes from Transaction.fromJSON.
              if ("OK".equalsIgnoreCase(status))
              {
                JSONArray newTxn = json.getJSONArray("txns");
                for (int j = 0; j < newTxn.length(); j++) {
                  Transaction ret = Transaction.fromJSON(newTxn.getJSONObject(j));
                  ret.setIdentityId(identity.getIdentityId());
                  txnArr.add(ret);
                }
                return txnArr;
              }
              else // No transaction retrieved
              {
                Logger.error(logTag, "No transactions returned. Status from server: {}", status);
                // A non-OK status returns an empty list, while null is kept for a skipped request
                // or a parse failure.
                return txnArr;
              }
            }
            // Reached when sendFetchRequest's guards stopped the request.
            return null;
         }
         catch (Exception e)
         {
            Logger.error(e, logTag, "Error fetching transaction queue");
            // The "Unauthorized." exception thrown above reaches the caller, as it does from
            // register; any other failure gives null.
            if (e.getClass() == IdentityGuardMobileException.class) throw (IdentityGuardMobileException) e;
            // The class test above is exact, so an exception whose class is a subclass of
            // IdentityGuardMobileException also ends here as null.
            return null;
         }
      }
      return null;
   }   
   
   /**
    * Computes the response to a challenge string: each part separated by '|' gets its own HMAC and
    * the answers are joined with '|' in the same order, so a|b gives h(a)|h(b), and a challenge
    * without '|' is answered whole. String.split drops trailing empty parts, so a| gives just
    * h(a). A null challenge throws NullPointerException at contains.
    */
   public String generateAuthToken(String publicKeyChallenges, Identity identity) throws IdentityGuardMobileException {
     String aToken = "";
     
     ThirdPartyTokenManager manager = identity.getTokenManagerInstance();
     
     if (publicKeyChallenges.contains("|")) {
       String[] tokens = publicKeyChallenges.split("\\|");
       String responses = "";
       for (int i=0;i<tokens.length;i++) {
         String calculatedResponse = "";
         // When the identity's token manager has an OTP provider, it computes the HMAC; otherwise
         // OtpCalculator.hmacSha256 uses the seed stored on the identity.
         if ((manager == null) || !manager.hasOTPProvider()) {
           calculatedResponse = OtpCalculator.hmacSha256(tokens[i], identity.getSeed());
         } else {
           Logger.debug(logTag,
               "Using token provider: {}",
               manager.getOTPProvider().getClass().getName());
           calculatedResponse = manager.getOTPProvider().getHmac(identity, tokens[i]);
         }
         if (i <= 0) {
           responses = calculatedResponse;
         } else {
           responses = responses + "|" + calculatedResponse;
         }
       }
       aToken = responses;
     } else {
       if ((manager == null) || !manager.hasOTPProvider()) {
         aToken = OtpCalculator.hmacSha256(publicKeyChallenges, identity.getSeed());
       } else {
         Logger.debug(logTag,
             "Using token provider: {}",
             manager.getOTPProvider().getClass().getName());
         aToken = manager.getOTPProvider().getHmac(identity, publicKeyChallenges);
       }
     }
     return aToken;
   }   
   
   /**
    * Rotates the identity's seed: fetch a reset challenge, answer it with the current seed, create
    * a fresh RSA key pair, send its public key with the answer, then decrypt the new seed the
    * server returns under that key. The answer must be computed before setSeed replaces the seed
    * it depends on.
    */
   public void getNewSeed(CommCallback callback, Identity identity) throws Exception {
     if (ServerCommands.anyNull(new Object[] { identity, callback })) {
       throw new IdentityGuardMobileException("CommCallback or identity can not be null.");
     }
     
     if (!identity.isRegisteredForTransactions() ||
         !identity.isActivationOrUsageAllowed()) {
         throw new IdentityGuardMobileException("Unable to rotate seed for identity " + identity.getSerialNumber() + " because it is not " + "activated or it cannot be used on an unsecured device");
     }

     CommResult commResult = null;
     // requestResetChallenge throws when the reply is not OK with a txnid; its guard checks match
     // the ones just made above.
     String resetChallenge = requestResetChallengeToken(callback, identity);
     String authToken = generateAuthToken(resetChallenge, identity);
     
     String deviceId = identity.getDeviceId();
     String identityId = identity.getIdentityId();
     String serialNo = identity.getSerialNumber();
     // Fixed at 7 for this command, independent of the stored version and above the cap of 6 used
     // elsewhere.
     String apiVersion = "7";

     // A new 2048-bit pair is created on each call and its private key is held only in this
     // method, so only this call can decrypt the seed sent back.
     KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
     kpg.initialize(2048);
     KeyPair kp = kpg.generateKeyPair();

     // The X.509 encoding of the public key, in Base64 without line breaks so it fits in one
     // request field.
     String publicKey = Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);

     Hashtable<String, String> inputData = ServerCommands.buildCommand("rotateseed",
               new String[][] {
                     {
                           "apiversion", apiVersion
                     },
                     {
                           "deviceid", deviceId
                     },
                     {
                           "instanceid", identityId
                     },
                     {
                         "serialnumber", serialNo
                     },
                     {
                           "authtoken", authToken
                     },
                     {
                           "publickey", publicKey
                     }
               });
     ServerCommands.addAppScheme(inputData);
     
     try{
         // Only JSONException is caught, logged and rethrown here; cipher errors and failures from
         // sending propagate without this log line.
         commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);
         JSONObject json = ServerCommands.parseResponse(commResult);
         
         String status = json.getString("status");
         
         // Both an OK status and a tokenseed field are required before decryption is tried.
         if (! "OK".equalsIgnoreCase(status) || !json.has("tokenseed")) {
           Logger.error(logTag, "Unable to get new token seed for identity {} and status is {}", identity.getSerialNumber(), status);
           throw new IdentityGuardMobileException("Unable to get new token seed for identity " + identity.getSerialNumber() +  " and status is " + status);
         }
         PrivateKey privKey =
                 kp.getPrivate();
         String encData = json.getString("tokenseed");
         // The explicit OAEPParameterSpec fixes SHA-256 for both the OAEP digest and MGF1, with
         // the default empty label, so the server must encrypt with exactly these parameters.
         Cipher c = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
         OAEPParameterSpec oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
         c.init(Cipher.DECRYPT_MODE, privKey, oaepSpec);
         // The tokenseed text is decoded with EncodingUtil before decryption, and the decrypted
         // raw bytes replace the identity's seed.
         byte[] decData = c.doFinal(EncodingUtil.decode(encData));
         identity.setSeed(decData);
     }catch(JSONException e){
       Logger.error(e, logTag, "Error getting new token seed for identity {}", identity.getSerialNumber());
         throw e;
     }

   }
   
   /**
    * Unlike the end request, this command carries no app scheme.
    */
   private CommResult sendChangeNotifyBeginRequest(CommCallback callback, Identity identity, String apiVersion)
           throws IdentityGuardMobileException
   {
     Logger.debug(logTag, "txnSendChangeNotifyBegin: enter ...");
     Hashtable<String, String> inputData = ServerCommands.buildCommand("changenotifybegin", new String[][] {
         { "deviceid", identity.getDeviceId() },
         { "instanceid", identity.getIdentityId() },
         { "serialnumber", identity.getSerialNumber() }, 
         { "apiversion", apiVersion } });
     return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
   }

   /**
    * @throws IdentityGuardMobileException
    *
    */
   private CommResult sendTxnIdRequest(CommCallback callback,
         Identity identity, String apiVersion) throws IdentityGuardMobileException
   {
      // The command follows the stored version, not the apiVersion argument, so a caller resending
      // at a fallback version depends on that version having been stored first, as setApiVersion
      // and negotiateApiVersion do. Field names and values come from StringTable lookups.
      String command = getApiVersionNumber() >= 6 ? StringTable.get(22323) : StringTable.get(22324);

      Hashtable<String, String> inputData = ServerCommands.buildCommand(command,
            new String[][] {
               {
                  StringTable.get(22325), identity.getDeviceId()
               },
               {
                  StringTable.get(22326), identity.getIdentityId()
               },
               {
                  StringTable.get(22327), apiVersion
               },
               {
                  StringTable.get(22328), StringTable.get(22329)
               }
            });

      return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
   }

   /**
    * @param identity
    * @param txnId
    * @param apiVersion
    * @return
    * @throws IdentityGuardMobileException
    */
   private CommResult sendFetchRequest(CommCallback callback, Identity identity, String txnId,
         String apiVersion) throws IdentityGuardMobileException
   {
      // These guards also hold when fetchTransaction or fetchQueueTransaction is called directly;
      // a failure returns null without a request.
      if (ServerCommands.anyNull(new Object[]
         { identity, callback, baseUrl }))
      {
         return null;
      }

      if (! identity.isRegisteredForTransactions() || ! identity.isActivationOrUsageAllowed()) {
        Logger.debug(logTag, "Skip fetching transaction for identity {} since it cannot be used on an unsecured device", identity.getSerialNumber());
        return null;
      }

      // The id string itself is the challenge; if it contains '|', generateAuthToken answers each
      // part and joins the answers, and from version 6 the result goes under the plural authtokens
      // key.
      String authToken = generateAuthToken(txnId, identity); 

      // Command and key names follow the stored version, while the apiVersion argument only fills
      // the apiversion field.
      String command = getApiVersionNumber() >= 6? "fetchqueue" : "fetch";
      
      Hashtable<String, String> inputData = ServerCommands.buildCommand(command,
            new String[][] {
               {
                  "deviceid", identity.getDeviceId()
               },
               {
                  "instanceid", identity.getIdentityId()
               },
               {
                  getApiVersionNumber() >= 6 ? "txnids" : "txnid", txnId
               },
               {
                  "apiversion", apiVersion
               },
               {
                  "type", "token"
               },
               {
                  getApiVersionNumber() >= 6 ? "authtokens" : "authtoken", authToken
               }
            });
      return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
   }
   
  /**
   * Returns the txnid of an OK reply as the challenge. Guard failures return null, but a non-OK
   * reply or one without txnid throws, a JSONException is wrapped, and exceptions from sending
   * propagate as thrown.
   */
  private String requestResetChallenge(CommCallback callback, Identity identity, String command)
      throws IdentityGuardMobileException
  {
    if (ServerCommands.anyNull(new Object[] { identity, callback }))
      return null;
    if ((!identity.isRegisteredForTransactions()) || (!identity.isActivationOrUsageAllowed())) {
      Logger.debug(logTag, "Unable to get reset challenge for identity {} because it is not activated or it cannot be used on an unsecured device", identity.getSerialNumber());
      return null;
    }

    // Version 7 is fixed here, matching the seed rotation that consumes this challenge.
    Hashtable<String, String> inputData = ServerCommands.buildCommand(command,
          new String[][] {
                  {
                    "deviceid", identity.getDeviceId()
                  },
                  {
                    "instanceid", identity.getIdentityId()
                  },
                  {
                    "serialnumber", identity.getSerialNumber()
                  },
                  {
                     "apiversion", "7"
                  }
                });
    ServerCommands.addAppScheme(inputData);
    
    try
    {
      CommResult commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);
      JSONObject json = ServerCommands.parseResponse(commResult);
      String status = json.getString("status");
      
      if ("OK".equalsIgnoreCase(status) && json.has("txnid")) {
        return json.getString("txnid");
      }
      String err = "Unable to get reset challenge for identity " + identity.getSerialNumber();
      Logger.error(logTag, err);
      throw new IdentityGuardMobileException(err);
    }
    catch (JSONException e) {
      Logger.error(e, logTag, "Error getting reset challenge");
      throw new IdentityGuardMobileException("Error getting reset challenge", e);
    }
  }   
   
  /**
   * Supplies the resetchallengetoken command used by getNewSeed.
   */
  private String requestResetChallengeToken(CommCallback callback, Identity identity) throws IdentityGuardMobileException
  {
    return requestResetChallenge(callback, identity, "resetchallengetoken");
  }   

   // Requests the current time from the server.
   public Date getServerTime(CommCallback callback) throws IdentityGuardMobileException
   {
      CommResult commResult = null;

      Hashtable<String, String> inputData = ServerCommands.buildCommand("gettime",
        new String[][] {
                  {
                        "apiversion", getApiVersion()
                 },
                 {
                     "type", "TOKEN"
                 }
         });

      // checkApiVersion runs on the stored version before anything is sent, outside the try, so
      // its failure reaches the caller unwrapped.
      ServerCommands.checkApiVersion(getApiVersion());
      // Also outside the try, so transport errors propagate as thrown, while parse errors are
      // wrapped below.
      commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);

      try
      {
          JSONObject json = ServerCommands.parseResponse(commResult);

          String status = json.getString("status");

          if ("OK".equalsIgnoreCase(status))
          {
            // The server reports seconds; multiplying by 1000 gives the milliseconds Date expects,
            // so time 5 becomes 5000 ms after the epoch.
            long serverTime = json.getLong("time");
            return (new Date(serverTime * 1000));
          }
          else if (PlatformDelegate.isAutoApiVersionFallbackEnabled())
          { // retry with the negotiated API version
            // The negotiated version, default 4, goes into the same input table and the command is
            // resent; negotiateApiVersion also stores it for later calls.
            ServerCommands.putPairs(inputData, new String[][]
            {
              {
                "apiversion", negotiateApiVersion(json, 4)
              }
            });

            commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);
            json = ServerCommands.parseResponse(commResult);
            status = json.getString("status");
            if (! "OK".equalsIgnoreCase(status)) {
              // Thrown inside the try, so the catch below rewraps it with the retrieval message.
              throw new IdentityGuardMobileException();
            }

            long serverTime = json.getLong("time");
            return (new Date(serverTime * 1000));
          }
          else
          {
            // Without the fallback flag a non-OK status is logged and the method returns null
            // instead of throwing.
            Logger.error(logTag, "Error requesting get-time: {}", status);
          }
        }
      catch (Exception e)
      {
        Logger.error(e, logTag, "Error decoding response for gettime request");
        // The original message is appended with no separator, and a null message appears as the
        // text null.
        throw new IdentityGuardMobileException("Error retrieving server time." + e
              .getMessage());
      }

      return null;
   }
   
  /**
   * The context is stored, and on every call the token manager is replaced by the factory result
   * for a null argument; the given context is not passed to the factory.
   */
  public void setContext(Context input) throws IdentityGuardMobileException {
        this.context = input;
        this.tokenManager = ThirdPartyTokenManagerFactory.getProvider(null);
      }   

   /**
    * This method sends the response to a transaction to the server.
    * 
    * @param txn
    *           The transaction to send the authentication information for.
    * @return true if the server accepted the response
    * @throws IdentityGuardMobileException
    */
	public boolean authenticateTransaction(CommCallback callback, Identity identity, Transaction transaction, String response)
         throws IdentityGuardMobileException
   {
      // The stored version is checked before the first send; the response argument and the
      // transaction's response status are sent as given.
      String apiVersion = getApiVersion();
      ServerCommands.checkApiVersion(apiVersion);
      Hashtable<String, String> inputData = ServerCommands.buildCommand("authenticate",
        new String[][] {
                 {
                       "apiversion", apiVersion
                 },
                 {
                    "deviceid", identity.getDeviceId()
                 },
           {
              "instanceid", identity.getIdentityId()
           },
           {
              "txnid", transaction.getTransactionId()
           },
                {
                    "type", "token"
                },
           {
              "status", transaction.getTransactionResponse().toString()
           },
           {
              "response", response
           }
         });

      CommResult commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);
      
      try
      {
        JSONObject json = ServerCommands.parseResponse(commResult);

        String status = json.getString("status");
        // Only UNSUPPORTED_VERSION triggers a retry here, whether or not the platform fallback
        // flag is set. The highest numeric entry of apiversions not above 6 is chosen, so 3,5,7,x
        // gives 5.
        if ("UNSUPPORTED_VERSION".equalsIgnoreCase(status)) {
          String[] array = json.getString("apiversions").split(",");
          int latestVersion = 0;
          for (String ver : array) {
            try {
              int numVer = Integer.parseInt(ver);
              if (numVer > latestVersion && numVer <= 6) { // cur impl maxVersion 6
                latestVersion = numVer;
              }
            } catch (NumberFormatException e) {
              // ignore
            }
          }

          // Stored for the base URL, so later calls through any instance use it too, and the
          // rebuilt command below reads it back through getApiVersion.
          setApiVersion(latestVersion + "");

          inputData = ServerCommands.buildCommand("authenticate", 
                new String[][] {
                      {
                          "apiversion", getApiVersion()
                      },
                      {
                        "deviceid", identity.getDeviceId()
                    },
             {
                "instanceid", identity.getIdentityId()
             },
             {
                "txnid", transaction.getTransactionId()
             },
                  {
                      "type", "token"
                  },
             {
                "status", transaction.getTransactionResponse().toString()
             },
             {
                "response", response
             }
                  });

           commResult = ServerCommands.sendCommand(callback, getPollUrl(), inputData);

        }
      } catch (Exception e) {
        // Any exception in the retry block is only logged, and commResult still holds the last
        // reply received; if the resend throws, the first UNSUPPORTED_VERSION reply is parsed
        // below and ends in BadServerResponseException.
        Logger.error(e, logTag, e.getMessage());
      }
      
      try
      {
        JSONObject json = ServerCommands.parseResponse(commResult);
        String status = json.getString("status");

        if ("OK".equalsIgnoreCase(status))
        {
           return true;
        }
        else
        {
           Logger.error(logTag, "Unable to complete transaction for soft token with serial #{}. Error is: {}", 
           	  identity.getSerialNumber(), status);
           // The catch for BadServerResponseException comes before the general one, so a non-OK
           // status reaches the caller as an exception, not as false.
           throw new BadServerResponseException("Authenticate transaction failed!");
        }
      } catch (BadServerResponseException e) {
    	  throw e;
      } catch (Exception e)
      {
              Logger.error(e, logTag, "Error decoding authenticateTransaction message");
              // A final reply that cannot be parsed gives false.
              return false;
      }
   }

   /**
    * Sends an enroll request without the checks register makes on registration flags and device
    * ids, and returns the server's verdict. The identity's own device id is sent, and
    * sendEnrollRequest substitutes 0 when it is null.
    */
   public boolean forceRegister(CommCallback callback, String deviceId, boolean notifyEnabled, boolean isTxnSupported, boolean onlineTransactions, boolean offlineTransactions, Identity identity)
            throws IdentityGuardMobileException {
        Logger.info(logTag, "forceRegister is called to register the identity forcibly register the identity");
        if (identity == null) {
            return false;
        }

        return registerIdentity(callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, identity);
    }
   
  /**
   * Uses instanceof, so subclasses are rethrown too, unlike the exact class test in
   * fetchQueueTransaction; any other exception is logged and the caller carries on.
   */
  private void rethrowIfIdentityGuardException(Exception e) throws IdentityGuardMobileException
  {
    if ((e instanceof IdentityGuardMobileException))
      throw ((IdentityGuardMobileException)e);
    Logger.error(e, logTag, "Unexpected exception type");
  }   

   /**
    * This function registers an identity so that it can receive and authenticate transactions.
    * 
    * @param Identity
    *           The Identity that is to be registered for receiving and authenticating transactions
    * @return Boolean True if the identity was successfully registered, and returns False if the identity was not registered. Throws an exeception if a
    *         request to the TS has failed.
    * @throws IdentityGuardMobileException
    */
    public boolean register(CommCallback callback, String deviceId, boolean notifyEnabled, boolean isTxnSupported, boolean onlineTransactions, boolean offlineTransactions, Identity identity)
            throws IdentityGuardMobileException {
        
        // result becomes true when this call changes the identity's stored state or when a
        // registration it sends succeeds.
        boolean result = false;
        
        if (identity == null){
            return false;
        }
       // Example: an identity registered for transactions only and a null deviceId argument: the
       // transaction flag is cleared, no request is sent, and true reports the change.
       if (ServerCommands.anyNull(new Object[]{baseUrl, deviceId, identity.getDeviceId()})) {
            if (identity.isRegisteredForNotifications()){
                identity.setRegisteredForNotifications(false);
                result = true;
            }
            if (identity.isRegisteredForTransactions()){
                identity.setRegisteredForTransactions(false);
                result = true;
            }
            if (identity.isRegisteredForOfflineTransactions()){
                identity.setRegisteredForOfflineTransactions(false);
                result = true;
            }
            if (identity.isRegisteredForOnlineTransactions()){
                identity.setRegisteredForOnlineTransactions(false);
                result = true;
            }
            // If there is no base URL or no device id, there is nothing to register
            return result;
        }

        // This represents a request from the application to change notifications for the token
        boolean notifyChange = identity.isRegisteredForNotifications() != notifyEnabled;

        boolean needRegister = false;
        if (deviceId == null) {
            // No device id was supplied - re-register if not already registered or if notification change
            if (identity.isNotRegisteredForAnyTransactions() || notifyChange) {
                needRegister = true;
            }
        } else {
            // The new device id is saved on the identity, and setting result forces the enroll
            // request below.
            if (!deviceId.equals(identity.getDeviceId())) {
            	Logger.debug(logTag, " We have a new device id so the device is no longer registered for transactions");
               identity.setDeviceId(deviceId);
               result = true;
            }

            // Both flags are cleared and result is set, which forces a new enroll with the
            // requested notification setting.
            if (notifyChange && identity.isRegisteredForTransactions()) {
                identity.setRegisteredForTransactions(false);
                identity.setRegisteredForNotifications(false);
                result = true;
            }

            // Register again if not registered for any transactions or if anything changed above
            needRegister = identity.isNotRegisteredForAnyTransactions() | result;
        }

        // Example: same device id, no notification change and isNotRegisteredForAnyTransactions
        // false give needRegister false, so nothing is sent and false is returned.
        if (needRegister) {
        	// OR-ed in, so the result stays true after a local change even when the server rejects
        	// the enroll; exceptions such as ActivationCodeExpiredException propagate to the
        	// caller.
        	result |= registerIdentity(callback, notifyEnabled, isTxnSupported,onlineTransactions,offlineTransactions,identity);
        }

        return result;
    }
    
    /**
     * Plain enroll path: sends at the stored version and hands the reply to
     * handleRegistrationResult, the same handling the TEE path uses.
     */
    private boolean registerIdentity(CommCallback callback, boolean notifyEnabled, boolean isTxnSupported, boolean onlineTransactions, boolean offlineTransactions, Identity identity)
          throws IdentityGuardMobileException
    {
      CommResult commResult = sendEnrollRequest(callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, getApiVersion(), identity);
      
      return handleRegistrationResult(commResult, callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, identity);
    }
    

    /**
     * Interprets an enroll reply, retrying once at a negotiated version when the flag allows, and
     * updates the identity's registration state on success. Only JSONException is caught, so the
     * activation-code and unauthorized exceptions reach the caller.
     */
    private boolean handleRegistrationResult(CommResult commResult, CommCallback callback, boolean notifyEnabled, boolean isTxnSupported, boolean onlineTransactions, boolean offlineTransactions, Identity identity)
          throws IdentityGuardMobileException
    {
      try
      {
        Logger.debug(logTag, "{} checking result status ...", "handleRegisterationCommResult: ");
        JSONObject json = ServerCommands.parseResponse(commResult);
        String status = json.getString("status");
        boolean isSuccess = "OK".equalsIgnoreCase(status);
        Logger.debug(logTag, "{} status is: {}, is success? {}", new Object[] { "handleRegisterationCommResult: ", status, Boolean.valueOf(isSuccess) });
        boolean fallbackSuccess = false;
        // Second attempt, downgraded
        if ((! isSuccess) && PlatformDelegate.isAutoApiVersionFallbackEnabled()) {
          // The default here is 2, lower than elsewhere. Below version 4 the online and offline
          // flags are cleared before the resend: a reply whose only version field is apiversions
          // 2,3 stores 3 and clears both.
          String fallback = negotiateApiVersion(json, 2);
          int serverVer = Integer.parseInt(fallback);
          if (serverVer < 4) {
            identity.setRegisteredForOnlineTransactions(false);
            identity.setRegisteredForOfflineTransactions(false);
          }

          commResult = sendEnrollRequest(callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, fallback, identity);
          json = ServerCommands.parseResponse(commResult);
          isSuccess = "OK".equalsIgnoreCase(json.getString("status"));
          fallbackSuccess = isSuccess;
        }

        // On success the registration code is cleared, so later enroll requests omit regcode.
        if (isSuccess) {
          identity.clearRegistrationCode();
          identity.setRegisteredForTransactions(isTxnSupported);
          identity.setRegisteredForNotifications(notifyEnabled);
          // After a successful fallback, online and offline registration stay false even when
          // requested: online requested, first reply failing and fallback succeeding leaves online
          // false.
          identity.setRegisteredForOnlineTransactions((onlineTransactions) && (! fallbackSuccess));
          identity.setRegisteredForOfflineTransactions((offlineTransactions) && (! fallbackSuccess));

        } else if (status.equals("ACTCODE_EXPIRED"))
        {
          // status still holds the first reply's status, because the fallback's status is never
          // stored in it, so these exceptions reflect the first reply even after a failed
          // fallback.
          throw new ActivationCodeExpiredException();
        }
        else if (status.equals("UNAUTHORIZED"))
        {
          throw new IdentityGuardMobileException("Unauthorized.");
        }

        
        // Any other failure status returns false without throwing.
        return isSuccess;
      }
      catch (JSONException e)
      {
        Logger.error(e, logTag, "Error decoding registration response");
      }
      return false;
    }      
    
    private CommResult sendEnrollRequest(CommCallback callback, boolean notifyEnabled, boolean supportsTxns, boolean onlineTransactions, boolean offlineTransactions, String apiVersion, Identity identity)
            throws IdentityGuardMobileException
    {
      // A missing device id is replaced by 0 on the identity itself, a change that outlives this
      // request, while notifications are turned off for this request only.
      if (identity.getDeviceId() == null)
      {
        identity.setDeviceId("0");
        notifyEnabled = false;
      }

      String otp = OtpCalculator.generateOtp(identity);
      Hashtable<String, String> inputData = null;
      // The online and offline flags are AND-ed with supportsTxns, so both go out as off when
      // transactions are not supported.
      inputData = ServerCommands.buildCommand("enroll", new String[][] { { "deviceid", identity.getDeviceId() }, { "instanceid", identity.getIdentityId() }, { "serialnumber", identity.getSerialNumber() }, { "appid", PlatformDelegate.getApplicationId() }, { "type", "TOKEN" }, { "version", PlatformDelegate.getApplicationVersion() }, { "apiversion", apiVersion }, { "supportsonline", ServerCommands.flagText(onlineTransactions & supportsTxns) }, { "supportsoffline", ServerCommands.flagText(offlineTransactions & supportsTxns) }, { "platform", PlatformDelegate.getPlatform() }, { "otp", otp }, { "supportstransactions", ServerCommands.flagText(supportsTxns) }, { "notifyenabled", ServerCommands.flagText(notifyEnabled) } });
      // regcode is sent only while the identity still holds a registration code; a successful
      // registration clears it.
      if (identity.getRegistrationCode() != null)
      {
        inputData.put("regcode", identity.getRegistrationCode());
      }
      ServerCommands.addAppScheme(inputData);

      return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
    }   

    /**
     * Checks the mobile security policy returned by the server.
     */
    private MobileSecurityPolicy parseSecurityPolicy(JSONObject json, String serialNo) throws IdentityGuardMobileException
    {
      // The policy is built from the text of the whole reply, not from a nested field.
      MobileSecurityPolicy policy = new MobileSecurityPolicy(json.toString());
      if (!policy.isActivationOrUsageAllowed())
      {
        Logger.info(logTag, "Policy does not allow for soft token with serial number {} to be activated on an unsecured device", serialNo);
        throw new IdentityGuardMobileException("UnsecuredDevice");
      }
      // Without a context, as with the one-argument constructor, a policy whose TEE setting is at
      // least required cannot be met.
      if (context == null && policy.getTeePolicy().isAtLeastRequired())
      {
        Logger.info(logTag, "Context cannot be null if the TEE policy says REQUIRED.");
        throw TrustedEnvironmentNotSupportedException.unknown();
      }
      return policy;
    }

    /**
     * @param callback 
    * @param regPwd
    * @throws IdentityGuardMobileException
    */
   public Identity createIdentityUsingRegPassword(CommCallback callback, String regPwd, String serialNo, String identityName, boolean notifyEnabled, boolean supportsTxns, 
                 boolean onlineTransactions, boolean offlineTransactions) throws IdentityGuardMobileException
   {
      // Enrollment sends enrollbegin with the registration password, applies the returned security
      // policy, activates the token either locally through an exchange provider or from a classic
      // activation code, then registers the new identity. Tokens stored by local activation are
      // deleted again whenever no identity is returned.
      String apiVersion = getApiVersion();
      
      Logger.debug (logTag, "{} checking min api version: {} is at least 4", "createIdentityUsingRegPassword: ", apiVersion);
      ServerCommands.checkApiVersion(apiVersion); 

      // Only a token manager with a license provider takes part; otherwise no license, storage or
      // exchange step runs.
      TokenLicenseProvider lm = tokenManager != null && tokenManager.hasLicenseProvider() ? tokenManager.getLicenseProvider() : null;
      
      Logger.debug (logTag, "{} TokenLicenseProvider? {}", "createIdentityUsingRegPassword: ", Boolean.valueOf(lm != null));

      boolean activationFailed = false;
    
      // An unlicensed provider may return a replacement registration password from
      // fetchLicenseAsRequired, used for the rest of enrollment. activate runs here without a
      // policy, and any failure code other than Integer.MIN_VALUE marks activation as failed,
      // which blocks the second activate call later.
      if (lm != null && !lm.isLicensedForUse())
      {
          Logger.debug (logTag, "{} trying to fetch license key if required ...", "createIdentityUsingRegPassword: ");
          
          regPwd = lm.fetchLicenseAsRequired(callback, getPollUrl(), apiVersion, regPwd, serialNo);
          
          Logger.debug(logTag, "{} trying to activate the  license key if required ...", "createIdentityUsingRegPassword: ");
          lm.activate(null);
          activationFailed = lm.getLicenseFailureCode() != Integer.MIN_VALUE;
      }

      // hasSpace needs a licensed provider and, when a storage provider exists, at least two free
      // slots, so one free slot gives false; without a storage provider it is true.
      boolean hasSpace = false;
      if (lm != null && lm.isLicensedForUse()) {
          if (tokenManager.hasStorageProvider())
          {
              int numTokens = tokenManager.getStorageProvider().getAvailableSpace();
              hasSpace = numTokens >= 2; // TOTP, OCRA
              Logger.info (logTag, "{} number of tokens which can be stored: {}", "createIdentityUsingRegPassword: ", Integer.valueOf(numTokens));
          }
          else
          {
              hasSpace = true;
          }
      }

      String url = getPollUrl();
      
      Logger.debug (logTag, "{} create transaction parameters ...", "createIdentityUsingRegPassword: ");
      
      Hashtable<String, String> inputData = ServerCommands.buildCommand("enrollbegin",
        new String[][] { 
          {
            "apiversion", apiVersion
          },
          {
            "regpw", regPwd
          },
          {
            "serialnumber", serialNo
          },
          {
              "type", "TOKEN"
          }
        });

      TokenExchangeProvider exProvider = null;
      
      // Exchange parameters are added only when there is space; otherwise exProvider stays null,
      // which the secure-transfer check later rejects.
      if ((hasSpace) && tokenManager.hasExchangeProvider())
      {
          Logger.debug (logTag, "{} adding exchange provider transaction parameters ...", "createIdentityUsingRegPassword: ");
          exProvider = tokenManager.getExchangeProvider();
          exProvider.fillParamsForTokenActivation(inputData, url, regPwd, serialNo);
      }

      Logger.debug (logTag, "{} send request to provider url ...", "createIdentityUsingRegPassword: ");

        Identity result = null;
        // Sent outside the try, so a transport failure propagates before any token has been stored
        // and nothing needs deleting.
        CommResult commResult = ServerCommands.sendCommand(callback, url, inputData);
        
        // Starts empty so the cleanup below deletes nothing unless local activation filled it.
        Map<SoftTokenType, TokenExchangeProvider.SecuredTokenInfo> tokenInfo = new TreeMap<SoftTokenType, TokenExchangeProvider.SecuredTokenInfo>();
        Exception failure = null;
      
      try
      {
        Logger.debug(logTag, "{} parse provider server response ...", "createIdentityUsingRegPassword: ");
        
        JSONObject json = ServerCommands.parseResponse(commResult);

        String status = json.getString("status");
        
        Logger.debug(logTag, "{} provider server response status: {}", "createIdentityUsingRegPassword: ", status);

        // Only these two statuses trigger negotiation; a missing fallback flag throws at once, and
        // any other non-OK status throws with the status as message. Every throw here is caught
        // and rethrown after cleanup.
        boolean notNegotiated = ("INVALID_COMMAND".equalsIgnoreCase(status) || 
        		"UNSUPPORTED_VERSION".equalsIgnoreCase(status));
        
        if (notNegotiated) {
            if (! PlatformDelegate.isAutoApiVersionFallbackEnabled()) {
              throw new IdentityGuardMobileException();
            }
            Logger.debug(logTag, "{} status not OK ... trying fallback version ...", "createIdentityUsingRegPassword: ");
            
            // The negotiated version, default 4, replaces apiversion in the same table; a retry
            // that is still not OK throws.
            ServerCommands.putPairs(inputData, new String[][] 
            { 
              { 
                "apiversion", negotiateApiVersion(json, 4)
              }
            });
            
            Logger.debug(logTag, "{} send FALLBACK request to provider url ...", "createIdentityUsingRegPassword: ");
        
            commResult = ServerCommands.sendCommand(callback, url, inputData);
            
            json = ServerCommands.parseResponse(commResult);
            status = json.getString("status");
            
            Logger.debug(logTag, "{} provider server FALLBACK response status: {}", "createIdentityUsingRegPassword: ", status);
            
            if (! "OK".equalsIgnoreCase(status)) {            
              throw new IdentityGuardMobileException();
            }
          }
        else if (! "OK".equalsIgnoreCase(status)) {
          throw new IdentityGuardMobileException(status);
        }
	    	
	    	Logger.debug (logTag, "{} check mobile security policy ...", "createIdentityUsingRegPassword: ");
	    	
		MobileSecurityPolicy policy = parseSecurityPolicy(json, serialNo);
           
           // A policy needing only TEE storage fails when fewer than two slots were free.
           if (policy.getTeePolicy().isOnlyStorageRequired() && !hasSpace)
           {
             throw TrustedEnvironmentNotSupportedException.noStorage();
           }

          // Secure transfer needs an exchange provider, which exists only with a licensed provider
          // and free space.
          if (policy.getTeePolicy().isSecureTransferRequired() && exProvider == null)
          {
            throw TrustedEnvironmentNotSupportedException.noHardware();
          }
         
           // Local activation stores the tokens through the exchange provider and builds the
           // identity from the token manager and the TOTP and OCRA token infos.
           if (exProvider != null && exProvider.canActivateLocally(json))
           {
             Logger.debug(logTag, "{} TokenExchangeProvider: try to activate locally ...", "createIdentityUsingRegPassword: ");
             tokenInfo = exProvider.activateLocally(json, serialNo);
             
             // Update provider with secured token info
             Logger.debug(logTag, "{} TokenExchangeProvider: local activation suceeded; persist the tokens ...", "createIdentityUsingRegPassword: ");
             result = IdentityProvider.generate(tokenManager, identityName, serialNo, 
                     tokenInfo.get(SoftTokenType.OATH_TOTP), tokenInfo.get(SoftTokenType.OATH_OCRA), policy);
           }
           else if (json.has("activationcode"))
           {
             Logger.debug(logTag, "{} classic token transfer response detected ...", "createIdentityUsingRegPassword: ");
             // The license is activated now, with the policy, only if the earlier attempt without
             // a policy did not fail and the provider is still unlicensed.
             if (lm != null && !activationFailed && !lm.isLicensedForUse())
             {
                 lm.activate(policy);
             }
             String acCode = json.getString("activationcode").trim();
	           // An empty activation code leaves result null, so the identity is neither built nor
	           // registered.
	           if (!acCode.isEmpty()) {
	             Logger.debug(logTag, "{} classic token transfer; persist identity ...", "createIdentityUsingRegPassword: ");
	             result = IdentityProvider.generate(identityName, serialNo, acCode, policy);
	           }
           }
           
           // When neither activation path produced an identity, registration is skipped and the
           // method returns null.
           if (result != null)
           {
               boolean hasLicense = false;
               // teelicensed must equal 1, ignoring case; a missing field counts as not licensed,
               // which fails any policy whose TEE setting is at least required.
               if (json.has("teelicensed")) {
                   hasLicense = json.getString("teelicensed").equalsIgnoreCase("1");
               } 
                
                if (!hasLicense && policy.getTeePolicy().isAtLeastRequired())
                {
                  throw TrustedEnvironmentNotSupportedException.noServerLicense();
                }
                 
                Logger.debug (logTag, "{} token success so far; register the identity ...", "createIdentityUsingRegPassword: ");
 
               // teeLoaded is true when local activation already stored tokens, so registration
               // does not store them again; a false result falls through to cleanup and null.
               if (registerIdentityWithTee(callback, notifyEnabled, supportsTxns, onlineTransactions, offlineTransactions, result, policy.getTeePolicy(), hasLicense,
                 (! tokenInfo.isEmpty())))
               {
                return result;
               }
            }
        }
        catch (Exception ex)
        {
            // IdentityGuardMobileException propagates after the cleanup below. Any other exception
            // is only logged, and the method returns null after cleanup.
            failure = ex;
        }
      
           // Cleanup: the TOTP and OCRA tokens local activation stored are deleted, since the
           // identity that would use them is not returned.
           TokenExchangeProvider.SecuredTokenInfo token = tokenInfo.get(SoftTokenType.OATH_TOTP);
           if (token != null) {
              tokenManager.getStorageProvider().deleteToken(token.tokenId);
           }
           
           token = tokenInfo.get(SoftTokenType.OATH_OCRA);
           if (token != null) {
              tokenManager.getStorageProvider().deleteToken(token.tokenId);
           }
           if (failure != null) rethrowIfIdentityGuardException(failure);
      
    return null;
  }
   
   /**
    * Asks the server which identities hold the license named in sendGetLicenseKeysRequest and maps
    * each serial number to its success flag. A reply with a result field gives the map whatever
    * its status; without one, OK gives null and anything else throws.
    */
   public Map<String, Boolean> pollIdentitiesForFacephiLicense(CommCallback callback, String whoForThis) throws IdentityGuardMobileException
   {
      Map<String, Boolean> returnIdentityListForFacePhiForThis = null; 
       try {
           // Sent at the stored version; this method attempts no version negotiation.
           CommResult commResult = sendGetLicenseKeysRequest(callback, whoForThis, getApiVersion());
           JSONObject json = ServerCommands.parseResponse(commResult);

           String status = json.getString("status");
           // Thrown inside the try, so the general catch below rewraps it, and the caller sees the
           // parsing message with this exception appended.
           if ("UNSUPPORTED_VERSION".equalsIgnoreCase(status) || "INVALID_COMMAND".equalsIgnoreCase(status)){
               throw new IdentityGuardMobileException("getLicenseKeys API call: Unsupported fetchLicense API");
           }else{
               returnIdentityListForFacePhiForThis = new HashMap<String, Boolean>(); 
               if(json.has("result")){
                   // The result field is read as a string and parsed as a JSON array; an entry
                   // missing serialNumber or success throws JSONException.
                   JSONArray jsonResult = new JSONArray(json.getString("result"));
                   for(int index=0; index<jsonResult.length();index++){
                       JSONObject jsonData = jsonResult.getJSONObject(index);
                       String id = jsonData.getString("serialNumber");
                       Boolean value = jsonData.getBoolean("success");
                       Logger.info(logTag,"is FacePhi licensed for a token {}? {}", id,value);
                       if (jsonData.has("error")) {
                            Logger.warn(logTag,"No FacePhi License for a token {}, Error: {}", id, jsonData.getString("error"));
                       }
                       // Duplicate serial numbers keep the last entry's flag; an error field is
                       // only logged.
                       returnIdentityListForFacePhiForThis.put(id, value);
                   }
               }else{
                   if (!"OK".equalsIgnoreCase(status)) {
                       Logger.warn(logTag, "getLicenseKeys API call: Failed Server response: {}", status);
                       throw new IdentityGuardMobileException("getLicenseKeys API call: Failed Server response:" + status);
                   }
                   // OK without a result field returns null, not an empty map.
                   return null;
               }//End else if
           }// End else if
       }catch (JSONException e) {
           Logger.error(e, logTag, "getLicenseKeys API call: Problem getting or parsing JSON");
           // Every failure, including this method's own throws, reaches the caller as a new
           // IdentityGuardMobileException.
           throw new IdentityGuardMobileException("getLicenseKeys API call: Caught JSONException:" + e);
       }catch (Exception e){
           Logger.error(e, logTag, "getLicenseKeys API call: Problem getting or parsing JSON");
           throw new IdentityGuardMobileException("getLicenseKeys API call: Problem getting or parsing JSON:" + e);
       }
       return returnIdentityListForFacePhiForThis;
  }
   
  private CommResult sendGetLicenseKeysRequest(CommCallback callback, String identityId, String apiVersion)
      throws IdentityGuardMobileException
  {
    // The forwhom value is a fixed literal, and the caller's id is passed as given.
    Hashtable<String, String> inputData = ServerCommands.buildCommand("getlicensekeys",
        new String[][] { 
          {
            "apiversion", apiVersion
          },
          {
            "type", "TOKEN"
          },
          {
           "id", identityId
         },
          {
              "forwhom", "FacePhi"
           }          
        });
    return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
  }
  
        
   /**
     * Registers the identity, storing its tokens in the TEE when the policy allows it.
     * 
     * @return
     * @throws IdentityGuardMobileException
     */ 
    private boolean registerIdentityWithTee(CommCallback callback, 
    				boolean notifyEnabled, boolean isTxnSupported, boolean onlineTransactions, boolean offlineTransactions, Identity identity,TeePolicy policy, boolean hasServerLicense, boolean teeLoaded)
            throws IdentityGuardMobileException {
        
        // Same reply handling as the plain path, so fallback, flag updates and exceptions behave
        // the same; only the request differs, in its TEE and OTP fields.
        CommResult commResult = sendEnrollUsingOtpRequest(callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, getApiVersion(), identity,
        		  policy, hasServerLicense, teeLoaded);

        return handleRegistrationResult(commResult, callback, notifyEnabled, isTxnSupported, onlineTransactions, offlineTransactions, identity);
    }

    private CommResult sendEnrollUsingOtpRequest(CommCallback callback, boolean notifyEnabled, boolean supportsTxns, boolean onlineTransactions, boolean offlineTransactions, String apiVersion, Identity identity, TeePolicy teePolicy, boolean hasServerLicense, boolean teeLoaded) throws IdentityGuardMobileException
    {
        // As in sendEnrollRequest, a missing device id becomes 0 on the identity and notifications
        // are off for this request.
        if (identity.getDeviceId() == null)
        {
          identity.setDeviceId("0");
          notifyEnabled = false;
        }
        Logger.debug(logTag, "{} device supports notification? {}", "enrollUsingOTP: ", Boolean.valueOf(notifyEnabled));

        Logger.debug(logTag, "{} create transaction parameters ...", "enrollUsingOTP: ");
        
        // regcode, otp and tee are added at the end, after any TEE storage, so the OTP is
        // generated after storeTokens runs.
        Hashtable<String, String> inputData = ServerCommands.buildCommand("enroll", new String[][] { { "deviceid", identity.getDeviceId() }, { "instanceid", identity.getIdentityId() }, { "serialnumber", identity.getSerialNumber() }, { "appid", PlatformDelegate.getApplicationId() }, { "type", "TOKEN" }, { "version", PlatformDelegate.getApplicationVersion() }, { "apiversion", apiVersion }, { "supportsoffline", ServerCommands.flagText(offlineTransactions & supportsTxns) }, { "supportsonline", ServerCommands.flagText(onlineTransactions & supportsTxns) }, { "platform", PlatformDelegate.getPlatform() }, { "notifyenabled", ServerCommands.flagText(notifyEnabled) }, { "supportstransactions", ServerCommands.flagText(supportsTxns) } });

        Logger.debug(logTag, "{} add app-scheme transaction parameters ...", "enrollUsingOTP: ");
        ServerCommands.addAppScheme(inputData);

        // The TEE counts as ready only with a token manager that is available and whose license
        // provider is licensed.
        boolean teeIsReady = (this.tokenManager != null) && (this.tokenManager.isAvailable()) && (this.tokenManager.getLicenseProvider().isLicensedForUse());
        boolean hasLocalLicense = false;
        boolean needsToStoreInTee = false;
        TokenLicenseProvider lm = null;

        Logger.debug(logTag, "{} TEE related flags: [isTeeRequired={}] [isTeePossible={}]", "enrollUsingOTP: ", Boolean.valueOf(teePolicy.isAtLeastRequired()), Boolean.valueOf(teePolicy.isAtLeastAllowed()));
        
        // A required TEE that is not ready, or lacks a server license, ends enrollment. Two
        // license failure codes map to noLicense and one to noAccept; any other code, or no token
        // manager, gives noHardware.
        if ((teePolicy.isAtLeastRequired()) && (!teeIsReady || !hasServerLicense))
        {
          if (this.tokenManager != null) {
            lm = this.tokenManager.getLicenseProvider();

            switch (lm.getLicenseFailure())
            {
            case -2147483646:
            case -2147483644:
              throw TrustedEnvironmentNotSupportedException.noLicense();
            case -2147483645:
              throw TrustedEnvironmentNotSupportedException.noAccept();
            }
          }

          Logger.warn(logTag, "TEE hardware not available", "enrollUsingOTP: ");
          throw TrustedEnvironmentNotSupportedException.noHardware();
        }
        // Tokens are stored only when the TEE is allowed, licensed on the server, ready, not
        // already loaded by local activation, and has at least two free slots. Example: one free
        // slot skips storage and, if the TEE is required, throws noStorage.
        if ((teePolicy.isAtLeastAllowed()) && (hasServerLicense) && (teeIsReady) && (!teeLoaded))
        {
          int spaceAvailable = this.tokenManager.getStorageProvider().getAvailableSpace();
          hasLocalLicense = spaceAvailable >= 2;
          needsToStoreInTee = hasLocalLicense;
          if ((teePolicy.isAtLeastRequired()) && (!hasLocalLicense)) {
            Logger.error(logTag, "Storage space in TEE has been exhausted.");
            throw TrustedEnvironmentNotSupportedException.noStorage();
          }
        }
        
        Logger.debug(logTag, "{} tokens already in TEE? {}, store tokens in the TEE? {}", "enrollUsingOTP: ", Boolean.valueOf(teeLoaded), Boolean.valueOf(needsToStoreInTee));
        
        if (needsToStoreInTee) {
          Logger.debug(logTag, "{} storing tokens in TEE ...", "enrollUsingOTP: ");
          this.tokenManager.getStorageProvider().storeTokens(identity);
        }
      
        String otp = OtpCalculator.generateOtp(identity);
        // regcode comes from getRegistrationCodeOrOTP with the fresh OTP; tee is on when tokens
        // were stored here or had already been loaded.
        ServerCommands.putPairs(inputData, 
          new String[][] 
          { 
            { "regcode", identity.getRegistrationCodeOrOTP(otp) }, 
            { "otp", otp }, 
            { "tee", ServerCommands.flagText((needsToStoreInTee) || (teeLoaded)) } 
          });

        Logger.debug(logTag, "{} sending final OTP registration request to server ...", "enrollUsingOTP: ");
        
        return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
    }

    /**
     * Picks the highest version not above 6 from the reply, stores it for the base URL and returns
     * it. The singular apiversion field wins over the apiversions list, and with neither the
     * default is used; a null reply returns the default early without storing anything.
     */
    private String negotiateApiVersion(JSONObject serverResponse, int defaultValue) {
      if (serverResponse == null) {
        return Integer.toString(defaultValue);
      }
      int latestVersion = -1;
      String versionParam = "apiversions";
      try {
        String versionString;
        if (serverResponse.has("apiversion")) {
          versionString = serverResponse.getString("apiversion");
          versionParam = "apiversion";

        } else if (serverResponse.has("apiversions")) {
          versionString = serverResponse.getString("apiversions");
        } else {
          versionString = defaultValue + "";
        }

        // Entries are split on commas and parsed strictly, so in the list 4, 5 the entry with a
        // leading space fails and is skipped. Example: apiversions 2,4,8 gives 4; apiversion 9
        // leaves nothing usable and gives the default.
        for (String token : versionString.split(",")) {
          try {
            int version = Integer.parseInt(token);
            if (version > latestVersion && version <= 6) { // cur impl maxVersion 6
              latestVersion = version;
            }
          } catch (NumberFormatException e) {
            /* ignore */
          }
        }

      } catch (JSONException e) {
        // ignore
      }

      // Still -1 when nothing parsed or a JSONException occurred; 0 is accepted as a version.
      if (latestVersion < 0) {
        latestVersion = defaultValue;
      }
      Logger.debug(logTag, "Highest common API version {}", latestVersion);
      String txnVersion = String.valueOf(latestVersion);
      // Stored before returning, so every later request for this base URL, through any instance,
      // uses it, not just the retry.
      storeApiVersion(txnVersion);
      return txnVersion;
    }

    /**
     * Numeric form of the stored version for the 6-and-above branches; a non-numeric value counts
     * as 3, not as the default 6.
     */
    private int getApiVersionNumber()
    {
      try
      {
        String version = getApiVersion();
        return Integer.parseInt(version);
      }
      catch (NumberFormatException ex) {}
      return 3;
    }
 
    private String getApiVersion()
    {
      String api_version = null;
      synchronized (apiVersions)
      {
        if (this.baseUrl != null) {
          api_version = apiVersions.get(this.baseUrl);
        }
      }
      // No entry, or a null base URL, means version 6.
      return api_version == null ? Integer.toString(6) : api_version;
    }

    /**
     * The method lock is per instance; the inner lock on the shared map orders writers across
     * instances. A null base URL stores nothing, so negotiated versions do not persist for it.
     */
    private synchronized void storeApiVersion(String apiVer)
    {
      if (this.baseUrl != null)
      {
        Logger.info(getClass().getSimpleName(), "API version for Transaction Component {} set to {}", new Object[] {
              this.baseUrl, apiVer });
        synchronized (apiVersions)
        {
          apiVersions.put(this.baseUrl, apiVer);
        }
      }
    }

    /**
     * Numeric values are stored even above 6, with a warning: 7 is kept, and getApiVersionNumber
     * then treats it as 6 or higher. Non-numeric input is logged and leaves the stored version
     * unchanged.
     */
    public void setApiVersion(String apiVersion)
    {
      try
      {
        int version = Integer.parseInt(apiVersion);
        if (version > 6)
        {
          Logger.warn(logTag, "API version provided for Transaction Component {} is {}, and greater than the supported version {}",
                this.baseUrl, Integer.valueOf(version), Integer.valueOf(6));
        }
        storeApiVersion(apiVersion);
      }
      catch (NumberFormatException e)
      {
        Logger.warn(e, logTag, "Invalid API version number provided for Transaction Component {}", this.baseUrl);
      }
    }
    
    /**
     * Every request method here targets this URL except fetchConfigurationFile, which appends to
     * baseUrl itself.
     */
    private String getPollUrl()
    {
      StringBuilder pollUrl = new StringBuilder();
      return StringFormatter.format(this.baseUrl, "/txnpoll", pollUrl);
    }
    
    private String extractNewIdentityProviderHeader(CommResult commResult)
    {
      String iPaddess = null;
      Map<String, List<String>> headerMap = commResult.getHeaderFields();
      // Only the exact header name is looked up and only its first value used; a missing, null or
      // empty value gives null.
      if (headerMap == null || headerMap.isEmpty() || ! headerMap.containsKey("X-New-Identity-Provider"))
      {
        return null;
      }
      
      List<String> iPaddressList = headerMap.get("X-New-Identity-Provider");
      if (iPaddressList == null)
      {
        return null;
      }
      
      iPaddess = iPaddressList.get(0); 
      if (iPaddess == null || iPaddess.isEmpty())
      {
        return null;
      }
      
      Logger.info(logTag, "Found new Identity Provider address: {}", iPaddess);
      return iPaddess;
    }
	
	/**
	 * Computes the confirmation code for a transaction id by signing a synthetic transaction that
	 * carries only the hyphenated serial number. A token manager with an OTP provider computes the
	 * OCRA response; otherwise the software path below does.
	 */
	public static String getConfirmationCode(Identity id, String txnId) throws IdentityGuardMobileException
	{
		Logger.debug(logTag, "getConfirmationCode(): enter");
		Transaction  txn = createConfirmationCodeTransaction(txnId, id);
		Logger.debug(logTag, "AppName: {}, Identity: {}", txn.getAppName(), txn.getIdentityId());
		String ret = "";
		

		byte[] digest = txn.buildSigningBytes();
		OTPProvider otpProvider = null;
		ThirdPartyTokenManager manager = id.getTokenManagerInstance();
		if (manager != null) {
		  otpProvider = manager.getOTPProvider();
		}
		if (otpProvider != null) {
		  ret = otpProvider.generateOcraResponse(id, digest, null);
		} else {
		String suite;
		
		// Only OTP lengths 6 and 8 have a suite, and the two differ only in digit count; any other
		// length throws the unchecked IllegalArgumentException.
		switch (id.getOTPLength())
        {
            case 6:
              suite = "OCRA-1:HOTP-SHA256-6:QA08";
              break;
            case 8:
              suite = "OCRA-1:HOTP-SHA256-8:QA08";
              break;
            default:
              throw new IllegalArgumentException();
        }
		
		byte[] seed = id.getSeed();
		ret = OtpGenerator.generateOcraResponse(OcraSuite.parse(suite), seed, digest);
        }
		return ret;
	}

    /**
     * Same computation as the id-based overload, but signs the bytes of a transaction the caller
     * supplies.
     */
    public static String getConfirmationCode(Identity id, Transaction txn) throws IdentityGuardMobileException
	{
		Logger.debug(logTag, "getConfirmationCode: enter");
		Logger.debug(logTag, "AppNAme: {}", txn.getAppName());
		Logger.debug(logTag, "Identity: {}", txn.getIdentityId());
		byte[] digest = txn.buildSigningBytes();
		String ret = "";
		
		OTPProvider otpProvider = null;
        ThirdPartyTokenManager manager = id.getTokenManagerInstance();
        if (manager != null) {
          otpProvider = manager.getOTPProvider();
        }
        if (otpProvider != null) {
          ret = otpProvider.generateOcraResponse(id, digest, null);
        } else {
            String suite;
            
            switch (id.getOTPLength())
            {
                case 6:
                  suite = "OCRA-1:HOTP-SHA256-6:QA08";
                  break;
                case 8:
                  suite = "OCRA-1:HOTP-SHA256-8:QA08";
                  break;
                default:
                  throw new IllegalArgumentException();
            }
            
            byte[] seed = id.getSeed();
            ret = OtpGenerator.generateOcraResponse(OcraSuite.parse(suite), seed, digest);
        }
		return ret;
	}

    /**
     * Builds a classic-mode transaction whose single detail is labelled serialnumber and holds the
     * serial number with a hyphen after its fifth character: 1234567890 gives 12345-67890, and
     * 12345 gives 12345- . A serial shorter than five characters throws
     * StringIndexOutOfBoundsException.
     */
    private static Transaction createConfirmationCodeTransaction(String txnId, Identity id)
	{
		Logger.debug(logTag, "createConfirmationCodeTransaction: txnId: {}", txnId);
    	Transaction txn = new Transaction();
    	txn.setTransactionId(txnId);
    	txn.setIdentityId(id.getIdentityId());
    	txn.setTransactionMode(TransactionMode.CLASSIC);

    	TransactionDetail[] details = new TransactionDetail[1];
    	TransactionDetail det = new TransactionDetail();
    	details[0] = det;
    	det.setDetail("serialnumber");
    	String serNo = id.getSerialNumber();
    	Logger.debug(logTag, "SerNo: {}", serNo);
    	String serNoMasked = serNo.substring(0, 5) + "-" + serNo.substring(5);
    	det.setValue(serNoMasked);
    	txn.setDetails(details);
    	return txn;
	}
    
   
   private CommResult sendChangeNotifyEndRequest(CommCallback callback, Identity identity, String transactionId, 
         boolean notifyEnabled, boolean isTxnSupported, final String apiVersion) throws IdentityGuardMobileException
   {
     // The ocra field is the confirmation code over a synthetic transaction built from the id that
     // changenotifybegin returned; supportsonline and supportsoffline are sent as 1 whatever the
     // arguments are.
     Transaction fakeTxn = createConfirmationCodeTransaction(transactionId, identity);
     Hashtable<String, String> inputData = ServerCommands.buildCommand("changenotifyend",
           new String[][] {
                 {
                       "deviceid", identity.getDeviceId()
                 },
                 {
                     "instanceid", identity.getIdentityId()
                  },
               {
                 "serialnumber", identity.getSerialNumber()
               },
                 {
                       "notifyenabled", ServerCommands.flagText(notifyEnabled)
                 },
             {
                "supportstransactions", ServerCommands.flagText(isTxnSupported)
              },
                 {
                       "ocra", getConfirmationCode(identity, fakeTxn)
                 },
                 {
                       "apiversion", apiVersion
                 },
                 {
                       "version", PlatformDelegate.getApplicationVersion()
                 },
                 {
                       "appid", PlatformDelegate.getApplicationId()
                 },
                 {
                       "supportsonline", "1"
                 },
                 {
                       "supportsoffline", "1"
                 }
           });
     ServerCommands.addAppScheme(inputData);
     return ServerCommands.sendCommand(callback, getPollUrl(), inputData);
   }

   /**
    * Requires a base URL and an identity registered for transactions whose notification flag
    * differs from the request; if any of these fails, false is returned without contacting the
    * server. The change then takes two requests, begin and end.
    */
   public boolean changeNotifyStatus(CommCallback callback, Identity identity,
           boolean requestedChange, boolean allowTransactions, final String ocraSuite)
               throws IdentityGuardMobileException
       {
          Logger.debug(logTag, "changeNotifyStatus: enter");
          if (ServerCommands.anyNull(new Object[] {baseUrl, identity})){
              return false;
          }

          // Can only issue notify change if currently registered for transactions
          if (! identity.isRegisteredForTransactions()){
              return false;
          }

          // Do not allow notification change when the change is the identity is already
          // configured the way they wanted.
          if (identity.isRegisteredForNotifications() == requestedChange){
              return false;
          }

          // Start the change notify change flow
          String txnId = changeNotifyBegin(callback, identity);

          if (txnId == null) {
              // Failed to start the notify flow - nothing else we can do
              return false;
          }


          // changeNotifyEnd has already written both flags when it returns true.
          if (changeNotifyEnd(callback, identity, txnId, requestedChange, allowTransactions)) {
              identity.setRegisteredForNotifications(requestedChange);
              return true;
          }
          // Failed to complete notify flow
          return false;
      }

      /**
       * Returns the txnid of an OK reply, retrying once at a negotiated version, default 3, when
       * the flag allows. Parse errors give null, while errors from the first send propagate
       * because it sits outside the try.
       */
      private String changeNotifyBegin(CommCallback callback, Identity identity) throws IdentityGuardMobileException {
          Logger.debug(logTag, "changeNotifyBegin: enter");
          String txnId = null;
          CommResult commResult = sendChangeNotifyBeginRequest(callback, identity, getApiVersion());
          try
          {
            JSONObject json = ServerCommands.parseResponse(commResult);

            String status = json.getString("status");

            if ("OK".equalsIgnoreCase(status))
            {
              txnId = json.getString("txnid");
            }

          else if (PlatformDelegate.isAutoApiVersionFallbackEnabled())
              {
                String fallback = negotiateApiVersion(json, 3);
                commResult = sendChangeNotifyBeginRequest(callback, identity, fallback);
                json = ServerCommands.parseResponse(commResult);
                status = json.getString("status");

                if ("OK".equalsIgnoreCase(status))
                {
                  txnId = json.getString("txnid");
                }
              }
          else
              {
                Logger.error(logTag, "Unable to begin changing notification status for soft token with serial #{}. Status returned by server: {}", identity.getSerialNumber(), status);
              }
          }
          catch (Exception e)
          {
            Logger.error(e, logTag, "Error decoding changeNotifyBegin message");
          }
          Logger.debug(logTag, "changeNotifyBegin: txnId: {}", txnId);
          return txnId; 
      }

      

    /**
     * Send a request to the TS to complete a notification status change.
     * 
     * @param identity
     * @param txnId
     * @param desiredNotificationState
     * @param isTxnSupported
     * @return
     * @throws IdentityGuardMobileException
     */
    private boolean changeNotifyEnd(CommCallback callback, Identity identity, String txnId, boolean desiredNotificationState,
            boolean isTxnSupported) throws IdentityGuardMobileException {
        Logger.debug(logTag, "changeNotifyEnd: enter ...");
        CommResult commResult = null;
        // Starts true and becomes false only when an exception is caught; every other failure
        // returns false directly.
        boolean res = true;
        
        commResult = sendChangeNotifyEndRequest(callback, identity, txnId, desiredNotificationState, isTxnSupported, getApiVersion());

        try {
            JSONObject json = ServerCommands.parseResponse(commResult);

            String status = json.getString("status");
            Logger.debug(logTag, "changeNotifyEnd: initial request status: {}", status);

            if (! "OK".equalsIgnoreCase(status)) {
              if (! PlatformDelegate.isAutoApiVersionFallbackEnabled()) {
                Logger.error(logTag, "Unable to complete changing notification status via for soft token with serial #{}. Error is: {}", identity.getSerialNumber(), status);
                return false;
              }
              // parseInt of the stored version may throw NumberFormatException, which the catch
              // turns into false.
              int oldVersion = Integer.parseInt(getApiVersion());
              String fallback = negotiateApiVersion(json, 3);
              // No retry when negotiation lands on the version just used, since the request would
              // only repeat. Example: stored 6 and a reply with apiversion 6 returns false.
              if ((fallback != null) && (fallback.equals("" + oldVersion))) {
                Logger.error(logTag, "Unable to complete changing notification status via for soft token with serial # {}. Error is: {}", identity.getSerialNumber(), status);
                return false;
              }
              Logger.debug(logTag, "Changing API level to: {}", fallback);
              commResult = sendChangeNotifyEndRequest(callback, identity, txnId, desiredNotificationState, isTxnSupported, fallback);
              json = ServerCommands.parseResponse(commResult);
              if (! "OK".equalsIgnoreCase(json.getString("status"))) {
                return false;
              }
            }

            // Both flags are written from the request: notifications to the desired state and
            // transactions to isTxnSupported.
            identity.setRegisteredForNotifications(desiredNotificationState);
            identity.setRegisteredForTransactions(isTxnSupported);
        } catch (Exception e) {
            res = false;
            Logger.error(e, logTag, "Error decoding changeNotifyEnd message");
        }
        return res;
    }
  
   /**
    * This method updates the configuration file.
    * 
    * @return ConfigFile
    * @throws IdentityGuardMobileException
    */
   public ConfigFile fetchConfigurationFile(CommCallback callback) throws IdentityGuardMobileException
   {
       // Built by appending to baseUrl instead of through getPollUrl, and sent with no input data.
       CommResult commResult = ServerCommands.sendCommand(callback, baseUrl + "/config.json", null);
       // replaceFirst removes the first occurrence of the https prefix before the host string goes
       // to ConfigFile.parse; a base URL with another scheme passes unchanged.
       ConfigFile configFile = ConfigFile.parse(callback, this.baseUrl.replaceFirst("https://", ""), commResult);
       return configFile;
   }

  /**
   * Null before any validation and after a successful one.
   */
  public static String getTimeSyncErrorMessage() {
    return timeSyncErrorMessage;
  }
   
   /**
    * Checks that the server time lies within a window around the device time.
    * 
    * @param deviceSyncWindow
    *           - Number of seconds before or after the current device time that will be considered acceptable.
    * @return True if the server time is within the acceptable time window, false any other time.
    * @throws IdentityGuardMobileException
    */
   public boolean validateDeviceTimeAgainstServerWithWindow(CommCallback callback, long deviceSyncWindow) throws IdentityGuardMobileException
   {
      // Cleared first so a message from an earlier failure does not outlive a later pass.
      timeSyncErrorMessage = null;
      long deviceSyncDelta = (deviceSyncWindow * 1000); // convert to ms

      // Establish the max and min acceptable times for the device based on the server time
      long acceptableEarlySyncMax = (System.currentTimeMillis() - deviceSyncDelta);
      Date serverTimeObj = getServerTime(callback);
      // getServerTime returns null for a non-OK status without fallback; its exceptions propagate
      // and leave the message null.
      if (serverTimeObj == null)
      {
        timeSyncErrorMessage = "Unable to get time from server.";
         Logger.error(logTag, "Unable to get time from server.");
         return false;
      }
      long serverTime = serverTimeObj.getTime();
      // The early bound is taken before the request and the late bound after it, so the window
      // widens by the request's duration. Example: window 30 s, clock 100000 ms before and 102000
      // ms after: early 70000, late 132000, so a server time of 65000 fails.
      long acceptableLateSyncMax = System.currentTimeMillis() + deviceSyncDelta;

      // A negative window inverts the bounds, so every server time fails this check.
      if (serverTime < acceptableEarlySyncMax || serverTime > acceptableLateSyncMax)
      {
         // Times are formatted with the US locale in the device's default time zone.
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
         
        String eMax = simpleDateFormat.format(new Date(acceptableEarlySyncMax));
        String sTimeStr = simpleDateFormat.format(serverTimeObj);
        String lMax = simpleDateFormat.format(new Date(acceptableLateSyncMax));
        
        // The message lists server time, window start and window end, assembled with
        // MessageBuilder.
        timeSyncErrorMessage = MessageBuilder.build("Server time: ", sTimeStr, ", window start: ", eMax, ", window end: ").append(lMax).toString();
        
         return false;
      }

      return true;
   }
   }
