/*
 * Binds the fragment_linechart layout, a RelativeLayout root containing a LineChart, a no-data
 * frame, a legend and two LinearLayout rows, each paired with a TextViewPlus value. inflate
 * creates the tree and calls bind. bind finds the seven children by id in field order and returns
 * a binding only if all of them are present. Otherwise it throws with the resource name of the
 * first absent id.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field has
 * passed a null check.
 */
public final class FragmentLinechartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LineChart here, while the combined-chart binding reads the same chart id as a
   * CombinedChart. The generic lookup is not checked against the type, so a view of another chart
   * type fails on assignment with ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout contractedLayout;

  @NonNull
  public final TextViewPlus contractedValue;

  @NonNull
  public final TextViewPlus graphLegend;

  /**
   * maxLayout and valueMax are separate lookups, so both the row and its text view need ids under
   * the root.
   */
  @NonNull
  public final LinearLayout maxLayout;

  @NonNull
  public final FrameLayout noChartData;

  @NonNull
  public final TextViewPlus valueMax;

  private FragmentLinechartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout contractedLayout, @NonNull TextViewPlus contractedValue,
      @NonNull TextViewPlus graphLegend, @NonNull LinearLayout maxLayout,
      @NonNull FrameLayout noChartData, @NonNull TextViewPlus valueMax) {
    this.rootView = rootView;
    this.chart = chart;
    this.contractedLayout = contractedLayout;
    this.contractedValue = contractedValue;
    this.graphLegend = graphLegend;
    this.maxLayout = maxLayout;
    this.noChartData = noChartData;
    this.valueMax = valueMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so when a parent is given it only supplies layout params until addView
    // below.
    View root = inflater.inflate(R.layout.fragment_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinechartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // chart is checked first, so a layout lacking both chart and graph_legend reports chart.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contracted_layout;
      LinearLayout contractedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractedLayout == null) {
        break missingId;
      }

      id = R.id.contracted_value;
      TextViewPlus contractedValue = ViewBindings.findChildViewById(rootView, id);
      if (contractedValue == null) {
        break missingId;
      }

      id = R.id.graph_legend;
      TextViewPlus graphLegend = ViewBindings.findChildViewById(rootView, id);
      if (graphLegend == null) {
        break missingId;
      }

      id = R.id.max_layout;
      LinearLayout maxLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.no_chart_data;
      FrameLayout noChartData = ViewBindings.findChildViewById(rootView, id);
      if (noChartData == null) {
        break missingId;
      }

      id = R.id.value_max;
      TextViewPlus valueMax = ViewBindings.findChildViewById(rootView, id);
      if (valueMax == null) {
        break missingId;
      }

      // The cast to RelativeLayout is what lets getRoot return that type; any other root type
      // throws ClassCastException here.
      return new FragmentLinechartBinding((RelativeLayout) rootView, chart, contractedLayout,
          contractedValue, graphLegend, maxLayout, noChartData, valueMax);
    }
    // Reached only by a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
