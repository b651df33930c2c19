package com.solrator.identityGuard.mobile.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;

import com.solrator.identityGuard.mobile.sdk.exception.BadServerResponseException;
import com.solrator.identityGuard.mobile.sdk.exception.ConnectionFailedException;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.exception.MaxSizeReachedException;
import com.solrator.identityGuard.mobile.sdk.exception.NoNetworkAvailableException;
import com.solrator.identityGuard.mobile.sdk.exception.ServerSSLException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Enumeration;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * A default {@link CommCallback} implementation that uses Java's HttpUrlConnection
 * to communicate with the Identity Guard server.
 */
public class DefaultCommCallback implements CommCallback {

	public static final String LOG_COMPONENT = null;
	private static DefaultCommCallback instance = null;
	private Context context;
	private byte[] responseData;
	private int responseCode;
	private int maxResponseSize;

	// Initializes the encoded string constants of this class
	static {
		hhk.g_2.a(DefaultCommCallback.class, 452);
	}
	
	/**
	 * Sends an HTTP request to the server.
	 * @param request The request object that specifies the target URL and parameters
	 * @param postRequest Will be true if the HTTP request is to be a POST request rather than a
	 * GET request
	 * @return The response code, header fields and body returned by the server
	 * @throws IdentityGuardMobileException Various exceptions are thrown depending on the failure that occurs
	 */
	private synchronized CommResult sendRequest(CommRequest request, boolean postRequest) throws IdentityGuardMobileException {
		
		String malformedUrlErrorMsg = hhk.g_2.a(15308);
		String closeFailedMsg = hhk.g_2.a(15309);
		String writeFailedMsg = hhk.g_2.a(15310);
		
		CommResult commResult = new CommResult();

		// Check network connectivity
		if (!isNetworkAvailable(context)) {
			Logger.error(LOG_COMPONENT, hhk.g_2.a(15326));
			throw new NoNetworkAvailableException();
		}

		//Check URI
		if (request == null || request.getURL() == null || !Patterns.WEB_URL.matcher(request.getURL()).matches()){
			Logger.error(LOG_COMPONENT, hhk.g_2.a(15324), request == null ? null : request.getURL());
			throw new IdentityGuardMobileException(hhk.g_2.a(15325));
		}
		
		//save the request's max response size
		maxResponseSize = request.getMaximumResponseSize();

		InputStream inputStream = null;
		HttpURLConnection urlConn = null;
		URL url;
		try {
			url = new URL(request.getURL());

			// If the URL specifies https, ensure an SSL socket connection is
			// made to the host
			if (request.getURL().startsWith(hhk.g_2.a(15311))) {
				HttpsURLConnection httpsConn = (HttpsURLConnection) url
						.openConnection();
				urlConn = httpsConn;
				httpsConn.setSSLSocketFactory(new SslUtils.SslSocketFactory());
			} else {
				urlConn = (HttpURLConnection) url.openConnection();
			}

			//Connection settings
			urlConn.setConnectTimeout(10000);
			urlConn.setReadTimeout(10000);
			urlConn.setDoInput(true);
			
			// Send the request's parameters in the HTTP POST body 
			urlConn.setDoOutput(postRequest);
			if (postRequest) {
				urlConn.setRequestMethod(hhk.g_2.a(15312));
				urlConn.setRequestProperty(hhk.g_2.a(15313),
						hhk.g_2.a(15314));
				// write parameters to outputstream if parameters were defined
				if (request.getParameters() != null){
					int paramCount = request.getParameters().size();
					if (paramCount>0){
						BufferedOutputStream os = null;
						try {
							Enumeration<String> paramKeys = request.getParameters().keys();
							// Use the Uri.Builder to URL encode the name/value pairs
							// into the "name=value" format that the web server expects
							Uri.Builder uriBuilder = new Uri.Builder();
							while (paramKeys.hasMoreElements()){
								String key = paramKeys.nextElement();
								uriBuilder.appendQueryParameter(key, (String) request.getParameters().get(key));
							}
							Uri uri = uriBuilder.build();
							
							//Ensure that we send content-length header
							urlConn.setFixedLengthStreamingMode(uri.getEncodedQuery().getBytes().length);
							
							// A POST with null or empty parameters skips this block and writes no
							// body. getResponseCode() then opens the connection itself.
							urlConn.connect();

							//Write the request parameters to the body of the HTTP request
							os = new BufferedOutputStream(
										urlConn.getOutputStream());
							os.write(uri.getEncodedQuery().getBytes());
							os.flush();
							
						} finally {
							// guarantee stream is closed
							if (os!=null){
								try {
									os.close();
								} catch (Exception ex) {
									Logger.error(LOG_COMPONENT, writeFailedMsg,
											ex.getMessage(), ex);
								}
							}
						}
					}
				}
			} else {
				// if we're not issuing a POST request, we're issuing a GET request
				urlConn.setRequestMethod(hhk.g_2.a(15315));
				urlConn.connect();
			}

		
			//Get the HTTP response code returned by the server
			responseCode = urlConn.getResponseCode();
			
			// Only 200 and 400 are accepted, so any other status, including other 2xx codes, fails
			// here before headers or body are read.
			if (responseCode != 200 && responseCode != 400){
				Logger.error(LOG_COMPONENT, hhk.g_2.a(15316),
						request.getURL(), responseCode);
				throw new BadServerResponseException(
					hhk.g_2.a(15317)
							+ responseCode + hhk.g_2.a(15318));				
			}
			
			commResult.setResponseCode(responseCode);
			
			// Return the headers from the web server's response
			commResult.setHeaderFields(urlConn.getHeaderFields());
			
			//the web-server may return an error InputStream to handle 4xx responses
			if (responseCode >= 400){
				// Only a 400 reaches this branch, and its body is read from the error stream
				// rather than getInputStream().
				inputStream = new BufferedInputStream(urlConn.getErrorStream());
			}else{
				inputStream = new BufferedInputStream(urlConn.getInputStream());
			}
			
			// readResponse() stores the body in responseData, and that field is then copied into
			// the result. Its return value is not used.
			readResponse(inputStream);
			commResult.setData(responseData);
		} catch (SSLException sslEx) {
			Logger.error(sslEx, LOG_COMPONENT, hhk.g_2.a(15323));
			throw new ServerSSLException();
		} catch (MalformedURLException ex) {
			Logger.error(ex, LOG_COMPONENT, malformedUrlErrorMsg);
			throw new IdentityGuardMobileException(malformedUrlErrorMsg);
		} catch (MaxSizeReachedException ex) {
			Logger.error(ex, LOG_COMPONENT, hhk.g_2.a(15322));
			throw ex;
		} catch (SocketTimeoutException ex) {
			Logger.error(ex, LOG_COMPONENT, hhk.g_2.a(15320));
			throw new IdentityGuardMobileException(hhk.g_2.a(15321));
		} catch (IOException ex) {
			Logger.error(ex, LOG_COMPONENT, hhk.g_2.a(15319));
			throw new ConnectionFailedException();
		}finally{
			// Close and disconnect failures are only logged, so they never replace the result or
			// the exception already being thrown.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (urlConn != null) {
					urlConn.disconnect();
				}
			} catch (Exception ex) {
				Logger.error(LOG_COMPONENT, closeFailedMsg, ex.getMessage(), ex);
			}
		}
		return commResult;
	}

	/**
	 * Determines if the device has active network connection available
	 * 
	 * @param context The context used to look up the connectivity service
	 * @return true if any network is available and connected, false otherwise
	 */
	private boolean isNetworkAvailable(Context context) {
		// Determine if any of the device's networks is connected
		ConnectivityManager cManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cManager.getAllNetworkInfo();
		// Returns on the first network that is both available and connected. An empty array gives
		// false.
		for (int i = 0; i < netInfo.length; i++) {
			if (netInfo[i].isAvailable() && netInfo[i].isConnected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the contents of the specified InputStream
	 * 
	 * @param inputStream The stream to read the response body from
	 * @return Returns true if the web-service's response status code was 200,
	 *         false otherwise
	 * @throws MaxSizeReachedException
	 *             If the reader reaches the maximum response size defined, this
	 *             exception is thrown.
	 * @throws IOException If reading from the stream fails
	 */
	private boolean readResponse(InputStream inputStream)
			throws MaxSizeReachedException, IOException {
		
		// With no stream, responseData keeps whatever value it already had.
		if (inputStream==null){
			return false;
		}
		
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[1024];
		int n = -1;
		// The limit is checked after each chunk is appended, so the check fires as soon as the
		// total passes the maximum. With a maximum of 2000 and full 1024-byte reads, it throws
		// after the second read (2048 bytes). A maximum of 0 accepts only an empty body.
		while ((n = inputStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, n);
			// a negative max response size means there is no limit
			if (maxResponseSize >= 0 && outStream.size() > maxResponseSize) {
				throw new MaxSizeReachedException();
			}
		}
		responseData = outStream.toByteArray();
		return responseCode == HttpURLConnection.HTTP_OK;
	}

	private DefaultCommCallback(Context context){
		this.context = context;
	}

	public static DefaultCommCallback getInstance(Context context){
		// The first Context passed is kept. Later calls return the same instance and do not use
		// their argument.
		if (instance == null){
			instance = new DefaultCommCallback(context);
		}
		return instance;
	}

	@Override
	public CommResult get(CommRequest commRequest)
			throws IdentityGuardMobileException {
		return sendRequest(commRequest, false);
	}

	@Override
	public CommResult post(CommRequest commRequest)
			throws IdentityGuardMobileException {
		return sendRequest(commRequest, true);
	}
}
