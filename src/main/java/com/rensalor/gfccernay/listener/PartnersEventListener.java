package com.rensalor.gfccernay.listener;

import com.rensalor.gfccernay.viewmodel.items.PartnersItem;

/**
 * Receives clicks on a partner card.
 */
public interface PartnersEventListener {
    /**
     * Called with the partner item whose card was clicked.
     */
    void onClickItem(PartnersItem item);
}
