// Stand-in for the unserved intro library's intro view: the library's focus drawing is not rebuilt
// here; this is a small working replacement that shows the info text on a dim full-screen overlay,
// once per usage id, and hands the usage id to the callback when the overlay is tapped.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;

import unnamed.StringCallback;

/**
 * Dim overlay holding the info text in white. Built and shown by {@link MaterialIntroView.Builder}.
 */
public class MaterialIntroView extends FrameLayout {

    private MaterialIntroView(Context context, String infoText) {
        super(context);
        setBackgroundColor(Color.argb(180, 0, 0, 0));
        TextView infoView = new TextView(context);
        infoView.setText(infoText);
        infoView.setTextColor(Color.WHITE);
        addView(infoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Builder of the intro; each setter returns the builder. The usage id is shown once per id,
     * remembered across starts, and the listener is handed it on tap. The dot animation, focus and
     * focus gravity are accepted but not drawn by this stand-in. {@link #show()} shows it.
     */
    public static class Builder {

        private final Activity activity;
        private int delayMillis;
        private boolean fadeAnimation;
        private boolean performClick;
        private String infoText;
        private View target;
        private String usageId;
        private StringCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder enableDotAnimation(boolean dotAnimation) {
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean fadeAnimation) {
            this.fadeAnimation = fadeAnimation;
            return this;
        }

        public Builder performClick(boolean performClick) {
            this.performClick = performClick;
            return this;
        }

        public Builder setInfoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setUsageId(String usageId) {
            this.usageId = usageId;
            return this;
        }

        public Builder setListener(StringCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Shows the intro over the activity's content after the delay, unless this usage id was
         * already shown.
         */
        public void show() {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    final SharedPreferences shown = activity.getSharedPreferences(
                            "material_intro_preferences", Context.MODE_PRIVATE);
                    if (shown.getBoolean(usageId, false)) {
                        return;
                    }
                    final ViewGroup content = activity.findViewById(android.R.id.content);
                    final MaterialIntroView intro = new MaterialIntroView(activity, infoText);
                    intro.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            content.removeView(intro);
                            if (performClick) {
                                target.performClick();
                            }
                            callback.accept(usageId);
                        }
                    });
                    if (fadeAnimation) {
                        intro.setAlpha(0f);
                        intro.animate().alpha(1f);
                    }
                    content.addView(intro, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    shown.edit().putBoolean(usageId, true).apply();
                }
            }, delayMillis);
        }
    }
}
