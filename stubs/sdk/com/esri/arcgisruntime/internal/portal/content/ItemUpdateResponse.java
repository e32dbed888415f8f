/* Stand-in for the map SDK's answer to an item update (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.internal.portal.content;

public final class ItemUpdateResponse {
}
