package host;

import android.content.Context;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google account behind the framework's credential service (API 34+):
 * Robolectric's own CredentialManager reaches no service and never answers. Registered for every run
 * in robolectric.properties. When the system property mone.google.account names an account (an
 * e-mail, which is also its stable id, the token's sub), getCredential answers with a Google ID-token
 * credential for it, whose id token is an unsigned JWT carrying that sub and email. With no account
 * it answers TYPE_NO_CREDENTIAL, which androidx.credentials turns into NoCredentialException.
 */
@Implements(value = android.credentials.CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {
  @Implementation
  protected void getCredential(Context context, GetCredentialRequest request,
      CancellationSignal cancellationSignal, Executor executor,
      OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
    String account = System.getProperty("mone.google.account", "");
    if (account.isEmpty()) {
      executor.execute(() -> callback.onError(new GetCredentialException(
          GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
      return;
    }
    String idToken = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "."
        + part("{\"sub\":\"" + account + "\",\"email\":\"" + account + "\"}") + ".";
    GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken).build();
    Credential credential = new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData());
    executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
  }

  private static String part(String json) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }
}
