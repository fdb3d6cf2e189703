package androidx.databinding;

/**
 * Written by the data binding compiler into each app; empty while every binding adapter is static.
 */
public interface DataBindingComponent {
}
