package host;

import android.content.Context;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The framework's credential service (API 34+) as on a device with no Google account: Robolectric's
 * own CredentialManager reaches no service and never answers, so androidx.credentials would wait
 * forever. Here getCredential answers TYPE_NO_CREDENTIAL, which androidx.credentials turns into
 * NoCredentialException.
 */
@Implements(value = android.credentials.CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {
  @Implementation
  protected void getCredential(Context context, GetCredentialRequest request,
      CancellationSignal cancellationSignal, Executor executor,
      OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
    executor.execute(() -> callback.onError(new GetCredentialException(
        GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
  }
}
