/*
 * Shows a one-button dialog on ADManager's activity confirming the screenshot save; being a
 * dialog, it must run on the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;

class SaveSuccessDialogRunnable implements Runnable {
    @Override
    public void run() {
        new AlertDialog.Builder(ADManager._activity)
                .setMessage("The screenshot was saved to the gallery.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
