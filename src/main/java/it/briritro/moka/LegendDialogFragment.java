/*
 * Builds a legend dialog for the map shown by the hosting MapActivity. onCreateView walks the
 * map's operational layers and hands each sublayer of every map image layer to
 * getLegendAndPopulateView. That method recurses through nested sublayers: a group gets a text
 * header, and a leaf has its legend entries fetched asynchronously before populateLegendView adds
 * a visibility check box and one label with a symbol swatch per entry. Every row goes into the
 * legend_scroll_content container of the layout held in mLinearLayout, so that layout must be
 * inflated before any row is added. Rows are left out when the current map scale is outside a
 * sublayer's scale range, and the checked list of names follows which sublayers are visible.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.LayerList;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public class LegendDialogFragment extends DialogFragment {

    public static final String TAG = LegendDialogFragment.class.getSimpleName();

    ListView mTocListView;
    LinearLayout mLinearLayout;
    Map<String, List<LegendInfo>> layersLegendMap;
    private ArrayList<ArcGISMapImageLayer> mLayersDynamic;
    private ArrayList<ArcGISTiledLayer> mLayersTiled;
    private com.esri.arcgisruntime.mapping.LayerList layers;
    private com.esri.arcgisruntime.layers.Layer mLayer = null;
    private Layer layer;
    private boolean layerInfoRetrived;
    private MapView mMapView;
    /**
     * Names of the sublayers whose check box is ticked. The click listener decides between hiding
     * and showing by membership in this list, not by the box's own state.
     */
    private List<String> checked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent so it can be returned as the dialog content;
        // populateLegendView looks up the row container inside this layout, so this assignment has
        // to come before any sublayer is walked.
        mLinearLayout = (LinearLayout) inflater.inflate(
                R.layout.layer_legend_layout, null);
        getDialog().setTitle(getActivity().getString(R.string.legend));
        // The host activity is cast to MapActivity, so showing this dialog from any other activity
        // throws ClassCastException here.
        mMapView = ((MapActivity) getActivity()).mMapView;

        // Only operational layers are walked, so basemap layers never get legend rows.
        layers = mMapView.getMap().getOperationalLayers();

        mLayersDynamic = new ArrayList<ArcGISMapImageLayer>();
        mLayersTiled = new ArrayList<ArcGISTiledLayer>();
        layersLegendMap = new HashMap<>();
        // A new list on each view creation, so names recorded for an earlier view cannot mark
        // boxes as ticked.
        checked = new ArrayList<>();
        // iterate through the map image layers and add the legend of each of their sublayers
        for (Layer layer : layers) {
            // Layers of any other type are skipped and get no rows.
            if (layer instanceof ArcGISMapImageLayer) {
                ArcGISMapImageLayer imageLayer = (ArcGISMapImageLayer) layer;
                SublayerList sublayerList = imageLayer.getSublayers();

                View view = getActivity().getLayoutInflater().inflate(R.layout.layer_legend_layout, null);

                // Group headers are added while this loop runs, while leaf rows are added later,
                // whenever each leaf's legend fetch completes.
                for (ArcGISSublayer sublayer : sublayerList) {
                    getLegendAndPopulateView(sublayer, view);
                }
            }
        }


        return mLinearLayout;
    }

    /**
     * A sublayer with children counts as a group: its header is added at once, with null legend
     * infos, and then each child is walked depth first. A sublayer without children is a leaf,
     * whose legend infos are fetched asynchronously and rendered in the done listener.
     */
    public void getLegendAndPopulateView(final ArcGISSublayer subLayer, final View view) {

        if (subLayer.getSublayers().size() > 0) {
            populateLegendView(view, true, subLayer,null);
            for (ArcGISSublayer subLayer1 : subLayer.getSublayers()) {
                getLegendAndPopulateView(subLayer1,view);
            }
        } else {
            // get legend info from the layer
            final ListenableFuture<List<LegendInfo>> layerLegend = subLayer.fetchLegendInfosAsync();
            // add done listener to populate legend
            layerLegend.addDoneListener(new Runnable() {
                @Override
                public void run() {
                    // The listener runs only after the future has finished, so get() returns at
                    // once. A failed fetch arrives as ExecutionException, is printed, and that
                    // leaf gets no rows at all, not even its check box.
                    try {
                        // stored the fetched legend info objects
                        final List<LegendInfo> legendInfos = layerLegend.get();
                        // add the legend to legend view
                        populateLegendView(view, false, subLayer,legendInfos);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Adds the rows for one sublayer: a header when isGroup is true, otherwise a check box bound
     * to the sublayer, followed by one label per legend entry. Groups are passed null legendInfos,
     * so only leaves get entry labels. Each swatch is awaited with get(), so this call blocks the
     * thread it runs on until every swatch of the sublayer has been drawn.
     */
    private void populateLegendView(View view, boolean isGroup, final ArcGISSublayer sublayer, List<LegendInfo> legendInfos) {

        // A map scale below a positive maxScale means the map is zoomed in past the limit, and one
        // above a positive minScale means it is zoomed out past it. The code treats a value of 0
        // or less as no limit. Example: with maxScale 1000 and minScale 50000, scale 500 hides the
        // row, 20000 shows it and 80000 hides it through the minScale check. A scale exactly equal
        // to maxScale matches no branch and keeps the initial true.
        boolean showLegendRow = true;
        if (sublayer.getMaxScale() > 0 && mMapView.getMapScale() < sublayer.getMaxScale()) {
            showLegendRow = false;
        } else if (sublayer.getMaxScale() > 0 && mMapView.getMapScale() > sublayer.getMaxScale()) {
            showLegendRow = true;
        } else if (sublayer.getMaxScale() <= 0) {
            showLegendRow = true;
        }

        if (sublayer.getMinScale() > 0 && mMapView.getMapScale() > sublayer.getMinScale()) {
            showLegendRow = false;
        }

        // container holding the legend rows
        LinearLayout legendScroller = (LinearLayout) mLinearLayout
                .findViewById(R.id.legend_scroll_content);

        if (!isGroup) {
            final LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBoxLayoutParams.setMargins(10, 0, 0, 0);

            CheckBox cb = new CheckBox(getActivity());
            cb.setText(sublayer.getName());
            // The view id is the sublayer's long id narrowed to int.
            cb.setId((int) sublayer.getId());
            // The tag carries the sublayer itself, so the click listener can toggle that sublayer
            // without looking it up again.
            cb.setTag(sublayer);
            cb.setChecked(sublayer.isVisible());
            if (sublayer.isVisible()) {
                checked.add(sublayer.getName());
            }
            // On each click the box is set from the list, not from the toggle the click itself
            // made. A listed name is unticked, removed and its sublayer hidden. Otherwise the box
            // is ticked, the name added and the sublayer shown.
            cb.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CheckBox ch = (CheckBox) v;
                    if (checked.contains(ch.getText())) {
                        ch.setChecked(false);
                        checked.remove(ch.getText());
                        ((ArcGISSublayer) ch.getTag()).setVisible(false);
                    } else {
                        ch.setChecked(true);
                        checked.add((String) ch.getText());
                        ((ArcGISSublayer) ch.getTag()).setVisible(true);
                    }
                }
            });
            // The check box is built and its name recorded even when it is out of scale, so
            // checked still matches the sublayer's visibility while the row is not on screen.
            if (showLegendRow) {
                legendScroller.addView(cb, checkBoxLayoutParams);
            }
        } else {
            final LinearLayout.LayoutParams layerLabelLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels; the header sits 10 px from the left with 10 px above and
            // below.
            layerLabelLayoutParams.setMargins(10, 10, 0, 10);
            TextView layerLabel = new TextView(getActivity());
            layerLabel.setText(sublayer.getName());
            layerLabel.setTextSize(16);
            layerLabel.setLayoutParams(layerLabelLayoutParams);
            if (showLegendRow) {
                legendScroller.addView(layerLabel);
            }
        }

        // add a label with its symbol swatch for each legend entry
        if (legendInfos != null) {
            if (legendInfos.size() > 0) {
                for (LegendInfo legendInfo : legendInfos) {

                    TextView legendLabel = new TextView(getActivity());
                    legendLabel.setText(legendInfo.getName());

                    // The swatch is drawn from each entry's symbol, asynchronously, as a Bitmap.
                    final ListenableFuture<Bitmap> bitmap = legendInfo.getSymbol().createSwatchAsync(getActivity(), 0);
                    try {
                        Bitmap image = bitmap.get();
                        // The swatch's pixel size is read as dp and converted for the screen
                        // density. At a density of 2.0, a 20x20 swatch becomes 40x40. The final
                        // false scales without filtering.
                        Bitmap bMapScaled = Bitmap.createScaledBitmap(image, (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, image.getWidth(),
                                getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, image.getHeight(),
                                getResources().getDisplayMetrics()), false);

                        BitmapDrawable bMapScaledD = new BitmapDrawable(getResources(), bMapScaled);

                        bMapScaledD.setBounds(0, 0, bMapScaled.getWidth(), bMapScaled.getHeight());
                        bMapScaledD.setBounds(0, 0,
                                bMapScaled.getWidth(), bMapScaled.getHeight());
                        // setCompoundDrawables draws using the bounds already set on the drawable,
                        // which is why they are set before this call.
                        legendLabel.setCompoundDrawables(bMapScaledD, null, null, null);
                    } catch (ExecutionException e) {
                        // When the swatch cannot be created, the label is still added, with text
                        // only.
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // add the legend label to the legend view
                    final LinearLayout.LayoutParams legendLabelLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 60 px left margin indents each entry under its check box or header, which
                    // sit at 10 px.
                    legendLabelLayoutParams.setMargins(60, 0, 0, 0);
                    legendLabel.setLayoutParams(legendLabelLayoutParams);
                    legendLabel.setTextSize(15);
                    if (showLegendRow) {
                        legendScroller.addView(legendLabel);
                    }
                }
            }
        }
    }

    private class LayerLegendAdapter extends BaseAdapter {

        private final Map<String, List<LegendInfo>> mLayers;

        /**
         * The adapter keeps the caller's map itself, so later changes to that map show up in
         * getCount.
         */
        public LayerLegendAdapter(Map<String, List<LegendInfo>> layers) {
            mLayers = layers;
        }

        @Override
        public int getCount() {
            return mLayers.size();
        }

        @Override
        public Object getItem(int i) {
            return mLayers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.layer_legend_item_layout, null);
            }

            Set<String> keys = mLayers.keySet();
            for (String layerName : keys) {

                TextView layerLabel = (TextView) view.findViewById(R.id.layerName);
                layerLabel.setText(layerName);

                List<LegendInfo> legendInfos = mLayers.get(layerName);
                if (legendInfos != null) {
                    if (legendInfos.size() > 0) {
                        for (LegendInfo legendInfo : legendInfos) {
                            TextView legendLabel = (TextView) view.findViewById(R.id.legendLabel);
                            legendLabel.setText(legendInfo.getName());

                            final ListenableFuture<Bitmap> bitmap = legendInfo.getSymbol().createSwatchAsync(getActivity(), 0);
                            try {
                                Bitmap image = bitmap.get();
                                BitmapDrawable dd = new BitmapDrawable(getResources(), image);
                                dd.setBounds(0, 0, image.getWidth(), image.getHeight());
                                legendLabel.setCompoundDrawables(dd, null, null, null);
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            return view;
        }
    }

}
