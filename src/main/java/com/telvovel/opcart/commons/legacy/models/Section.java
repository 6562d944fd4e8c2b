/*
 * List item model whose layout to inflate is its footer layout resource; additionalInfo is an
 * extra integer carried alongside and not used when choosing the layout.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.telvovel.opcart.commons.legacy.models.view.ViewModel;

public class Section implements ViewModel {
    private int footerLayout;
    private int additionalInfo;

    @Override
    public int giveLayoutToInflate() {
        return footerLayout;
    }

    public int getAdditionalInfo() {
        return additionalInfo;
    }

    public int getFooterLayout() {
        return footerLayout;
    }

    public void setAdditionalInfo(int additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setFooterLayout(int footerLayout) {
        this.footerLayout = footerLayout;
    }
}
