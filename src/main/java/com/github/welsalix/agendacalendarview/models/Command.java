/*
 * Callback that view models invoke with the clicked view and extra arguments.
 */
package com.github.welsalix.agendacalendarview.models;

import android.view.View;

public interface Command {

    /**
     * Invoking a command.
     */
    void Invoke(View view, Object ... args);
}
