/*
 * Pairs a DealType with an int image value. getUrl comes from the DealType, and getName and
 * getFullName both return dealType.name(). getImageUrl always returns null, so the image is
 * available only as the int from getImage.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.telvovel.opcart.commons.legacy.models.UrlInterface;

public class TopDeal implements UrlInterface {
  private DealType dealType;
  private int image;

  public TopDeal(int image, DealType dealType) {
    this.image = image;
    this.dealType = dealType;
  }

  public String getName() {
    return dealType.name();
  }

  @Override public String getUrl() {
    return dealType.getUrl();
  }

  @Override public String getFullName() {
    return dealType.name();
  }

  public DealType getDealType() {
    return dealType;
  }

  public int getImage() {
    return image;
  }

  @Override public String getImageUrl() {
    return null;
  }
}
