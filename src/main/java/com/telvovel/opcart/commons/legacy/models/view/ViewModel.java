/*
 * One method lets a shared adapter ask every item which layout id to inflate.
 */
package com.telvovel.opcart.commons.legacy.models.view;

/**
 * An item of a mixed list that names the layout its row is inflated from.
 */
public interface ViewModel {

    int giveLayoutToInflate();
}
