/*
 * Holds the target view and the key of the rwm map to show. The home constructor fixes them to the
 * logo and rwm1, and the Lable subclasses pick their own.
 */
package androidx.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.tvbox.osc.ui.activity.JiuZmActivity;

import java.util.Map;

/**
 * Loads one of the rwm answer's images (rwm or rwm1) into an ImageView; on the home screen rwm1
 * into the logo.
 */
public class JiuZmRwmCallback implements ApiCallback<Map<String, String>> {

    public final ImageView imageView;
    public final String key;

    public JiuZmRwmCallback(JiuZmActivity activity) {
        this(activity.logoImageView, "rwm1");
    }

    public JiuZmRwmCallback(ImageView imageView, String key) {
        this.imageView = imageView;
        this.key = key;
    }

    @Override
    public void onSuccess(Map<String, String> data) {
        // A missing key gives Glide a null model, which it treats as a failed load.
        Glide.with(imageView).load(data.get(key)).into(imageView);
    }
}
