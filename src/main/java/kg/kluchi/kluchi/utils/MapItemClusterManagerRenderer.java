package kg.kluchi.kluchi.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.maps.MapItem;

/**
 * Cluster renderer for map items that keeps the default clustering rule. It replaces each
 * single-item marker with a bitmap built from an inflated layout that shows the advert's formatted
 * price on a blue background. Each marker also carries the item's title and snippet. getPrice
 * turns the advert's price and currency text into the label shown on that bitmap.
 */
public class MapItemClusterManagerRenderer extends DefaultClusterRenderer<MapItem> {

    private final Context context;
    private final ClusterManager<MapItem> cluster;
    private ArrayList<AdvertListItem> advertListItems = new ArrayList<>();

    public MapItemClusterManagerRenderer(Context context, GoogleMap map, ClusterManager<MapItem> clusterManager, ArrayList<AdvertListItem> advertListItems) {
        super(context, map, clusterManager);
        this.context = context;
        this.cluster = clusterManager;
        this.advertListItems = advertListItems;
    }

    @Override
    protected void onBeforeClusterItemRendered(MapItem item, MarkerOptions markerOptions) {
        IconGenerator iconGenerator = new IconGenerator(context);
        LayoutInflater inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_for_map_item_info_window,null,false);
        iconGenerator.setContentView(layout);
        // The price text must be set before the icon is drawn so that it appears in the bitmap.
        TextView tvPrice = layout.findViewById(R.id.text);
        tvPrice.setText(getPrice(item.getAdvert().getPrice(),item.getAdvert().getCurrency()));
        iconGenerator.makeIcon(item.getTitle()+"");
        // The background is set before the makeIcon call whose bitmap becomes the marker icon, so
        // that icon gets the blue drawable.
        iconGenerator.setBackground(context.getResources().getDrawable(R.drawable.bg_blue));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(item.getAdvert().getId()+"")));
        markerOptions.snippet(item.getSnippet());
        markerOptions.title(item.getTitle());
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MapItem> cluster) {
        // Delegates entirely to the default rule, so cluster thresholds are unchanged.
        return super.shouldRenderAsCluster(cluster);
    }


    /**
     * A zero price shows the contract-price label instead of a number. Only "Dollar" (in any case)
     * uses US formatting; every other currency uses ru-KG. After formatting, a ",00" fraction is
     * dropped (a grouping comma such as in "1,000.00" stays) and "сом" becomes "c". A null
     * currency throws.
     */
    public String getPrice(double price,String currency) {
        // The comparison is exact, so only a price of exactly zero shows the contract-price label.
        if (price == 0) {
            return context.getString(R.string.title_contract_price);
        } else {
            return NumberFormat.getCurrencyInstance(currency.equalsIgnoreCase("Dollar") ?
                    new Locale("us", "US") : new Locale("ru", "KG"))
                    .format(price)
                    .replaceAll(",00(?!\\d)", "")
                    .replace("сом", "c");
        }
    }


}
