/*
 * A ContentObserver that forwards the type and value fixed at construction to the client's
 * onIdentifierChanged on each change notification, and logs an error instead when no client was
 * given.
 */
package deviceid.client;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver
  extends ContentObserver
{
  private IdentifierClient client;
  private int type;
  private String value;
  
  public IdentifierObserver(IdentifierClient client, int type, String value)
  {
    // With no Handler, onChange runs directly on the thread that delivers the notification.
    super(null);
    this.client = client;
    this.type = type;
    this.value = value;
  }
  
  @Override
  public void onChange(boolean selfChange)
  {
    if (this.client != null) {
      this.client.onIdentifierChanged(this.type, this.value);
    } else {
      Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
    }
  }
}
