package com.rensalor.gfccernay.listener;

import com.rensalor.gfccernay.viewmodel.items.SeancesItem;

/**
 * Receives clicks on a session card and on its options button.
 */
public interface SeancesEventListener {
    void onClickItem(SeancesItem item);

    /**
     * Called for the options button, apart from a click on the card.
     */
    void onClickOptions(SeancesItem item);
}
