/*
 * Stand-in for SuspensionIndexBar's IndexBar (not served), with the members the app calls. It
 * tags each item with the first letter of its target's pinyin (ICU's Han-Latin), sorts the list by
 * pinyin, draws A-Z and # down its side, and a touch on a letter scrolls the list to that letter's
 * first item.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> data = new ArrayList<>();
    private List<String> index = new ArrayList<>();

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (char c : LETTERS.toCharArray()) index.add(String.valueOf(c));
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public static String pinyin(String text) {
        String latin = text == null ? "" : text;
        // Below API 24 the text is kept as it is, so Chinese targets get the # tag. The library
        // converts with its own pinyin table on every version.
        if (Build.VERSION.SDK_INT >= 24) {
            latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(latin);
        }
        return latin.replace(" ", "").toUpperCase(Locale.US);
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        for (BaseIndexPinyinBean bean : data) {
            String py = pinyin(bean.getTarget());
            bean.setBaseIndexPinyin(py);
            bean.setBaseIndexTag(!py.isEmpty() && py.charAt(0) >= 'A' && py.charAt(0) <= 'Z' ? py.substring(0, 1) : "#");
        }
        Collections.sort(data, (x, y) -> x.getBaseIndexTag().equals("#") != y.getBaseIndexTag().equals("#")
                ? (x.getBaseIndexTag().equals("#") ? 1 : -1) : x.getBaseIndexPinyin().compareTo(y.getBaseIndexPinyin()));
        if (needRealIndex) {
            index = new ArrayList<>();
            for (BaseIndexPinyinBean bean : data) {
                if (!index.contains(bean.getBaseIndexTag())) index.add(bean.getBaseIndexTag());
            }
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) index.size();
        for (int i = 0; i < index.size(); i++) {
            canvas.drawText(index.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    /**
     * This stub gives no pressed background, listener call or hint text, which the library's
     * IndexBar shows during a touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int i = (int) (event.getY() / getHeight() * index.size());
        if (i >= 0 && i < index.size() && layoutManager != null) {
            for (int p = 0; p < data.size(); p++) {
                if (index.get(i).equals(data.get(p).getBaseIndexTag())) {
                    layoutManager.scrollToPositionWithOffset(p, 0);
                    break;
                }
            }
        }
        return true;
    }
}
