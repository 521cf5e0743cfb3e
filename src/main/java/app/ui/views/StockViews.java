/*
 * Eighteen getters: sixteen text labels, one LineChart from the charting library and one ImageView
 * from getTrendIcon. It extends nothing, so no title or close button comes with it.
 */
package app.ui.views;

public interface StockViews {

    com.android.commonweight.CustomFontTextView getPriceLabel();

    com.android.commonweight.CustomFontTextView getVolumeLabel();

    com.android.commonweight.CustomFontTextView getOpenLabel();

    com.android.commonweight.CustomFontTextView getHighLabel();

    com.android.commonweight.CustomFontTextView getLowLabel();

    com.android.commonweight.CustomFontTextView getCloseLabel();

    com.android.commonweight.CustomFontTextView getChangeLabel();

    com.android.commonweight.CustomFontTextView getStatusLabel();

    com.android.commonweight.CustomFontTextView getTurnoverLabel();

    com.android.commonweight.CustomFontTextView getCapLabel();

    com.android.commonweight.CustomFontTextView getPeLabel();

    com.android.commonweight.CustomFontTextView getPbLabel();

    /**
     * The only getter whose type comes from the charting library rather than a view widget.
     */
    com.github.mikephil.charting.charts.LineChart getChart();

    com.android.commonweight.CustomFontTextView getYieldLabel();

    com.android.commonweight.CustomFontTextView getEpsLabel();

    android.widget.ImageView getTrendIcon();

    /**
     * getNameLabel and getCodeLabel come last, after the chart and icon, though they are labels
     * like the rest.
     */
    com.android.commonweight.CustomFontTextView getNameLabel();

    com.android.commonweight.CustomFontTextView getCodeLabel();

}
