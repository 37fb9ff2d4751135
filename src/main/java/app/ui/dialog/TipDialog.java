/*
 * Builds its views only in onCreate, which Android runs on the first show(), so the values given
 * to the constructor are what appears. There are no setters, so changing a tip means creating a
 * new dialog. The layout is dialog_tip in the MyDialog style.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltedex.tuition.R;

/**
 * A tip: an image (none for 0), a title and a text, closed by its button.
 */
public class TipDialog extends Dialog {
    private final String title;
    private final String text;
    private final int imageRes;

    public TipDialog(Context context, String title, String text, int imageRes) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.text = text;
        this.imageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ImageView image = findViewById(R.id.iv_tip);
        // 0 is never a valid resource id, so it serves as the no-image value; GONE also frees the
        // image's space in the layout.
        if (imageRes == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setImageResource(imageRes);
        }
        ((TextView) findViewById(R.id.tv_tip_title)).setText(title);
        ((TextView) findViewById(R.id.tv_tip_content)).setText(text);
        findViewById(R.id.btn_tip_close).setOnClickListener(v -> dismiss());
    }
}
