/*
 * Writes a PortalItem's descriptive properties into a request parameter list; UpdateItemRequest
 * calls it with sendEmptyTags set to true. Text fields are added unchanged. The extent becomes a
 * WGS84 comma-separated string, and tags and type keywords become comma-joined lists.
 * sendEmptyTags decides whether absent values are sent as empty strings.
 */
package com.esri.arcgisruntime.internal.portal.content;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Locale;

/**
 * Utility for adding PortalItem properties to requests.
 */
public class PortalItemParams {

  private static final String ACCESS_INFORMATION = "accessInformation";
  private static final String DESCRIPTION = "description";
  private static final String SNIPPET = "snippet";
  private static final String TITLE = "title";
  private static final String LICENSE_INFO = "licenseInfo";
  private static final String TYPE_KEYWORDS = "typeKeywords";
  private static final String TAGS = "tags";
  private static final String EXTENT = "extent";

  /**
   * With sendEmptyTags, a null text property or an empty list becomes an empty-string parameter
   * instead of being left out; the extent has no such fallback. getTags and getTypeKeywords must
   * return non-null lists.
   */
  public static void addItemParams(List<HttpParam> params, PortalItem item, boolean sendEmptyTags) {
    if (item.getAccessInformation() != null) {
      params.add(new BasicParam(ACCESS_INFORMATION, item.getAccessInformation()));
    } else if (sendEmptyTags) {
      params.add(new BasicParam(ACCESS_INFORMATION, ""));
    }

    if (item.getDescription() != null) {
      params.add(new BasicParam(DESCRIPTION, item.getDescription()));
    } else if (sendEmptyTags) {
      params.add(new BasicParam(DESCRIPTION, ""));
    }

    if (item.getSnippet() != null) {
      params.add(new BasicParam(SNIPPET, item.getSnippet()));
    } else if (sendEmptyTags) {
      params.add(new BasicParam(SNIPPET, ""));
    }

    if (item.getTitle() != null) {
      params.add(new BasicParam(TITLE, item.getTitle()));
    } else if (sendEmptyTags) {
      params.add(new BasicParam(TITLE, ""));
    }

    if (item.getTermsOfUse() != null) {
      params.add(new BasicParam(LICENSE_INFO, item.getTermsOfUse()));
    } else if (sendEmptyTags) {
      params.add(new BasicParam(LICENSE_INFO, ""));
    }

    Envelope envelope = item.getExtent();
    if (envelope != null) {
      // The extent is always sent in WGS84; any other spatial reference is projected first.
      if (!SpatialReferences.getWgs84().equals(envelope.getSpatialReference())) {
        envelope = (Envelope) GeometryEngine.project(envelope, SpatialReferences.getWgs84());
      }
      // Locale.ROOT keeps "." as the decimal separator whatever the default locale is; %f gives
      // six decimals, so an xmin of -118.25 becomes -118.250000.
      String extentStr = String
          .format(Locale.ROOT, "%f, %f, %f, %f", envelope.getXMin(), envelope.getYMin(), envelope.getXMax(), envelope.getYMax());

      params.add(new BasicParam(EXTENT, extentStr));
    }

    List<String> tags = item.getTags();
    StringBuilder tagBuilder = new StringBuilder();
    // Joins with ", ": ["roads", "rivers"] gives "roads, rivers".
    for (int i = 0; i < tags.size(); i++) {
      if (i > 0) {
        tagBuilder.append(", ");
      }
      tagBuilder.append(tags.get(i));
    }
    // An empty list yields an empty string, which is sent only when sendEmptyTags is true.
    if (sendEmptyTags || tags.size() > 0) {
      params.add(new BasicParam(TAGS, tagBuilder.toString()));
    }

    List<String> typeKeywords = item.getTypeKeywords();
    StringBuilder typeKeywordBuilder = new StringBuilder();
    for (int i = 0; i < typeKeywords.size(); i++) {
      if (i > 0) {
        typeKeywordBuilder.append(", ");
      }
      typeKeywordBuilder.append(typeKeywords.get(i));
    }
    if (sendEmptyTags || typeKeywords.size() > 0) {
      params.add(new BasicParam(TYPE_KEYWORDS, typeKeywordBuilder.toString()));
    }
  }
}
