/*
 * Builds and shows a square exit dialog sized from the screen width, with two buttons: one
 * dismisses it and finishes the host activity, the other dismisses it and opens a store search.
 * The dialog is shown first, then its window size and inflated content are applied, and a stats
 * event is recorded each time it appears.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsUtil;
import theme.flower.plant.rose.bling.pink.romantic.butterfly.launcher.wallpaper.R;

public final class ExitDialogUtil {
    public static void showExitDialog(final Context context) {
        final AlertDialog exitDialogs = new AlertDialog.Builder(context).create();
        View exitDialog = View.inflate(context, R.layout.exit_dialog, null);
        
        int screenWidth = ScreenUtils.getScreenWidth(context);
        
        ImageView ivBackground = (ImageView) exitDialog.findViewById(R.id.iv_background);
        TextView tvQuit = (TextView) exitDialog.findViewById(R.id.bt_quit);
        TextView tvGetMoreTheme = (TextView) exitDialog.findViewById(R.id.bt_get_more_theme);
        
        LayoutParams layoutParams = ivBackground.getLayoutParams();
        // The background image is half the dialog side: a 1080 px screen gives a side of 1047
        // (1047.6 cast down) and an image height of 523.
        layoutParams.height = (int) (screenWidth * 0.97f) / 2;
        
        tvQuit.setOnClickListener(new QuitClickListener(exitDialogs, context));
        tvGetMoreTheme.setOnClickListener(new GetMoreThemeClickListener(exitDialogs, context));
        
        
        exitDialogs.show();
        // The window is sized and the inflated layout is set only after show(), so they apply to
        // the dialog's live window.
        Window window = exitDialogs.getWindow();
        
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // The width and height are the same, so the dialog is a square whose side is 97% of the
        // screen width.
        attributes.width = (int) (screenWidth * 0.97f);
        attributes.height = (int) (screenWidth * 0.97f);
        
        window.setAttributes(attributes);
        
        exitDialogs.setContentView(exitDialog);
        StatsUtil.recordEvent("more_dialog_new", "show", context.getPackageName());
        
    }
}

final class ScreenUtils {
    static int getScreenWidth(Context context) {
        // This is the pixel width of the current configuration, so it follows rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

final class QuitClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;
    QuitClickListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    /**
     * The context must be an Activity; any other context makes the cast below throw
     * ClassCastException.
     */
    public void onClick(View v) {
        dialog.dismiss();
        ((Activity) context).finish();
    }
}

final class GetMoreThemeClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;
    GetMoreThemeClickListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    public void onClick(View v) {
        dialog.dismiss();
        // This needs an installed app that handles market: URIs; with none, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
    }
}
