/*
 * Compound view showing a name, a value and a unit in one of two layouts from
 * pyxis_data_block_view: a normal block or a server block. XML attributes choose the layout,
 * background tint, title, unit and whether the average label is shown. isServerLayout then routes
 * every setter to the matching set of text views. Views built from code without attributes always
 * use the normal text views, and both layouts keep their XML visibility.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.bravitia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class PyxisDataBlockView extends FrameLayout {
    private TextView nameText;
    private TextView valueText;
    private TextView unitText;
    private TextView serverNameText;
    private TextView serverValueText;
    private TextView serverUnitText;
    private boolean isServerLayout = false;

    public PyxisDataBlockView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PyxisDataBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PyxisDataBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated with this view as parent and attached, so findViewById below searches the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.pyxis_data_block_view, this, true);
        LinearLayout normalBlockLayout = findViewById(R.id.ll_inner_block);
        LinearLayout serverBlockLayout = findViewById(R.id.ll_inner_block_server);

        nameText = findViewById(R.id.tv_name);
        valueText = findViewById(R.id.tv_value);
        unitText = findViewById(R.id.tv_unit);
        serverValueText = findViewById(R.id.tv_value_server);
        serverUnitText = findViewById(R.id.tv_unit_server);

        if (attrs != null) {
            // Attributes are read by their index in the PyxisDataBlockView styleable array. Index
            // 3 is not read here.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.PyxisDataBlockView);
            String titleStr = typedArray.getString(1);
            String unitStr = typedArray.getString(2);
            isServerLayout = typedArray.getBoolean(4, false);
            boolean showAverage = typedArray.getBoolean(5, false);
            // If no background attribute is given, the tint falls back to R.color.blue_chart.
            int bgColorRes = typedArray.getResourceId(0, R.color.blue_chart);
            typedArray.recycle();

            if (isServerLayout) {
                normalBlockLayout.setVisibility(GONE);
                serverBlockLayout.setVisibility(VISIBLE);
                serverBlockLayout.setBackgroundTintList(ContextCompat.getColorStateList(context, bgColorRes));
                // serverNameText is assigned only here. It is set whenever isServerLayout is true,
                // which is the only case in which the setters use it.
                serverNameText = findViewById(R.id.tv_name_server);
                if (showAverage) {
                    findViewById(R.id.ll_avg_txt_server).setVisibility(VISIBLE);
                } else {
                    // With no average label beside the name, the server name gets 16 px of right
                    // padding instead.
                    serverNameText.setPadding(0, 0, 16, 0);
                }
                serverNameText.setText(titleStr);
                serverUnitText.setText(unitStr);
            } else {
                normalBlockLayout.setBackgroundTintList(ContextCompat.getColorStateList(context, bgColorRes));
                nameText = findViewById(R.id.tv_name);
                if (showAverage) {
                    findViewById(R.id.ll_avg_txt).setVisibility(VISIBLE);
                }
                nameText.setText(titleStr);
                unitText.setText(unitStr);
            }
        }
    }

    /**
     * Writes to whichever name view belongs to the layout chosen at inflation. The same routing
     * applies to the unit and value setters below.
     */
    public void setName(String name) {
        if (isServerLayout) {
            serverNameText.setText(name);
        } else {
            nameText.setText(name);
        }
    }

    public void setUnitRes(@StringRes int unitResId) {
        if (isServerLayout) {
            serverUnitText.setText(unitResId);
        } else {
            unitText.setText(unitResId);
        }
    }

    public void setUnit(String unit) {
        if (isServerLayout) {
            serverUnitText.setText(unit);
        } else {
            unitText.setText(unit);
        }
    }

    public void setValue(String value) {
        if (isServerLayout) {
            serverValueText.setText(value);
        } else {
            valueText.setText(value);
        }
    }
}
