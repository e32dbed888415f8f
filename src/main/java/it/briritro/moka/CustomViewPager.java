/*
 * Stops the pager from switching pages on horizontal drags that start over a map view, so those
 * drags move the map instead.
 */
package it.briritro.moka;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.mapping.view.MapView;

/* Nella vista "dettaglio" (quella che scorre orizzontalmente 
 * per mostrare insieme i dettagli dei feature e la mappa con il
 * singolo feature) è necessario disabilitare lo scroll 
 * orizzontale quando l'elemento visualizzato è la mappa in modo
 * da permettere il recupero della posizione sulla map view
 */
public class CustomViewPager extends ViewPager {

public CustomViewPager(Context context) {
	super(context);
}

public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
}

@Override
protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
	// ViewPager calls canScroll on the touched view hierarchy. Returning true means "the child
	// scrolls by dx itself", so the pager does not take over the gesture.
	if (v instanceof MapView) {
        return true;
    }
    return super.canScroll(v, checkV, dx, x, y);
}
}
