/*
 * Stand-in for the font helper library, which no package registry serves here. Only the members
 * that the app calls are here.
 */
package fonts.util.typeface;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontsUtil {
    private final Context context;

    public FontsUtil(Context context) {
        this.context = context;
    }

    /**
     * Sets the typeface from the app's assets on every TextView (buttons too) of the activity's
     * content, or of its whole window, the action bar's title too, when includeActionBar is set.
     */
    public void setFont(Activity activity, String assetPath, boolean includeActionBar) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        View root = includeActionBar ? activity.getWindow().getDecorView()
                : activity.findViewById(android.R.id.content);
        apply(root, typeface);
    }

    private void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
