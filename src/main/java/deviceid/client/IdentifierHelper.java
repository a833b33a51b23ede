/*
 * Static shortcuts that get an IdentifierClient for a Context and forward the support and
 * identifier queries to it.
 */
package deviceid.client;

import android.content.Context;

public class IdentifierHelper {
    public static boolean isSupported(Context context) {
        IdentifierClient client = IdentifierClient.getInstance(context);
        return client.isSupported();
    }

    public static String getIdentifier(Context context){
        IdentifierClient client = IdentifierClient.getInstance(context);
        return client.getIdentifier();
    }
}
