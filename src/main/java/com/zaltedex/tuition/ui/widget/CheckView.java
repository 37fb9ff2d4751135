/*
 * An EditText for digits that calls its OnCompleteListener whenever its text reaches the length
 * set by android:maxLength. prepare() and clearText() reset it, and requestInputFocus() moves the
 * focus to it.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A box for a fixed number of digits (android:maxLength): once they are all typed, the listener
 * gets them.
 */
public class CheckView extends AppCompatEditText {

    public interface OnCompleteListener {
        void onComplete(String text);
    }

    private final int length;
    private OnCompleteListener listener;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read raw from the android namespace, and the length is 4 when it is
        // absent. With maxLength="6", typing the sixth digit fires the listener.
        length = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every change, so deleting a digit and typing it again fires
                // the listener a second time.
                if (listener != null && s.length() == length) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /** Empty and ready for input. */
    public void prepare() {
        // Clearing runs the watcher with empty text, which does not reach the length, so no
        // completion fires.
        clearText();
        setEnabled(true);
    }

    public void clearText() {
        setText("");
    }

    public void requestInputFocus() {
        requestFocus();
    }
}
