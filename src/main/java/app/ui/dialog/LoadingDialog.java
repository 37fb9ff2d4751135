/*
 * A cancellable loading dialog that shows a rotating spinner image and a fixed message on a white
 * panel with rounded corners. onCreate builds the views and starts an endlessly repeating
 * rotation. show restarts the rotation when it is not running, and dismiss cancels it, so the
 * animation runs only while the dialog is visible.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DensityUtil;
import com.zaltedex.tuition.R;

public class LoadingDialog extends Dialog {

	public ImageView spinner;

    public TextView messageView;

	public ObjectAnimator rotateAnimator;

	public LoadingDialog(Context context) {
		super(context);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Before the first show there is no spinner yet; the endless rotation stops with the dialog.
		if (spinner != null) {
			spinner.clearAnimation();
			rotateAnimator.cancel();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The feature must be requested before setContentView runs.
		window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);

        View llDialog = findViewById(R.id.loading_parentPanel);
		GradientDrawable drawable = new GradientDrawable();
		// A 5 dp radius is converted to pixels for the current screen density.
		drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 5.0F));
		drawable.setColor(getContext().getResources().getColor(R.color.white));
		llDialog.setBackgroundDrawable(drawable);
		spinner = (ImageView) findViewById(R.id.loading);

        messageView = (TextView) findViewById(R.id.loading_msg);

        // The message is fixed here and cannot be changed through this class.
        messageView.setText(" 正在加载...");
        // The spinner turns 0 to 360 degrees every 900 ms at a constant rate, restarting from 0
        // without end until dismiss cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(spinner, "rotation", 0f, 360f);
        rotateAnimator.setDuration(900);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.start();
		setCanceledOnTouchOutside(false);
        // The back key closes the dialog, but touches outside it do not.
        setCancelable(true);
	}

	@Override
	public void show() {
		// On the first call, super.show runs onCreate, so rotateAnimator exists and is already
		// started by the check below.
		super.show();
		// A dialog shown again turns again; onCreate starts it only the first time.
		if (!rotateAnimator.isStarted()) {
			rotateAnimator.start();
		}
    }

}
