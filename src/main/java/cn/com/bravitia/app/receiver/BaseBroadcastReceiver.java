/*
 * Base for receivers that register themselves in their constructor for the actions a subclass
 * names, limited to this app's own package. sendBroadcast sends to the same package, and
 * unregister must be called with the context kept from construction.
 */
package cn.com.bravitia.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.bradania.library.develop.utils.other.Logger;

/**
 * 广播基类
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    private Context context;

    public BaseBroadcastReceiver(Context context) {
        super();
        this.context = context;
        // This runs inside the super constructor, before any subclass field is assigned, so
        // getActions must not depend on subclass state.
        registerFilters(context, getActions());
    }

    private void registerFilters(Context context, String... actions) {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
            Logger.d("绑定==" + action);
        }
        // From Android 13 the exported flag is given explicitly. RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
    }

    protected static void sendBroadcast(Context context, String... actions) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        for (String action : actions) {
            intent.setAction(action);
        }
        context.sendBroadcast(intent);
    }

    protected abstract String[] getActions();

    public void unregister() {
        context.unregisterReceiver(this);
    }
}
