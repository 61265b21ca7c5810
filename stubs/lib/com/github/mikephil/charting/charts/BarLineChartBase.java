// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * A chart with an x axis and left/right y axes. It draws plainly: limit lines, bars (stacks in the set's colours),
 * lines (with their fill), axis labels, the selected bar's shade and the marker. A tap (or a drag, if enabled)
 * selects the nearest entry and tells the listener; tapping the selected entry again clears it. No zoom or drag.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mHighlightPerDragEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The content area is inset a fixed 15 dp on every side. MPAndroidChart instead works out
        // these offsets from axis labels and legend unless setViewPortOffsets is called.
        float offset = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
        invalidate();
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /** This chart never drags its content. */
    public void setDragEnabled(boolean enabled) {
    }

    /** This chart never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This chart never zooms. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Offsets (pixels) between the view's edges and the content area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** No grid background is drawn here. */
    public void setDrawGridBackground(boolean enabled) {
    }

    private BarData barData() {
        return this instanceof BarDataProvider ? ((BarDataProvider) this).getBarData() : null;
    }

    /** Sub-data in highlight data-index order (a plain chart has just its data). */
    private List<? extends BarLineScatterCandleBubbleData<?>> allData() {
        return mData instanceof CombinedData ? ((CombinedData) mData).getAllData() : Collections.singletonList(mData);
    }

    /** Works out the axes' ranges and labels from the data and prepares the transformers. */
    private void calculateAxes() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (left[0] > left[1]) left = right;
        if (right[0] > right[1]) right = left;
        BarData bars = barData();
        float pad = bars != null ? bars.getBarWidth() / 2f : 0f;
        mXAxis.calculate(xMin - pad, xMax + pad);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
        mLeftAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        calculateAxes();
        drawYAxis(c, mAxisLeft);
        drawYAxis(c, mAxisRight);
        BarData bars = barData();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof BarDataSet) drawBars(c, (BarDataSet) set, bars != null ? bars.getBarWidth() : 0.85f);
            else if (set instanceof LineDataSet) drawLine(c, (LineDataSet) set);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()));
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mPaint);
        }
        mXAxisRenderer.renderAxisLabels(c);
        drawMarkers(c);
    }

    /** Grid lines, limit lines and labels of one y axis. */
    private void drawYAxis(Canvas c, YAxis axis) {
        Transformer t = getTransformer(axis.getAxisDependency());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float[] pts = new float[2];
        // Limit lines are drawn before the data, so bars and lines cover them. The library by
        // default draws them on top of the data unless asked to draw them behind.
        for (LimitLine l : axis.getLimitLines()) {
            pts[1] = l.getLimit();
            t.pointValuesToPixel(pts);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(l.getLineWidth()));
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mPaint);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                Paint text = textPaint(l.getTypeface(), l.getTextSize(), l.getTextColor(), Paint.Align.LEFT);
                c.drawText(l.getLabel(), mViewPortHandler.contentLeft() + l.getXOffset(), pts[1] - l.getYOffset(), text);
            }
        }
        if (!axis.isEnabled()) return;
        float edge = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled() || axis.isDrawGridLinesEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
            if (axis.isDrawAxisLineEnabled()) c.drawLine(edge, mViewPortHandler.contentTop(), edge, mViewPortHandler.contentBottom(), mPaint);
        }
        Paint text = textPaint(axis.getTypeface(), axis.getTextSize(), axis.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[1] = axis.mEntries[i];
            t.pointValuesToPixel(pts);
            if (axis.isDrawGridLinesEnabled()) c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mPaint);
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getFormattedValue(axis.mEntries[i]);
                c.drawText(label, left ? edge - axis.getXOffset() : edge + axis.getXOffset(), pts[1] - (text.ascent() + text.descent()) / 2f, text);
            }
        }
    }

    private Paint textPaint(Typeface typeface, float size, int color, Paint.Align align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(size);
        p.setColor(color);
        p.setTextAlign(align);
        return p;
    }

    private void drawBars(Canvas c, BarDataSet set, float barWidth) {
        Transformer t = getTransformer(set.getAxisDependency());
        List<Integer> colors = set.getColors();
        int[] gradient = set.getGradientColor();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
            float pos = 0f, neg = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from = vals[k] >= 0f ? pos : neg;
                float to = from + vals[k];
                if (vals[k] >= 0f) pos = to; else neg = to;
                float[] r = {e.getX() - barWidth / 2f, to, e.getX() + barWidth / 2f, from};
                t.pointValuesToPixel(r);
                // A gradient set is filled with its first colour only, where the library paints a
                // gradient across the bar.
                int color = gradient != null ? gradient[0] : colors.isEmpty() ? Color.GRAY : colors.get((e.isStacked() ? k : i) % colors.size());
                mPaint.setColor(color);
                c.drawRect(r[0], Math.min(r[1], r[3]), r[2], Math.max(r[1], r[3]), mPaint);
            }
            if (isHighlighted(set, e) && set.getHighLightAlpha() > 0) {
                float[] r = {e.getX() - barWidth / 2f, pos, e.getX() + barWidth / 2f, neg};
                t.pointValuesToPixel(r);
                // The shade is always black at the set's highlight alpha, so a highlight colour
                // given to the set is not used here, unlike the library.
                mPaint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                c.drawRect(r[0], r[1], r[2], r[3], mPaint);
            }
        }
    }

    /**
     * Lines are joined by straight segments with no entry circles or value labels. The library
     * draws circles by default and also offers cubic and stepped modes.
     */
    private void drawLine(Canvas c, LineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Transformer t = getTransformer(set.getAxisDependency());
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            pts[i * 2] = set.getEntryForIndex(i).getX();
            pts[i * 2 + 1] = set.getEntryForIndex(i).getY();
        }
        t.pointValuesToPixel(pts);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) line.lineTo(pts[i], pts[i + 1]);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(saveId);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85, the library's default, so any fill alpha given to
                // the set is ignored here.
                mPaint.setAlpha(85);
                c.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(line, mPaint);
    }

    private boolean isHighlighted(IDataSet<? extends Entry> set, Entry e) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getX() == e.getX() && mData.getDataSetByHighlight(h) == set) return true;
        }
        return false;
    }

    private void drawMarkers(Canvas c) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByHighlight(h);
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            float[] pos = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pos);
            if (!mViewPortHandler.isInBoundsX(pos[0])) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mHighlightPerDragEnabled) selectAt(event.getX(), false);
                break;
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled) selectAt(event.getX(), true);
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    /** Selects the entry nearest to the pixel column among highlightable sets, and tells the listener. */
    private void selectAt(float px, boolean toggle) {
        // Only the touch's x is used. The library also weighs the touch's y when several sets have
        // entries near that x.
        float xValue = mLeftAxisTransformer.pixelToValueX(px);
        Highlight best = null;
        Entry bestEntry = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends BarLineScatterCandleBubbleData<?>> all = allData();
        for (int d = 0; d < all.size(); d++) {
            for (int s = 0; s < all.get(d).getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = all.get(d).getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float distance = Math.abs(e.getX() - xValue);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        bestEntry = e;
                        best = new Highlight(e.getX(), s, d);
                    }
                }
            }
        }
        Highlight current = mIndicesToHighlight != null ? mIndicesToHighlight[0] : null;
        boolean same = best != null && current != null && current.getX() == best.getX()
                && current.getDataSetIndex() == best.getDataSetIndex() && current.getDataIndex() == best.getDataIndex();
        if (best == null || (same && toggle)) {
            highlightValue(null);
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else if (!same) {
            highlightValue(best);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(bestEntry, best);
        }
    }
}
