/*
 * Binds the fragment_consumption_production_graphs layout, whose ScrollView root contains buttons,
 * two date carousels, many value TextViews, layout containers, three ComposeView hosts and two
 * included sub-layouts. inflate creates the tree and delegates to bind. bind resolves each
 * required child by id in a fixed sequence, turns the two included views into their own bindings,
 * and reuses the root itself as realtimeContent. The first lookup that returns null stops the
 * sequence and is reported as a NullPointerException; an exception from a nested bind can also
 * escape. A successful binding keeps fixed references to all these views.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class FragmentConsumptionProductionGraphsBinding implements ViewBinding {
  /**
   * Same object as realtimeContent; getRoot hands out this reference.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three buttons are the first lookups, so a layout missing any of them fails before any
   * later view is checked.
   */
  @NonNull
  public final Button buttonChangeCurrency;

  @NonNull
  public final Button buttonFirstGraphNavigation;

  @NonNull
  public final Button buttonSecondGraphNavigation;

  @NonNull
  public final LinearLayout consumptionChartLayout;

  /**
   * A ComposeView hosts Compose UI inside this view tree; the binding only holds the host and sets
   * no content on it.
   */
  @NonNull
  public final ComposeView consumptionRecommendation;

  @NonNull
  public final LinearLayout consumptionTotalsLayout;

  @NonNull
  public final ComposeView disaggregationCard;

  /**
   * The first carousel's three TextViews and its RelativeLayout container are looked up
   * separately, so each needs its own id and must sit somewhere under the root, not only the
   * container.
   */
  @NonNull
  public final TextView firstCurrentDateTextView;

  @NonNull
  public final RelativeLayout firstDateCarossel;

  @NonNull
  public final TextView firstNextDateTextView;

  /**
   * The field ends in lowercase "textview" because it mirrors the id first_previous_date_textview,
   * unlike its siblings that end in textView.
   */
  @NonNull
  public final TextView firstPreviousDateTextview;

  @NonNull
  public final TextView gridConsumptionValue;

  @NonNull
  public final TextView gridInjectionValue;

  /**
   * Holds a nested binding rather than a view: bind wraps the included view with
   * NeedsOptimizationTariffBinding.bind, and that binding's own fields give access to the included
   * children.
   */
  @NonNull
  public final NeedsOptimizationTariffBinding needsOptimizationTariff;

  /**
   * Like needsOptimizationTariff, this is a binding object produced from the included view with id
   * optimized_tariff.
   */
  @NonNull
  public final OptimizedTariffBinding optimizedTariff;

  @NonNull
  public final TextView panelsConsumption;

  @NonNull
  public final TextView panelsConsumptionValue;

  @NonNull
  public final LinearLayout productionLayout;

  /**
   * This is the root ScrollView itself, so it is always the same instance that getRoot returns.
   */
  @NonNull
  public final ScrollView realtimeContent;

  @NonNull
  public final TextView secondCurrentDateTextView;

  /**
   * Second carousel container; its three TextViews below are separate required lookups, just as
   * for the first carousel.
   */
  @NonNull
  public final RelativeLayout secondDateCarossel;

  @NonNull
  public final TextView secondNextDateTextView;

  @NonNull
  public final TextView secondPreviousDateTextView;

  @NonNull
  public final TextView selfConsumptionValue;

  @NonNull
  public final ComposeView simpleAdCardLayout;

  @NonNull
  public final TextView solarProduction;

  @NonNull
  public final TextView totalConsumptionValue;

  @NonNull
  public final RelativeLayout totalProductionLegend;

  @NonNull
  public final TextView totalProductionValue;

  @NonNull
  public final TextView totalsProductionValue;

  /**
   * Parameter order matches field order and the argument order in bind's return, so adding a view
   * means keeping all three in step.
   */
  private FragmentConsumptionProductionGraphsBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonChangeCurrency, @NonNull Button buttonFirstGraphNavigation,
      @NonNull Button buttonSecondGraphNavigation, @NonNull LinearLayout consumptionChartLayout,
      @NonNull ComposeView consumptionRecommendation, @NonNull LinearLayout consumptionTotalsLayout,
      @NonNull ComposeView disaggregationCard, @NonNull TextView firstCurrentDateTextView,
      @NonNull RelativeLayout firstDateCarossel, @NonNull TextView firstNextDateTextView,
      @NonNull TextView firstPreviousDateTextview, @NonNull TextView gridConsumptionValue,
      @NonNull TextView gridInjectionValue,
      @NonNull NeedsOptimizationTariffBinding needsOptimizationTariff,
      @NonNull OptimizedTariffBinding optimizedTariff, @NonNull TextView panelsConsumption,
      @NonNull TextView panelsConsumptionValue, @NonNull LinearLayout productionLayout,
      @NonNull ScrollView realtimeContent, @NonNull TextView secondCurrentDateTextView,
      @NonNull RelativeLayout secondDateCarossel, @NonNull TextView secondNextDateTextView,
      @NonNull TextView secondPreviousDateTextView, @NonNull TextView selfConsumptionValue,
      @NonNull ComposeView simpleAdCardLayout, @NonNull TextView solarProduction,
      @NonNull TextView totalConsumptionValue, @NonNull RelativeLayout totalProductionLegend,
      @NonNull TextView totalProductionValue, @NonNull TextView totalsProductionValue) {
    this.rootView = rootView;
    this.buttonChangeCurrency = buttonChangeCurrency;
    this.buttonFirstGraphNavigation = buttonFirstGraphNavigation;
    this.buttonSecondGraphNavigation = buttonSecondGraphNavigation;
    this.consumptionChartLayout = consumptionChartLayout;
    this.consumptionRecommendation = consumptionRecommendation;
    this.consumptionTotalsLayout = consumptionTotalsLayout;
    this.disaggregationCard = disaggregationCard;
    this.firstCurrentDateTextView = firstCurrentDateTextView;
    this.firstDateCarossel = firstDateCarossel;
    this.firstNextDateTextView = firstNextDateTextView;
    this.firstPreviousDateTextview = firstPreviousDateTextview;
    this.gridConsumptionValue = gridConsumptionValue;
    this.gridInjectionValue = gridInjectionValue;
    this.needsOptimizationTariff = needsOptimizationTariff;
    this.optimizedTariff = optimizedTariff;
    this.panelsConsumption = panelsConsumption;
    this.panelsConsumptionValue = panelsConsumptionValue;
    this.productionLayout = productionLayout;
    this.realtimeContent = realtimeContent;
    this.secondCurrentDateTextView = secondCurrentDateTextView;
    this.secondDateCarossel = secondDateCarossel;
    this.secondNextDateTextView = secondNextDateTextView;
    this.secondPreviousDateTextView = secondPreviousDateTextView;
    this.selfConsumptionValue = selfConsumptionValue;
    this.simpleAdCardLayout = simpleAdCardLayout;
    this.solarProduction = solarProduction;
    this.totalConsumptionValue = totalConsumptionValue;
    this.totalProductionLegend = totalProductionLegend;
    this.totalProductionValue = totalProductionValue;
    this.totalsProductionValue = totalsProductionValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionProductionGraphsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the ScrollView is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionProductionGraphsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView itself, which bind needs for
    // its casts to succeed.
    View root = inflater.inflate(R.layout.fragment_consumption_production_graphs, parent, false);
    if (attachToParent) {
      // Attaches only on request, and then a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionProductionGraphsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the order in which the fields are declared; when several views are missing,
      // only the first in this order is reported.
      id = R.id.button_change_currency;
      Button buttonChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCurrency == null) {
        break missingId;
      }

      id = R.id.button_first_graph_navigation;
      Button buttonFirstGraphNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstGraphNavigation == null) {
        break missingId;
      }

      id = R.id.button_second_graph_navigation;
      Button buttonSecondGraphNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondGraphNavigation == null) {
        break missingId;
      }

      id = R.id.consumption_chart_layout;
      LinearLayout consumptionChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionChartLayout == null) {
        break missingId;
      }

      id = R.id.consumption_recommendation;
      ComposeView consumptionRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecommendation == null) {
        break missingId;
      }

      id = R.id.consumption_totals_layout;
      LinearLayout consumptionTotalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTotalsLayout == null) {
        break missingId;
      }

      id = R.id.disaggregation_card;
      ComposeView disaggregationCard = ViewBindings.findChildViewById(rootView, id);
      if (disaggregationCard == null) {
        break missingId;
      }

      id = R.id.first_current_date_textView;
      TextView firstCurrentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrentDateTextView == null) {
        break missingId;
      }

      id = R.id.first_date_carossel;
      RelativeLayout firstDateCarossel = ViewBindings.findChildViewById(rootView, id);
      if (firstDateCarossel == null) {
        break missingId;
      }

      id = R.id.first_next_date_textView;
      TextView firstNextDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNextDateTextView == null) {
        break missingId;
      }

      id = R.id.first_previous_date_textview;
      TextView firstPreviousDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstPreviousDateTextview == null) {
        break missingId;
      }

      id = R.id.grid_consumption_value;
      TextView gridConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (gridConsumptionValue == null) {
        break missingId;
      }

      id = R.id.grid_injection_value;
      TextView gridInjectionValue = ViewBindings.findChildViewById(rootView, id);
      if (gridInjectionValue == null) {
        break missingId;
      }

      id = R.id.needs_optimization_tariff;
      // Fetched as a plain View, because NeedsOptimizationTariffBinding.bind, not this method,
      // decides what the included subtree must contain.
      View needsOptimizationTariff = ViewBindings.findChildViewById(rootView, id);
      if (needsOptimizationTariff == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported by this method. Any
      // exception thrown by the nested bind leaves this method unchanged and bypasses the
      // missing-view message at the end.
      NeedsOptimizationTariffBinding binding_needsOptimizationTariff = NeedsOptimizationTariffBinding.bind(needsOptimizationTariff);

      id = R.id.optimized_tariff;
      View optimizedTariff = ViewBindings.findChildViewById(rootView, id);
      if (optimizedTariff == null) {
        break missingId;
      }
      // Bound immediately after its own null check, as with the tariff include above, before any
      // later lookups run.
      OptimizedTariffBinding binding_optimizedTariff = OptimizedTariffBinding.bind(optimizedTariff);

      id = R.id.panels_consumption;
      TextView panelsConsumption = ViewBindings.findChildViewById(rootView, id);
      if (panelsConsumption == null) {
        break missingId;
      }

      id = R.id.panels_consumption_value;
      TextView panelsConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (panelsConsumptionValue == null) {
        break missingId;
      }

      id = R.id.production_layout;
      LinearLayout productionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productionLayout == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only among rootView's descendants, so a
      // view that is the root itself has to come from casting the root. id is not reassigned. A
      // non-ScrollView root throws ClassCastException here, after the earlier lookups have
      // succeeded.
      ScrollView realtimeContent = (ScrollView) rootView;

      id = R.id.second_current_date_textView;
      TextView secondCurrentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrentDateTextView == null) {
        break missingId;
      }

      id = R.id.second_date_carossel;
      RelativeLayout secondDateCarossel = ViewBindings.findChildViewById(rootView, id);
      if (secondDateCarossel == null) {
        break missingId;
      }

      id = R.id.second_next_date_textView;
      TextView secondNextDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNextDateTextView == null) {
        break missingId;
      }

      id = R.id.second_previous_date_textView;
      TextView secondPreviousDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPreviousDateTextView == null) {
        break missingId;
      }

      id = R.id.self_consumption_value;
      TextView selfConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (selfConsumptionValue == null) {
        break missingId;
      }

      id = R.id.simple_ad_card_layout;
      ComposeView simpleAdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleAdCardLayout == null) {
        break missingId;
      }

      id = R.id.solar_production;
      TextView solarProduction = ViewBindings.findChildViewById(rootView, id);
      if (solarProduction == null) {
        break missingId;
      }

      id = R.id.total_consumption_value;
      TextView totalConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumptionValue == null) {
        break missingId;
      }

      id = R.id.total_production_legend;
      RelativeLayout totalProductionLegend = ViewBindings.findChildViewById(rootView, id);
      if (totalProductionLegend == null) {
        break missingId;
      }

      id = R.id.total_production_value;
      TextView totalProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (totalProductionValue == null) {
        break missingId;
      }

      // This is the final lookup; totals_production_value is a different id from
      // total_production_value checked just above, and both must exist.
      id = R.id.totals_production_value;
      TextView totalsProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (totalsProductionValue == null) {
        break missingId;
      }

      // The root is cast again; the cast above has already succeeded by now, so the same object
      // fills both rootView and realtimeContent.
      return new FragmentConsumptionProductionGraphsBinding((ScrollView) rootView,
          buttonChangeCurrency, buttonFirstGraphNavigation, buttonSecondGraphNavigation,
          consumptionChartLayout, consumptionRecommendation, consumptionTotalsLayout,
          disaggregationCard, firstCurrentDateTextView, firstDateCarossel, firstNextDateTextView,
          firstPreviousDateTextview, gridConsumptionValue, gridInjectionValue,
          binding_needsOptimizationTariff, binding_optimizedTariff, panelsConsumption,
          panelsConsumptionValue, productionLayout, realtimeContent, secondCurrentDateTextView,
          secondDateCarossel, secondNextDateTextView, secondPreviousDateTextView,
          selfConsumptionValue, simpleAdCardLayout, solarProduction, totalConsumptionValue,
          totalProductionLegend, totalProductionValue, totalsProductionValue);
    }
    // If panels_consumption is absent, id was set to R.id.panels_consumption just before the
    // break, so the message ends with that resource's name; later views such as production_layout
    // are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
