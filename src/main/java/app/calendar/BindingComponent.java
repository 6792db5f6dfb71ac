package app.calendar;

import androidx.databinding.BaseObservable;

/**
 * View model of the language-selection screen; HeaderBinding observes it.
 */
public class BindingComponent extends BaseObservable {
}
