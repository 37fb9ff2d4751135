/*
 * Advert dialog: newInstance stores the advert in the arguments, onCreate reads its picture URL,
 * and onCreateView loads that picture with Glide. The countdown starts only once the picture is
 * ready and only if countdownSeconds is positive; timer ticks update the text, and the timer's
 * finish dismisses the dialog. onStart sizes the window to seven eighths of the screen width,
 * makes the dialog non-cancelable and notifies the CountdownCloseListener. dismiss and onDestroy
 * both stop any timer that has been created.
 */
package com.zaltedex.tuition.ui.fragment;

import android.app.Dialog;
import com.bumptech.glide.Glide;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.ui.dialog.CountdownCloseListener;
import app.util2.CountdownTimer;
import app.util2.Logger;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.HomeAdvertResponse;

public class EnterAdvertDialogFragment extends DialogFragment implements View.OnClickListener,
        CountdownTimer.TickListener, DialogInterface.OnKeyListener {

    public TextView countdownView;
    public CountdownTimer countdownTimer;
    public HomeAdvertResponse advert;
    public String picUrl;
    public CountdownCloseListener countdownListener;
    /**
     * Starting value of the countdown; 0 or less hides the countdown text and never starts the
     * timer.
     */
    public int countdownSeconds = 6;

    @Override
    public void dismiss() {
        super.dismiss();
        if (countdownTimer!=null){
            countdownTimer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A host that goes away without dismiss stops the timer too.
        if (countdownTimer!=null){
            countdownTimer.stop();
        }
    }

    @Override
    public void onFinish() {
        // When the timer ends, the advert closes the same way the close button closes it.
        dismiss();
    }

    private void startTimer() {

        // Shows the full value, for example "6s", before the first tick arrives.
        showCountdown(countdownSeconds);

        // Replaces countdownTimer; dismiss and onDestroy stop whichever timer this field holds.
        countdownTimer = new CountdownTimer(countdownSeconds);
        countdownTimer.setListener(this);
        countdownTimer.start(1000);
    }

    private void notifyCountdownClosed() {
        // Called from onStart once the dialog window has been set up.
        if (countdownListener != null) {
            countdownListener.onShow();
        }
    }

    public void closeAdvert() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enter_advert_close://关闭广告图
                closeAdvert();
                break;
        }
    }

    public static EnterAdvertDialogFragment newInstance(HomeAdvertResponse advert) {
        EnterAdvertDialogFragment fragment = new EnterAdvertDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreate reads.
        args.putSerializable("enterAdvert", advert);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // picUrl stays null when the arguments or the advert are missing.
            advert = (HomeAdvertResponse) bundle.getSerializable("enterAdvert");
            if (advert != null) {
                picUrl = advert.getPicUrl();
            }
        } else {
            Logger.log("EnterAdvertDialogFragment Arguments is NULL");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_home_enter_advert, container, false);

        ImageView closeView = (ImageView) v.findViewById(R.id.enter_advert_close);
        closeView.setOnClickListener(this);

        // Must be assigned before the image loads, because onResourceReady and showCountdown write
        // to it.
        countdownView = (TextView) v.findViewById(R.id.wifipay_home_advert_countdowm);

        ImageView advertImg = (ImageView) v.findViewById(R.id.enter_advert_img);
        advertImg.setOnClickListener(this);
        Glide.with(getActivity()).load(picUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This callback is the only path to startTimer, so if the image fails to load
                // there is no countdown and the dialog stays open until it is closed.
                if (countdownSeconds > 0) {
                    countdownView.setVisibility(View.VISIBLE);
                    startTimer();
                } else {
                    countdownView.setVisibility(View.GONE);
                }
                // Returning false lets Glide go on to set the image into advertImg.
                return false;
            }
        }).into(advertImg);
        return v;
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // The width is seven eighths of the screen, so 1080 px gives 945 px; the height keeps the
        // window's current value.
        window.setLayout(7 * metrics.widthPixels / 8,
                window.getAttributes().height);
        // Color 0 is fully transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));

        dialog.setOnKeyListener(this);
        // The back key and touches outside the dialog no longer cancel it, even though onKey
        // consumes no keys.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Runs on every start that reaches this point, so the listener can be notified more than
        // once.
        notifyCountdownClosed();
    }

    /**
     * 显示秒数
     *
     * @param seconds Seconds left on the clock
     */
    private void showCountdown(int seconds) {
        // For example, 6 becomes "6s".
        String text = seconds + "s";
        countdownView.setText(text);
    }

    @Override
    public void onTick(int millisLeft, int millisElapsed) {
        showCountdown(millisElapsed);
    }

    public void setCountdownListener(CountdownCloseListener listener) {
        this.countdownListener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }

}
