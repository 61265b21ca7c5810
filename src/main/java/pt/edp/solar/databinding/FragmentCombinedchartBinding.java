/*
 * Wraps an inflated fragment_combinedchart layout and exposes its views as typed final fields: a
 * RelativeLayout root holding a CombinedChart, a no-data frame, a text legend, a labels row and
 * four LinearLayout legends. Callers either inflate, which builds the tree and hands it to bind,
 * or call bind on a tree they already hold. bind looks up every child by id in a fixed order and
 * builds the binding only when all eight are found. Otherwise it throws, naming the first absent
 * id.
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

import com.github.mikephil.charting.charts.CombinedChart;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

/**
 * Instances come only from bind, since the constructor is private, so every public field has
 * already passed a null check.
 */
public final class FragmentCombinedchartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout biConsumptionLegend;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final LinearLayout chartLabels;

  @NonNull
  public final TextViewPlus graphLegend;

  @NonNull
  public final FrameLayout noChartData;

  @NonNull
  public final LinearLayout pricePerPeriodLegend;

  @NonNull
  public final LinearLayout simpleConsumptionLegend;

  @NonNull
  public final LinearLayout triConsumptionLegend;

  /**
   * Stores the references as given and checks nothing, because bind rejects any null before
   * calling this.
   */
  private FragmentCombinedchartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout biConsumptionLegend, @NonNull CombinedChart chart,
      @NonNull LinearLayout chartLabels, @NonNull TextViewPlus graphLegend,
      @NonNull FrameLayout noChartData, @NonNull LinearLayout pricePerPeriodLegend,
      @NonNull LinearLayout simpleConsumptionLegend, @NonNull LinearLayout triConsumptionLegend) {
    this.rootView = rootView;
    this.biConsumptionLegend = biConsumptionLegend;
    this.chart = chart;
    this.chartLabels = chartLabels;
    this.graphLegend = graphLegend;
    this.noChartData = noChartData;
    this.pricePerPeriodLegend = pricePerPeriodLegend;
    this.simpleConsumptionLegend = simpleConsumptionLegend;
    this.triConsumptionLegend = triConsumptionLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received and cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCombinedchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root gets no parent layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCombinedchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; when
    // a parent is given it still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_combinedchart, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation, which needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // All lookups run against the new root, so a layout lacking any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentCombinedchartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bi_consumption_legend;
      LinearLayout biConsumptionLegend = ViewBindings.findChildViewById(rootView, id);
      if (biConsumptionLegend == null) {
        break missingId;
      }

      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_labels;
      LinearLayout chartLabels = ViewBindings.findChildViewById(rootView, id);
      if (chartLabels == null) {
        break missingId;
      }

      id = R.id.graph_legend;
      TextViewPlus graphLegend = ViewBindings.findChildViewById(rootView, id);
      if (graphLegend == null) {
        break missingId;
      }

      id = R.id.no_chart_data;
      FrameLayout noChartData = ViewBindings.findChildViewById(rootView, id);
      if (noChartData == null) {
        break missingId;
      }

      id = R.id.price_per_period_legend;
      LinearLayout pricePerPeriodLegend = ViewBindings.findChildViewById(rootView, id);
      if (pricePerPeriodLegend == null) {
        break missingId;
      }

      id = R.id.simple_consumption_legend;
      LinearLayout simpleConsumptionLegend = ViewBindings.findChildViewById(rootView, id);
      if (simpleConsumptionLegend == null) {
        break missingId;
      }

      id = R.id.tri_consumption_legend;
      LinearLayout triConsumptionLegend = ViewBindings.findChildViewById(rootView, id);
      if (triConsumptionLegend == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCombinedchartBinding((RelativeLayout) rootView, biConsumptionLegend, chart,
          chartLabels, graphLegend, noChartData, pricePerPeriodLegend, simpleConsumptionLegend,
          triConsumptionLegend);
    }
    // id still holds the value assigned just before the failed lookup; for a missing chart, the
    // message ends with the full resource name of R.id.chart in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
