package com.calendar.app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Home's view model; it holds no state.
 */
public class MainViewModel extends ViewModel {
}
