/*
 * Gives the print summary dialog typed, final references to 154 required views: 13 check boxes,
 * one RecyclerView, 24 LinearLayout rows and 116 text views. Callers either inflate the layout,
 * which always hands the new root to bind, or call bind on a root they already hold. bind looks up
 * every id in one fixed sequence, stops at the first missing one and throws, so the private
 * constructor only ever receives a complete set. Field declarations, constructor parameters,
 * assignments, lookups and the final constructor call all follow the alphabetical order of the
 * view ids, which keeps the positional arguments lined up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Binds R.layout.dialog_select_print, the print summary dialog of F550PrintDialog, rooted at a
 * LinearLayout. Each field is the view whose id is the field name in snake case.
 */
public final class DialogSelectPrintBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so a
   * root of any other class fails with ClassCastException, but only after all 154 child lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 13 check boxes. Each shares its suffix with a min, an average and a max text view
   * further down; for example, cbPressure goes with textMinPressure, textAveragePressure and
   * textMaxPressure. The Methane, TotalHydrocarbon and UnMethaneTotalHydrocarbon names have no
   * check box in this binding, only rows and texts.
   */
  @NonNull
  public final CheckBox cbConvertedConcentration;

  @NonNull
  public final CheckBox cbDryStateConcentration;

  @NonNull
  public final CheckBox cbDynamicPressure;

  /**
   * cbEmissionPct comes before cbEmissionQuantity because cb_emission_pct sorts before
   * cb_emission_quantity. The same spelling order governs every list in this class, and it is what
   * keeps the five parallel lists matched.
   */
  @NonNull
  public final CheckBox cbEmissionPct;

  @NonNull
  public final CheckBox cbEmissionQuantity;

  @NonNull
  public final CheckBox cbFlowQuantity;

  @NonNull
  public final CheckBox cbFlowSpeed;

  @NonNull
  public final CheckBox cbHumidityPct;

  @NonNull
  public final CheckBox cbOxygenPct;

  /**
   * cbPressure and cbDynamicPressure are separate views with separate ids. cb_dynamic_pressure is
   * found much earlier in bind because d sorts before p, so a layout missing both reports only
   * cb_dynamic_pressure.
   */
  @NonNull
  public final CheckBox cbPressure;

  @NonNull
  public final CheckBox cbSmokeTemperature;

  /**
   * cbStandardConcentration and cbStandardDryFlowQuantity are the last check boxes. A new cb_ id
   * still belongs before items_recycler_view in every list, because cb sorts before items.
   */
  @NonNull
  public final CheckBox cbStandardConcentration;

  @NonNull
  public final CheckBox cbStandardDryFlowQuantity;

  /**
   * The only RecyclerView here. bind only finds it; nothing in this class attaches an adapter or
   * changes it, so its contents depend entirely on what the holder of the binding sets up.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * First of 24 LinearLayout rows, eight for each of the prefixes Methane, TotalHydrocarbon and
   * UnMethaneTotalHydrocarbon. Every prefix uses the same eight suffixes: none, MgM3Ch4,
   * MgM3Ch4Undiluted, PpmCh4, PpmCh4Undiluted, Undiluted, Vol and VolUndiluted. Each row name has
   * matching min, average and max text views; for example, llMethaneVol goes with
   * textMinMethaneVol, textAverageMethaneVol and textMaxMethaneVol.
   */
  @NonNull
  public final LinearLayout llMethane;

  /**
   * A row and its three texts share one suffix spelling, so code that shows or hides a row and
   * fills its values picks four fields by the same suffix. The binding offers no lookup by suffix,
   * only these named fields, so such code has to list them explicitly.
   */
  @NonNull
  public final LinearLayout llMethaneMgM3Ch4;

  @NonNull
  public final LinearLayout llMethaneMgM3Ch4Undiluted;

  @NonNull
  public final LinearLayout llMethanePpmCh4;

  @NonNull
  public final LinearLayout llMethanePpmCh4Undiluted;

  /**
   * The suffixes are not grouped as diluted and undiluted pairs. ll_methane_undiluted sorts
   * between ll_methane_ppm_ch4_undiluted and ll_methane_vol, so a new row is slotted by its id
   * spelling, not by meaning, to keep fields and lookups in step.
   */
  @NonNull
  public final LinearLayout llMethaneUndiluted;

  @NonNull
  public final LinearLayout llMethaneVol;

  @NonNull
  public final LinearLayout llMethaneVolUndiluted;

  /**
   * Second block of eight rows, with the same suffix set as the Methane block. These are plain
   * LinearLayout references, so a change such as visibility applied to one affects everything
   * inside it, while each text field can still be updated on its own.
   */
  @NonNull
  public final LinearLayout llTotalHydrocarbon;

  @NonNull
  public final LinearLayout llTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final LinearLayout llTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final LinearLayout llTotalHydrocarbonPpmCh4;

  @NonNull
  public final LinearLayout llTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final LinearLayout llTotalHydrocarbonUndiluted;

  @NonNull
  public final LinearLayout llTotalHydrocarbonVol;

  @NonNull
  public final LinearLayout llTotalHydrocarbonVolUndiluted;

  /**
   * Third block of eight rows. Its id prefix ll_un_methane_ sorts after ll_total_, which is why it
   * comes last among the rows even though the name contains Methane.
   */
  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbon;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonPpmCh4;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonUndiluted;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonVol;

  @NonNull
  public final LinearLayout llUnMethaneTotalHydrocarbonVolUndiluted;

  /**
   * Start of 37 average-value text views: 13 share names with the check boxes and 24 with the
   * rows, interleaved by spelling. The max and min sets further down repeat exactly the same 37
   * suffixes in the same order, so adding a measure means adding three text views, one in each
   * set.
   */
  @NonNull
  public final CustomFontTextView textAverageConvertedConcentration;

  @NonNull
  public final CustomFontTextView textAverageDryStateConcentration;

  @NonNull
  public final CustomFontTextView textAverageDynamicPressure;

  @NonNull
  public final CustomFontTextView textAverageEmissionPct;

  @NonNull
  public final CustomFontTextView textAverageEmissionQuantity;

  @NonNull
  public final CustomFontTextView textAverageFlowQuantity;

  @NonNull
  public final CustomFontTextView textAverageFlowSpeed;

  @NonNull
  public final CustomFontTextView textAverageHumidityPct;

  /**
   * The eight Methane averages sit between textAverageHumidityPct and textAverageOxygenPct only
   * because of the id spelling. Check-box-named and row-named measures are mixed together, not
   * kept in separate runs.
   */
  @NonNull
  public final CustomFontTextView textAverageMethane;

  @NonNull
  public final CustomFontTextView textAverageMethaneMgM3Ch4;

  @NonNull
  public final CustomFontTextView textAverageMethaneMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageMethanePpmCh4;

  @NonNull
  public final CustomFontTextView textAverageMethanePpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageMethaneUndiluted;

  @NonNull
  public final CustomFontTextView textAverageMethaneVol;

  @NonNull
  public final CustomFontTextView textAverageMethaneVolUndiluted;

  @NonNull
  public final CustomFontTextView textAverageOxygenPct;

  @NonNull
  public final CustomFontTextView textAveragePressure;

  /**
   * Pairs with cbSmokeTemperature. Every field is public and final, so callers can read and change
   * these views directly but cannot replace a view inside a binding; binding another root means
   * calling bind again for a new instance.
   */
  @NonNull
  public final CustomFontTextView textAverageSmokeTemperature;

  @NonNull
  public final CustomFontTextView textAverageStandardConcentration;

  @NonNull
  public final CustomFontTextView textAverageStandardDryFlowQuantity;

  /**
   * The TotalHydrocarbon averages follow the eight-suffix pattern of llTotalHydrocarbon and its
   * siblings, with one text per row.
   */
  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textAverageTotalHydrocarbonVolUndiluted;

  /**
   * The UnMethaneTotalHydrocarbon averages close the average set. The next field, textConfirm, is
   * not part of any min, average and max triple.
   */
  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textAverageUnMethaneTotalHydrocarbonVolUndiluted;

  /**
   * textConfirm and textEndDate sit between the average and max sets only because text_confirm and
   * text_end_date sort there.
   */
  @NonNull
  public final CustomFontTextView textConfirm;

  /**
   * textEndDate and textStartDate are plain text views like the rest. Nothing in this class links
   * them or checks what they show.
   */
  @NonNull
  public final CustomFontTextView textEndDate;

  /**
   * Start of the 37 max-value text views. The suffix order matches the average set exactly, so the
   * n-th field here and the n-th field in the average and min sets name the same measure.
   */
  @NonNull
  public final CustomFontTextView textMaxConvertedConcentration;

  @NonNull
  public final CustomFontTextView textMaxDryStateConcentration;

  @NonNull
  public final CustomFontTextView textMaxDynamicPressure;

  @NonNull
  public final CustomFontTextView textMaxEmissionPct;

  @NonNull
  public final CustomFontTextView textMaxEmissionQuantity;

  @NonNull
  public final CustomFontTextView textMaxFlowQuantity;

  @NonNull
  public final CustomFontTextView textMaxFlowSpeed;

  @NonNull
  public final CustomFontTextView textMaxHumidityPct;

  @NonNull
  public final CustomFontTextView textMaxMethane;

  @NonNull
  public final CustomFontTextView textMaxMethaneMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMaxMethaneMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxMethanePpmCh4;

  @NonNull
  public final CustomFontTextView textMaxMethanePpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxMethaneUndiluted;

  @NonNull
  public final CustomFontTextView textMaxMethaneVol;

  @NonNull
  public final CustomFontTextView textMaxMethaneVolUndiluted;

  @NonNull
  public final CustomFontTextView textMaxOxygenPct;

  @NonNull
  public final CustomFontTextView textMaxPressure;

  @NonNull
  public final CustomFontTextView textMaxSmokeTemperature;

  @NonNull
  public final CustomFontTextView textMaxStandardConcentration;

  @NonNull
  public final CustomFontTextView textMaxStandardDryFlowQuantity;

  /**
   * Max values for the TotalHydrocarbon rows. With 24 row-named fields per set, 72 of the 111 min,
   * average and max texts belong to row-named measures and 39 (13 times 3) to check-box-named
   * ones.
   */
  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textMaxTotalHydrocarbonVolUndiluted;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textMaxUnMethaneTotalHydrocarbonVolUndiluted;

  /**
   * Start of the 37 min-value text views, the last of the three sets. Only textPrint,
   * textStartDate and textTop follow it.
   */
  @NonNull
  public final CustomFontTextView textMinConvertedConcentration;

  @NonNull
  public final CustomFontTextView textMinDryStateConcentration;

  @NonNull
  public final CustomFontTextView textMinDynamicPressure;

  @NonNull
  public final CustomFontTextView textMinEmissionPct;

  @NonNull
  public final CustomFontTextView textMinEmissionQuantity;

  @NonNull
  public final CustomFontTextView textMinFlowQuantity;

  @NonNull
  public final CustomFontTextView textMinFlowSpeed;

  @NonNull
  public final CustomFontTextView textMinHumidityPct;

  @NonNull
  public final CustomFontTextView textMinMethane;

  @NonNull
  public final CustomFontTextView textMinMethaneMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMinMethaneMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMinMethanePpmCh4;

  @NonNull
  public final CustomFontTextView textMinMethanePpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMinMethaneUndiluted;

  @NonNull
  public final CustomFontTextView textMinMethaneVol;

  @NonNull
  public final CustomFontTextView textMinMethaneVolUndiluted;

  @NonNull
  public final CustomFontTextView textMinOxygenPct;

  @NonNull
  public final CustomFontTextView textMinPressure;

  @NonNull
  public final CustomFontTextView textMinSmokeTemperature;

  @NonNull
  public final CustomFontTextView textMinStandardConcentration;

  @NonNull
  public final CustomFontTextView textMinStandardDryFlowQuantity;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textMinTotalHydrocarbonVolUndiluted;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView textMinUnMethaneTotalHydrocarbonVolUndiluted;

  /**
   * textPrint and textConfirm are both CustomFontTextView fields. This class attaches no click
   * listeners, so any action on them is wired by whoever holds the binding.
   */
  @NonNull
  public final CustomFontTextView textPrint;

  @NonNull
  public final CustomFontTextView textStartDate;

  /**
   * Last field and last lookup. A new view whose id sorts after text_top would go after it in all
   * five lists.
   */
  @NonNull
  public final CustomFontTextView textTop;

  /**
   * Takes the root plus 154 views in exactly the field order. Many neighbouring parameters share a
   * type, so two swapped arguments in the call from bind would still compile and would bind each
   * field to the other's view. Keeping every list in id order is what guards against that.
   */
  private DialogSelectPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConvertedConcentration,
      @NonNull CheckBox cbDryStateConcentration,
      @NonNull CheckBox cbDynamicPressure,
      @NonNull CheckBox cbEmissionPct,
      @NonNull CheckBox cbEmissionQuantity,
      @NonNull CheckBox cbFlowQuantity,
      @NonNull CheckBox cbFlowSpeed,
      @NonNull CheckBox cbHumidityPct,
      @NonNull CheckBox cbOxygenPct,
      @NonNull CheckBox cbPressure,
      @NonNull CheckBox cbSmokeTemperature,
      @NonNull CheckBox cbStandardConcentration,
      @NonNull CheckBox cbStandardDryFlowQuantity,
      @NonNull RecyclerView itemsRecyclerView,
      @NonNull LinearLayout llMethane,
      @NonNull LinearLayout llMethaneMgM3Ch4,
      @NonNull LinearLayout llMethaneMgM3Ch4Undiluted,
      @NonNull LinearLayout llMethanePpmCh4,
      @NonNull LinearLayout llMethanePpmCh4Undiluted,
      @NonNull LinearLayout llMethaneUndiluted,
      @NonNull LinearLayout llMethaneVol,
      @NonNull LinearLayout llMethaneVolUndiluted,
      @NonNull LinearLayout llTotalHydrocarbon,
      @NonNull LinearLayout llTotalHydrocarbonMgM3Ch4,
      @NonNull LinearLayout llTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull LinearLayout llTotalHydrocarbonPpmCh4,
      @NonNull LinearLayout llTotalHydrocarbonPpmCh4Undiluted,
      @NonNull LinearLayout llTotalHydrocarbonUndiluted,
      @NonNull LinearLayout llTotalHydrocarbonVol,
      @NonNull LinearLayout llTotalHydrocarbonVolUndiluted,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbon,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonPpmCh4,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonPpmCh4Undiluted,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonUndiluted,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonVol,
      @NonNull LinearLayout llUnMethaneTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textAverageConvertedConcentration,
      @NonNull CustomFontTextView textAverageDryStateConcentration,
      @NonNull CustomFontTextView textAverageDynamicPressure,
      @NonNull CustomFontTextView textAverageEmissionPct,
      @NonNull CustomFontTextView textAverageEmissionQuantity,
      @NonNull CustomFontTextView textAverageFlowQuantity,
      @NonNull CustomFontTextView textAverageFlowSpeed,
      @NonNull CustomFontTextView textAverageHumidityPct,
      @NonNull CustomFontTextView textAverageMethane,
      @NonNull CustomFontTextView textAverageMethaneMgM3Ch4,
      @NonNull CustomFontTextView textAverageMethaneMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textAverageMethanePpmCh4,
      @NonNull CustomFontTextView textAverageMethanePpmCh4Undiluted,
      @NonNull CustomFontTextView textAverageMethaneUndiluted,
      @NonNull CustomFontTextView textAverageMethaneVol,
      @NonNull CustomFontTextView textAverageMethaneVolUndiluted,
      @NonNull CustomFontTextView textAverageOxygenPct,
      @NonNull CustomFontTextView textAveragePressure,
      @NonNull CustomFontTextView textAverageSmokeTemperature,
      @NonNull CustomFontTextView textAverageStandardConcentration,
      @NonNull CustomFontTextView textAverageStandardDryFlowQuantity,
      @NonNull CustomFontTextView textAverageTotalHydrocarbon,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonVol,
      @NonNull CustomFontTextView textAverageTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbon,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonVol,
      @NonNull CustomFontTextView textAverageUnMethaneTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textConfirm,
      @NonNull CustomFontTextView textEndDate,
      @NonNull CustomFontTextView textMaxConvertedConcentration,
      @NonNull CustomFontTextView textMaxDryStateConcentration,
      @NonNull CustomFontTextView textMaxDynamicPressure,
      @NonNull CustomFontTextView textMaxEmissionPct,
      @NonNull CustomFontTextView textMaxEmissionQuantity,
      @NonNull CustomFontTextView textMaxFlowQuantity,
      @NonNull CustomFontTextView textMaxFlowSpeed,
      @NonNull CustomFontTextView textMaxHumidityPct,
      @NonNull CustomFontTextView textMaxMethane,
      @NonNull CustomFontTextView textMaxMethaneMgM3Ch4,
      @NonNull CustomFontTextView textMaxMethaneMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMaxMethanePpmCh4,
      @NonNull CustomFontTextView textMaxMethanePpmCh4Undiluted,
      @NonNull CustomFontTextView textMaxMethaneUndiluted,
      @NonNull CustomFontTextView textMaxMethaneVol,
      @NonNull CustomFontTextView textMaxMethaneVolUndiluted,
      @NonNull CustomFontTextView textMaxOxygenPct,
      @NonNull CustomFontTextView textMaxPressure,
      @NonNull CustomFontTextView textMaxSmokeTemperature,
      @NonNull CustomFontTextView textMaxStandardConcentration,
      @NonNull CustomFontTextView textMaxStandardDryFlowQuantity,
      @NonNull CustomFontTextView textMaxTotalHydrocarbon,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonVol,
      @NonNull CustomFontTextView textMaxTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbon,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonVol,
      @NonNull CustomFontTextView textMaxUnMethaneTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textMinConvertedConcentration,
      @NonNull CustomFontTextView textMinDryStateConcentration,
      @NonNull CustomFontTextView textMinDynamicPressure,
      @NonNull CustomFontTextView textMinEmissionPct,
      @NonNull CustomFontTextView textMinEmissionQuantity,
      @NonNull CustomFontTextView textMinFlowQuantity,
      @NonNull CustomFontTextView textMinFlowSpeed,
      @NonNull CustomFontTextView textMinHumidityPct,
      @NonNull CustomFontTextView textMinMethane,
      @NonNull CustomFontTextView textMinMethaneMgM3Ch4,
      @NonNull CustomFontTextView textMinMethaneMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMinMethanePpmCh4,
      @NonNull CustomFontTextView textMinMethanePpmCh4Undiluted,
      @NonNull CustomFontTextView textMinMethaneUndiluted,
      @NonNull CustomFontTextView textMinMethaneVol,
      @NonNull CustomFontTextView textMinMethaneVolUndiluted,
      @NonNull CustomFontTextView textMinOxygenPct,
      @NonNull CustomFontTextView textMinPressure,
      @NonNull CustomFontTextView textMinSmokeTemperature,
      @NonNull CustomFontTextView textMinStandardConcentration,
      @NonNull CustomFontTextView textMinStandardDryFlowQuantity,
      @NonNull CustomFontTextView textMinTotalHydrocarbon,
      @NonNull CustomFontTextView textMinTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textMinTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMinTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textMinTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textMinTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textMinTotalHydrocarbonVol,
      @NonNull CustomFontTextView textMinTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbon,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonVol,
      @NonNull CustomFontTextView textMinUnMethaneTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView textPrint,
      @NonNull CustomFontTextView textStartDate,
      @NonNull CustomFontTextView textTop) {
    // Only stores references. The views remain part of the inflated hierarchy, and holding the
    // binding keeps all 155 of them reachable.
    this.rootView = rootView;
    this.cbConvertedConcentration = cbConvertedConcentration;
    this.cbDryStateConcentration = cbDryStateConcentration;
    this.cbDynamicPressure = cbDynamicPressure;
    this.cbEmissionPct = cbEmissionPct;
    this.cbEmissionQuantity = cbEmissionQuantity;
    this.cbFlowQuantity = cbFlowQuantity;
    this.cbFlowSpeed = cbFlowSpeed;
    this.cbHumidityPct = cbHumidityPct;
    this.cbOxygenPct = cbOxygenPct;
    this.cbPressure = cbPressure;
    this.cbSmokeTemperature = cbSmokeTemperature;
    this.cbStandardConcentration = cbStandardConcentration;
    this.cbStandardDryFlowQuantity = cbStandardDryFlowQuantity;
    this.itemsRecyclerView = itemsRecyclerView;
    this.llMethane = llMethane;
    this.llMethaneMgM3Ch4 = llMethaneMgM3Ch4;
    this.llMethaneMgM3Ch4Undiluted = llMethaneMgM3Ch4Undiluted;
    this.llMethanePpmCh4 = llMethanePpmCh4;
    this.llMethanePpmCh4Undiluted = llMethanePpmCh4Undiluted;
    this.llMethaneUndiluted = llMethaneUndiluted;
    this.llMethaneVol = llMethaneVol;
    this.llMethaneVolUndiluted = llMethaneVolUndiluted;
    this.llTotalHydrocarbon = llTotalHydrocarbon;
    this.llTotalHydrocarbonMgM3Ch4 = llTotalHydrocarbonMgM3Ch4;
    this.llTotalHydrocarbonMgM3Ch4Undiluted = llTotalHydrocarbonMgM3Ch4Undiluted;
    this.llTotalHydrocarbonPpmCh4 = llTotalHydrocarbonPpmCh4;
    this.llTotalHydrocarbonPpmCh4Undiluted = llTotalHydrocarbonPpmCh4Undiluted;
    this.llTotalHydrocarbonUndiluted = llTotalHydrocarbonUndiluted;
    this.llTotalHydrocarbonVol = llTotalHydrocarbonVol;
    this.llTotalHydrocarbonVolUndiluted = llTotalHydrocarbonVolUndiluted;
    this.llUnMethaneTotalHydrocarbon = llUnMethaneTotalHydrocarbon;
    this.llUnMethaneTotalHydrocarbonMgM3Ch4 = llUnMethaneTotalHydrocarbonMgM3Ch4;
    this.llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    this.llUnMethaneTotalHydrocarbonPpmCh4 = llUnMethaneTotalHydrocarbonPpmCh4;
    this.llUnMethaneTotalHydrocarbonPpmCh4Undiluted = llUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    this.llUnMethaneTotalHydrocarbonUndiluted = llUnMethaneTotalHydrocarbonUndiluted;
    this.llUnMethaneTotalHydrocarbonVol = llUnMethaneTotalHydrocarbonVol;
    this.llUnMethaneTotalHydrocarbonVolUndiluted = llUnMethaneTotalHydrocarbonVolUndiluted;
    // Assignments follow the parameter order: 13 check boxes, the RecyclerView and 24 rows, then
    // the 116 text views that begin here.
    this.textAverageConvertedConcentration = textAverageConvertedConcentration;
    this.textAverageDryStateConcentration = textAverageDryStateConcentration;
    this.textAverageDynamicPressure = textAverageDynamicPressure;
    this.textAverageEmissionPct = textAverageEmissionPct;
    this.textAverageEmissionQuantity = textAverageEmissionQuantity;
    this.textAverageFlowQuantity = textAverageFlowQuantity;
    this.textAverageFlowSpeed = textAverageFlowSpeed;
    this.textAverageHumidityPct = textAverageHumidityPct;
    this.textAverageMethane = textAverageMethane;
    this.textAverageMethaneMgM3Ch4 = textAverageMethaneMgM3Ch4;
    this.textAverageMethaneMgM3Ch4Undiluted = textAverageMethaneMgM3Ch4Undiluted;
    this.textAverageMethanePpmCh4 = textAverageMethanePpmCh4;
    this.textAverageMethanePpmCh4Undiluted = textAverageMethanePpmCh4Undiluted;
    this.textAverageMethaneUndiluted = textAverageMethaneUndiluted;
    this.textAverageMethaneVol = textAverageMethaneVol;
    this.textAverageMethaneVolUndiluted = textAverageMethaneVolUndiluted;
    this.textAverageOxygenPct = textAverageOxygenPct;
    this.textAveragePressure = textAveragePressure;
    this.textAverageSmokeTemperature = textAverageSmokeTemperature;
    this.textAverageStandardConcentration = textAverageStandardConcentration;
    this.textAverageStandardDryFlowQuantity = textAverageStandardDryFlowQuantity;
    this.textAverageTotalHydrocarbon = textAverageTotalHydrocarbon;
    this.textAverageTotalHydrocarbonMgM3Ch4 = textAverageTotalHydrocarbonMgM3Ch4;
    this.textAverageTotalHydrocarbonMgM3Ch4Undiluted = textAverageTotalHydrocarbonMgM3Ch4Undiluted;
    this.textAverageTotalHydrocarbonPpmCh4 = textAverageTotalHydrocarbonPpmCh4;
    this.textAverageTotalHydrocarbonPpmCh4Undiluted = textAverageTotalHydrocarbonPpmCh4Undiluted;
    this.textAverageTotalHydrocarbonUndiluted = textAverageTotalHydrocarbonUndiluted;
    this.textAverageTotalHydrocarbonVol = textAverageTotalHydrocarbonVol;
    this.textAverageTotalHydrocarbonVolUndiluted = textAverageTotalHydrocarbonVolUndiluted;
    this.textAverageUnMethaneTotalHydrocarbon = textAverageUnMethaneTotalHydrocarbon;
    this.textAverageUnMethaneTotalHydrocarbonMgM3Ch4 = textAverageUnMethaneTotalHydrocarbonMgM3Ch4;
    this.textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    this.textAverageUnMethaneTotalHydrocarbonPpmCh4 = textAverageUnMethaneTotalHydrocarbonPpmCh4;
    this.textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted = textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    this.textAverageUnMethaneTotalHydrocarbonUndiluted = textAverageUnMethaneTotalHydrocarbonUndiluted;
    this.textAverageUnMethaneTotalHydrocarbonVol = textAverageUnMethaneTotalHydrocarbonVol;
    this.textAverageUnMethaneTotalHydrocarbonVolUndiluted = textAverageUnMethaneTotalHydrocarbonVolUndiluted;
    this.textConfirm = textConfirm;
    this.textEndDate = textEndDate;
    this.textMaxConvertedConcentration = textMaxConvertedConcentration;
    this.textMaxDryStateConcentration = textMaxDryStateConcentration;
    this.textMaxDynamicPressure = textMaxDynamicPressure;
    this.textMaxEmissionPct = textMaxEmissionPct;
    this.textMaxEmissionQuantity = textMaxEmissionQuantity;
    this.textMaxFlowQuantity = textMaxFlowQuantity;
    this.textMaxFlowSpeed = textMaxFlowSpeed;
    this.textMaxHumidityPct = textMaxHumidityPct;
    this.textMaxMethane = textMaxMethane;
    this.textMaxMethaneMgM3Ch4 = textMaxMethaneMgM3Ch4;
    this.textMaxMethaneMgM3Ch4Undiluted = textMaxMethaneMgM3Ch4Undiluted;
    this.textMaxMethanePpmCh4 = textMaxMethanePpmCh4;
    this.textMaxMethanePpmCh4Undiluted = textMaxMethanePpmCh4Undiluted;
    this.textMaxMethaneUndiluted = textMaxMethaneUndiluted;
    this.textMaxMethaneVol = textMaxMethaneVol;
    this.textMaxMethaneVolUndiluted = textMaxMethaneVolUndiluted;
    this.textMaxOxygenPct = textMaxOxygenPct;
    this.textMaxPressure = textMaxPressure;
    this.textMaxSmokeTemperature = textMaxSmokeTemperature;
    this.textMaxStandardConcentration = textMaxStandardConcentration;
    this.textMaxStandardDryFlowQuantity = textMaxStandardDryFlowQuantity;
    this.textMaxTotalHydrocarbon = textMaxTotalHydrocarbon;
    this.textMaxTotalHydrocarbonMgM3Ch4 = textMaxTotalHydrocarbonMgM3Ch4;
    this.textMaxTotalHydrocarbonMgM3Ch4Undiluted = textMaxTotalHydrocarbonMgM3Ch4Undiluted;
    this.textMaxTotalHydrocarbonPpmCh4 = textMaxTotalHydrocarbonPpmCh4;
    this.textMaxTotalHydrocarbonPpmCh4Undiluted = textMaxTotalHydrocarbonPpmCh4Undiluted;
    this.textMaxTotalHydrocarbonUndiluted = textMaxTotalHydrocarbonUndiluted;
    this.textMaxTotalHydrocarbonVol = textMaxTotalHydrocarbonVol;
    this.textMaxTotalHydrocarbonVolUndiluted = textMaxTotalHydrocarbonVolUndiluted;
    this.textMaxUnMethaneTotalHydrocarbon = textMaxUnMethaneTotalHydrocarbon;
    this.textMaxUnMethaneTotalHydrocarbonMgM3Ch4 = textMaxUnMethaneTotalHydrocarbonMgM3Ch4;
    this.textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    this.textMaxUnMethaneTotalHydrocarbonPpmCh4 = textMaxUnMethaneTotalHydrocarbonPpmCh4;
    this.textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted = textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    this.textMaxUnMethaneTotalHydrocarbonUndiluted = textMaxUnMethaneTotalHydrocarbonUndiluted;
    this.textMaxUnMethaneTotalHydrocarbonVol = textMaxUnMethaneTotalHydrocarbonVol;
    this.textMaxUnMethaneTotalHydrocarbonVolUndiluted = textMaxUnMethaneTotalHydrocarbonVolUndiluted;
    this.textMinConvertedConcentration = textMinConvertedConcentration;
    this.textMinDryStateConcentration = textMinDryStateConcentration;
    this.textMinDynamicPressure = textMinDynamicPressure;
    this.textMinEmissionPct = textMinEmissionPct;
    this.textMinEmissionQuantity = textMinEmissionQuantity;
    this.textMinFlowQuantity = textMinFlowQuantity;
    this.textMinFlowSpeed = textMinFlowSpeed;
    this.textMinHumidityPct = textMinHumidityPct;
    this.textMinMethane = textMinMethane;
    this.textMinMethaneMgM3Ch4 = textMinMethaneMgM3Ch4;
    this.textMinMethaneMgM3Ch4Undiluted = textMinMethaneMgM3Ch4Undiluted;
    this.textMinMethanePpmCh4 = textMinMethanePpmCh4;
    this.textMinMethanePpmCh4Undiluted = textMinMethanePpmCh4Undiluted;
    this.textMinMethaneUndiluted = textMinMethaneUndiluted;
    this.textMinMethaneVol = textMinMethaneVol;
    this.textMinMethaneVolUndiluted = textMinMethaneVolUndiluted;
    this.textMinOxygenPct = textMinOxygenPct;
    this.textMinPressure = textMinPressure;
    this.textMinSmokeTemperature = textMinSmokeTemperature;
    this.textMinStandardConcentration = textMinStandardConcentration;
    this.textMinStandardDryFlowQuantity = textMinStandardDryFlowQuantity;
    this.textMinTotalHydrocarbon = textMinTotalHydrocarbon;
    this.textMinTotalHydrocarbonMgM3Ch4 = textMinTotalHydrocarbonMgM3Ch4;
    this.textMinTotalHydrocarbonMgM3Ch4Undiluted = textMinTotalHydrocarbonMgM3Ch4Undiluted;
    this.textMinTotalHydrocarbonPpmCh4 = textMinTotalHydrocarbonPpmCh4;
    this.textMinTotalHydrocarbonPpmCh4Undiluted = textMinTotalHydrocarbonPpmCh4Undiluted;
    this.textMinTotalHydrocarbonUndiluted = textMinTotalHydrocarbonUndiluted;
    this.textMinTotalHydrocarbonVol = textMinTotalHydrocarbonVol;
    this.textMinTotalHydrocarbonVolUndiluted = textMinTotalHydrocarbonVolUndiluted;
    this.textMinUnMethaneTotalHydrocarbon = textMinUnMethaneTotalHydrocarbon;
    this.textMinUnMethaneTotalHydrocarbonMgM3Ch4 = textMinUnMethaneTotalHydrocarbonMgM3Ch4;
    this.textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted;
    this.textMinUnMethaneTotalHydrocarbonPpmCh4 = textMinUnMethaneTotalHydrocarbonPpmCh4;
    this.textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted = textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    this.textMinUnMethaneTotalHydrocarbonUndiluted = textMinUnMethaneTotalHydrocarbonUndiluted;
    this.textMinUnMethaneTotalHydrocarbonVol = textMinUnMethaneTotalHydrocarbonVol;
    this.textMinUnMethaneTotalHydrocarbonVolUndiluted = textMinUnMethaneTotalHydrocarbonVolUndiluted;
    this.textPrint = textPrint;
    this.textStartDate = textStartDate;
    this.textTop = textTop;
  }

  /**
   * Returns the same LinearLayout that bind cast, typed more narrowly than View. Repeated calls
   * always give the same instance because the field is final.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes from the XML are not applied. The result is never attached to anything.
   */
  @NonNull
  public static DialogSelectPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException after inflation has already finished.
   */
  @NonNull
  public static DialogSelectPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root LayoutParams of the
    // parent's kind without adding it yet. The add, if any, happens next with those params.
    View root = inflater.inflate(R.layout.dialog_select_print, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or was inflated elsewhere. Every lookup uses
   * ViewBindings.findChildViewById, which searches the root's children and their descendants but
   * not the root itself, so an id placed only on the root counts as missing. If the root is not a
   * ViewGroup, the first lookup already fails.
   */
  @NonNull
  public static DialogSelectPrintBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so at the throw it holds exactly the id that came back
    // null.
    int id;
    // The labelled block replaces 154 nested ifs. Every break jumps past the return to the code
    // after the block, so the only ways out are a complete binding or the throw.
    missingId: {
      // First lookup in alphabetical id order. If cb_converted_concentration is absent, bind stops
      // here and checks no later id, so a single call reports only one missing id even when
      // several are absent.
      id = R.id.cb_converted_concentration;
      CheckBox cbConvertedConcentration = ViewBindings.findChildViewById(rootView, id);
      if (cbConvertedConcentration == null) {
        break missingId;
      }

      id = R.id.cb_dry_state_concentration;
      CheckBox cbDryStateConcentration = ViewBindings.findChildViewById(rootView, id);
      if (cbDryStateConcentration == null) {
        break missingId;
      }

      id = R.id.cb_dynamic_pressure;
      CheckBox cbDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (cbDynamicPressure == null) {
        break missingId;
      }

      id = R.id.cb_emission_pct;
      CheckBox cbEmissionPct = ViewBindings.findChildViewById(rootView, id);
      if (cbEmissionPct == null) {
        break missingId;
      }

      id = R.id.cb_emission_quantity;
      CheckBox cbEmissionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbEmissionQuantity == null) {
        break missingId;
      }

      id = R.id.cb_flow_quantity;
      CheckBox cbFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowQuantity == null) {
        break missingId;
      }

      id = R.id.cb_flow_speed;
      CheckBox cbFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowSpeed == null) {
        break missingId;
      }

      id = R.id.cb_humidity_pct;
      CheckBox cbHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (cbHumidityPct == null) {
        break missingId;
      }

      // Each assignment to a typed local also checks the class. A view with id cb_oxygen_pct that
      // is not a CheckBox throws ClassCastException here, before the null test, instead of the
      // missing-view message.
      id = R.id.cb_oxygen_pct;
      CheckBox cbOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (cbOxygenPct == null) {
        break missingId;
      }

      id = R.id.cb_pressure;
      CheckBox cbPressure = ViewBindings.findChildViewById(rootView, id);
      if (cbPressure == null) {
        break missingId;
      }

      id = R.id.cb_smoke_temperature;
      CheckBox cbSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cbSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.cb_standard_concentration;
      CheckBox cbStandardConcentration = ViewBindings.findChildViewById(rootView, id);
      if (cbStandardConcentration == null) {
        break missingId;
      }

      id = R.id.cb_standard_dry_flow_quantity;
      CheckBox cbStandardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbStandardDryFlowQuantity == null) {
        break missingId;
      }

      // items_recycler_view sorts between the cb_ and ll_ ids, so it is lookup 14. Failing here
      // means all 13 check boxes were found.
      id = R.id.items_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // Lookups 15 to 38 are the 24 rows. Worked example: a layout without ll_methane_vol passes
      // the first 20 lookups and stops at the 21st, reporting ll_methane_vol even if later rows
      // are also missing.
      id = R.id.ll_methane;
      LinearLayout llMethane = ViewBindings.findChildViewById(rootView, id);
      if (llMethane == null) {
        break missingId;
      }

      id = R.id.ll_methane_mg_m3_ch4;
      LinearLayout llMethaneMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (llMethaneMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.ll_methane_mg_m3_ch4_undiluted;
      LinearLayout llMethaneMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llMethaneMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_methane_ppm_ch4;
      LinearLayout llMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (llMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.ll_methane_ppm_ch4_undiluted;
      LinearLayout llMethanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llMethanePpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_methane_undiluted;
      LinearLayout llMethaneUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llMethaneUndiluted == null) {
        break missingId;
      }

      id = R.id.ll_methane_vol;
      LinearLayout llMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (llMethaneVol == null) {
        break missingId;
      }

      id = R.id.ll_methane_vol_undiluted;
      LinearLayout llMethaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llMethaneVolUndiluted == null) {
        break missingId;
      }

      // The TotalHydrocarbon rows are lookups 23 to 30, after the eight Methane rows at 15 to 22.
      id = R.id.ll_total_hydrocarbon;
      LinearLayout llTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_mg_m3_ch4;
      LinearLayout llTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_mg_m3_ch4_undiluted;
      LinearLayout llTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_ppm_ch4;
      LinearLayout llTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_ppm_ch4_undiluted;
      LinearLayout llTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_undiluted;
      LinearLayout llTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_vol;
      LinearLayout llTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.ll_total_hydrocarbon_vol_undiluted;
      LinearLayout llTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // The un_methane rows are lookups 31 to 38, the last of the rows, because un sorts after
      // total.
      id = R.id.ll_un_methane_total_hydrocarbon;
      LinearLayout llUnMethaneTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_mg_m3_ch4;
      LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_mg_m3_ch4_undiluted;
      LinearLayout llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_ppm_ch4;
      LinearLayout llUnMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_ppm_ch4_undiluted;
      LinearLayout llUnMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_undiluted;
      LinearLayout llUnMethaneTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_vol;
      LinearLayout llUnMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.ll_un_methane_total_hydrocarbon_vol_undiluted;
      LinearLayout llUnMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethaneTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // Lookups 39 to 75 fetch the 37 average texts. Each result is assigned to
      // CustomFontTextView, so a view of another class under one of these ids fails with
      // ClassCastException.
      id = R.id.text_average_converted_concentration;
      CustomFontTextView textAverageConvertedConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textAverageConvertedConcentration == null) {
        break missingId;
      }

      id = R.id.text_average_dry_state_concentration;
      CustomFontTextView textAverageDryStateConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textAverageDryStateConcentration == null) {
        break missingId;
      }

      id = R.id.text_average_dynamic_pressure;
      CustomFontTextView textAverageDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (textAverageDynamicPressure == null) {
        break missingId;
      }

      id = R.id.text_average_emission_pct;
      CustomFontTextView textAverageEmissionPct = ViewBindings.findChildViewById(rootView, id);
      if (textAverageEmissionPct == null) {
        break missingId;
      }

      id = R.id.text_average_emission_quantity;
      CustomFontTextView textAverageEmissionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAverageEmissionQuantity == null) {
        break missingId;
      }

      id = R.id.text_average_flow_quantity;
      CustomFontTextView textAverageFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAverageFlowQuantity == null) {
        break missingId;
      }

      id = R.id.text_average_flow_speed;
      CustomFontTextView textAverageFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textAverageFlowSpeed == null) {
        break missingId;
      }

      id = R.id.text_average_humidity_pct;
      CustomFontTextView textAverageHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (textAverageHumidityPct == null) {
        break missingId;
      }

      // The Methane averages are lookups 47 to 54, after the eight check-box-named averages at 39
      // to 46.
      id = R.id.text_average_methane;
      CustomFontTextView textAverageMethane = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethane == null) {
        break missingId;
      }

      id = R.id.text_average_methane_mg_m3_ch4;
      CustomFontTextView textAverageMethaneMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethaneMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_average_methane_mg_m3_ch4_undiluted;
      CustomFontTextView textAverageMethaneMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethaneMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_methane_ppm_ch4;
      CustomFontTextView textAverageMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_average_methane_ppm_ch4_undiluted;
      CustomFontTextView textAverageMethanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethanePpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_methane_undiluted;
      CustomFontTextView textAverageMethaneUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethaneUndiluted == null) {
        break missingId;
      }

      id = R.id.text_average_methane_vol;
      CustomFontTextView textAverageMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethaneVol == null) {
        break missingId;
      }

      id = R.id.text_average_methane_vol_undiluted;
      CustomFontTextView textAverageMethaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMethaneVolUndiluted == null) {
        break missingId;
      }

      id = R.id.text_average_oxygen_pct;
      CustomFontTextView textAverageOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (textAverageOxygenPct == null) {
        break missingId;
      }

      id = R.id.text_average_pressure;
      CustomFontTextView textAveragePressure = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePressure == null) {
        break missingId;
      }

      id = R.id.text_average_smoke_temperature;
      CustomFontTextView textAverageSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textAverageSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.text_average_standard_concentration;
      CustomFontTextView textAverageStandardConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textAverageStandardConcentration == null) {
        break missingId;
      }

      id = R.id.text_average_standard_dry_flow_quantity;
      CustomFontTextView textAverageStandardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAverageStandardDryFlowQuantity == null) {
        break missingId;
      }

      // The TotalHydrocarbon averages are lookups 60 to 67, after OxygenPct, Pressure,
      // SmokeTemperature and the two Standard averages at 55 to 59.
      id = R.id.text_average_total_hydrocarbon;
      CustomFontTextView textAverageTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textAverageTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textAverageTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textAverageTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_undiluted;
      CustomFontTextView textAverageTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_vol;
      CustomFontTextView textAverageTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_average_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textAverageTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // The UnMethaneTotalHydrocarbon averages are lookups 68 to 75 and close the average set.
      id = R.id.text_average_un_methane_total_hydrocarbon;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_undiluted;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_vol;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_average_un_methane_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textAverageUnMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textAverageUnMethaneTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // text_confirm is lookup 76 and text_end_date lookup 77. Failing here means every check box,
      // row and average was found.
      id = R.id.text_confirm;
      CustomFontTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      CustomFontTextView textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      // Lookups 78 to 114 fetch the 37 max texts in the same suffix order as the averages, so
      // lookup 78 + k and lookup 39 + k name the same measure.
      id = R.id.text_max_converted_concentration;
      CustomFontTextView textMaxConvertedConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMaxConvertedConcentration == null) {
        break missingId;
      }

      id = R.id.text_max_dry_state_concentration;
      CustomFontTextView textMaxDryStateConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMaxDryStateConcentration == null) {
        break missingId;
      }

      id = R.id.text_max_dynamic_pressure;
      CustomFontTextView textMaxDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (textMaxDynamicPressure == null) {
        break missingId;
      }

      id = R.id.text_max_emission_pct;
      CustomFontTextView textMaxEmissionPct = ViewBindings.findChildViewById(rootView, id);
      if (textMaxEmissionPct == null) {
        break missingId;
      }

      id = R.id.text_max_emission_quantity;
      CustomFontTextView textMaxEmissionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMaxEmissionQuantity == null) {
        break missingId;
      }

      id = R.id.text_max_flow_quantity;
      CustomFontTextView textMaxFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMaxFlowQuantity == null) {
        break missingId;
      }

      id = R.id.text_max_flow_speed;
      CustomFontTextView textMaxFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textMaxFlowSpeed == null) {
        break missingId;
      }

      id = R.id.text_max_humidity_pct;
      CustomFontTextView textMaxHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (textMaxHumidityPct == null) {
        break missingId;
      }

      // text_max_methane is lookup 86, which is 47 + 39, matching where text_average_methane sits
      // in the average run.
      id = R.id.text_max_methane;
      CustomFontTextView textMaxMethane = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethane == null) {
        break missingId;
      }

      id = R.id.text_max_methane_mg_m3_ch4;
      CustomFontTextView textMaxMethaneMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethaneMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_max_methane_mg_m3_ch4_undiluted;
      CustomFontTextView textMaxMethaneMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethaneMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_methane_ppm_ch4;
      CustomFontTextView textMaxMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_max_methane_ppm_ch4_undiluted;
      CustomFontTextView textMaxMethanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethanePpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_methane_undiluted;
      CustomFontTextView textMaxMethaneUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethaneUndiluted == null) {
        break missingId;
      }

      id = R.id.text_max_methane_vol;
      CustomFontTextView textMaxMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethaneVol == null) {
        break missingId;
      }

      id = R.id.text_max_methane_vol_undiluted;
      CustomFontTextView textMaxMethaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxMethaneVolUndiluted == null) {
        break missingId;
      }

      id = R.id.text_max_oxygen_pct;
      CustomFontTextView textMaxOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (textMaxOxygenPct == null) {
        break missingId;
      }

      id = R.id.text_max_pressure;
      CustomFontTextView textMaxPressure = ViewBindings.findChildViewById(rootView, id);
      if (textMaxPressure == null) {
        break missingId;
      }

      id = R.id.text_max_smoke_temperature;
      CustomFontTextView textMaxSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textMaxSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.text_max_standard_concentration;
      CustomFontTextView textMaxStandardConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMaxStandardConcentration == null) {
        break missingId;
      }

      id = R.id.text_max_standard_dry_flow_quantity;
      CustomFontTextView textMaxStandardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMaxStandardDryFlowQuantity == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon;
      CustomFontTextView textMaxTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textMaxTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textMaxTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textMaxTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_undiluted;
      CustomFontTextView textMaxTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_vol;
      CustomFontTextView textMaxTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_max_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textMaxTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // The UnMethaneTotalHydrocarbon max texts are lookups 107 to 114, the end of the max set.
      id = R.id.text_max_un_methane_total_hydrocarbon;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_undiluted;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_vol;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_max_un_methane_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textMaxUnMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUnMethaneTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // Lookups 115 to 151 fetch the 37 min texts. A failure here means every row, every average
      // and every max view was found.
      id = R.id.text_min_converted_concentration;
      CustomFontTextView textMinConvertedConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMinConvertedConcentration == null) {
        break missingId;
      }

      id = R.id.text_min_dry_state_concentration;
      CustomFontTextView textMinDryStateConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMinDryStateConcentration == null) {
        break missingId;
      }

      id = R.id.text_min_dynamic_pressure;
      CustomFontTextView textMinDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (textMinDynamicPressure == null) {
        break missingId;
      }

      id = R.id.text_min_emission_pct;
      CustomFontTextView textMinEmissionPct = ViewBindings.findChildViewById(rootView, id);
      if (textMinEmissionPct == null) {
        break missingId;
      }

      id = R.id.text_min_emission_quantity;
      CustomFontTextView textMinEmissionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMinEmissionQuantity == null) {
        break missingId;
      }

      id = R.id.text_min_flow_quantity;
      CustomFontTextView textMinFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMinFlowQuantity == null) {
        break missingId;
      }

      id = R.id.text_min_flow_speed;
      CustomFontTextView textMinFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textMinFlowSpeed == null) {
        break missingId;
      }

      id = R.id.text_min_humidity_pct;
      CustomFontTextView textMinHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (textMinHumidityPct == null) {
        break missingId;
      }

      // text_min_methane is lookup 123, which is 47 + 76, keeping the same offset pattern across
      // all three sets.
      id = R.id.text_min_methane;
      CustomFontTextView textMinMethane = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethane == null) {
        break missingId;
      }

      id = R.id.text_min_methane_mg_m3_ch4;
      CustomFontTextView textMinMethaneMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethaneMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_min_methane_mg_m3_ch4_undiluted;
      CustomFontTextView textMinMethaneMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethaneMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_methane_ppm_ch4;
      CustomFontTextView textMinMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_min_methane_ppm_ch4_undiluted;
      CustomFontTextView textMinMethanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethanePpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_methane_undiluted;
      CustomFontTextView textMinMethaneUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethaneUndiluted == null) {
        break missingId;
      }

      id = R.id.text_min_methane_vol;
      CustomFontTextView textMinMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethaneVol == null) {
        break missingId;
      }

      id = R.id.text_min_methane_vol_undiluted;
      CustomFontTextView textMinMethaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinMethaneVolUndiluted == null) {
        break missingId;
      }

      id = R.id.text_min_oxygen_pct;
      CustomFontTextView textMinOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (textMinOxygenPct == null) {
        break missingId;
      }

      id = R.id.text_min_pressure;
      CustomFontTextView textMinPressure = ViewBindings.findChildViewById(rootView, id);
      if (textMinPressure == null) {
        break missingId;
      }

      id = R.id.text_min_smoke_temperature;
      CustomFontTextView textMinSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textMinSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.text_min_standard_concentration;
      CustomFontTextView textMinStandardConcentration = ViewBindings.findChildViewById(rootView, id);
      if (textMinStandardConcentration == null) {
        break missingId;
      }

      id = R.id.text_min_standard_dry_flow_quantity;
      CustomFontTextView textMinStandardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textMinStandardDryFlowQuantity == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon;
      CustomFontTextView textMinTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textMinTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textMinTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textMinTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textMinTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_undiluted;
      CustomFontTextView textMinTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_vol;
      CustomFontTextView textMinTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_min_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textMinTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // The UnMethaneTotalHydrocarbon min texts are lookups 144 to 151.
      id = R.id.text_min_un_methane_total_hydrocarbon;
      CustomFontTextView textMinUnMethaneTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_mg_m3_ch4;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonMgM3Ch4 == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_mg_m3_ch4_undiluted;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_ppm_ch4;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_ppm_ch4_undiluted;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_undiluted;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_vol;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.text_min_un_methane_total_hydrocarbon_vol_undiluted;
      CustomFontTextView textMinUnMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (textMinUnMethaneTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      // text_print, text_start_date and text_top are lookups 152 to 154, the last three.
      id = R.id.text_print;
      CustomFontTextView textPrint = ViewBindings.findChildViewById(rootView, id);
      if (textPrint == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      CustomFontTextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      // After this check all 154 locals are non-null, which is what the constructor's @NonNull
      // parameters rely on.
      id = R.id.text_top;
      CustomFontTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup. A root of another
      // ViewGroup class passes all child checks and then fails with ClassCastException rather than
      // the missing-view message. The 155 arguments must stay in constructor parameter order.
      return new DialogSelectPrintBinding((LinearLayout) rootView, cbConvertedConcentration,
          cbDryStateConcentration, cbDynamicPressure, cbEmissionPct, cbEmissionQuantity,
          cbFlowQuantity, cbFlowSpeed, cbHumidityPct, cbOxygenPct, cbPressure, cbSmokeTemperature,
          cbStandardConcentration, cbStandardDryFlowQuantity, itemsRecyclerView, llMethane,
          llMethaneMgM3Ch4, llMethaneMgM3Ch4Undiluted, llMethanePpmCh4, llMethanePpmCh4Undiluted,
          llMethaneUndiluted, llMethaneVol, llMethaneVolUndiluted, llTotalHydrocarbon,
          llTotalHydrocarbonMgM3Ch4, llTotalHydrocarbonMgM3Ch4Undiluted, llTotalHydrocarbonPpmCh4,
          llTotalHydrocarbonPpmCh4Undiluted, llTotalHydrocarbonUndiluted, llTotalHydrocarbonVol,
          llTotalHydrocarbonVolUndiluted, llUnMethaneTotalHydrocarbon,
          llUnMethaneTotalHydrocarbonMgM3Ch4, llUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
          llUnMethaneTotalHydrocarbonPpmCh4, llUnMethaneTotalHydrocarbonPpmCh4Undiluted,
          llUnMethaneTotalHydrocarbonUndiluted, llUnMethaneTotalHydrocarbonVol,
          llUnMethaneTotalHydrocarbonVolUndiluted, textAverageConvertedConcentration,
          textAverageDryStateConcentration, textAverageDynamicPressure, textAverageEmissionPct,
          textAverageEmissionQuantity, textAverageFlowQuantity, textAverageFlowSpeed,
          textAverageHumidityPct, textAverageMethane, textAverageMethaneMgM3Ch4,
          textAverageMethaneMgM3Ch4Undiluted, textAverageMethanePpmCh4,
          textAverageMethanePpmCh4Undiluted, textAverageMethaneUndiluted, textAverageMethaneVol,
          textAverageMethaneVolUndiluted, textAverageOxygenPct, textAveragePressure,
          textAverageSmokeTemperature, textAverageStandardConcentration,
          textAverageStandardDryFlowQuantity, textAverageTotalHydrocarbon,
          textAverageTotalHydrocarbonMgM3Ch4, textAverageTotalHydrocarbonMgM3Ch4Undiluted,
          textAverageTotalHydrocarbonPpmCh4, textAverageTotalHydrocarbonPpmCh4Undiluted,
          textAverageTotalHydrocarbonUndiluted, textAverageTotalHydrocarbonVol,
          textAverageTotalHydrocarbonVolUndiluted, textAverageUnMethaneTotalHydrocarbon,
          textAverageUnMethaneTotalHydrocarbonMgM3Ch4,
          textAverageUnMethaneTotalHydrocarbonMgM3Ch4Undiluted,
          textAverageUnMethaneTotalHydrocarbonPpmCh4,
          textAverageUnMethaneTotalHydrocarbonPpmCh4Undiluted,
          textAverageUnMethaneTotalHydrocarbonUndiluted, textAverageUnMethaneTotalHydrocarbonVol,
          textAverageUnMethaneTotalHydrocarbonVolUndiluted, textConfirm, textEndDate,
          textMaxConvertedConcentration, textMaxDryStateConcentration, textMaxDynamicPressure,
          textMaxEmissionPct, textMaxEmissionQuantity, textMaxFlowQuantity, textMaxFlowSpeed,
          textMaxHumidityPct, textMaxMethane, textMaxMethaneMgM3Ch4, textMaxMethaneMgM3Ch4Undiluted,
          textMaxMethanePpmCh4, textMaxMethanePpmCh4Undiluted, textMaxMethaneUndiluted,
          textMaxMethaneVol, textMaxMethaneVolUndiluted, textMaxOxygenPct, textMaxPressure,
          textMaxSmokeTemperature, textMaxStandardConcentration, textMaxStandardDryFlowQuantity,
          textMaxTotalHydrocarbon, textMaxTotalHydrocarbonMgM3Ch4,
          textMaxTotalHydrocarbonMgM3Ch4Undiluted, textMaxTotalHydrocarbonPpmCh4,
          textMaxTotalHydrocarbonPpmCh4Undiluted, textMaxTotalHydrocarbonUndiluted,
          textMaxTotalHydrocarbonVol, textMaxTotalHydrocarbonVolUndiluted,
          textMaxUnMethaneTotalHydrocarbon, textMaxUnMethaneTotalHydrocarbonMgM3Ch4,
          textMaxUnMethaneTotalHydrocarbonMgM3Ch4Undiluted, textMaxUnMethaneTotalHydrocarbonPpmCh4,
          textMaxUnMethaneTotalHydrocarbonPpmCh4Undiluted,
          textMaxUnMethaneTotalHydrocarbonUndiluted, textMaxUnMethaneTotalHydrocarbonVol,
          textMaxUnMethaneTotalHydrocarbonVolUndiluted, textMinConvertedConcentration,
          textMinDryStateConcentration, textMinDynamicPressure, textMinEmissionPct,
          textMinEmissionQuantity, textMinFlowQuantity, textMinFlowSpeed, textMinHumidityPct,
          textMinMethane, textMinMethaneMgM3Ch4, textMinMethaneMgM3Ch4Undiluted,
          textMinMethanePpmCh4, textMinMethanePpmCh4Undiluted, textMinMethaneUndiluted,
          textMinMethaneVol, textMinMethaneVolUndiluted, textMinOxygenPct, textMinPressure,
          textMinSmokeTemperature, textMinStandardConcentration, textMinStandardDryFlowQuantity,
          textMinTotalHydrocarbon, textMinTotalHydrocarbonMgM3Ch4,
          textMinTotalHydrocarbonMgM3Ch4Undiluted, textMinTotalHydrocarbonPpmCh4,
          textMinTotalHydrocarbonPpmCh4Undiluted, textMinTotalHydrocarbonUndiluted,
          textMinTotalHydrocarbonVol, textMinTotalHydrocarbonVolUndiluted,
          textMinUnMethaneTotalHydrocarbon, textMinUnMethaneTotalHydrocarbonMgM3Ch4,
          textMinUnMethaneTotalHydrocarbonMgM3Ch4Undiluted, textMinUnMethaneTotalHydrocarbonPpmCh4,
          textMinUnMethaneTotalHydrocarbonPpmCh4Undiluted,
          textMinUnMethaneTotalHydrocarbonUndiluted, textMinUnMethaneTotalHydrocarbonVol,
          textMinUnMethaneTotalHydrocarbonVolUndiluted, textPrint, textStartDate, textTop);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form; for example, a missing text_top gives a message ending in
    // :id/text_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partial binding. Neither
    // inflate overload catches it, so their callers receive it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
