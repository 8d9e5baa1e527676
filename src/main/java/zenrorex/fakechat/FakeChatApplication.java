package zenrorex.fakechat;

import android.app.Application;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.one.EmojiOneProvider;

/**
 * Installs the EmojiOne emoji set at startup, before any EmojiEditText is created.
 */
public class FakeChatApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EmojiManager.install(new EmojiOneProvider());
    }
}
