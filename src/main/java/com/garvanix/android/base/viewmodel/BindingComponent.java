package com.garvanix.android.base.viewmodel;

import androidx.databinding.DataBindingComponent;

/** The name under which these bindings take the app's DataBindingComponent. */
public interface BindingComponent extends DataBindingComponent, bindingcore.BindingComponent {
}
