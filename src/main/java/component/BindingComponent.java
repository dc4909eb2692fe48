package component;

import androidx.databinding.DataBindingComponent;

/**
 * The app's data-binding component. The application component implements it, and the app
 * installs that instance as the default component before any layout is inflated, so every
 * binding and the layout mapper receive it.
 */
public interface BindingComponent extends DataBindingComponent {
}
