/*
 * Shows a message as a short toast through the context given at construction; MainActivity builds
 * its shared instance from the application context.
 */
package cn.pelnolia.hxqw;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the app's screens.
 */
public class TToast {

    private final Context context;

    public TToast(Context context) {
        this.context = context;
    }

    public void showSToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
